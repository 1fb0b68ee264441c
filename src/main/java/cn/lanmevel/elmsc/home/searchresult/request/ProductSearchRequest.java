/*
 * Binds DataCallback to SresultEntity, so product search callbacks get a typed page of products.
 */
package cn.lanmevel.elmsc.home.searchresult.request;

import cn.lanmevel.elmsc.home.searchresult.baen.SresultEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface ProductSearchRequest extends DataCallback<SresultEntity> {
}
