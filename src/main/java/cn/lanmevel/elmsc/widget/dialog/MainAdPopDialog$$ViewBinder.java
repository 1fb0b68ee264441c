/*
 * Binds MainAdPopDialog's image, close icon, background layout and install button by id, and
 * routes clicks from the last three to the dialog's onClick. Each listener is a
 * DebouncingOnClickListener, so a rapid repeat tap right after a handled one is dropped. unbind
 * clears the four fields but leaves the listeners on the views.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.MaterialTextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class MainAdPopDialog$$ViewBinder<T extends MainAdPopDialog> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.sdvAdPopBg = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.sdvAdPopBg, "field 'sdvAdPopBg'"), R.id.sdvAdPopBg, "field 'sdvAdPopBg'");
        // The description names both the field and the onClick method, since this view feeds both;
        // a missing view fails with that text.
        View ivClose = (View) finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = (ImageView) finder.castView(ivClose, R.id.ivClose, "field 'ivClose'");
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is final so the anonymous listener can hold it. The view is passed along
                // so that onClick can switch on its id.
                target.onClick(view);
            }
        });
        View rlBg = (View) finder.findRequiredView(source, R.id.rlBg, "field 'rlBg' and method 'onClick'");
        target.rlBg = (RelativeLayout) finder.castView(rlBg, R.id.rlBg, "field 'rlBg'");
        rlBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View mtvInstall = (View) finder.findRequiredView(source, R.id.mtvInstall, "field 'mtvInstall' and method 'onClick'");
        target.mtvInstall = (MaterialTextView) finder.castView(mtvInstall, R.id.mtvInstall, "field 'mtvInstall'");
        mtvInstall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.sdvAdPopBg = null;
        target.ivClose = null;
        target.rlBg = null;
        target.mtvInstall = null;
    }
}
