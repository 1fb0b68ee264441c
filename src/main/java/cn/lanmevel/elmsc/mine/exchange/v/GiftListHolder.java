/*
 * Fills one gift-list row with a date range, the gift name and an action label chosen by
 * giftStatus. The action view's background is captured once, on the first bind. Statuses 1 to 3
 * restore that captured background, and statuses 4 and 5 replace it with the setting_before
 * drawable. Restoring is needed because holders are reused for other items. Without it, a view
 * that once showed status 4 or 5 would carry that drawable into a later row with status 1 to 3.
 * Any other status value leaves the label and background unchanged.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class GiftListHolder extends BaseViewHolder<GiftDetialEntity.GiftDetailData.GiftDetailItem> {

    //= = = = = = = = = = = = = = = = = =   F I E L D   = = = = = = = = = = = = = = = = =//
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.mtvAction)
    MaterialTextView mtvAction;
    /**
     * Holds the background mtvAction had from its layout before any status could replace it.
     * Statuses 1 to 3 put this drawable back.
     */
    private Drawable defaultActionBackground;
    /**
     * Set after the first capture. Later binds, which may run after setBackgroundResource has
     * replaced the background, then keep the original drawable instead of saving the replacement.
     */
    private boolean actionBackgroundSaved;
    //= = = = = = = = = = = = = = = = = =   M E T H O D   = = = = = = = = = = = = = = = = =//
    public GiftListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(GiftDetialEntity.GiftDetailData.GiftDetailItem data, int position) {
        // String concatenation turns a null date1 or date2 into the text "null" instead of
        // throwing.
        tvDate.setText(data.date1+"至"+data.date2);
        tvName.setText(data.giftName);

        if(!actionBackgroundSaved){
            defaultActionBackground = mtvAction.getBackground();
            actionBackgroundSaved = true;
        }
        // The saved background is restored before the label is chosen. This undoes setting_before
        // left behind when this reused view last showed a status 4 or 5 item.
        if(data.giftStatus >= 1 && data.giftStatus <= 3){
            mtvAction.setBackgroundDrawable(defaultActionBackground);
        }
        if(data.giftStatus == 1){
            mtvAction.setText("领取");
        }else if(data.giftStatus == 2){
            mtvAction.setText("提醒发货");
        }else if(data.giftStatus == 3){
            mtvAction.setText("确认收货");
        }else if(data.giftStatus == 4){
            mtvAction.setText("已领取");
            mtvAction.setBackgroundResource(R.drawable.setting_before);
        }else if(data.giftStatus == 5){
            mtvAction.setText("已失效");
            mtvAction.setBackgroundResource(R.drawable.setting_before);
        }


    }
}
