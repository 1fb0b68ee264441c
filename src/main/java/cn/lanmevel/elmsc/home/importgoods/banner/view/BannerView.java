/*
 * Ties the banner screen's view callbacks to the importbanEntity result type.
 */
package cn.lanmevel.elmsc.home.importgoods.banner.view;

import cn.lanmevel.elmsc.home.importgoods.banner.model.importbanEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface BannerView extends DataCallback<importbanEntity> {
}
