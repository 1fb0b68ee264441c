/*
 * Ties the GET request contract to the banner result type importbanEntity.
 */
package cn.lanmevel.elmsc.home.importgoods.banner.model;

import cn.lanmevel.elmsc.mvp.GetApi;

public interface BannerModel extends GetApi<importbanEntity> {
}
