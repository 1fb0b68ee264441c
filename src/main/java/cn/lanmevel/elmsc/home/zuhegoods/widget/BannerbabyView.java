/*
 * Combination view whose layout holds one SimpleDraweeView, bound into bannerImage, that shows an
 * image loaded from a given URL.
 */
package cn.lanmevel.elmsc.home.zuhegoods.widget;

import android.content.Context;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class BannerbabyView extends BaseCombinationView {
    @Bind(R.id.banner_image)
    SimpleDraweeView bannerImage;

    public BannerbabyView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain banner_image, because the binder requires that view to exist.
        return R.layout.banner_baby_item;
    }

    public void setBannerImage(String urlPlus) {
        // Loading is delegated entirely to ImageLoadUtils.showImage with the bound view.
        ImageLoadUtils.showImage(urlPlus, this.bannerImage);
    }
}
