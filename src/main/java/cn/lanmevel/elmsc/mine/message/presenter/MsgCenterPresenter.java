/*
 * Always shows loading, then posts the view's URL action with parameters built from four read
 * times, and hands the parsed MsgCenterEntity or the error code and message to the view.
 */
package cn.lanmevel.elmsc.mine.message.presenter;

import cn.lanmevel.elmsc.mine.message.m.MsgCenterEntity;
import cn.lanmevel.elmsc.mine.message.v.MsgCenterRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * Loads the new-message counts of the four kinds, each counted after its own last read time.
 */
public class MsgCenterPresenter extends BasePresenter<PostApi<MsgCenterEntity>, MsgCenterRequest> {

    public void getMsgCount(long time1, long time2, long time3, long time4) {
        view.loading();
        // The times reach getParameters in the order given, so the caller's order decides which
        // kind each time counts for.
        addSubscription(model.post(view.getUrlAction(), view.getParameters(time1, time2, time3, time4), new EntityCallback<>(view.getEClass(), new ResultCallback<MsgCenterEntity>() {
            @Override
            public void onCompleted(MsgCenterEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
