/*
 * Loads the image at a URL into a SimpleDraweeView with Glide, and shows an error drawable if
 * loading fails.
 */
package cn.lanmevel.elmsc.utils;

import cn.lanmevel.elmsc.R;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageLoader {
    public static void showImage(String url, SimpleDraweeView draweeView) {
        Glide.with(draweeView.getContext())
                .load(url)
                .error(R.mipmap.ic_error)
                .into(draweeView);
    }
}
