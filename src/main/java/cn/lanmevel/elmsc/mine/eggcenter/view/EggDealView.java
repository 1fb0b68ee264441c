/*
 * View contract for EggDealPresenter: builds request bodies, names the send, accept and cancel URL
 * actions, and receives results tagged with a type code.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import android.support.annotation.Nullable;

import cn.lanmevel.elmsc.mine.eggcenter.m.EggDealEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface EggDealView extends BaseView {

    Map<String,Object> getParameters(int amount, @Nullable String phone, @Nullable String code);

    void onCompleted(int type, EggDealEntity dealEntity);

    String getSendUrlAction();

    String getAcceptUrlAction();

    String getCancledUrlAction();

    Class<EggDealEntity> getEClass();
}
