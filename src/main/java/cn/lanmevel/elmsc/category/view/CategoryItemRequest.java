package cn.lanmevel.elmsc.category.view;

import cn.lanmevel.elmsc.category.m.CategoryItemEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 类描述：  用于下载分类Fragment的ItemRequest的数据
 */
public interface CategoryItemRequest extends DataCallback<CategoryItemEntity> {
}
