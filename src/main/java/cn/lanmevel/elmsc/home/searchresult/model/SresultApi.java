/*
 * Fixes PostApi to SresultEntity as the model type for product search.
 */
package cn.lanmevel.elmsc.home.searchresult.model;

import cn.lanmevel.elmsc.home.searchresult.baen.SresultEntity;
import cn.lanmevel.elmsc.mvp.PostApi;

public interface SresultApi extends PostApi<SresultEntity> {
}
