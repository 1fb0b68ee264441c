/*
 * Connects the search screen's views to the activity's fields when binding starts and detaches
 * them when it ends. bind looks up each view by id in the source, casts it to the field's declared
 * type and stores it on the target. The back, search and clear-history views also get debounced
 * click listeners, and all three forward to the same target.onClick, which tells them apart by
 * view id. unbind nulls each of the eight fields so the target stops holding references into the
 * view tree.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.FlowLayout;

public class SearchGoodsActivity$$ViewBinder<T extends SearchGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the failure message when the view is missing or
        // has the wrong type. The view is kept in a local so the listener can be attached after
        // the cast.
        view = (View) finder.findRequiredView(source, R.id.search_return, "field 'searchReturn' and method 'onClick'");
        target.searchReturn = (ImageView) finder.castView(view, R.id.search_return, "field 'searchReturn'");
        // The debouncing wrapper swallows rapid repeated taps before forwarding the view to the
        // target's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one expression, since nothing else is
        // attached to them.
        target.searchgoodsText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchgoods_text, "field 'searchgoodsText'"), R.id.searchgoods_text, "field 'searchgoodsText'");
        view = (View) finder.findRequiredView(source, R.id.searchgoods_entry, "field 'searchgoodsEntry' and method 'onClick'");
        target.searchgoodsEntry = (TextView) finder.castView(view, R.id.searchgoods_entry, "field 'searchgoodsEntry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.clear_code, "field 'clearCode' and method 'onClick'");
        target.clearCode = (TextView) finder.castView(view, R.id.clear_code, "field 'clearCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.histroyCode = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.histroy_code, "field 'histroyCode'"), R.id.histroy_code, "field 'histroyCode'");
        target.mHistoryTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.history_title, "field 'mHistoryTitle'"), R.id.history_title, "field 'mHistoryTitle'");
        target.mTlSearchType = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tlSearchType, "field 'mTlSearchType'"), R.id.tlSearchType, "field 'mTlSearchType'");
        target.mFlHotSearch = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flHotSearch, "field 'mFlHotSearch'"), R.id.flHotSearch, "field 'mFlHotSearch'");
    }

    /**
     * Mirrors bind: every field assigned there is cleared here.
     */
    @Override
    public void unbind(T target) {
        target.searchReturn = null;
        target.searchgoodsText = null;
        target.searchgoodsEntry = null;
        target.clearCode = null;
        target.histroyCode = null;
        target.mHistoryTitle = null;
        target.mTlSearchType = null;
        target.mFlHotSearch = null;
    }
}
