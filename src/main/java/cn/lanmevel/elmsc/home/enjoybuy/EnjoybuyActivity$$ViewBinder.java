/*
 * Binds the activity's layout views to its fields and sends clicks to one handler. bind looks up
 * each view id in source, casts the view to the field's type and stores it on target. The six
 * filter tabs and the back-to-top button also get a click listener that forwards to
 * target.onClick. unbind nulls the same eleven fields, so the activity stops holding its views
 * after it is torn down.
 */
package cn.lanmevel.elmsc.home.enjoybuy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.widget.MyScrollView;

public class EnjoybuyActivity$$ViewBinder<T extends EnjoybuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the inflated layout, so a renamed or removed
    // id fails here rather than leaving a null field. The description string only appears in that
    // error message.
    view = finder.findRequiredView(source, R.id.enjoy_all, "field 'enjoyAll' and method 'onClick'");
    target.enjoyAll = finder.castView(view, R.id.enjoy_all, "field 'enjoyAll'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's posted
    // reset has run, so a quick double tap reaches onClick once. Every bound view shares the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enjoy_100, "field 'enjoy100' and method 'onClick'");
    target.enjoy100 = finder.castView(view, R.id.enjoy_100, "field 'enjoy100'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enjoy_500, "field 'enjoy500' and method 'onClick'");
    target.enjoy500 = finder.castView(view, R.id.enjoy_500, "field 'enjoy500'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enjoy_1000, "field 'enjoy1000' and method 'onClick'");
    target.enjoy1000 = finder.castView(view, R.id.enjoy_1000, "field 'enjoy1000'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enjoy_2000, "field 'enjoy2000' and method 'onClick'");
    target.enjoy2000 = finder.castView(view, R.id.enjoy_2000, "field 'enjoy2000'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enjoy_2000_above, "field 'enjoy2000Above' and method 'onClick'");
    target.enjoy2000Above = finder.castView(view, R.id.enjoy_2000_above, "field 'enjoy2000Above'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views take no clicks, so the lookup result is cast and assigned directly and is
    // not kept in view.
    target.recycler = finder.castView(finder.findRequiredView(source, R.id.Comb_recycler, "field 'recycler'"), R.id.Comb_recycler, "field 'recycler'");
    target.CombScrollw = finder.castView(finder.findRequiredView(source, R.id.Comb_scrollw, "field 'CombScrollw'"), R.id.Comb_scrollw, "field 'CombScrollw'");
    target.CombRefreshlayout = finder.castView(finder.findRequiredView(source, R.id.Comb_refresh, "field 'CombRefreshlayout'"), R.id.Comb_refresh, "field 'CombRefreshlayout'");
    view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNullLayout = finder.castView(finder.findRequiredView(source, R.id.null_layout, "field 'mNullLayout'"), R.id.null_layout, "field 'mNullLayout'");
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.enjoyAll = null;
    target.enjoy100 = null;
    target.enjoy500 = null;
    target.enjoy1000 = null;
    target.enjoy2000 = null;
    target.enjoy2000Above = null;
    target.recycler = null;
    target.CombScrollw = null;
    target.CombRefreshlayout = null;
    target.goTop = null;
    target.mNullLayout = null;
  }
}
