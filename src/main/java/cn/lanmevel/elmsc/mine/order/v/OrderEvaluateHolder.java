/*
 * Shows one goods entry of an order in a list row and reacts to its two action labels. The
 * constructor keeps the item's Context and calls createObservable. bindViewHolder then stores the
 * entity and fills the image and texts. onClick later reads that stored entity, so a click before
 * the first bind would find mEntity null.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class OrderEvaluateHolder extends BaseViewHolder<OrderEntity.GoodsBean> {
    @Bind(R.id.sdvIcon)
    SimpleDraweeView mSdvIcon;
    @Bind(R.id.tvGoodsTip)
    TextView         mTvGoodsTip;
    @Bind(R.id.tvGoodsAttribute)
    TextView         mTvGoodsAttribute;
    @Bind(R.id.tvGoodsPrice)
    TextView         mTvGoodsPrice;
    @Bind(R.id.tvEvaluate)
    TextView         mTvEvaluate;
    @Bind(R.id.tvBuyAgain)
    TextView         mTvBuyAgain;

    private OrderEntity.GoodsBean mEntity;
    private Context mContext;

    public OrderEvaluateHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        createObservable();
    }

    @Override
    public void bindViewHolder(OrderEntity.GoodsBean entity, int position) {
        mEntity = entity;
        // prodType 11 reads picUrl, name and desc, and 12 reads the Main variants. Any other value
        // leaves the icon and both texts as an earlier bind set them.
        switch (mEntity.prodType) {
            case 11:
                ImageLoadUtils.showImage(mEntity.picUrl, mSdvIcon);
                mTvGoodsTip.setText(mEntity.name);
                mTvGoodsAttribute.setText(mEntity.desc);
                break;
            case 12:
                ImageLoadUtils.showImage(mEntity.picUrlMain, mSdvIcon);
                mTvGoodsTip.setText(mEntity.nameMain);
                mTvGoodsAttribute.setText(mEntity.descMain);
                break;

        }
        // The price gets at least one integer digit and exactly two decimals, e.g. 5 becomes 5.00
        // and 0.5 becomes 0.50. The result is then placed into the rmbPrice string resource.
        mTvGoodsPrice.setText(String.format(context.getString(R.string.rmbPrice), new DecimalFormat("#0.00").format(mEntity.price)));
    }

    @OnClick({R.id.tvEvaluate, R.id.tvBuyAgain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBuyAgain:
                // Buy again publishes a map with the single key orderCode to subscribers of sub.
                // Evaluate only shows a short toast.
                Map<String, Object> map = new HashMap<>();
                map.put("orderCode", mEntity.orderCode);
                sub.onNext(map);
                break;
            case R.id.tvEvaluate:
                ToastUtils.showShort(mContext, "功能尚未开放，敬请期待！");
                break;
        }
    }
}
