/*
 * Wires the five view fields of a RiceViewHolder. bind looks up each id in the source through the
 * ButterKnife finder and casts the result to the field's widget type. unbind sets the same five
 * fields back to null so the holder no longer references the row's views.
 */
package cn.lanmevel.elmsc.mine.rice.v;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class RiceViewHolder$$ViewBinder<T extends RiceViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // source, so every id used here must exist in the rice row layout.
        view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
        target.tvValue = (TextView) finder.castView(view, R.id.tvValue, "field 'tvValue'");
        view = (View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
        view = (View) finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
        target.rlParent = (RelativeLayout) finder.castView(view, R.id.rlParent, "field 'rlParent'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvTime = null;
        target.tvValue = null;
        target.tvType = null;
        target.rlParent = null;
    }
}
