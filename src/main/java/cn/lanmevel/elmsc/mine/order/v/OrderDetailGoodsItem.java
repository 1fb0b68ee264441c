/*
 * Compound view for one goods line in an order detail, inflated from order_item_goods. It has text
 * setters for the title, color, spec, price, count and gift fields, plus a row to which extra
 * child views can be appended. The setters write straight to the bound views, so they work only
 * once binding has filled those fields.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

import com.facebook.drawee.view.SimpleDraweeView;

@Deprecated
public class OrderDetailGoodsItem extends BaseCombinationView {

    @Bind(R.id.sdvIcon)
    SimpleDraweeView        sdvIcon;
    @Bind(R.id.tvTitle)
    TextView                tvTitle;
    @Bind(R.id.tvColor)
    TextView                tvColor;
    @Bind(R.id.tvSpec)
    TextView                tvSpec;
    @Bind(R.id.tvPrice)
    TextView                tvPrice;
    @Bind(R.id.tvCount)
    TextView                tvCount;
    @Bind(R.id.tvGiftTip)
    TextView                tvGiftTip;
    @Bind(R.id.tvGiftCount)
    TextView                tvGiftCount;
    @Bind(R.id.llParent)
    LinearLayout            llParent;

    /**
     * Only a Context is taken; content is supplied afterward through the setters and addChildView.
     */
    public OrderDetailGoodsItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_item_goods;
    }



    public void setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
    }

    public void setSdvIcon(String url) {
    }

    public void setTvColor(String color) {
        this.tvColor.setText(color);
    }

    public void setTvSpec(String tvSpec) {
        this.tvSpec.setText(tvSpec);
    }

    public void setTvPrice(String tvPrice) {
        this.tvPrice.setText(tvPrice);
    }

    public void setTvCount(String tvCount) {
        this.tvCount.setText(tvCount);
    }

    public void setTvGiftTip(String tvGiftTip) {
        this.tvGiftTip.setText(tvGiftTip);
    }

    public void setTvGiftCount(String tvGiftCount) {
        this.tvGiftCount.setText(tvGiftCount);
    }


    public void addChildView(View child) {
        // A fresh params object is built per call, so children never share one. Each child wraps
        // its content in both directions and gets a left margin of 12, which layout margins count
        // in pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 12;
        this.llParent.addView(child, lp);
    }

}
