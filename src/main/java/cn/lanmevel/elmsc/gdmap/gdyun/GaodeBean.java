package cn.lanmevel.elmsc.gdmap.gdyun;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of an Amap Yuntu data search (around / local / id): the matching rows of a table.
 */
public class GaodeBean {

    public List<PoiItem> datas;

    /**
     * One table row: a pickup site or store. Serializable, as it travels in an Intent.
     */
    public static class PoiItem implements Serializable {
        public String _id;
        public String _name;
        public String _address;
        public String _distance;
        public String phone;
        public String hour;
    }
}
