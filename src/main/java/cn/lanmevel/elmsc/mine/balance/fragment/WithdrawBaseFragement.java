/*
 * Base fragment for a withdrawal screen that must be hosted by WithdrawActivity. It keeps the host
 * from onAttach, inflates the subclass layout, binds views with ButterKnife, runs initView, and
 * unbinds when the view is destroyed. Subclasses supply the layout and view setup, the request
 * parameters for the two server steps (prepare, then complete), and the success callbacks for each
 * step.
 */
package cn.lanmevel.elmsc.mine.balance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.mine.balance.WithdrawActivity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawBeforeEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawEntity;

import java.util.Map;

public abstract class WithdrawBaseFragement extends Fragment {
    protected WithdrawActivity activity;
    protected View parentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other host; from
        // here on every subclass may use activity.
        this.activity = (WithdrawActivity) context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root element's layout params from the XML are not applied when
        // the view is added to the container.
        View view = inflater.inflate(setLayoutId(), null);
        // Binding must come before initView, because subclasses use the bound fields there.
        ButterKnife.bind(this, view);
        initView();
        this.parentView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the bound view fields are cleared once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * 设置布局
     */
    protected abstract int setLayoutId();

    /**
     * 初始化基本视图
     */
    protected abstract void initView();

    /**
     * 准备提现时，获取相关的参数，用以传递服务器
     *
     * @param isBeforeWithdraw true为准备提现时， false为完成提现时
     * @return 需要post的参数
     */
    public abstract Map<String, Object> getParameters(boolean isBeforeWithdraw);

    /**
     * 准备提现, 并请求服务器成功时回调
     *
     * @param withdrawEntity 准备提现后将服务器响应的信息封装在该对象中
     */
    public abstract void onPrepared(WithdrawBeforeEntity withdrawEntity);

    /**
     * 完成提现，并请求服务器成功时回调
     *
     * @param entity 完成提现后将服务器响应的信息封装在该对象中
     */
    public abstract void onCompleted(WithdrawEntity entity);
}
