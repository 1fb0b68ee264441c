/*
 * Binds DataCallback to CategoryDrawEntity, giving the drawer request a typed callback contract.
 */
package cn.lanmevel.elmsc.category.view;

import cn.lanmevel.elmsc.category.m.CategoryDrawEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface CategoryDrawRequest extends DataCallback<CategoryDrawEntity> {
}
