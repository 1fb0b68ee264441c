/*
 * View contract for the egg count request: supplies the URL action and response class and receives
 * the parsed result.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;

import com.moselin.rmlib.mvp.view.BaseView;

public interface EggCountView extends BaseView {

    void onCompleted(EggEntity eggEntity);

    String getUrlAction();

    Class<EggEntity> getEClass();
}
