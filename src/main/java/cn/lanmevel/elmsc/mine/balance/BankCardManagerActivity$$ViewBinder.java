/*
 * ButterKnife view binding for the bank card screen: bind looks up the rvList and llNone views in
 * source, casts each to its field's type and stores it in the target activity; unbind clears both
 * references.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class BankCardManagerActivity$$ViewBinder<T extends BankCardManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRvlist = finder.castView((View) finder.findRequiredView(source, R.id.rvList, "field 'mRvlist'"), R.id.rvList, "field 'mRvlist'");
        target.mLlNone = finder.castView((View) finder.findRequiredView(source, R.id.llNone, "field 'mLlNone'"), R.id.llNone, "field 'mLlNone'");
    }

    @Override
    public void unbind(T target) {
        target.mRvlist = null;
        target.mLlNone = null;
    }
}
