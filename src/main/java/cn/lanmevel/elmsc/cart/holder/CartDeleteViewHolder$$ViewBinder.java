/*
 * Binds the store check box, the store type icon, the store name and two layouts of a
 * CartDeleteViewHolder row into its fields, and nulls them on unbind. Each view is required, so a
 * missing id or a mistyped view makes binding throw with a message naming the field.
 */
package cn.lanmevel.elmsc.cart.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class CartDeleteViewHolder$$ViewBinder<T extends CartDeleteViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cbCheck, "field 'cbCheck'");
        target.cbCheck = finder.castView(view, R.id.cbCheck, "field 'cbCheck'");
        view = finder.findRequiredView(source, R.id.mtvType, "field 'mtvType'");
        target.mtvType = finder.castView(view, R.id.mtvType, "field 'mtvType'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.llCartItem, "field 'llCartItem'");
        target.llCartItem = finder.castView(view, R.id.llCartItem, "field 'llCartItem'");
        view = finder.findRequiredView(source, R.id.rvCartItemProduct, "field 'rvCartItemProduct'");
        // The cast goes to the holder field's type, so the view under this id has to be a
        // LinearLayout.
        target.rvCartItemProduct = finder.castView(view, R.id.rvCartItemProduct, "field 'rvCartItemProduct'");
    }

    @Override
    public void unbind(T target) {
        target.cbCheck = null;
        target.mtvType = null;
        target.tvName = null;
        target.llCartItem = null;
        target.rvCartItemProduct = null;
    }
}
