/*
 * View contract for the store search screen; it adds nothing to DataCallback typed to
 * StoreSearchentity.
 */
package cn.lanmevel.elmsc.home.storeseach.view;

import cn.lanmevel.elmsc.home.storeseach.m.StoreSearchentity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface StoreSearchView extends DataCallback<StoreSearchentity> {

}
