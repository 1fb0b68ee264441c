/*
 * Binds the search screen's list, empty view, title bar, back button, right-hand action text,
 * search box and refresh layout into SearchEventGoodsActivity. Clicks on the back button and on
 * the action text are routed to its OnClick method, and unbind clears the same seven fields.
 */
package cn.lanmevel.elmsc.home.homepage;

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

public class SearchEventGoodsActivity$$ViewBinder<T extends SearchEventGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent, and castView
        // throws when the view's type does not match the field.
        view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
        target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
        view = finder.findRequiredView(source, R.id.llEmptyView, "field 'llEmptyView'");
        target.llEmptyView = finder.castView(view, R.id.llEmptyView, "field 'llEmptyView'");
        view = finder.findRequiredView(source, R.id.rlTitleLayout, "field 'rlTitleLayout'");
        target.rlTitleLayout = finder.castView(view, R.id.rlTitleLayout, "field 'rlTitleLayout'");
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'OnClick'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // DebouncingOnClickListener drops further clicks until the main thread has run its
        // re-enable step, so a quick double tap does not call OnClick twice, for example finishing
        // or searching twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'OnClick'");
        target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
        target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    }

    /**
     * The views are nulled, but the click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.rvList = null;
        target.llEmptyView = null;
        target.rlTitleLayout = null;
        target.ivBack = null;
        target.tvRight = null;
        target.etSearch = null;
        target.srlRefresh = null;
    }
}
