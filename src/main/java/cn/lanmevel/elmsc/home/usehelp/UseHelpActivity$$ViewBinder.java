/*
 * ButterKnife binder for UseHelpActivity. bind finds use_help_listview in the source, fails if it
 * is missing, and stores it in the listview field. unbind clears that field so the activity stops
 * referencing the view.
 */
package cn.lanmevel.elmsc.home.usehelp;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class UseHelpActivity$$ViewBinder<T extends UseHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.use_help_listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.use_help_listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
