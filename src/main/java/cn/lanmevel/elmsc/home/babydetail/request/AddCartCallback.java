/*
 * Callback contract for add-to-cart calls, typed to AddcartEntity responses.
 */
package cn.lanmevel.elmsc.home.babydetail.request;

import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import com.moselin.rmlib.mvp.view.DataCallback;

public interface AddCartCallback extends DataCallback<AddcartEntity> {
}
