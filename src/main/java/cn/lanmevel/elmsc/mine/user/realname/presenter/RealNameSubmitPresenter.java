/*
 * Sends the real-name submission as an upload of the view's URL action and parameters, then relays
 * the parsed result, or the error code and message, straight back to the view.
 */
package cn.lanmevel.elmsc.mine.user.realname.presenter;

import cn.lanmevel.elmsc.mine.user.realname.m.RealNameSubmitEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.UploadApi;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

public class RealNameSubmitPresenter extends BasePresenter<UploadApi<RealNameSubmitEntity>, DataCallback<RealNameSubmitEntity>> {

    public void getFirstStep() {
        // Upload is used here rather than post, and the view's getEClass supplies the class that
        // EntityCallback parses the reply into.
        addSubscription(model.upload(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<RealNameSubmitEntity>() {
            @Override
            public void onCompleted(RealNameSubmitEntity realNameSubmitEntity) {
                view.onCompleted(realNameSubmitEntity);
            }

            @Override
            public void onError(int i, String s) {
                view.onError(i, s);
            }
        })));
    }
}
