/*
 * Connects AddUnionPayCardActivity's layout to its fields. bind looks up thirteen views by id and
 * stores each in the matching target field. For the five clickable ones (both card-type labels,
 * both tip icons and the next-step button) it installs a listener that forwards to the activity's
 * single onClick. unbind nulls the same thirteen fields, so the activity stops holding the views
 * after unbinding.
 */
package cn.lanmevel.elmsc.home.paycenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class AddUnionPayCardActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.paycenter.AddUnionPayCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn. Each listener is attached right after its own
    // lookup, before the next lookup overwrites the variable.
    View view;
    // findRequiredView fails, quoting this description, if the layout has no view with this id.
    // The description names both the field and the click method because this one view feeds both.
    view = finder.findRequiredView(source, R.id.tvDebitCard, "field 'mTvDebitCard' and method 'onClick'");
    // castView converts the found view to the field's declared type, TextView here, and reports
    // the same field description if the view is of another type.
    target.mTvDebitCard = finder.castView(view, R.id.tvDebitCard, "field 'mTvDebitCard'");
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so the
    // activity's onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCreditCard, "field 'mTvCreditCard' and method 'onClick'");
    target.mTvCreditCard = finder.castView(view, R.id.tvCreditCard, "field 'mTvCreditCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text inputs are bound as fields only, with no listener here. The activity attaches its
    // own TextWatcher to them after binding.
    view = finder.findRequiredView(source, R.id.etUnionCardUserName, "field 'mEtUnionCardUserName'");
    target.mEtUnionCardUserName = finder.castView(view, R.id.etUnionCardUserName, "field 'mEtUnionCardUserName'");
    view = finder.findRequiredView(source, R.id.etUnionCardNum, "field 'mEtUnionCardNum'");
    target.mEtUnionCardNum = finder.castView(view, R.id.etUnionCardNum, "field 'mEtUnionCardNum'");
    view = finder.findRequiredView(source, R.id.etUnionCardUserId, "field 'mEtUnionCardUserId'");
    target.mEtUnionCardUserId = finder.castView(view, R.id.etUnionCardUserId, "field 'mEtUnionCardUserId'");
    view = finder.findRequiredView(source, R.id.etUserPhone, "field 'mEtUserPhone'");
    target.mEtUserPhone = finder.castView(view, R.id.etUserPhone, "field 'mEtUserPhone'");
    view = finder.findRequiredView(source, R.id.ivUnionCardCreditValidDateTip, "field 'mIvUnionCardCreditValidDateTip' and method 'onClick'");
    target.mIvUnionCardCreditValidDateTip = finder.castView(view, R.id.ivUnionCardCreditValidDateTip, "field 'mIvUnionCardCreditValidDateTip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etUnionCardCreditValidDate, "field 'mEtUnionCardCreditValidDate'");
    target.mEtUnionCardCreditValidDate = finder.castView(view, R.id.etUnionCardCreditValidDate, "field 'mEtUnionCardCreditValidDate'");
    // The container layouts are bound so the activity can hide or show the credit-only date and
    // CVV2 rows as whole groups.
    view = finder.findRequiredView(source, R.id.rlCreditCardValidDateArea, "field 'mRlCreditCardValidDateArea'");
    target.mRlCreditCardValidDateArea = finder.castView(view, R.id.rlCreditCardValidDateArea, "field 'mRlCreditCardValidDateArea'");
    view = finder.findRequiredView(source, R.id.ivCVV2CodeTip, "field 'mIvCVV2CodeTip' and method 'onClick'");
    target.mIvCVV2CodeTip = finder.castView(view, R.id.ivCVV2CodeTip, "field 'mIvCVV2CodeTip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etCVV2Code, "field 'mEtCVV2Code'");
    target.mEtCVV2Code = finder.castView(view, R.id.etCVV2Code, "field 'mEtCVV2Code'");
    view = finder.findRequiredView(source, R.id.rlCVV2CodeArea, "field 'mRlCVV2CodeArea'");
    target.mRlCVV2CodeArea = finder.castView(view, R.id.rlCVV2CodeArea, "field 'mRlCVV2CodeArea'");
    // The next-step button is both a field, so its background can be recoloured, and a click
    // source, so it needs a listener as well.
    view = finder.findRequiredView(source, R.id.tvAddUnionCardNextStep, "field 'mTvAddUnionCardNextStep' and method 'onClick'");
    target.mTvAddUnionCardNextStep = finder.castView(view, R.id.tvAddUnionCardNextStep, "field 'mTvAddUnionCardNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, all thirteen in the same order. The click listeners set
   * on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mTvDebitCard = null;
    target.mTvCreditCard = null;
    target.mEtUnionCardUserName = null;
    target.mEtUnionCardNum = null;
    target.mEtUnionCardUserId = null;
    target.mEtUserPhone = null;
    target.mIvUnionCardCreditValidDateTip = null;
    target.mEtUnionCardCreditValidDate = null;
    target.mRlCreditCardValidDateArea = null;
    target.mIvCVV2CodeTip = null;
    target.mEtCVV2Code = null;
    target.mRlCVV2CodeArea = null;
    target.mTvAddUnionCardNextStep = null;
  }
}
