/*
 * Binds EggListHolder's three TextView fields to the tvContent, tvTime and tvResult views of a row
 * layout, and clears them again on unbind.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class EggListHolder$$ViewBinder<T extends EggListHolder> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        // findRequiredView fails with an error naming the field when the id is absent, so the row
        // layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.tvContent, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tvContent, "field 'mTvContent'");

        view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tvTime, "field 'mTvTime'");

        view = finder.findRequiredView(source, R.id.tvResult, "field 'mTvResult'");
        target.mTvResult = finder.castView(view, R.id.tvResult, "field 'mTvResult'");

    }

    public void unbind(T target) {

        target.mTvContent = null;
        target.mTvTime = null;
        target.mTvResult = null;
    }


}
