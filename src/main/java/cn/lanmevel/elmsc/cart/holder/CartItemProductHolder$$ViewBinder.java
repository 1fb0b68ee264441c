/*
 * Binds the one required check box of a CartItemProductHolder into its cbCheck field and nulls it
 * on unbind; a missing or mistyped view makes binding throw.
 */
package cn.lanmevel.elmsc.cart.holder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class CartItemProductHolder$$ViewBinder<T extends CartItemProductHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cbCheck, "field 'cbCheck'");
        target.cbCheck = finder.castView(view, R.id.cbCheck, "field 'cbCheck'");
    }

    @Override
    public void unbind(T target) {
        target.cbCheck = null;
    }
}
