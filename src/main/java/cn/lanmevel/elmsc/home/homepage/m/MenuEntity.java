/*
 * Home menu response: a list of menu entries, each with a name, an icon, a type and two link
 * targets.
 */
package cn.lanmevel.elmsc.home.homepage.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.io.Serializable;
import java.util.List;

/*
* 首页菜单列表 实体类
* */
public class MenuEntity extends ApiResult implements Serializable {


    public List<MenuItem> resultObject;
    /**
     * Both classes are Serializable, so a whole menu list can go through Java serialization as one
     * value.
     */
    public static class MenuItem implements Serializable{
        public String  name;
        public String icon;
        public int type;
        public String skipUrl;//本地跳转地址
        public String skipUrlWeb; //H5跳转地址
    }



}
