/*
 * Attaches the banner image view from an inflated banner layout to BannerItemView's bannerImage
 * field and clears it on unbind; bind fails if the view is missing or is not a SimpleDraweeView.
 */
package cn.lanmevel.elmsc.home.homeface.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class BannerItemView$$ViewBinder<T extends BannerItemView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner_image, "field 'bannerImage'");
        target.bannerImage = finder.castView(view, R.id.banner_image, "field 'bannerImage'");
    }

    @Override public void unbind(T target) {
        target.bannerImage = null;
    }
}
