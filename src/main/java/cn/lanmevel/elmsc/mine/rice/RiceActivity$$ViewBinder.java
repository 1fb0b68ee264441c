/*
 * Binds the three views of a RiceActivity by id and routes clicks on tvUseHelper to the activity's
 * onClick. unbind clears the three fields but leaves the listener set on the view.
 */
package cn.lanmevel.elmsc.mine.rice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class RiceActivity$$ViewBinder<T extends RiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvRiceValue = finder.castView((View) finder.findRequiredView(source, R.id.tvRiceValue, "field 'tvRiceValue'"), R.id.tvRiceValue, "field 'tvRiceValue'");
        View view;
        // This lookup serves both the field and the click method, so its failure message names
        // both.
        view = (View) finder.findRequiredView(source, R.id.tvUseHelper, "field 'tvUseHelper' and method 'onClick'");
        target.tvUseHelper = finder.castView(view, R.id.tvUseHelper, "field 'tvUseHelper'");
        // The debouncing listener suppresses repeated clicks in quick succession before calling
        // doClick, which forwards to target.onClick with no arguments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.rvList = finder.castView((View) finder.findRequiredView(source, R.id.rvList, "field 'rvList'"), R.id.rvList, "field 'rvList'");
    }

    @Override
    public void unbind(T target) {
        target.tvRiceValue = null;
        target.tvUseHelper = null;
        target.rvList = null;
    }
}
