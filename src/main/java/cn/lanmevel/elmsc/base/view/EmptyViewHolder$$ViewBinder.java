/*
 * Fills EmptyViewHolder's icon and message fields from views R.id.ivStatus and R.id.tvMsg in the
 * source, and nulls them on unbind. findRequiredView makes binding fail if either view is missing.
 */
package cn.lanmevel.elmsc.base.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class EmptyViewHolder$$ViewBinder<T extends EmptyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ivStatus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'"), R.id.ivStatus, "field 'ivStatus'");
        target.tvMsg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMsg, "field 'tvMsg'"), R.id.tvMsg, "field 'tvMsg'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the views after unbind.
        target.ivStatus = null;
        target.tvMsg = null;
    }
}
