/*
 * Image-only grid cell used inside the shop rows' nested list.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.net.Uri;
import android.view.View;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.collect.m.DynamicEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class OneImageViewHolder extends BaseViewHolder<DynamicEntity> {
    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;

    public OneImageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(DynamicEntity data, int position) {
        sdvIcon.setImageURI(Uri.parse("res:///" + R.mipmap.default_goods));
    }
}
