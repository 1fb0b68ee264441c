/*
 * Region data as a three-level tree: provinces hold cities, and cities hold districts, each with
 * id, name, pid and type. getPickerViewText at every level returns the name, which is the label a
 * picker shows for that entry.
 */
package cn.lanmevel.elmsc.mine.exchange.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.ArrayList;

/**
 * 地区NET数据类
 */
public class RegionInfo extends ApiResult {

    /**
     * Picking province i, city j and district k walks data.get(i).list.get(j).list.get(k).
     */
    public ArrayList<Province> data;

    public static class Province {
        public String id;
        public String name;
        public String pid;
        public String type;
        public ArrayList<City> list;

        public String getPickerViewText() {
            return name;
        }
    }

    public static class City {
        public String id;
        public String name;
        public String pid;
        public String type;
        public ArrayList<District> list;

        public String getPickerViewText() {
            return name;
        }
    }

    public static class District {
        public String id;
        public String name;
        public String pid;
        public String type;

        public String getPickerViewText() {
            return name;
        }
    }
}
