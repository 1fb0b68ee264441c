/*
 * Looks up the required llSetting container and assigns it to the activity's field on bind, then
 * nulls the field on unbind. The activity fills that container with its option rows in code.
 */
package cn.lanmevel.elmsc.mine.user;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

/**
 * 账号安全设置
 */

public class SuperSetManagerActivity$$ViewBinder<T extends SuperSetManagerActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.llSetting, "field 'llSetting'");
    target.llSetting = (LinearLayout) finder.castView(view, R.id.llSetting, "field 'llSetting'");
    
  }

  @Override
  public void unbind(T target) {
    target.llSetting = null;
    
  }
}
