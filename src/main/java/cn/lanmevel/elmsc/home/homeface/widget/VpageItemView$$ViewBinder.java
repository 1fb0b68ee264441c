/*
 * Looks up the image, price, name and hot-badge views of an inflated vp_item layout and casts them
 * into VpageItemView's fields, failing with the quoted field name if any view is missing or has
 * the wrong type.
 */
package cn.lanmevel.elmsc.home.homeface.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class VpageItemView$$ViewBinder<T extends VpageItemView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vp_image, "field 'vpImage'");
        target.vpImage = finder.castView(view, R.id.vp_image, "field 'vpImage'");
        view = finder.findRequiredView(source, R.id.vp_price, "field 'vpPrice'");
        target.vpPrice = finder.castView(view, R.id.vp_price, "field 'vpPrice'");
        view = finder.findRequiredView(source, R.id.vp_name, "field 'vpName'");
        target.vpName = finder.castView(view, R.id.vp_name, "field 'vpName'");
        view = finder.findRequiredView(source, R.id.hot_image, "field 'hotImage'");
        target.hotImage = finder.castView(view, R.id.hot_image, "field 'hotImage'");
    }

    /**
     * Nulls all four fields so the item stops holding its views; VpageItemView's setters must not
     * run after this.
     */
    @Override public void unbind(T target) {
        target.vpImage = null;
        target.vpPrice = null;
        target.vpName = null;
        target.hotImage = null;
    }
}
