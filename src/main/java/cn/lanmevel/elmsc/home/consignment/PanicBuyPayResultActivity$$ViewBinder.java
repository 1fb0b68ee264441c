/*
 * Binds the views of the pay-result screen into the fields of a PanicBuyPayResultActivity and
 * releases them again. bind() looks up each view by id in the given source, casts it to the
 * field's type and stores it on the target. It also hooks the two bottom buttons to the target's
 * OnClick. unbind() clears the same fields, so bind() must run before the activity uses its views.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * T is the concrete activity type, so every field write below reaches package-visible fields of
 * PanicBuyPayResultActivity directly.
 */
public class PanicBuyPayResultActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.consignment.PanicBuyPayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the two clickable views, which need the raw View both to fill the field and to
    // attach a listener.
    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id, and castView
    // throws if the view is not a TextView, so a layout change here fails at bind time, not later.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'"), R.id.tvLeft, "field 'tvLeft'");
    target.rlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'"), R.id.rlTitle, "field 'rlTitle'");
    target.tvPayResultTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPayResultTip, "field 'tvPayResultTip'"), R.id.tvPayResultTip, "field 'tvPayResultTip'");
    target.ivPickupCode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivPickupCode, "field 'ivPickupCode'"), R.id.ivPickupCode, "field 'ivPickupCode'");
    target.tvPickupCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPickupCode, "field 'tvPickupCode'"), R.id.tvPickupCode, "field 'tvPickupCode'");
    target.llPickBabyArea = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPickBabyArea, "field 'llPickBabyArea'"), R.id.llPickBabyArea, "field 'llPickBabyArea'");
    target.llOrderGoodsContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llOrderGoodsContent, "field 'llOrderGoodsContent'"), R.id.llOrderGoodsContent, "field 'llOrderGoodsContent'");
    target.llConsignGoodsContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llConsignGoodsContent, "field 'llConsignGoodsContent'"), R.id.llConsignGoodsContent, "field 'llConsignGoodsContent'");
    target.tvPickUpNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPickUpNum, "field 'tvPickUpNum'"), R.id.tvPickUpNum, "field 'tvPickUpNum'");
    target.tvConsignGoodsTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvConsignGoodsTitle, "field 'tvConsignGoodsTitle'"), R.id.tvConsignGoodsTitle, "field 'tvConsignGoodsTitle'");
    // The description names both the field and the method because this one lookup serves both of
    // them.
    view = (View) finder.findRequiredView(source, R.id.check_consign_order, "field 'check_consign_order' and method 'OnClick'");
    target.check_consign_order = (TextView) finder.castView(view, R.id.check_consign_order, "field 'check_consign_order'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        // The clicked view is passed on so OnClick can branch on its id.
        target.OnClick(clickedView);
      }
    });
    // Same wiring as check_consign_order: both buttons share the target's single OnClick handler.
    view = (View) finder.findRequiredView(source, R.id.check_order, "field 'check_order' and method 'OnClick'");
    target.check_order = (TextView) finder.castView(view, R.id.check_order, "field 'check_order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.OnClick(clickedView);
      }
    });
    // Bound last, but the order has no effect: each lookup is independent of the others.
    target.ivAdImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAdImage, "field 'ivAdImage'"), R.id.ivAdImage, "field 'ivAdImage'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind stay on the views themselves.
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.tvPayResultTip = null;
    target.ivPickupCode = null;
    target.tvPickupCode = null;
    target.llPickBabyArea = null;
    target.llOrderGoodsContent = null;
    target.llConsignGoodsContent = null;
    target.tvPickUpNum = null;
    target.tvConsignGoodsTitle = null;
    target.check_consign_order = null;
    target.check_order = null;
    target.ivAdImage = null;
  }
}
