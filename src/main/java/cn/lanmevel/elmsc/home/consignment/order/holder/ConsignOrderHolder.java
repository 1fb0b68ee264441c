/*
 * Shows one consignment order as a list row. bindViewHolder writes the order code and rebuilds
 * llContent with one ConsignGoodsItemView per product, passing itself to each item as the click
 * callback. A click on an item's button comes back through setOnClickGoodsItem. That method packs
 * the clicked view id, the row position saved at bind time and the product into a map and pushes
 * the map to sub.
 */
package cn.lanmevel.elmsc.home.consignment.order.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity.ConsignOrderPage;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity.ConsignOrderPage.ConsignOrder;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity.ConsignOrderPage.ConsignOrder.ConsignProduct;
import cn.lanmevel.elmsc.home.consignment.order.widget.ConsignGoodsItemView;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsignOrderHolder extends BaseViewHolder<ConsignOrderPage.ConsignOrder> implements ConsignGoodsItemView.OnClickGoodsItem {
    @Bind(R.id.tvOrderID)
    TextView tvOrderID;
    @Bind(R.id.llContent)
    LinearLayout llContent;

    /**
     * Position from the latest bindViewHolder call. It is sent with every click so the receiver
     * knows which row the action came from.
     */
    int position;

    public ConsignOrderHolder(View view) {
        super(view);
        createObservable();
    }

    @Override
    public void bindViewHolder(ConsignOrder bean, int position) {
        tvOrderID.setText(bean.orderCode);
        // Recycled holders still carry the previous order's item views, so these are dropped
        // before the new ones are added.
        llContent.removeAllViews();
        addGoodsViews(bean.consignmentProductVOList);
        this.position = position;

    }

    //添加商品视图
    private void addGoodsViews(List<ConsignProduct> list) {
        llContent.removeAllViews();
        // The list must not be null. An empty list leaves the row with no goods views.
        for (ConsignProduct bean : list) {
            llContent.addView(new ConsignGoodsItemView(context, bean, this));
        }
    }

    @Override
    public void setOnClickGoodsItem(int operateId, ConsignProduct bean) {
        // Keys: operateId is the R.id of the clicked view, mPosition is the row and
        // ConsignmentProductVOListBean is the product.
        Map<String, Object> map = new HashMap<>();
        map.put("operateId", operateId);
        map.put("mPosition", position);
        map.put("ConsignmentProductVOListBean", bean);
        sub.onNext(map);
    }
}
