/*
 * A cart row that shows one product and turns the user's edits into ProductListener calls. The
 * constructor that takes a product fills the views from it, registers the delete callback, and
 * installs a watcher and a focus listener on the count field; the parent then supplies the
 * listener and toggles edit mode. Minus and plus report a proposed count with isInput false. Typed
 * counts are checked against stock and reported with isInput true after a 1.5 second pause. The
 * row only reads the product and asks the listener for changes.
 */
package cn.lanmevel.elmsc.cart.holder;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.cart.model.CartEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.utils.Logger;

public class CartViewItemProduct extends BaseCombinationView {

    @Bind(R.id.bgaSILRoot)
    BGASwipeItemLayout mBgaSILRoot;
    @Bind(R.id.mtvCartDelete)
    MaterialTextView mMtvCartDelete;
    @Bind(R.id.cbCartCheck)
    CheckBox mCbCartCheck;
    @Bind(R.id.sdvCartItemImg)
    SimpleDraweeView mSdvCartItemImg;
    @Bind(R.id.tvCartItemTitle)
    TextView mTvCartItemTitle;
    @Bind(R.id.tvCartItemDesc)
    TextView mTvCartItemDesc;
    @Bind(R.id.tvCartItemPrice)
    TextView mTvCartItemPrice;
    @Bind(R.id.llCartItemNormalArea)
    LinearLayout mLlCartItemNormalArea;
    @Bind(R.id.tvCartItemEditDesc)
    TextView mTvCartItemEditDesc;
    @Bind(R.id.rlCartItemEditArea)
    RelativeLayout mRlCartItemEditArea;
    @Bind(R.id.etCount)
    EditText mEtCount;
    @Bind(R.id.ivSub)
    ImageView ivSub;
    @Bind(R.id.ivAdd)
    ImageView ivAdd;
    /**
     * Source of the stored count and the stock limit used by every count check below; this class
     * only reads it.
     */
    private CartEntity.CartProduct mProductBean;

    public CartViewItemProduct(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.cart_item_product;
    }

    public void check(boolean state){
        mCbCartCheck.setChecked(state);
    }

    public BGASwipeItemLayout getSwipeRootView() {
        return mBgaSILRoot;
    }

    public void setOnCheckChange(CompoundButton.OnCheckedChangeListener listener){
        mCbCartCheck.setOnCheckedChangeListener(listener);
    }

    public void setSdvIcon(String url) {
        ImageLoadUtils.showImage(url, mSdvCartItemImg);
    }

    public void setTvTitle(String title) {
        mTvCartItemTitle.setText(Html.fromHtml(title));
    }

    /**
     * Passes a fixed label, white text and two theme colors to SpanUtils together with the promo
     * text and name.
     */
    public void setTvserveTitle(String promoContent, String name) {
        mTvCartItemTitle.setText(SpanUtils.getRedServerpriceString( "服务", mContext.getResources().getColor(R.color.white),
                mContext.getResources().getColor(R.color.text_server),
                mContext.getResources().getColor(R.color.home_good_price),
                promoContent, name));
    }

    /**
     * The same spec text fills both the normal and the edit area, so switching modes shows the
     * same value.
     */
    public void setTvSpec(String spec) {
        mTvCartItemDesc.setText(spec);
        mTvCartItemEditDesc.setText(spec);
    }

    public void setTvPrice(String price) {
        mTvCartItemPrice.setText(price);
    }

    public void setEtCount(int count) {
        mEtCount.setText(String.valueOf(count));
    }

    private Context mContext;

    /**
     * The pending delayed report, kept so that a newer edit can cancel it before it fires.
     */
    private Runnable mRunnable;

    public CartViewItemProduct(Context context, CartEntity.CartProduct productBean) {
        super(context);
        mContext = context;
        mProductBean = productBean;
        // Delete is reported from this callback, after the material click animation, rather than
        // directly from onClick.
        mMtvCartDelete.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                if (listener != null)
                    listener.onDeleteListener();
            }

            @Override
            public void performLongClickAfterAnimation() {

            }
        });

        check(productBean.isCheck);


        // Non-service titles wrap the promo text in a colored font tag ahead of the name, which
        // setTvTitle renders through Html.fromHtml.
        if (productBean.isIsService()){
            setTvserveTitle(productBean.getPromoContent(),productBean.getName());
        }else {
            String promo = "<font color=\"#a20200\">" + productBean.getPromoContent() + "</font>";
            setTvTitle(promo + productBean.getName());
        }
        setSdvIcon(productBean.getPicUrl());
        setEtCount(productBean.getCount());

        String rmb = context.getString(R.string.rmbString);
        // eggType picks the price format. 1 shows the currency string and the formatted sell
        // price. 2 puts descPrice in front and adds the egg amount with a fixed label after a
        // plus. 3 shows only descPrice, the egg amount and the label. Any other value leaves the
        // price text as the layout sets it.
        if (productBean.getEggType() == 1) {
            setTvPrice(rmb + MoneyUtils.formatMoney(productBean.getPriceSell()));
        } else if (productBean.getEggType() == 2) {
            setTvPrice(productBean.getDescPrice()+" "+rmb + MoneyUtils.formatMoney(productBean.getPriceSell()) + "+" +
                    productBean.getPriceEgg() + "抵用券");
        } else if (productBean.getEggType() == 3) {
            setTvPrice(productBean.getDescPrice() + productBean.getPriceEgg() + "抵用券");
        }

        setTvSpec(productBean.getDesc());

        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (!TextUtils.isEmpty(mEtCount.getText().toString())){
                    // Strips one leading zero, so 05 becomes 5. replace edits the field's own text
                    // and fires this watcher again with the new value; a lone 0 is kept.
                    if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                        s.replace(0, 1, "");
                    }

                    int putCount = Integer.parseInt(mEtCount.getText().toString());

                    // Clamps to stock: with available 10, typing 15 puts 10 in the field and shows
                    // a toast. putCount keeps the typed value for the checks below.
                    if (putCount > mProductBean.getAvailable()) {
                        mEtCount.setText((int) mProductBean.getAvailable() + "");
                        ToastUtils.showShort(mContext, "数量超出范围");
                    }

                    // Zero falls back to the stored count while any stock remains. Typed input
                    // never asks for zero items.
                    if (putCount == 0 && (int) mProductBean.getAvailable() > 0) {
                        mEtCount.setText(mProductBean.getCount() + "");
                    }

                    // Report the typed count only after input has been idle for a moment
                    if (mRunnable != null)
                        mEtCount.removeCallbacks(mRunnable);
                    // Typing 1 then 2 within 1.5 seconds cancels the first runnable, so only 12 is
                    // reported. The runnable re-reads the field when it runs and skips empty, zero
                    // or unchanged counts.
                    mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(mEtCount.getText().toString())
                                    && getEditCount() > 0
                                    && getEditCount() != mProductBean.getCount()) {
                                listener.onEditListener(getEditCount(), true);
                            }
                        }
                    };

                    mEtCount.postDelayed(mRunnable,1500);
                }

            }
        });

        // When the field loses focus while empty, the stored count is written back so the field is
        // not left blank.
        mEtCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.e("focus change! focus:"+hasFocus);
                if (!hasFocus){
                    if (TextUtils.isEmpty(mEtCount.getText().toString()))
                        mEtCount.setText(mProductBean.getCount() + "");
                }
            }
        });

    }

    @OnClick(value = {R.id.ivSub, R.id.ivAdd, R.id.mtvCartDelete,R.id.item_cart,R.id.rlCartItemEditArea})
    public void onClick(View view) {
        // Refills an empty field with the stored count first, because getEditCount parses the text
        // and an empty string does not parse.
        if ((view.getId() == R.id.ivSub || view.getId() == R.id.ivAdd)
                && TextUtils.isEmpty(mEtCount.getText().toString())) {
            mEtCount.setText(mProductBean.getCount() + "");
        }
        switch (view.getId()){
            case R.id.ivSub:
                // Decrement stops at 1, so with 1 in the field nothing is reported. The field is
                // not changed here; the listener decides what to do with the new count.
                if (getEditCount() > 1) {
                    int count = getEditCount() - 1;
                    if (listener != null)
                        listener.onEditListener(count, false);
                }
                break;
            case R.id.ivAdd:
                // Reported only within stock: with available 5 and 5 in the field, 6 exceeds the
                // limit and nothing is sent.
                int count = getEditCount() + 1;
                if (count <= mProductBean.getAvailable()) {
                    if (listener != null)
                        listener.onEditListener(count, false);
                }
                break;
            case R.id.mtvCartDelete:
                // Starts the button's animated click; the callback from the constructor then calls
                // onDeleteListener.
                mMtvCartDelete.handlePerformClick();
                break;
            case R.id.item_cart:
                if (listener!=null){
                    listener.onJumpgoodsListener();
                }
                break;
            case R.id.rlCartItemEditArea:
                if (listener!=null){
                    listener.onEditAttrListener();
                }
                break;

        }

    }

    /**
     * Exactly one of the normal and edit areas is visible at a time.
     */
    public void setEditModel(boolean editModel) {
        if (editModel) {
            mLlCartItemNormalArea.setVisibility(View.GONE);
            mRlCartItemEditArea.setVisibility(View.VISIBLE);
        } else {
            mLlCartItemNormalArea.setVisibility(View.VISIBLE);
            mRlCartItemEditArea.setVisibility(View.GONE);
        }
    }

    private ProductListener listener;

    public void setOnEditListener(ProductListener listener) {
        this.listener = listener;
    }

    public interface ProductListener {
        void onDeleteListener();

        /**
         * isInput is true for a count typed into the field and false for one from the minus or
         * plus button.
         */
        void onEditListener(int count, boolean isInput);

        void onEditAttrListener();

        void onJumpgoodsListener();
    }

    /**
     * Integer.parseInt throws on empty or non-numeric text, so callers check or refill the field
     * first.
     */
    public int getEditCount() {
        return Integer.parseInt(mEtCount.getText().toString());
    }
}
