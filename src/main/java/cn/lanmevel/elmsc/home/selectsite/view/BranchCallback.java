/*
 * The view contract for requests that deliver a FilterIdEntity result.
 */
package cn.lanmevel.elmsc.home.selectsite.view;

import cn.lanmevel.elmsc.home.selectsite.m.FilterIdEntity;
import com.moselin.rmlib.mvp.view.DataCallback;

public interface BranchCallback extends DataCallback<FilterIdEntity> {
}
