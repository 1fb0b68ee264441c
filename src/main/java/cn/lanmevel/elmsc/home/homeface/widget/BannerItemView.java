/*
 * Wraps the banner_item layout as a reusable view whose single image is filled in by its generated
 * binder; setBannerImage hands the given image address to ImageLoadUtils to load into that view.
 */
package cn.lanmevel.elmsc.home.homeface.widget;

import android.content.Context;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class BannerItemView extends BaseCombinationView {
    @Bind(R.id.banner_image)
    SimpleDraweeView bannerImage;

    public BannerItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_item;
    }

    public void setBannerImage(String s){
        ImageLoadUtils.showImage(s,bannerImage);
    }
}
