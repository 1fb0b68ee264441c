/*
 * Attaches the four views that AboutActivity declares with @Bind. Each id is looked up in the
 * source as a required view and cast to the field's type, so a missing or wrongly typed view fails
 * during bind. unbind clears those four fields again.
 */
package cn.lanmevel.elmsc.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
        target.ivIcon = (ImageView) finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
        view = (View) finder.findRequiredView(source, R.id.ivQR, "field 'ivQR'");
        target.ivQR = (ImageView) finder.castView(view, R.id.ivQR, "field 'ivQR'");
        view = (View) finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
        target.tvTip = (TextView) finder.castView(view, R.id.tvTip, "field 'tvTip'");
        // initViews in AboutActivity adds every option row and divider to this container, so this
        // field has to be set before that method runs.
        view = (View) finder.findRequiredView(source, R.id.llAboutItemGroup, "field 'llAboutItemGroup'");
        target.llAboutItemGroup = (LinearLayout) finder.castView(view, R.id.llAboutItemGroup, "field 'llAboutItemGroup'");
    }

    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.ivQR = null;
        target.tvTip = null;
        target.llAboutItemGroup = null;
    }
}
