/*
 * Callback for the "cate/picList" request. It sends the fragment's current id as the only
 * parameter and shows a progress dialog while loading. On success it passes the parsed
 * CategoryItemEntity to the fragment's refrseh and then closes the dialog. On failure it closes
 * the dialog, logs the message and toasts it. It keeps the context and fragment given at
 * construction.
 */
package cn.lanmevel.elmsc.category.view;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.category.m.CategoryItemEntity;
import cn.lanmevel.elmsc.main.fragment.CategoryFragment;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：  CategoryItemRequest的实现类---> 加载图片和商品的数据
 */
public class CategoryItemCallback implements CategoryItemRequest {

    private Context context;
    private CategoryFragment fragment;

    public CategoryItemCallback(Context context, CategoryFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A new map is built on each call, so the id is read from the fragment every time a
        // request is made rather than fixed at construction.
        Map<String,Object> params = new HashMap<>();
        params.put("id", fragment.getID());
        return params;
    }

    @Override
    public void onCompleted(CategoryItemEntity e) {
        // The order here is the reverse of the drawer callback: the fragment is refreshed first
        // and the dialog closes only after refrseh returns.
        fragment.refrseh(e);
        dismiss();
    }

    @Override
    public String getUrlAction() {
        return "cate/picList";
    }

    @Override
    public Class<CategoryItemEntity> getEClass() {
        return CategoryItemEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onError(int i, String s) {
        dismiss();
        Log.i("错误",s);
        ToastUtils.showLong(getContext(),s);
    }
}
