/*
 * Renders one gift record in a row and reports taps on its status button as events. The annotated
 * view fields are filled by the generated binder. bindViewHolder sets the date range and title and
 * attaches the click handler that pushes the row position into sub. bindStatus then picks
 * backgrounds, the claimer section and the button label from giftStatus, pickOrderCode,
 * pickOrderStatus and isDispatch.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 赠品页ListView itemView
 */

public class GiftDetailItemHolder extends BaseViewHolder<GiftDetialEntity.GiftDetailData.GiftDetailItem> {
    @Bind(R.id.tvGiftDetailTime)
    TextView mTvGiftDetailTime;
    @Bind(R.id.vGiftDetailDivideV)
    View mVGiftDetailDivideV;
    @Bind(R.id.tvGiftDetailStatus)
    MaterialTextView mTvGiftDetailStatus;
    @Bind(R.id.tvGiftDetailTitle)
    TextView mTvGiftDetailTitle;
    @Bind(R.id.rlGiftDetailItemInfoArea)
    RelativeLayout mRlGiftDetailItemInfoArea;
    @Bind(R.id.tvGiftDetailPickedTime)
    TextView mTvGiftDetailPickedTime;
    @Bind(R.id.tvGiftDetailPickedUser)
    TextView mTvGiftDetailPickedUser;
    @Bind(R.id.tvGiftDetailPickedAddr)
    TextView mTvGiftDetailPickedAddr;
    @Bind(R.id.rlGiftDetailItemUserInfoArea)
    RelativeLayout mRlGiftDetailItemUserInfoArea;
    @Bind(R.id.vGiftDetailItemDivideLine)
    View mVGiftDetailItemDivideLine;

    public GiftDetailItemHolder(View itemView) {
        super(itemView);
        // Runs once per holder, from the constructor, before any bind can trigger a click.
        createObservable();
    }

    @Override
    public void bindViewHolder(GiftDetialEntity.GiftDetailData.GiftDetailItem item, final int position) {
        mTvGiftDetailTime.setText(item.date1 + "至" + item.date2);
        mTvGiftDetailTitle.setText(item.giftName);
        // A tap emits a map whose only entry is "position", holding the position captured at this
        // bind.
        mTvGiftDetailStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("position", position);
                sub.onNext(params);
            }
        });
        bindStatus(item);

    }

    /**
     * 绑定订单状态
     *
     * @param item
     */
    private void bindStatus(GiftDetialEntity.GiftDetailData.GiftDetailItem item) {
        int status = item.giftStatus;
        // Resets visibility on each bind. Without this, a recycled holder that last showed an
        // unclaimable item would keep the button INVISIBLE.
        mTvGiftDetailStatus.setVisibility(View.VISIBLE);
        // An unclaimed gift that cannot be picked up hides the button but keeps its space, because
        // INVISIBLE is used rather than GONE.
        if (status == 1 && !item.giftPickAvail) {
            mTvGiftDetailStatus.setVisibility(View.INVISIBLE);
        }
        //赠品状态 1: 未领取 2: 已领取 3: 失效
        if (status == 2 || status == 3) {
            mRlGiftDetailItemInfoArea.setBackgroundResource(R.color.color_eaeaea);
            mRlGiftDetailItemUserInfoArea.setBackgroundResource(R.color.color_eaeaea);
            mVGiftDetailItemDivideLine.setBackgroundResource(R.color.white);
            mTvGiftDetailStatus.setBackgroundDrawable(context.getResources().getColor(R.color.color_c6c6c6));
        } else {
            mRlGiftDetailItemInfoArea.setBackgroundResource(R.color.white);
            mRlGiftDetailItemUserInfoArea.setBackgroundResource(R.color.white);
            mVGiftDetailItemDivideLine.setBackgroundResource(R.color.color_eaeaea);
            mTvGiftDetailStatus.setBackgroundDrawable(context.getResources().getColor(R.color.color_a20200));
        }
        // The claimer section is visible only for claimed gifts. It shows the pickup time plus
        // either the delivery recipient or the pickup branch, depending on isDispatch.
        if (status == 2) {
            mRlGiftDetailItemUserInfoArea.setVisibility(View.VISIBLE);
            mTvGiftDetailPickedTime.setText("领取时间：" + item.pickTime);
            if (item.isDispatch) {
                mTvGiftDetailPickedUser.setVisibility(View.VISIBLE);
                // Name and phone go through replaceBlank before being joined with five spaces.
                mTvGiftDetailPickedUser.setText("收货人：" + StringUtils.replaceBlank(item.recieverName) + "     " + StringUtils.replaceBlank(item.recieverPhone));
                mTvGiftDetailPickedAddr.setText("收货地址：" + item.recieverAddr);
            } else {
                mTvGiftDetailPickedAddr.setText("领取网点：" + item.pickBranchName);
                mTvGiftDetailPickedUser.setVisibility(View.GONE);
            }
        } else {
            mRlGiftDetailItemUserInfoArea.setVisibility(View.GONE);
        }
        // This overwrites the date range set in bindViewHolder, so an expired item shows date1 on
        // one line and the expired notice on the next.
        if (status == 3) {
            mTvGiftDetailTime.setText(item.date1 + "\n" + "过期未领取");
        }
        String statusTxt = "";
        switch (status) {
            case 1:
                // An unclaimed gift without an order code offers "领取". Once an order exists, the
                // label follows pickOrderStatus instead.
                if (StringUtils.isBlank(item.pickOrderCode)) {
                    statusTxt = "领取";
                    break;
                }
                //11：去付款 ；12：待确认 ；13：提醒发货 ；14：确认收货 ；31: 待提货
                if (item.pickOrderStatus == 13) {
                    statusTxt = "提醒发货";
                } else if (item.pickOrderStatus == 12) {
                    statusTxt = "待确认";
                } else if (item.pickOrderStatus == 14) {
                    statusTxt = "确认收货";
                } else if (item.pickOrderStatus == 11) {
                    statusTxt = "去付款";
                } else if (item.pickOrderStatus == 31) {
                    statusTxt = "待提货";
                }
                break;
            case 2:
                statusTxt = "已领取";
                break;
            case 3:
                statusTxt = "失效";
                break;
        }
        mTvGiftDetailStatus.setText(statusTxt);
    }
}
