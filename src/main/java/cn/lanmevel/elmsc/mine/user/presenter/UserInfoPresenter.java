/*
 * Loads and updates the user's profile. getUserInfo posts the view's parameters and forwards the
 * parsed entity; updateInfo uploads parameters the view builds from a field type and value. Both
 * send failures to the view's onError, and both register their requests with addSubscription.
 */
package cn.lanmevel.elmsc.mine.user.presenter;

import cn.lanmevel.elmsc.mine.user.m.UserManagerEntity;
import cn.lanmevel.elmsc.mine.user.view.UserManagerView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.UploadApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class UserInfoPresenter extends BasePresenter<UploadApi<UserManagerEntity>, UserManagerView> {
    public void getUserInfo() {
        addSubscription(model.post(view.getUrlAction(), view.getParameters(),
                new EntityCallback<>(view.getEClass(), new ResultCallback<UserManagerEntity>() {
                    @Override
                    public void onCompleted(UserManagerEntity entity) {
                        view.onCompleted(entity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onError(code, msg);
                    }
                })));
    }

    /**
     * type and obj are final because the callback below hands them back to the view on success.
     */
    public void updateInfo(final int type, final Object obj) {
        // The view builds both the update endpoint and the parameters from type and obj.
        addSubscription(model.upload(view.getUpdateInfoUrlAction(), view.getParameters(type, obj),
                new EntityCallback<>(view.getEClass(), new ResultCallback<UserManagerEntity>() {
                    @Override
                    public void onCompleted(UserManagerEntity entity) {
                        // The response entity is ignored; the view gets the type and value it
                        // sent, so it applies the local value rather than server data.
                        view.onUpdateInfo(type, obj);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onError(code, msg);
                    }
                })));
    }
}
