/*
 * View contract for presenters that need nothing from the view but a Context.
 */
package cn.lanmevel.elmsc.main.callback;

import android.content.Context;

import com.moselin.rmlib.mvp.view.BaseView;

/**
 * @描述 提供上下文的ContextView,供不需要其他操作的P使用
 */
public interface ContextView extends BaseView {
    Context getContext();
}
