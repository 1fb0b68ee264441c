/*
 * Banner item view whose layout is fs_ban_item and which shows one picture from a URL. fdBanImage
 * is set by the view binder, so setFdBanImage works only after binding has run. ImageLoadUtils
 * does the loading.
 */
package cn.lanmevel.elmsc.home.findgoodstore.widget;

import android.content.Context;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class FdbanItemView extends BaseCombinationView {
    @Bind(R.id.fd_ban_image)
    SimpleDraweeView fdBanImage;

    public FdbanItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fs_ban_item;
    }

    public void setFdBanImage(String url) {
        ImageLoadUtils.showImage(url,fdBanImage);
    }
}
