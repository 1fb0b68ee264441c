/*
 * Posts the view's URL action with parameters the view builds, either default or for a page, and
 * passes the parsed MessageEntity or the error code and message straight to the view; each request
 * is registered through addSubscription.
 */
package cn.lanmevel.elmsc.mine.message.presenter;

import cn.lanmevel.elmsc.mine.message.m.MessageEntity;
import cn.lanmevel.elmsc.mine.message.v.MessageRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * Loads the message list: the first page, or a given page.
 */
public class MessagePresenter extends BasePresenter<PostApi<MessageEntity>, MessageRequest> {

    public void getMsg(boolean showLoading) {
        getMsg(view.getParameters(), showLoading);
    }

    public void getMsg(int page, boolean showLoading) {
        getMsg(view.getParameters(page), showLoading);
    }

    private void getMsg(Map<String, Object> parameters, boolean showLoading) {
        if (showLoading) {
            // Only loading is called here; nothing in this class dismisses it, so closing it falls
            // to the view's onCompleted and onError.
            view.loading();
        }
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<MessageEntity>() {
            @Override
            public void onCompleted(MessageEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
