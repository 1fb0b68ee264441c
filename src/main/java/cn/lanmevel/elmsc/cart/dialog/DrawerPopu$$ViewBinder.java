/*
 * Looks up the list view and the root layout of a DrawerPopu by resource id, stores them in its
 * fields, and clears both fields again on unbind. A missing view, or one whose type does not match
 * its field, makes binding fail with an exception naming the field.
 */
package cn.lanmevel.elmsc.cart.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class DrawerPopu$$ViewBinder<T extends DrawerPopu> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview_item, "field 'listviewItem'");
        target.listviewItem = finder.castView(view, R.id.listview_item, "field 'listviewItem'");
        view = finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
        target.rlParent = finder.castView(view, R.id.rlParent, "field 'rlParent'");
    }

    @Override
    public void unbind(T target) {
        target.listviewItem = null;
        target.rlParent = null;
    }
}
