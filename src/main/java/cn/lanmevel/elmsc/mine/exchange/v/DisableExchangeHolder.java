/*
 * Holds one expired exchange row. It fills the same text as CanExchangeHolder from the same format
 * resources, then greys the action button and labels it "失效" (expired). Its only click effect is
 * toggling the detail block, and llItemDetail keeps its last state across rebinds.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.m.DisableExchangeEntity;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class DisableExchangeHolder extends BaseViewHolder<DisableExchangeEntity> {
    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPeriods)
    TextView tvPeriods;
    @Bind(R.id.tvOrderNum)
    TextView tvOrderNum;
    @Bind(R.id.tvDetail)
    TextView tvDetail;
    @Bind(R.id.mtvAction)
    MaterialTextView mtvAction;
    @Bind(R.id.tvAttr)
    TextView tvAttr;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.llItemDetail)
    LinearLayout llItemDetail;

    public DisableExchangeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(DisableExchangeEntity model, int position) {
        tvTitle.setText(model.name);
        tvAttr.setText(model.attr);
        String periodsFormat = tvPeriods.getContext().getResources().getString(R.string.hasExchangePeriods);
        // Html.fromHtml lets the hasExchangePeriods pattern carry markup around the substituted
        // count.
        tvPeriods.setText(Html.fromHtml(String.format(periodsFormat, model.count)));
        String orderNumFormat = tvOrderNum.getResources().getString(R.string.exchangeOrderNum);
        tvOrderNum.setText(String.format(orderNumFormat, model.orderNumber));
        String priceFormat = tvPrice.getContext().getResources().getString(R.string.ExchangePrice);
        // The yen sign is prepended before formatting, so a price of "8" shows as "¥8".
        tvPrice.setText(Html.fromHtml(String.format(priceFormat, "\u00a5" + model.price)));
        // The grey colour and label are set on every bind rather than in the layout, so any row
        // using this holder always shows the expired look.
        mtvAction.setBackgroundColor(Color.DKGRAY);
        mtvAction.setText("失效");
    }

    @OnClick({R.id.tvDetail, R.id.mtvAction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDetail:
                // A shown detail block is hidden, and a hidden or invisible one is shown.
                if (llItemDetail.getVisibility() == View.VISIBLE) {
                    llItemDetail.setVisibility(View.GONE);
                } else {
                    llItemDetail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
