/*
 * Row holder for one cart product that, on each bind, sets its check box to the product's isCheck
 * flag and shows nothing else.
 */
package cn.lanmevel.elmsc.cart.holder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.cart.model.CartEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class CartItemProductHolder extends BaseViewHolder<CartEntity.CartProduct> {
    @Bind(R.id.cbCheck)
    CheckBox cbCheck;

    public CartItemProductHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final CartEntity.CartProduct t, int position) {
        cbCheck.setChecked(t.isCheck);
    }
}
