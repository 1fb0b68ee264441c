/*
 * Fixes the data-callback type for recommended-store results to RcomendStoreEntity.
 */
package cn.lanmevel.elmsc.home.recommend.view;

import cn.lanmevel.elmsc.home.recommend.m.RcomendStoreEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface RecommendView extends DataCallback<RcomendStoreEntity> {
}
