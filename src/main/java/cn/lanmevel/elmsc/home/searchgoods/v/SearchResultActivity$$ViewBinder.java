/*
 * Connects SearchResultActivity's views to its fields. Each view is looked up by id as a required
 * view and cast into its field. The return button, the more button, the search-again text and the
 * search-key field also get a debouncing click listener that passes the click to the activity's
 * single onClick method. unbind clears all six fields again.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.main.widget.MainViewPager;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every view that needs both a field and a click listener, so each
        // lookup is done only once.
        View view;
        // The text arguments name the field and method tied to the id, and they are used in the
        // lookup's error report when the view is missing.
        view = finder.findRequiredView(source, R.id.search_return, "field 'searchReturn' and method 'onClick'");
        target.searchReturn = finder.castView(view, R.id.search_return, "field 'searchReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.result_more, "field 'resultMore' and method 'onClick'");
        target.resultMore = finder.castView(view, R.id.result_more, "field 'resultMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The tab layout and the pager only fill fields and take no listener, so their lookup is
        // written inline.
        target.mTlSearchResultType = finder.castView(
                (View) finder.findRequiredView(source, R.id.tlSearchResultType, "field 'mTlSearchResultType'"),
                R.id.tlSearchResultType, "field 'mTlSearchResultType'");
        target.mVpSearchResult = finder.castView(
                (View) finder.findRequiredView(source, R.id.mvpSearchResult, "field 'mVpSearchResult'"),
                R.id.mvpSearchResult, "field 'mVpSearchResult'");

        view = finder.findRequiredView(source, R.id.tvSearchAgain, "field 'mTvSearchAgain' and method 'onClick'");
        target.mTvSearchAgain = finder.castView(view, R.id.tvSearchAgain, "field 'mTvSearchAgain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The edit field also forwards clicks; when there is no store id, onClick uses the click
        // to open the search page.
        view = finder.findRequiredView(source, R.id.etSearchKey, "field 'mEtSearchKey' and method 'onClick'");
        target.mEtSearchKey = finder.castView(view, R.id.etSearchKey, "field 'mEtSearchKey'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay on the views.
        target.searchReturn = null;
        target.resultMore = null;
        target.mTlSearchResultType = null;
        target.mVpSearchResult = null;
        target.mTvSearchAgain = null;
        target.mEtSearchKey = null;
    }
}
