/*
 * Binds OptionTextView's five views: the icon, the name, the avatar, the value and the trailing
 * image, which has the id iv_more. Each lookup goes through findRequiredView and then castView, so
 * a missing view or one of another type fails with the quoted field description. unbind sets all
 * five fields back to null so the target releases them.
 */
package cn.lanmevel.elmsc.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class OptionTextView$$ViewBinder<T extends OptionTextView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        // The avatar is a Fresco SimpleDraweeView and is cast the same way as the plain views.
        target.sdvAvatar = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.sdvAvatar, "field 'sdvAvatar'"), R.id.sdvAvatar, "field 'sdvAvatar'");
        target.tvValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'"), R.id.tvValue, "field 'tvValue'");
        target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    }

    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.tvName = null;
        target.sdvAvatar = null;
        target.tvValue = null;
        target.ivMore = null;
    }
}
