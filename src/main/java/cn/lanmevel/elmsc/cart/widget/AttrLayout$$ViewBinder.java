/*
 * ButterKnife binder for AttrLayout: bind finds the name TextView and the RadioFeedGroup in source
 * by id and stores them in the target's fields, and unbind clears both fields again.
 */
package cn.lanmevel.elmsc.cart.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.RadioFeedGroup;

public class AttrLayout$$ViewBinder<T extends AttrLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent and names the field in its message, so the
        // inflated layout must contain both ids.
        target.tvAttrName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAttrName, "field 'tvAttrName'"), R.id.tvAttrName, "field 'tvAttrName'"));
        target.rfgAttrs = ((RadioFeedGroup) finder.castView((View) finder.findRequiredView(source, R.id.rfgAttrs, "field 'rfgAttrs'"), R.id.rfgAttrs, "field 'rfgAttrs'"));
    }

    @Override
    public void unbind(T target) {
        target.tvAttrName = null;
        target.rfgAttrs = null;
    }
}
