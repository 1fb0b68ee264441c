/*
 * Connects the search screen's fields to views in its layout and sends two clicks to its handler.
 * bind looks up each id in source, casts the view to the field's type and stores it on the target,
 * so it must run after the layout is set and before any field is read; unbind clears the same
 * seven fields.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PanicBuySearchGoodsActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.consignment.PanicBuySearchGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so every view
        // bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
        target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
        view = finder.findRequiredView(source, R.id.llEmptyView, "field 'llEmptyView'");
        target.llEmptyView = finder.castView(view, R.id.llEmptyView, "field 'llEmptyView'");
        view = finder.findRequiredView(source, R.id.rlTitleLayout, "field 'rlTitleLayout'");
        target.rlTitleLayout = finder.castView(view, R.id.rlTitleLayout, "field 'rlTitleLayout'");
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'OnClick'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // Back and the right-hand text both call the single OnClick method, which tells them apart
        // by view id; the debouncing listener filters rapid repeat clicks before they reach it.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.OnClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'OnClick'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.OnClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
        target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields read as null, so target code must not touch them past this
        // point.
        target.rvList = null;
        target.llEmptyView = null;
        target.rlTitleLayout = null;
        target.ivBack = null;
        target.tvRight = null;
        target.etSearch = null;
        target.srlRefresh = null;
    }
}
