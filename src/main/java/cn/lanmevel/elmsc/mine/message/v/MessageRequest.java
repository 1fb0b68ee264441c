/*
 * Adds paged parameter builders, by page alone or by page and size, to the message list data
 * callback.
 */
package cn.lanmevel.elmsc.mine.message.v;

import cn.lanmevel.elmsc.mine.message.m.MessageEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface MessageRequest extends DataCallback<MessageEntity> {

    Map<String, Object> getParameters(int page);

    Map<String, Object> getParameters(int page, int size);
}
