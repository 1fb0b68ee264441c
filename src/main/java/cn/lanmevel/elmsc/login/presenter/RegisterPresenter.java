/*
 * Validates a phone and a verification code from the view's parameter map and posts the map to the
 * view's URL action to register. The resulting VerifyCodeEntity or the error is forwarded to the
 * view. Failures are checked in order (blank phone -1000, blank code -1002, bad phone -1001, code
 * under 6 characters -1003), and the first failure stops the request. No loading call precedes
 * validation, so the view receives only onError or onCompleted.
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
 * Description：注册
 */
public class RegisterPresenter extends BasePresenter<PostApi<VerifyCodeEntity>, DataCallback<VerifyCodeEntity>> {


    /**
     * 注册
     */
    public void register() {

        // The phone and code entries must exist and be non-null, because toString is called on
        // each one.
        Map<String, Object> parameters = view.getParameters();

        if (StringUtils.isBlank(parameters.get("phone").toString())) {
            view.onError(-1000, view.getContext().getString(R.string.accountIsNull));
        } else if (StringUtils.isBlank(parameters.get("code").toString())) {
            view.onError(-1002, view.getContext().getString(R.string.codeIsNull));
        } else {
            // A phone passes only if it has exactly 11 characters and isMobileNO also accepts it;
            // length is tested first.
            if (parameters.get("phone").toString().length() == 11 && StringUtils.isMobileNO(parameters.get("phone").toString())) {
                // For example, code "1234" has 4 characters, so it fails with -1003; "123456"
                // passes.
                if (parameters.get("code").toString().length() < 6) {
                    view.onError(-1003, view.getContext().getString(R.string.codeIsWrong));
                } else {
                    // The map sent is fetched again from the view rather than reusing the local
                    // one.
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
