/*
 * Ties the goods list view callbacks to the importitemEntity result type.
 */
package cn.lanmevel.elmsc.home.importgoods.gooditem.view;

import cn.lanmevel.elmsc.home.importgoods.gooditem.model.importitemEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface ItemView extends DataCallback<importitemEntity>{

}
