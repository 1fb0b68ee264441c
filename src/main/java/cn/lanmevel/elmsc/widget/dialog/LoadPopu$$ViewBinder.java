/*
 * Binds LoadPopu's image view and end-text view by id from its layout, and nulls both on unbind. A
 * missing or mistyped view fails with the quoted field name.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class LoadPopu$$ViewBinder<T extends LoadPopu>implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.loadPopu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.load_popu,"field 'loadPopu'"),R.id.load_popu,"field 'loadPopu'");
        target.loadEndText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.load_end_text,"field 'loadEndText'") ,R.id.load_end_text,"field 'loadEndText'");
    }

    @Override
    public void unbind(T target) {
        target.loadPopu = null;
        target.loadEndText = null;
    }
}
