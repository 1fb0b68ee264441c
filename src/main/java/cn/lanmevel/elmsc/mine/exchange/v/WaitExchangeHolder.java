/*
 * Fills a pending-exchange row from a WaitExchangeEntity. It shows the name and attributes, plus a
 * period count, order number and price, each built from a string resource. The period and price
 * texts go through Html.fromHtml, so markup in those resources renders as styling. Every bind
 * resets the action button to a fixed label and dark background. A tap on tvDetail shows or hides
 * llItemDetail. That visibility lives on the view, so a reused holder keeps the expanded state its
 * previous item had.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.m.WaitExchangeEntity;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class WaitExchangeHolder extends BaseViewHolder<WaitExchangeEntity> {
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
    public WaitExchangeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(WaitExchangeEntity data, int position) {
        tvTitle.setText(data.name);
        tvAttr.setText(data.attr);
        String hasExchange = tvPeriods.getContext().getResources().getString(R.string.hasExchangePeriods);
        // data.count fills the first placeholder of hasExchangePeriods. HTML parsing happens after
        // formatting, so tags in the resource apply to the inserted count as well.
        tvPeriods.setText(Html.fromHtml(String.format(hasExchange, data.count)));
        String orderNum = tvOrderNum.getResources().getString(R.string.exchangeOrderNum);
        // This text is plain. Unlike the period and price texts, any tags in exchangeOrderNum
        // would show literally.
        tvOrderNum.setText(String.format(orderNum, data.orderNumber));
        String price = tvPrice.getContext().getResources().getString(R.string.ExchangePrice);
        // The currency sign is added before formatting, so a price of 12.5 enters the template as
        // "¥12.5".
        tvPrice.setText(Html.fromHtml(String.format(price, "¥"+data.price)));
        mtvAction.setText("兑换");
        // This is an ARGB colour with alpha FF, so fully opaque. It replaces whatever background
        // the reused view had.
        mtvAction.setBackgroundColor(0xFF444444);
    }

    @OnClick({R.id.tvDetail, R.id.mtvAction})
    public void onClick(View v){
        // One method serves both clickable views, and it dispatches on the id of the clicked view.
        switch (v.getId()){
            case R.id.tvDetail:
                // toggle the detail section
                if(llItemDetail.getVisibility()==View.VISIBLE){
                    llItemDetail.setVisibility(View.GONE);
                }else{
                    llItemDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.mtvAction:
                break;
        }
    }

}
