/*
 * Connects IntegralPresenter to IntegralActivity: it gives the activity as context, a fixed GET
 * path and IntegralGetEntity as the parse target, and passes a successful result to
 * activity.refresh. onError is not overridden here, so whatever ProgressCallback provides applies
 * to failures.
 */
package cn.lanmevel.elmsc.mine.integral.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.mine.integral.IntegralActivity;
import cn.lanmevel.elmsc.mine.integral.m.IntegralGetEntity;

import java.util.Map;

/**
 * Description :积分页面View
 */
public class IntegralActivityView extends ProgressCallback implements IntegralView{

    private final IntegralActivity activity;

    public IntegralActivityView(IntegralActivity activity){
        this.activity=activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(IntegralGetEntity target) {
        activity.refresh(target);
    }

    @Override
    public String getUrlAction() {
        return "main/menu13/count";
    }

    @Override
    public Class<IntegralGetEntity> getEClass() {
        return IntegralGetEntity.class;
    }
}
