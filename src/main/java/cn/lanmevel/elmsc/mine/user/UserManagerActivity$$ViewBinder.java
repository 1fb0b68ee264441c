/*
 * Binds the generated layout's llSetting view onto a UserManagerActivity and clears it again;
 * findRequiredView fails when the id is absent, and the quoted text names the field in that error.
 */
package cn.lanmevel.elmsc.mine.user;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class UserManagerActivity$$ViewBinder<T extends UserManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.llSetting = finder.castView(finder.<View>findRequiredView(source, R.id.llSetting, "field 'llSetting'"), R.id.llSetting, "field 'llSetting'");
    }

    @Override
    public void unbind(T target) {
        target.llSetting = null;
    }
}
