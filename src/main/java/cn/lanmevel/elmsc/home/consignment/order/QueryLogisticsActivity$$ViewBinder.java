/*
 * Wires the six views of the logistics screen into the fields of its activity, and clears them
 * again. bind looks up each view by resource id through the finder, which fails if the view is
 * missing, and then casts it to the field's type. unbind sets the same six fields to null, so it
 * belongs after bind, and nothing should read those views afterwards.
 */
package cn.lanmevel.elmsc.home.consignment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class QueryLogisticsActivity$$ViewBinder<T extends QueryLogisticsActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error reported when the id is absent or the cast
    // fails. The id itself comes from R and must exist in the layout the activity inflated.
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.order_state, "field 'orderState'");
    target.orderState = finder.castView(view, R.id.order_state, "field 'orderState'");
    view = finder.findRequiredView(source, R.id.wuliu_company, "field 'wuliuCompany'");
    target.wuliuCompany = finder.castView(view, R.id.wuliu_company, "field 'wuliuCompany'");
    view = finder.findRequiredView(source, R.id.wuliu_num, "field 'wuliuNum'");
    target.wuliuNum = finder.castView(view, R.id.wuliu_num, "field 'wuliuNum'");
    view = finder.findRequiredView(source, R.id.wuliu_tel, "field 'wuliuTel'");
    target.wuliuTel = finder.castView(view, R.id.wuliu_tel, "field 'wuliuTel'");
    view = finder.findRequiredView(source, R.id.wuliu_recycler, "field 'wuliuRecycler'");
    target.wuliuRecycler = finder.castView(view, R.id.wuliu_recycler, "field 'wuliuRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to the views. Any later access to these
    // fields gets null instead of a detached view.
    target.orderNum = null;
    target.orderState = null;
    target.wuliuCompany = null;
    target.wuliuNum = null;
    target.wuliuTel = null;
    target.wuliuRecycler = null;
  }
}
