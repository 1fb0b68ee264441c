/*
 * Plain data holder for one city-list row: a display name, a sort key that is compared with the
 * row above to place letter headers, and an optional district list.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.model;

import java.util.List;

public class CityInfo {
    private String CityName,NameSort;
    /**
     * A null or empty list at index 1 makes the adapter show that entry as a plain city row.
     */
    List<String> districtList;

    public String getCityName() {
        return CityName;
    }
    public void setCityName(String cityName) {
        CityName = cityName;
    }
    public String getNameSort() {
        return NameSort;
    }
    public void setNameSort(String nameSort) {
        NameSort = nameSort;
    }

    public List<String> getDistrictList() {
        return districtList;
    }
    public void setDistrictList(List<String> districtList) {
        this.districtList = districtList;
    }
}
