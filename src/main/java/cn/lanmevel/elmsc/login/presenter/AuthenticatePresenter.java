/*
 * Checks a phone and a verification code from the view's parameter map and, if both pass, posts
 * the map to the view's URL action. The parsed VerifyCodeEntity or the error goes back to the
 * view. The checks run in this order: blank phone, blank code, phone format, code length. The
 * first failure is reported through view.onError with its own negative code and a string resource,
 * and then no request is made. The subscription is registered with the base presenter.
 */
package cn.lanmevel.elmsc.login.presenter;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.m.VerifyCodeEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

import rx.Subscription;

/**
 * Description：认证
 */
public class AuthenticatePresenter extends BasePresenter<PostApi<VerifyCodeEntity>, DataCallback<VerifyCodeEntity>> {


    /**
     * 认证
     */
    public void authenticate() {

        // Loading is shown before any check, so a check failure arrives as onError right after
        // loading.
        view.loading();

        Map<String, Object> parameters = view.getParameters();

        // The map must hold non-null phone and code entries, since toString is called on each of
        // them directly.
        String phone = parameters.get("phone").toString();
        String code = parameters.get("code").toString();
        if (StringUtils.isBlank(phone)) {
            view.onError(-1000, view.getContext().getString(R.string.accountIsNull));
        } else if (StringUtils.isBlank(code)) {
            view.onError(-1002, view.getContext().getString(R.string.codeIsNull));
        } else {
            // For example, a 10-digit phone fails the length test and gets -1001, and so does an
            // 11-character string that isMobileNO rejects.
            if (phone.length() == 11 && StringUtils.isMobileNO(phone)) {
                // A code like 12345 (5 characters) gets -1003; any code of 6 or more characters is
                // sent.
                if (code.length() < 6) {
                    view.onError(-1003, view.getContext().getString(R.string.codeIsWrong));
                } else {
                    Subscription subscribe = model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<VerifyCodeEntity>() {
                        @Override
                        public void onCompleted(VerifyCodeEntity model) {
                            view.onCompleted(model);
                        }

                        @Override
                        public void onError(int e, String msg) {
                            view.onError(e, msg);
                        }
                    }));
                    addSubscription(subscribe);
                }
            } else {
                view.onError(-1001, view.getContext().getString(R.string.phoneIsWrong));
            }
        }
    }
}
