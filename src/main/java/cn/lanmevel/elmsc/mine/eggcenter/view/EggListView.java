/*
 * View contract for paged egg record loading: builds the body for a page number, names the URL
 * action and response class, and receives the result.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import cn.lanmevel.elmsc.mine.eggcenter.m.EggListEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface EggListView extends BaseView{

    Map<String,Object> getParameters(int page);

    void onCompleted(EggListEntity listEntity);

    String getUrlAction();

    Class<EggListEntity> getEClass();
}
