/*
 * Holds one exchangeable item row, whose views ButterKnife binds by id. bindViewHolder fills the
 * title, attribute, count, order number and price from string-resource format patterns. onClick
 * either toggles the detail block or opens GiftDetailListActivity. Rebinding never touches
 * llItemDetail, so a recycled row keeps whatever expanded state it last had.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.GiftDetailListActivity;
import cn.lanmevel.elmsc.mine.exchange.m.CanExchangeEntity;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class CanExchangeHolder extends BaseViewHolder<CanExchangeEntity> {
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

    public CanExchangeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(CanExchangeEntity model, int position) {
        tvTitle.setText(model.name);
        tvAttr.setText(model.attr);
        String periodsFormat = tvPeriods.getContext().getResources().getString(R.string.hasExchangePeriods);
        // The formatted text goes through Html.fromHtml, so the hasExchangePeriods pattern may
        // hold markup; a count of 2 is put into the pattern before it is parsed.
        tvPeriods.setText(Html.fromHtml(String.format(periodsFormat, model.count)));
        String orderNumFormat = tvOrderNum.getResources().getString(R.string.exchangeOrderNum);
        tvOrderNum.setText(String.format(orderNumFormat, model.orderNumber));
        String priceFormat = tvPrice.getContext().getResources().getString(R.string.ExchangePrice);
        // The price is prefixed with the yen sign before formatting, so "12.50" becomes "¥12.50".
        tvPrice.setText(Html.fromHtml(String.format(priceFormat, "\u00a5" + model.price)));


    }

    @OnClick({R.id.tvDetail, R.id.mtvAction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDetail:
                // VISIBLE becomes GONE, and any other state, GONE or INVISIBLE, becomes VISIBLE.
                if (llItemDetail.getVisibility() == View.VISIBLE) {
                    llItemDetail.setVisibility(View.GONE);
                } else {
                    llItemDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.mtvAction:
                // The intent carries no extras, so the started screen receives nothing that
                // identifies this row.
                context.startActivity(new Intent(context, GiftDetailListActivity.class));
                break;
        }
    }
}
