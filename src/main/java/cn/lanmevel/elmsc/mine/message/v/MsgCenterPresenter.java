/*
 * Requests the message centre summary and passes a successful MsgCenterEntity to
 * MessageCenterActivity.refreshData after calling the inherited dismiss. Its parameters are four
 * timestamps, and the no-argument form sends all four as 0L.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.mine.message.m.MsgCenterEntity;

import java.util.HashMap;
import java.util.Map;

public class MsgCenterPresenter extends ProgressCallback implements MsgCenterRequest {


    MessageCenterActivity activity;

    public MsgCenterPresenter(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        return getParameters(0L, 0L, 0L, 0L);
    }

    @Override
    public void onError(int code, String message) {
        // Only dismiss runs here: unlike MessagePresenter, no toast is shown and the activity is
        // not called.
        dismiss();
    }

    @Override
    public void onCompleted(MsgCenterEntity entity) {
        dismiss();
        activity.refreshData(entity);
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public String getUrlAction() {
        return "user/message/list";
    }

    @Override
    public Class<MsgCenterEntity> getEClass() {
        return MsgCenterEntity.class;
    }

    @Override
    public Map<String, Object> getParameters(long time1, long time2, long time3, long time4) {
        // Values are autoboxed as Long, so 0L goes into the map as a long rather than an int.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("time1", time1);
        parameters.put("time2", time2);
        parameters.put("time3", time3);
        parameters.put("time4", time4);
        return parameters;
    }
}
