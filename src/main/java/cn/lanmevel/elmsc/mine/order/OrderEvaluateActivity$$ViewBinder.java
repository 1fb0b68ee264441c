/*
 * Binds OrderEvaluateActivity's list field to the rvList view, failing if it is missing, and
 * clears the field in unbind.
 */
package cn.lanmevel.elmsc.mine.order;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class OrderEvaluateActivity$$ViewBinder<T extends OrderEvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.rvList, "field 'mRecycler'"), R.id.rvList, "field 'mRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.mRecycler = null;
    }
}
