/*
 * Guide-screen view contract: start an activity by class and supply a Context.
 */
package cn.lanmevel.elmsc.guide.contract;

import android.content.Context;

import com.moselin.rmlib.mvp.view.BaseView;

public interface GuideView extends BaseView {
    void startActivity(Class mClass);
    Context getContext();
}
