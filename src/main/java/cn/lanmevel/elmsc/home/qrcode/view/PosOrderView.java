/*
 * View contract for the POS order lookup; its parameters are built from an order code that the
 * presenter passes in.
 */
package cn.lanmevel.elmsc.home.qrcode.view;

import cn.lanmevel.elmsc.home.qrcode.m.PosOrderEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface PosOrderView extends DataCallback<PosOrderEntity> {
    Map<String, Object> getParameters(String str);

    void onCompleted(PosOrderEntity posOrderEntity);
}
