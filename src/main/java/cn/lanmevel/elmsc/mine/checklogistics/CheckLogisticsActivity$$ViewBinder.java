/*
 * Binds the six views of the logistics screen into CheckLogisticsActivity's package-visible
 * fields, and clears them again. bind looks up each view by id in source and casts it into the
 * matching field. unbind sets the same fields to null so the activity no longer holds them.
 */
package cn.lanmevel.elmsc.mine.checklogistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class CheckLogisticsActivity$$ViewBinder<T extends CheckLogisticsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws rather than returning null when the id is absent from the
        // layout, and the string names the field in that error. castView likewise fails if the
        // view is not of the field's type.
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
        target.orderNum = null;
        target.orderState = null;
        target.wuliuCompany = null;
        target.wuliuNum = null;
        target.wuliuTel = null;
        target.wuliuRecycler = null;
    }
}
