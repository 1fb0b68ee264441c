/*
 * Validates a phone and password from the view's parameter map and, if they pass, posts the map
 * through a PostModel to the view's URL action. The parsed LoginEntity or the error goes to the
 * view. The checks run in order: blank phone (-1000, literal text), blank password (-1004), phone
 * not 11 characters or rejected by isMobileNO (-1001), password shorter than 6 (-1005). The first
 * failure is the only one reported, and no request is made.
 */
package cn.lanmevel.elmsc.login.presenter;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.login.m.LoginEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

import rx.Subscription;

/**
 * Description：密码登录
 */
public class PasswordLoginPresenter extends BasePresenter<PostModel<LoginEntity>, DataCallback<LoginEntity>> {


    /**
     * 密码登录
     */
    public void login() {

        // Loading is signalled before validation, so a failed check follows it with onError.
        view.loading();

        Map<String, Object> parameters = view.getParameters();

        // The phone and password entries must be non-null, since toString is called on them.
        if (StringUtils.isBlank(parameters.get("phone").toString())) {
            view.onError(-1000, "您输入的手机号或密码为空");
        } else if (StringUtils.isBlank(parameters.get("password").toString())) {
            view.onError(-1004, view.getContext().getString(R.string.passwordIsNull));
        } else {
            // Example: phone "1381234567" has 10 characters, so it gets -1001 even when the
            // password is valid.
            if (parameters.get("phone").toString().length() == 11 && StringUtils.isMobileNO(parameters.get("phone").toString())) {
                if (parameters.get("password").toString().length() < 6) {
                    // 密码长度小于6，返回一个错误码
                    view.onError(-1005, view.getContext().getString(R.string.passwordIsWrong));
                } else {
                    // 密码登录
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
                    // Handing the subscription to the base presenter lets it track the request.
                    addSubscription(subscribe);
                }
            } else {
                view.onError(-1001, view.getContext().getString(R.string.phoneIsWrong));
            }
        }
    }
}
