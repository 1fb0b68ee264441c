/*
 * Supplies IntegralDetailPresenter with the list path, the IntegralEntity result class and paging
 * parameters, and reports back to IntegralDetailActivity. On success it calls dismiss() and then
 * activity.refresh. On failure it shows the server message as a long toast and then calls
 * dismiss().
 */
package cn.lanmevel.elmsc.mine.integral.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.mine.integral.IntegralDetailActivity;
import cn.lanmevel.elmsc.mine.integral.m.IntegralEntity;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Description :积分明细view
 */
public class IntegralDetailActivityView extends ProgressCallback implements IntegralDetailView {
    /**
     * Public, and read on every getParameters call, so changing page or size affects the next
     * request; pages start at 1, with 10 items each by default.
     */
    public int page =1;
    public int size =10;
    private final IntegralDetailActivity activity;

    public IntegralDetailActivityView(IntegralDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A new map is built on each call; with page 2 and size 10 it holds page=2 and size=10.
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",size);
        return params;
    }

    @Override
    public void onError(int error, String message) {
        ToastUtils.showLong(activity,message);
        dismiss();
    }

    @Override
    public void onCompleted(IntegralEntity target) {
        dismiss();
        activity.refresh(target);

    }

    @Override
    public String getUrlAction() {
        return "main/menu13/list";
    }

    @Override
    public Class<IntegralEntity> getEClass() {
        return IntegralEntity.class;
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
