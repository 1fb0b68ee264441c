/*
 * The contract between the presenter and the screen: the view supplies the request path, the query
 * parameters and the result class, and receives either the parsed result or an error code and
 * message.
 */
package cn.lanmevel.elmsc.home.businessdistrict.callback;

import cn.lanmevel.elmsc.home.businessdistrict.m.BusinessDistrictEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface BusinessDistrictView extends BaseView {
    Map<String, Object> getBusinessDistrictParameters(int pageNo, double lat, double lon, String city);

    String getBusinessDistrictUrlAction();

    void onBusinessDistrictCompleted(BusinessDistrictEntity businessDistrictEntity);

    Class<BusinessDistrictEntity> getBusinessDistrictClass();

    void onBusinessDistrictError(int _reasoncode, String _reason);
}
