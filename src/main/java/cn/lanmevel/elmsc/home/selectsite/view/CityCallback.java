/*
 * Extends the GaodeBean contract with a second query's action path and completion method.
 */
package cn.lanmevel.elmsc.home.selectsite.view;

import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import com.moselin.rmlib.mvp.view.DataCallback;

public interface CityCallback extends DataCallback<GaodeBean> {
    void CityCompleted(GaodeBean result);

    String getCityUrlAction();
}
