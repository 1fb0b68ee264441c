/*
 * ButterKnife binder for ConsignShareActivity. bind finds each annotated view in the source by id,
 * casts it to the field's type and stores it on the activity, and it wires the two header rows to
 * the activity's OnClick. unbind clears the same eleven fields.
 */
package cn.lanmevel.elmsc.home.consignment.share;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class ConsignShareActivity$$ViewBinder<T extends ConsignShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent. The same view
        // reference is reused both for the cast and for attaching the click listener.
        view = finder.findRequiredView(source, R.id.rlCurrentLine, "field 'rlCurrentLine' and method 'OnClick'");
        target.rlCurrentLine = finder.castView(view, R.id.rlCurrentLine, "field 'rlCurrentLine'");
        // The debouncing listener ignores rapid repeat clicks before forwarding to OnClick, so a
        // double tap does not toggle the section twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These are plain field bindings with no listener; each lookup and cast happens in one
        // expression.
        target.ivCurrentArrow = finder.castView(finder.findRequiredView(source, R.id.ivCurrentArrow, "field 'ivCurrentArrow'"), R.id.ivCurrentArrow, "field 'ivCurrentArrow'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'");
        target.rvList = finder.castView(finder.findRequiredView(source, R.id.rvList, "field 'rvList'"), R.id.rvList, "field 'rvList'");
        target.srlRefresh = finder.castView(finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
        // This is the second clickable row. It uses the same OnClick handler, which tells the two
        // rows apart by view id.
        view = finder.findRequiredView(source, R.id.rlHistoryLine, "field 'rlHistoryLine' and method 'OnClick'");
        target.rlHistoryLine = finder.castView(view, R.id.rlHistoryLine, "field 'rlHistoryLine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ivHistoryArrow = finder.castView(finder.findRequiredView(source, R.id.ivHistoryArrow, "field 'ivHistoryArrow'"), R.id.ivHistoryArrow, "field 'ivHistoryArrow'");
        target.tvHistoryNum = finder.castView(finder.findRequiredView(source, R.id.tvHistoryNum, "field 'tvHistoryNum'"), R.id.tvHistoryNum, "field 'tvHistoryNum'");
        target.rvListHistory = finder.castView(finder.findRequiredView(source, R.id.rvListHistory, "field 'rvListHistory'"), R.id.rvListHistory, "field 'rvListHistory'");
        target.srlRefreshHistory = finder.castView(finder.findRequiredView(source, R.id.srlRefreshHistory, "field 'srlRefreshHistory'"), R.id.srlRefreshHistory, "field 'srlRefreshHistory'");
        target.llEmptyView = finder.castView(finder.findRequiredView(source, R.id.llEmptyView, "field 'llEmptyView'"), R.id.llEmptyView, "field 'llEmptyView'");
    }

    @Override
    public void unbind(T target) {
        // Every bound field is set to null, so the activity no longer holds references to its
        // views after unbinding.
        target.rlCurrentLine = null;
        target.ivCurrentArrow = null;
        target.tvNum = null;
        target.rvList = null;
        target.srlRefresh = null;
        target.rlHistoryLine = null;
        target.ivHistoryArrow = null;
        target.tvHistoryNum = null;
        target.rvListHistory = null;
        target.srlRefreshHistory = null;
        target.llEmptyView = null;
    }
}
