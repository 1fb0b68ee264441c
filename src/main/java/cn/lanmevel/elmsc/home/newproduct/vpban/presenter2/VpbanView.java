/*
 * Narrows the library's DataCallback to VpbanEntity results, adding no members.
 */
package cn.lanmevel.elmsc.home.newproduct.vpban.presenter2;

import cn.lanmevel.elmsc.home.newproduct.vpban.m.VpbanEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface VpbanView extends DataCallback<VpbanEntity> {

}
