/*
 * Checks a phone and a code from the view's parameter map, then posts the same map to the view's
 * URL action to log in. The parsed LoginEntity or the error is forwarded to the view. The checks
 * run in order (blank phone, blank code, 11-character phone accepted by isMobileNO, code of at
 * least 6 characters), and the first failure is reported through view.onError without a request.
 */
package cn.lanmevel.elmsc.login.presenter;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.m.LoginEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

import rx.Subscription;

public class CodeLoginPresenter extends BasePresenter<PostApi<LoginEntity>, DataCallback<LoginEntity>> {


    /**
     * 请求登录
     */
    public void requestLogin() {
        view.loading();
        Map<String, Object> parameters = view.getParameters();

        // Both blank cases show the same literal text and differ only by code: -1000 for the phone
        // and -1002 for the code.
        if (StringUtils.isBlank(parameters.get("phone").toString())) {
            view.onError(-1000, "您输入的手机号或验证码为空");
        } else if (StringUtils.isBlank(parameters.get("code").toString())) {
            view.onError(-1002, "您输入的手机号或验证码为空");
        } else {
            if (parameters.get("phone").toString().length() == 11 && StringUtils.isMobileNO(parameters.get("phone").toString())) {
                // A 5-character code stops here with -1003; 6 or more characters go on to the
                // request.
                if (parameters.get("code").toString().length() < 6) {
                    view.onError(-1003, view.getContext().getString(R.string.codeIsWrong));
                } else {
                    Subscription subscribe = model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<LoginEntity>() {
                        @Override
                        public void onCompleted(LoginEntity model) {
                            view.onCompleted(model);
                        }

                        @Override
                        public void onError(int e, String msg) {
                            view.onError(e, msg);
                        }
                    }));

                    // Registering the subscription lets the base presenter manage it.
                    addSubscription(subscribe);
                }
            } else {
                view.onError(-1001, view.getContext().getString(R.string.phoneIsWrong));
            }
        }
    }
}
