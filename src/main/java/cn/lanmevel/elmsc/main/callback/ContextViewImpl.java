/*
 * Supplies MainActivity as the Context for MainPresenter, which uses it to start navigation to the
 * message center and settings screens.
 */
package cn.lanmevel.elmsc.main.callback;

import android.content.Context;

import cn.lanmevel.elmsc.main.MainActivity;

/**
 * @描述 {@link cn.lanmevel.elmsc.main.presenter.MainPresenter}
 */
public class ContextViewImpl implements ContextView {

    private MainActivity activity;

    public ContextViewImpl(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public Context getContext() {
        return activity;
    }
}
