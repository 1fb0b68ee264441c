/*
 * Row holder for one store in the cart: it shows the store's type icon, name and check state, and
 * builds one CartViewItemProduct for each product inside the row. Every user action in the row
 * becomes an event pushed through sub, and getObservable hands out the stream for subscribers to
 * act on. Map events carry the row position and product details under keys that tell the actions
 * apart, while a tap on the store check box sends only the position. The holder also tracks which
 * product swipe layouts are open, so opening one closes the others.
 */
package cn.lanmevel.elmsc.cart.holder;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.cart.model.CartEntity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CartDeleteViewHolder extends BaseViewHolder<CartEntity.CartStoreGroup> {
    @Bind(R.id.cbCheck)
    CheckBox cbCheck;
    @Bind(R.id.mtvType)
    ImageView mtvType;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.llCartItem)
    LinearLayout llCartItem;
    @Bind(R.id.rvCartItemProduct)
    LinearLayout rvCartItemProduct;

    public CartDeleteViewHolder(View itemView) {
        super(itemView);
        createObservable();
    }

    private boolean isBind;

    @Override
    public void bindViewHolder(final CartEntity.CartStoreGroup storeGroup, final int position) {
        // Type 21 selects icon_zhiying, 22 selects icon_putong, and any other value keeps
        // icon_lianhe.
        int iconRes = R.mipmap.icon_lianhe;
        if (storeGroup.getStore().getType() == 21) {
            iconRes = R.mipmap.icon_zhiying;
        } else if (storeGroup.getStore().getType() == 22) {
            iconRes = R.mipmap.icon_putong;
        }
        mtvType.setImageResource(iconRes);
        tvName.setText(storeGroup.getStore().getName());
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, StoreActivity.class).putExtra("storeid", storeGroup.getStore().getId()));
            }
        });
        // Product views left from an earlier bind of this holder are removed before new ones are
        // added; a null product list leaves the row empty.
        rvCartItemProduct.removeAllViews();
        if (storeGroup.getProList() != null) {
            for (final CartEntity.CartProduct cartProduct : storeGroup.getProList()) {
                CartViewItemProduct product = new CartViewItemProduct(context, cartProduct);
                product.setEditModel(storeGroup.getStore().isEdit);
                product.setOnEditListener(new CartViewItemProduct.ProductListener() {
                    @Override
                    public void onEditListener(int number, boolean isEdit) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("edit", number);
                        param.put("position", position);
                        // indexOf runs when the event fires, not at bind time, so it reflects the
                        // list at that moment and gives -1 if the product is no longer in it.
                        param.put("productPosition", storeGroup.getProList().indexOf(cartProduct));
                        param.put("productId", cartProduct.getProdId());
                        param.put("storeId", storeGroup.getStore().getId());
                        param.put("showToast", isEdit);
                        sub.onNext(param);
                    }

                    @Override
                    public void onDeleteListener() {
                        Map<String, Object> param = new HashMap<>();
                        param.put("delete", position);
                        // Store id, a caret, then product id: store 5 with product 12 gives 5^12.
                        param.put("prod", storeGroup.getStore().getId() + "^" + cartProduct.getProdId());
                        sub.onNext(param);
                    }

                    @Override
                    public void onJumpgoodsListener() {
                        Map<String, Object> param = new HashMap<>();
                        // Uses lower-case prodid and storeid keys, unlike the camel-case keys of
                        // edit events, and carries no position.
                        param.put("prodid", cartProduct.getProdId());
                        param.put("storeid", storeGroup.getStore().getId());
                        sub.onNext(param);
                    }

                    @Override
                    public void onEditAttrListener() {
                        Map<String, Object> param = new HashMap<>();
                        // The value is an empty string; only the presence of the key marks the
                        // event type.
                        param.put("edit_attr", "");
                        param.put("position", position);
                        param.put("productPosition", storeGroup.getProList().indexOf(cartProduct));
                        param.put("productId", cartProduct.getProdId());
                        param.put("storeId", storeGroup.getStore().getId());
                        sub.onNext(param);

                    }
                });
                product.setOnCheckChange(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        Map<String, Object> param = new HashMap<>();
                        // Check events use their own key names, so subscribers cannot mistake them
                        // for edit events.
                        param.put("checkPosition", position);
                        param.put("checkProductPosition", storeGroup.getProList().indexOf(cartProduct));
                        sub.onNext(param);
                    }
                });
                product.getSwipeRootView().setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
                    @Override
                    public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout bgaSwipeItemLayout) {
                        // 每次展开一个之前，先关闭其他已经展开的Item
                        closeOpenedSwipeItemLayoutWithAnim();

                        // Added after the others were closed, so once the open finishes the list
                        // holds only this layout.
                        mOpenedSil.add(bgaSwipeItemLayout);
                    }

                    @Override
                    public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout bgaSwipeItemLayout) {
                        mOpenedSil.remove(bgaSwipeItemLayout);
                    }

                    @Override
                    public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout bgaSwipeItemLayout) {
                        // 按下的时候，先关闭其他已经展开的Item
                        closeOpenedSwipeItemLayoutWithAnim();
                    }
                });
                rvCartItemProduct.addView(product);
            }
        }
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the row position itself, an Integer, rather than a map.
                sub.onNext(position);
            }
        });
        // setChecked does not fire the click listener, so restoring the stored state sends no
        // event.
        cbCheck.setChecked(storeGroup.getStore().isCheck);
    }

    @Override
    public rx.Observable<Object> getObservable() {
        return observable;
    }

    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    /**
     * Closes each recorded layout with animation, then empties the list.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }
}
