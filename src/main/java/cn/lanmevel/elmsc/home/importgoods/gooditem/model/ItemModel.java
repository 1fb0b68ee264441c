/*
 * Ties the POST request contract to the goods list result type importitemEntity.
 */
package cn.lanmevel.elmsc.home.importgoods.gooditem.model;

import cn.lanmevel.elmsc.mvp.PostApi;

public interface ItemModel extends PostApi<importitemEntity> {
}
