/*
 * Callback contract for the web detail call, typed to BabyWebentity responses.
 */
package cn.lanmevel.elmsc.home.babydetail.request;

import cn.lanmevel.elmsc.home.babydetail.m.BabyWebentity;
import com.moselin.rmlib.mvp.view.DataCallback;

public interface WebDetailCallback extends DataCallback<BabyWebentity> {
}
