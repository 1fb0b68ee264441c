/*
 * Binds the RecyclerView and title TextView of a ListPopupWindow by id from its layout, and nulls
 * both on unbind. findRequiredView fails with the quoted field name if a view is absent or of the
 * wrong type.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class ListPopupWindow$$ViewBinder<T extends ListPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ryView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ryView, "field 'ryView'"), R.id.ryView, "field 'ryView'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.ryView = null;
        target.tvTitle = null;
    }
}
