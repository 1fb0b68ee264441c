/*
 * Adds to the message centre data callback a parameter builder that takes four timestamp values.
 */
package cn.lanmevel.elmsc.mine.message.v;

import cn.lanmevel.elmsc.mine.message.m.MsgCenterEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface MsgCenterRequest extends DataCallback<MsgCenterEntity> {
    Map<String, Object> getParameters(long time1, long time2, long time3, long time4);
}
