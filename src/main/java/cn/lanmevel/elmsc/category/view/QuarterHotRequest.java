/*
 * Types the library's DataCallback with QuarterHotEntity, the paged product list response.
 */
package cn.lanmevel.elmsc.category.view;

import cn.lanmevel.elmsc.category.m.QuarterHotEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface QuarterHotRequest extends DataCallback<QuarterHotEntity>{
}
