/*
 * Binds EggOrderHolder's order code, time and continue TextViews by id, routes taps on the
 * continue view to the holder's onClick, and clears the fields on unbind.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class EggOrderHolder$$ViewBinder<T extends EggOrderHolder> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        view = finder.findRequiredView(source, R.id.tvOrderCode, "field 'mTvOrderCode'");
        target.mTvOrderCode = finder.castView(view, R.id.tvOrderCode, "field 'mTvOrderCode'");

        view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");

        view = finder.findRequiredView(source, R.id.tvContinue, "field 'mTvContinue' and method 'onClick'");
        target.mTvContinue = finder.castView(view, R.id.tvContinue, "field 'mTvContinue'");
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
        // so a fast double tap does not open the send screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    public void unbind(T target) {

        target.mTvOrderCode = null;
        target.mTvTime = null;
        target.mTvContinue = null;
    }


}
