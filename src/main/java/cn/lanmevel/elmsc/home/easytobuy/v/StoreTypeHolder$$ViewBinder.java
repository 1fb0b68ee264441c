/*
 * Binds StoreTypeHolder's four fields: bind finds each view by id in the source, requiring it to
 * exist, and casts it to the field's type, while unbind clears the same fields. The description
 * string passed with each lookup names the field, so an error can say which view is missing or has
 * the wrong type.
 */
package cn.lanmevel.elmsc.home.easytobuy.v;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class StoreTypeHolder$$ViewBinder<T extends StoreTypeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.store_type_image, "field 'storeTypeImage'");
        target.storeTypeImage = finder.castView(view, R.id.store_type_image, "field 'storeTypeImage'");
        view = finder.findRequiredView(source, R.id.store_type_name, "field 'storeTypeName'");
        target.storeTypeName = finder.castView(view, R.id.store_type_name, "field 'storeTypeName'");
        view = finder.findRequiredView(source, R.id.drawer_line, "field 'drawerLine'");
        target.drawerLine = finder.castView(view, R.id.drawer_line, "field 'drawerLine'");
        view = finder.findRequiredView(source, R.id.store_type_layout, "field 'storeTypeLayout'");
        target.storeTypeLayout = finder.castView(view, R.id.store_type_layout, "field 'storeTypeLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views after unbinding.
        target.storeTypeImage = null;
        target.storeTypeName = null;
        target.drawerLine = null;
        target.storeTypeLayout = null;
    }
}
