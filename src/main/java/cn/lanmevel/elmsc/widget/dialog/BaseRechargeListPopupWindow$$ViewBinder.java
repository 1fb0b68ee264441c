/*
 * Binds the four views a BaseRechargeListPopupWindow needs from the inflated source into its
 * fields: the title and end containers, the RecyclerView and the outer window layout. unbind nulls
 * them again. No click handlers are attached here, and each lookup is required, so a layout
 * missing any of these ids fails at bind time.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class BaseRechargeListPopupWindow$$ViewBinder<T extends BaseRechargeListPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mLlTitleArea = finder.castView(finder.findRequiredView(source, R.id.llTitleArea, "field 'mLlTitleArea'"), R.id.llTitleArea, "field 'mLlTitleArea'");
        target.mLlEndArea = finder.castView(finder.findRequiredView(source, R.id.llEndArea, "field 'mLlEndArea'"), R.id.llEndArea, "field 'mLlEndArea'");
        target.mRyView = finder.castView(finder.findRequiredView(source, R.id.ryView, "field 'mRyView'"), R.id.ryView, "field 'mRyView'");
        target.mLlWindow = finder.castView(finder.findRequiredView(source, R.id.llWindow, "field 'mLlWindow'"), R.id.llWindow, "field 'mLlWindow'");
    }

    @Override
    public void unbind(T target) {
        target.mLlTitleArea = null;
        target.mLlEndArea = null;
        target.mRyView = null;
        target.mLlWindow = null;
    }
}
