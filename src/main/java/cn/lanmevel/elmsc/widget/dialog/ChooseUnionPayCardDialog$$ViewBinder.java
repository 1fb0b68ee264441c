/*
 * Binds the card RecyclerView into ChooseUnionPayCardDialog and routes taps on the close icon to
 * its onClick. The close icon must be in the layout but is not kept in a field, so unbind has only
 * the list field to clear.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class ChooseUnionPayCardDialog$$ViewBinder <T extends ChooseUnionPayCardDialog> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRvUnionCardList = finder.castView(finder.findRequiredView(source, R.id.rvUnionCardList, "field 'mRvUnionCardList'"), R.id.rvUnionCardList, "field 'mRvUnionCardList'");
        View view = finder.findRequiredView(source, R.id.ivCloseUnionDialog, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRvUnionCardList = null;
    }
}
