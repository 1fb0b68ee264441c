/*
 * Generated ButterKnife binder that assigns the tvTabName view of a LoginTabView on bind and
 * clears it on unbind.
 */
package cn.lanmevel.elmsc.login.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

/**
 * @描述: 自动生成，不要修改
 */
public class LoginTabView$$ViewBinder<T extends LoginTabView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when tvTabName is absent from the source, so the layout must
        // contain that id.
        target.tvTabName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTabName, "field 'tvTabName'"), R.id.tvTabName, "field 'tvTabName'");
    }

    @Override
    public void unbind(T target) {
        target.tvTabName = null;
    }
}
