/*
 * Empty-page data: an icon resource, the tip text and a tip colour resource.
 */
package cn.lanmevel.elmsc.base.model;

/**
 * 空白页数据
 */
public class EmptyInfo {
    public int emptyIcon;
    public String tip;
    public int tipColor;
}
