/*
 * Binds the bank-card form's views from a source into an AddBankCardActivity target and clears
 * them again. bind looks up each view by id, casts it to the field's type and stores it. It routes
 * clicks on the holder-name icon, the add button and the agreement text to the activity's single
 * onClick, which tells them apart by view id. unbind sets the view fields back to null, so the
 * activity must not touch them after that call.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is missing from the
        // layout, so the layout must hold every one of these ids.
        target.mEtCardHolderName = (EditTextWithIcon) finder.castView((View) finder.findRequiredView(source, R.id.etCardHolderName, "field 'mEtCardHolderName'"), R.id.etCardHolderName, "field 'mEtCardHolderName'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.imgCardHolderName, "field 'mImgCardHolderName' and method 'onClick'");
        target.mImgCardHolderName = (ImageView) finder.castView(view, R.id.imgCardHolderName, "field 'mImgCardHolderName'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
        });
        target.mEtCardNumber = (EditTextWithIcon) finder.castView((View) finder.findRequiredView(source, R.id.etCardNumber, "field 'mEtCardNumber'"), R.id.etCardNumber, "field 'mEtCardNumber'");
        target.mEtOpeningBank = (EditTextWithIcon) finder.castView((View) finder.findRequiredView(source, R.id.etOpeningBank, "field 'mEtOpeningBank'"), R.id.etOpeningBank, "field 'mEtOpeningBank'");
        target.mCbAccept = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbAccept, "field 'mCbAccept'"), R.id.cbAccept, "field 'mCbAccept'");
        view = (View) finder.findRequiredView(source, R.id.mbAdd, "field 'mMbAdd' and method 'onClick'");
        target.mMbAdd = (MaterialTextView) finder.castView(view, R.id.mbAdd, "field 'mMbAdd'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
        });
        // The agreement text gets only a click listener and no field, so unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.tvAgreement, "method 'onClick'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Listeners are left on the views here; only the activity's references are dropped.
        target.mEtCardHolderName = null;
        target.mImgCardHolderName = null;
        target.mEtCardNumber = null;
        target.mEtOpeningBank = null;
        target.mCbAccept = null;
        target.mMbAdd = null;
    }
}
