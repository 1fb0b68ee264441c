/*
 * Finds the six form views of the real-name submit screen by id, failing with the field's name if
 * one is absent, and casts each into the matching activity field.
 */
package cn.lanmevel.elmsc.mine.user.realname;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class RealNameSubmitActivity$$ViewBinder<T extends RealNameSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.etIdCard, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.etIdCard, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.tvDate1, "field 'tvDate1'");
    target.tvDate1 = finder.castView(view, R.id.tvDate1, "field 'tvDate1'");
    view = finder.findRequiredView(source, R.id.tvDate2, "field 'tvDate2'");
    target.tvDate2 = finder.castView(view, R.id.tvDate2, "field 'tvDate2'");
    view = finder.findRequiredView(source, R.id.cbLong, "field 'cbLong'");
    target.cbLong = finder.castView(view, R.id.cbLong, "field 'cbLong'");
    // btnSubmit is looked up last; a missing view stops binding at that point with the earlier
    // fields already set.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Unbind sets all six fields back to null, so the activity keeps no references to the old
    // views after it is unbound.
    target.etName = null;
    target.etIdCard = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.cbLong = null;
    target.btnSubmit = null;
  }
}
