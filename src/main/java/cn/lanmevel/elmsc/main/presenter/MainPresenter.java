/*
 * Presenter for MainActivity that forwards navigation requests to the MainNavigator model, passing
 * the Context that the ContextView provides; it keeps no state of its own.
 */
package cn.lanmevel.elmsc.main.presenter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import cn.lanmevel.elmsc.main.callback.ContextView;
import cn.lanmevel.elmsc.main.model.MainNavigator;

/**
 * @描述 MainActivity的P
 */
public class MainPresenter extends BasePresenter<MainNavigator, ContextView> {

    /**
     * 跳转到消息中心
     */
    public void startToMessageCenter() {
        model.startToMessageCenter(view.getContext());
    }

    /**
     * 跳转到设置界面
     */
    public void startToSetting() {
        model.startTosetting(view.getContext());
    }
}
