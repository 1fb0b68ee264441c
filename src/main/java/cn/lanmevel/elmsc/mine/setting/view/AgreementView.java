/*
 * View contract for the agreement screen: the shared data callbacks plus a way to build request
 * parameters for a given action.
 */
package cn.lanmevel.elmsc.mine.setting.view;

import cn.lanmevel.elmsc.mine.setting.m.AgreementEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface AgreementView extends DataCallback<AgreementEntity> {
    Map<String,Object> getParameters(int action);
}
