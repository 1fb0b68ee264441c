/*
 * Shows one gift line of an order, built from the item_order_gifts layout, with the gift product's
 * name and an ×count label taken from the bean passed at construction.
 */
package cn.lanmevel.elmsc.mine.order.widget;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;

/**
 * 作用：赠品item
 */

public class GiftsItemView extends BaseCombinationView {

    @Bind(R.id.tvGiftTip)
    TextView mTvGiftTip;
    @Bind(R.id.tvGiftCount)
    TextView mTvGiftCount;

    private OrderEntity.GoodsBean.GiftsBean mBean;

    public GiftsItemView(Context context, OrderEntity.GoodsBean.GiftsBean bean) {
        super(context);
        mBean = bean;
        // initView reads mBean, so it must follow this assignment.
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_gifts;
    }

    private void initView() {
        mTvGiftTip.setText(mBean.prod.name);
        // A count of 2 yields the text ×2.
        mTvGiftCount.setText("×" + mBean.count);
    }
}
