/*
 * Base for the pay-password step fragments: the host activity is captured on attach, the subclass
 * layout is inflated and bound, then the subclass's initView runs. Subclasses supply the request
 * parameters for their step and react to its result through onCompleted.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.m.UpdatePayPasswordEntity;

import java.util.Map;

/**
 * 修改支付密码的fragment基类
 */
public abstract class UpdatePayPasswordBaseFragment extends Fragment {

    protected UpdatePayPasswordActivity activity;
    protected View parentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means these fragments can only be attached to UpdatePayPasswordActivity; any
        // other host throws ClassCastException here.
        activity = (UpdatePayPasswordActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), null);
        // 将view和控件绑定
        ButterKnife.bind(this, view);
        // initView runs after binding, so subclasses can use their bound fields there; parentView
        // is only set after initView returns.
        initView();
        parentView = view;
        return view;
    }

    /**
     * 设置当前要显示的layout
     */
    protected abstract int setLayoutId();

    protected abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public abstract Map<String, Object> getParameters();

    /*加载完成后调用的接口*/
    public abstract void onCompleted(UpdatePayPasswordEntity updatePayPasswordEntity);
}
