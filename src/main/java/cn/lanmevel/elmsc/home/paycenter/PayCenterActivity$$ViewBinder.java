/*
 * Connects PayCenterActivity's annotated view fields and its one click handler to the inflated
 * layout. bind finds each required view by ID in source, casts it to the field's type and stores
 * it on target. Four of the rows and the submit button also get a debouncing listener that
 * forwards to target.onClick, so every payment choice and the submit action reach one switch.
 * unbind clears the same eleven fields so the activity no longer holds the views.
 */
package cn.lanmevel.elmsc.home.paycenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class PayCenterActivity$$ViewBinder<T extends PayCenterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per bind. findRequiredView fails, naming the quoted field or method, when an ID is
     * missing from source, so a layout change that drops any of these IDs breaks the screen as
     * soon as it opens.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.orderMoney = finder.castView((View) finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'"), R.id.order_money, "field 'orderMoney'");
        target.orderNumber = finder.castView((View) finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'"), R.id.order_number, "field 'orderNumber'");
        target.walletStateImage = finder.castView((View) finder.findRequiredView(source, R.id.wallet_state_image, "field 'walletStateImage'"), R.id.wallet_state_image, "field 'walletStateImage'");
        target.walletMoney = finder.castView((View) finder.findRequiredView(source, R.id.wallet_money, "field 'walletMoney'"), R.id.wallet_money, "field 'walletMoney'");
        target.weixinStateImage = finder.castView((View) finder.findRequiredView(source, R.id.weixin_state_image, "field 'weixinStateImage'"), R.id.weixin_state_image, "field 'weixinStateImage'");
        target.zhifubaoStateImage = finder.castView((View) finder.findRequiredView(source, R.id.zhifubao_state_image, "field 'zhifubaoStateImage'"), R.id.zhifubao_state_image, "field 'zhifubaoStateImage'");
        // view is reused for each clickable ID because the same found view is needed twice: once
        // for the field cast and once to attach its listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.Submit_Order, "field 'SubmitOrder' and method 'onClick'");
        target.SubmitOrder = finder.castView(view, R.id.Submit_Order, "field 'SubmitOrder'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click on any bound
        // view is still being handled. This keeps a quick double tap on submit from starting two
        // payments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.walletLogo = finder.castView((View) finder.findRequiredView(source, R.id.wallet_logo, "field 'walletLogo'"), R.id.wallet_logo, "field 'walletLogo'");
        view = (View) finder.findRequiredView(source, R.id.rlWeixinPayArea, "field 'mRlWeixinPayArea' and method 'onClick'");
        target.mRlWeixinPayArea = finder.castView(view, R.id.rlWeixinPayArea, "field 'mRlWeixinPayArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlAliPayArea, "field 'mRlAliPayArea' and method 'onClick'");
        target.mRlAliPayArea = finder.castView(view, R.id.rlAliPayArea, "field 'mRlAliPayArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlWalletPayArea, "field 'mRlWalletPayArea' and method 'onClick'");
        target.mRlWalletPayArea = finder.castView(view, R.id.rlWalletPayArea, "field 'mRlWalletPayArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rlUnionPayArea has no field on the activity, so it is looked up only to attach its click
        // listener and has nothing to clear in unbind.
        view = (View) finder.findRequiredView(source, R.id.rlUnionPayArea, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls exactly the eleven fields bind assigned. The listeners set in bind are left on the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.orderMoney = null;
        target.orderNumber = null;
        target.walletStateImage = null;
        target.walletMoney = null;
        target.weixinStateImage = null;
        target.zhifubaoStateImage = null;
        target.SubmitOrder = null;
        target.walletLogo = null;
        target.mRlWeixinPayArea = null;
        target.mRlAliPayArea = null;
        target.mRlWalletPayArea = null;
    }
}
