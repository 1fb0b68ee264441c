/*
 * Fixes BaseView's result type to GaodeBean so SitePresenter can deliver site lookup results.
 */
package cn.lanmevel.elmsc.mine.exchange.giftziti.view;

import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;

import com.moselin.rmlib.mvp.view.BaseView;

public interface SiteView extends BaseView<GaodeBean> {
}
