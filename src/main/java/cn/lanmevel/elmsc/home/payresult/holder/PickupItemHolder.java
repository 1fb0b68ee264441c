/*
 * Shows one pick-up product row. The base holder is built from the item view, and bindViewHolder
 * fills the bound image, title and count views from a ProductItem. The view fields are assigned by
 * the matching view binder before any bind call.
 */
package cn.lanmevel.elmsc.home.payresult.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class PickupItemHolder extends BaseViewHolder<GiftPickEntity.GiftPickData.ProductItem> {

    @Bind(R.id.sdvPickupBabyImg)
    SimpleDraweeView mSdvPickupBabyImg;
    @Bind(R.id.tvPickupBabyTitle)
    TextView mTvPickupBabyTitle;
    @Bind(R.id.tvPickupBabyCount)
    TextView mTvPickupBabyCount;

    public PickupItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(GiftPickEntity.GiftPickData.ProductItem item, int position) {
        ImageLoadUtils.showImage(item.picUrl, mSdvPickupBabyImg);
        mTvPickupBabyTitle.setText(item.name);
        // The count is prefixed with "X", so a count of 3 shows as "X3".
        mTvPickupBabyCount.setText("X" + item.count);
    }
}
