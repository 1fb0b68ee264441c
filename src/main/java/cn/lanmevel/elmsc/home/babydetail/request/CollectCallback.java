/*
 * Callback contract for collect calls, returning BabycollectEntity responses.
 */
package cn.lanmevel.elmsc.home.babydetail.request;

import cn.lanmevel.elmsc.home.zuhegoods.m.BabycollectEntity;
import com.moselin.rmlib.mvp.view.DataCallback;

public interface CollectCallback extends DataCallback<BabycollectEntity> {
}
