/*
 * Builds paged query parameters for the message list request and hands the results back to the
 * owning MessageActivity. On success it calls the inherited dismiss and passes the MessageEntity
 * to refresh. On failure it shows the server message as a long toast, then calls loadError. The
 * activity also serves as the Context, and the type given at construction goes with every page
 * request.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.mine.message.MessageActivity;
import cn.lanmevel.elmsc.mine.message.m.MessageEntity;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MessagePresenter extends ProgressCallback implements MessageRequest {

    private final MessageActivity activity;
    private int type;


    public MessagePresenter(MessageActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Defaults to page 1 with ten items, so page numbering starts at 1 here.
        return getParameters(1, 10);
    }

    @Override
    public Map<String, Object> getParameters(int page) {
        return getParameters(page, 10);
    }

    @Override
    public Map<String, Object> getParameters(int page, int size) {
        // Each call builds a new map; for example, page 2 yields page=2, size=10 and the stored
        // type.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("page", page);
        parameters.put("size", size);
        parameters.put("type", type);
        return parameters;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.showLong(getContext(), message);
        dismiss();
        activity.loadError();
    }

    @Override
    public void onCompleted(MessageEntity entity) {
        dismiss();
        activity.refresh(entity);
    }

    @Override
    public String getUrlAction() {
        return "user/message/list1";
    }

    @Override
    public Class<MessageEntity> getEClass() {
        return MessageEntity.class;
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
