/*
 * Implements the view contract by building the query map and URL path itself. It forwards results
 * and errors, and hands the activity out as the context. loading and dismiss show and hide the
 * progress dialog through ProgressDialogUtils.
 */
package cn.lanmevel.elmsc.home.businessdistrict.callback;

import android.content.Context;

import cn.lanmevel.elmsc.home.businessdistrict.BusinessDistrictActivity;
import cn.lanmevel.elmsc.home.businessdistrict.m.BusinessDistrictEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class BusinessDistrictViewImpl implements BusinessDistrictView {
    private BusinessDistrictActivity activity;

    public BusinessDistrictViewImpl(BusinessDistrictActivity businessDistrictActivity) {
        activity = businessDistrictActivity;
    }

    @Override
    public Map<String, Object> getBusinessDistrictParameters(int pageNo, double lat, double lon, String city) {
        // Page size is fixed at ten and the page number is passed through as given. For example,
        // pageNo 2, lat 0, lon 0 and city "" produce {pageSize=10, page=2}.
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageSize", 10);
        maps.put("page", pageNo);
        // Coordinates are sent, as strings, only when at least one of them is non-zero. Exactly
        // (0, 0) is treated as having no location.
        if (lat != 0 || lon != 0) {
            maps.put("latitude", String.valueOf(lat));
            maps.put("longitude", String.valueOf(lon));
        }
        // The city key is omitted whenever StringUtils.isEmpty reports the value as empty.
        if (!StringUtils.isEmpty(city)) {
            maps.put("city", city);
        }
        return maps;
    }

    @Override
    public String getBusinessDistrictUrlAction() {
        return "/api/optimization/businessDistrict/local/list";
    }

    @Override
    public void onBusinessDistrictCompleted(BusinessDistrictEntity businessDistrictEntity) {
        activity.onBusinessDistrictCompleted(businessDistrictEntity);
    }

    @Override
    public Class<BusinessDistrictEntity> getBusinessDistrictClass() {
        return BusinessDistrictEntity.class;
    }

    @Override
    public void onBusinessDistrictError(int _reasoncode, String _reason) {
        activity.onBusinessDistrictError(_reasoncode, _reason);
    }

    @Override
    public void onError(int reasonCode, String reason) {

    }

    @Override
    public void loading() {
        // The context is the activity, so the dialog is shown over that screen.
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
