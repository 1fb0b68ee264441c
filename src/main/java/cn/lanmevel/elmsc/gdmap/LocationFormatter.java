package cn.lanmevel.elmsc.gdmap;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

/**
 * Turns a location result into one line of text: the address, else the region names, else the
 * coordinates; a failed result gives its error.
 */
public class LocationFormatter {

    public static String getLocationStr(AMapLocation location) {
        if (location == null) {
            return "";
        }
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return "定位失败(" + location.getErrorCode() + ")：" + location.getErrorInfo();
        }
        if (!TextUtils.isEmpty(location.getAddress())) {
            return location.getAddress();
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{location.getProvince(), location.getCity(), location.getDistrict(),
                location.getStreet(), location.getStreetNum()}) {
            if (!TextUtils.isEmpty(part) && sb.indexOf(part) < 0) {
                sb.append(part);
            }
        }
        if (sb.length() > 0) {
            return sb.toString();
        }
        return location.getLongitude() + "," + location.getLatitude();
    }
}
