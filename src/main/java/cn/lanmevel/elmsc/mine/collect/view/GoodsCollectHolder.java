/*
 * Row holder for a collected product; the sdvIcon, tvTitle, tvPrice and llAction fields are filled
 * by name through @Bind before bindViewHolder runs.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.collect.m.GoodsCollectEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 商品收藏Item
 */
public class GoodsCollectHolder extends BaseViewHolder<GoodsCollectEntity> {

    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;

    @Bind(R.id.llAction)
    LinearLayout llAction;

    public GoodsCollectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(GoodsCollectEntity data, int position) {
        // Empties the action row first, so a reused holder does not keep action views added for an
        // earlier row.
        llAction.removeAllViews();
       LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2,-2);
        params.leftMargin = 2+10;
    }

}
