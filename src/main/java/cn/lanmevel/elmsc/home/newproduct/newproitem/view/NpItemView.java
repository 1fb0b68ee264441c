/*
 * Fixes the list presenter's callback view to NpItemEntity results.
 */
package cn.lanmevel.elmsc.home.newproduct.newproitem.view;

import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface NpItemView extends DataCallback<NpItemEntity> {
}
