/*
 * Wires the pay-gift screen's views into a PayGiftActivity. bind looks up each view by its
 * resource id, casts it to the field's type and stores it on the target. For four of the views,
 * bind also installs a click listener that forwards to target.onClick. unbind sets the same fields
 * back to null. ButterKnife.bind finds this class by the target class name plus $$ViewBinder and
 * calls bind, and ButterKnife.unbind calls unbind. Each field assigned in bind has a matching null
 * assignment in unbind, so a field added to one must be added to the other.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.MaterialButton;

/**
 * T extends PayGiftActivity, so the same binder accepts subclasses, which inherit the
 * package-private fields it writes.
 */
public class PayGiftActivity$$ViewBinder<T extends PayGiftActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides how source is searched for views. findRequiredView throws with the quoted
     * description when the id is absent, and castView throws when the found view is not of the
     * field's type. So a layout change that drops or retypes any of these ids fails at bind time
     * rather than later with a null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the views that need both a field and a listener, so one lookup result serves both
        // the cast and setOnClickListener.
        View view;
        view = finder.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
        target.imgClose = finder.castView(view, R.id.imgClose, "field 'imgClose'");
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables
        // itself on the main thread, so a quick double tap calls onClick once. The listener
        // captures target, which is why target is declared final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llTip = finder.castView(finder.findRequiredView(source, R.id.llTip, "field 'llTip'"), R.id.llTip, "field 'llTip'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
        target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
        target.llAddress = finder.castView(finder.findRequiredView(source, R.id.llAddress, "field 'llAddress'"), R.id.llAddress, "field 'llAddress'");
        target.etMessage = finder.castView(finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'"), R.id.etMessage, "field 'etMessage'");
        target.checkRice = finder.castView(finder.findRequiredView(source, R.id.checkRice, "field 'checkRice'"), R.id.checkRice, "field 'checkRice'");
        target.tvHasRice = finder.castView(finder.findRequiredView(source, R.id.tvHasRice, "field 'tvHasRice'"), R.id.tvHasRice, "field 'tvHasRice'");
        // Uses the same field-plus-listener pattern as imgClose. The click reaches target.onClick
        // with the tapped view, and onClick tells the cases apart by id.
        view = finder.findRequiredView(source, R.id.ivRiceTip, "field 'ivRiceTip' and method 'onClick'");
        target.ivRiceTip = finder.castView(view, R.id.ivRiceTip, "field 'ivRiceTip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvRiceValue = finder.castView(finder.findRequiredView(source, R.id.tvRiceValue, "field 'tvRiceValue'"), R.id.tvRiceValue, "field 'tvRiceValue'");
        target.checkIntegral = finder.castView(finder.findRequiredView(source, R.id.checkIntegral, "field 'checkIntegral'"), R.id.checkIntegral, "field 'checkIntegral'");
        target.tvCanUseIntegral = finder.castView(finder.findRequiredView(source, R.id.tvCanUseIntegral, "field 'tvCanUseIntegral'"), R.id.tvCanUseIntegral, "field 'tvCanUseIntegral'");
        target.tvFullUseIntegral = finder.castView(finder.findRequiredView(source, R.id.tvFullUseIntegral, "field 'tvFullUseIntegral'"), R.id.tvFullUseIntegral, "field 'tvFullUseIntegral'");
        view = finder.findRequiredView(source, R.id.ivIntegralTip, "field 'ivIntegralTip' and method 'onClick'");
        target.ivIntegralTip = finder.castView(view, R.id.ivIntegralTip, "field 'ivIntegralTip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvIntegralValue = finder.castView(finder.findRequiredView(source, R.id.tvIntegralValue, "field 'tvIntegralValue'"), R.id.tvIntegralValue, "field 'tvIntegralValue'");
        target.checkBalance = finder.castView(finder.findRequiredView(source, R.id.checkBalance, "field 'checkBalance'"), R.id.checkBalance, "field 'checkBalance'");
        target.tvCanUseBalance = finder.castView(finder.findRequiredView(source, R.id.tvCanUseBalance, "field 'tvCanUseBalance'"), R.id.tvCanUseBalance, "field 'tvCanUseBalance'");
        target.tvBalanceValue = finder.castView(finder.findRequiredView(source, R.id.tvBalanceValue, "field 'tvBalanceValue'"), R.id.tvBalanceValue, "field 'tvBalanceValue'");
        target.tvMustPayValue = finder.castView(finder.findRequiredView(source, R.id.tvMustPayValue, "field 'tvMustPayValue'"), R.id.tvMustPayValue, "field 'tvMustPayValue'");
        // The three payment-method checkboxes are bound here as plain fields with no listener.
        target.checkWechatPay = finder.castView(finder.findRequiredView(source, R.id.checkWechatPay, "field 'checkWechatPay'"), R.id.checkWechatPay, "field 'checkWechatPay'");
        target.checkAliPay = finder.castView(finder.findRequiredView(source, R.id.checkAliPay, "field 'checkAliPay'"), R.id.checkAliPay, "field 'checkAliPay'");
        target.checkBankPay = finder.castView(finder.findRequiredView(source, R.id.checkBankPay, "field 'checkBankPay'"), R.id.checkBankPay, "field 'checkBankPay'");
        target.llThirdPay = finder.castView(finder.findRequiredView(source, R.id.llThirdPay, "field 'llThirdPay'"), R.id.llThirdPay, "field 'llThirdPay'");
        target.tvBalancePayValue = finder.castView(finder.findRequiredView(source, R.id.tvBalancePayValue, "field 'tvBalancePayValue'"), R.id.tvBalancePayValue, "field 'tvBalancePayValue'");
        target.llBalancePay = finder.castView(finder.findRequiredView(source, R.id.llBalancePay, "field 'llBalancePay'"), R.id.llBalancePay, "field 'llBalancePay'");
        // The confirm button is found by id and cast to MaterialButton, the type declared for the
        // field.
        view = finder.findRequiredView(source, R.id.mbConfirmPay, "field 'mbConfirmPay' and method 'onClick'");
        target.mbConfirmPay = finder.castView(view, R.id.mbConfirmPay, "field 'mbConfirmPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clears only the fields. The click listeners installed in bind are not removed from their
     * views.
     */
    @Override public void unbind(T target) {
        target.imgClose = null;
        target.llTip = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.etMessage = null;
        target.checkRice = null;
        target.tvHasRice = null;
        target.ivRiceTip = null;
        target.tvRiceValue = null;
        target.checkIntegral = null;
        target.tvCanUseIntegral = null;
        target.tvFullUseIntegral = null;
        target.ivIntegralTip = null;
        target.tvIntegralValue = null;
        target.checkBalance = null;
        target.tvCanUseBalance = null;
        target.tvBalanceValue = null;
        target.tvMustPayValue = null;
        target.checkWechatPay = null;
        target.checkAliPay = null;
        target.checkBankPay = null;
        target.llThirdPay = null;
        target.tvBalancePayValue = null;
        target.llBalancePay = null;
        target.mbConfirmPay = null;
    }
}
