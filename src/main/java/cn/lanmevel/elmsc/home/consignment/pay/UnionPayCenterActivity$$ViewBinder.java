/*
 * Connects UnionPayCenterActivity's fields to the views in its layout and routes taps on four of
 * those views into the activity's single onClick handler. bind looks up each view by resource id,
 * casts it to the field's declared widget type and assigns it. For the four clickable ids it also
 * attaches a debouncing listener that forwards the tapped view to target.onClick, which tells the
 * options apart by view id. unbind later sets every field that bind filled back to null.
 */
package cn.lanmevel.elmsc.home.consignment.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class UnionPayCenterActivity$$ViewBinder<T extends UnionPayCenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the inflated layout has no
        // view with this id. castView then checks the view against the field's widget type, so the
        // layout and the field declarations must agree.
        target.orderMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'"), R.id.order_money, "field 'orderMoney'");
        target.orderNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'"), R.id.order_number, "field 'orderNumber'");
        target.walletStateImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.wallet_state_image, "field 'walletStateImage'"), R.id.wallet_state_image, "field 'walletStateImage'");
        target.walletMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wallet_money, "field 'walletMoney'"), R.id.wallet_money, "field 'walletMoney'");
        target.weixinStateImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.weixin_state_image, "field 'weixinStateImage'"), R.id.weixin_state_image, "field 'weixinStateImage'");
        target.zhifubaoStateImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.zhifubao_state_image, "field 'zhifubaoStateImage'"), R.id.zhifubao_state_image, "field 'zhifubaoStateImage'");
        // The clickable views are kept in the local `view` so that one lookup serves both the
        // field assignment and the listener setup. The description names both the field and the
        // method because both depend on this id.
        View view = (View) finder.findRequiredView(source, R.id.Submit_Order, "field 'SubmitOrder' and method 'onClick'");
        target.SubmitOrder = (TextView) finder.castView(view, R.id.Submit_Order, "field 'SubmitOrder'");
        // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a double tap on
        // submit runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.walletLogo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wallet_logo, "field 'walletLogo'"), R.id.wallet_logo, "field 'walletLogo'");
        view = (View) finder.findRequiredView(source, R.id.rlWeixinPayArea, "field 'mRlWeixinPayArea' and method 'onClick'");
        target.mRlWeixinPayArea = (RelativeLayout) finder.castView(view, R.id.rlWeixinPayArea, "field 'mRlWeixinPayArea'");
        // Each pay-option row forwards to the same target.onClick as the submit button. That
        // method tells the rows apart with view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlAliPayArea, "field 'mRlAliPayArea' and method 'onClick'");
        target.mRlAliPayArea = (RelativeLayout) finder.castView(view, R.id.rlAliPayArea, "field 'mRlAliPayArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlWalletPayArea, "field 'mRlWalletPayArea' and method 'onClick'");
        target.mRlWalletPayArea = (RelativeLayout) finder.castView(view, R.id.rlWalletPayArea, "field 'mRlWalletPayArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * The list of fields cleared here must match the fields assigned in bind, so the activity
     * holds no view references after unbinding.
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
