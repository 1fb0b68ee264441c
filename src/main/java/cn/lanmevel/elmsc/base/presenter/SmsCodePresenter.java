/*
 * Validates the phone number from the view and, if it passes, posts the view's parameters to
 * request an SMS code, reporting the parsed SmsEntity or the error back to the view.
 */
package cn.lanmevel.elmsc.base.presenter;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.model.SmsEntity;
import cn.lanmevel.elmsc.base.view.SmsCodeView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 发送验证码过程
 */
public class SmsCodePresenter extends BasePresenter<PostApi<SmsEntity>, SmsCodeView> {

    public void requestCode() {
        // Loading starts before validation, so the view's onError must also end the loading state
        // when validation fails.
        view.loading();
        Map<String, Object> paramsMap = view.getParameters();
        // Blank and malformed numbers are reported with code -1 and a localized message, and no
        // request is made.
        if (StringUtils.isBlank(paramsMap.get("phone").toString())) {
            view.onError(-1, view.getContext().getString(R.string.accountIsNull));
        } else if (!StringUtils.isMobileNO(paramsMap.get("phone").toString())) {
            view.onError(-1, view.getContext().getString(R.string.phoneIsWrong));
        } else {
            // getUrlAction is passed as the URL, and getEClass tells EntityCallback which type to
            // parse the response into.
            addSubscription(model.post(view.getUrlAction(), paramsMap, new EntityCallback<>(view.getEClass(), new ResultCallback<SmsEntity>() {
                @Override
                public void onCompleted(SmsEntity smsEntity) {
                    view.onCompleted(smsEntity);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    view.onError(errorCode, errorMsg);
                }
            })));
        }
    }
}
