/*
 * Callback for the "cate/find1" request that yields a CategoryDrawEntity. loading shows a progress
 * dialog on the stored context. Success closes the dialog and hands the entity to the fragment's
 * fatch. Failure closes the dialog and toasts the message. getParameters returns null rather than
 * a map.
 */
package cn.lanmevel.elmsc.category.view;

import android.content.Context;

import cn.lanmevel.elmsc.category.m.CategoryDrawEntity;
import cn.lanmevel.elmsc.main.fragment.CategoryFragment;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.Map;

public class CategoryDrawCallback implements CategoryDrawRequest {

    private Context context;
    private CategoryFragment fragment;

    public CategoryDrawCallback(Context context, CategoryFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    /** 回调的响应数据 */
    @Override
    public void onCompleted(CategoryDrawEntity e) {
        // The dialog is closed before fatch runs, so it is already gone whatever fatch does.
        dismiss();
        fragment.fatch(e);
    }

    @Override
    public String getUrlAction() {
        return "cate/find1";
    }

    @Override
    public Class<CategoryDrawEntity> getEClass() {
        return CategoryDrawEntity.class;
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

    /**
     * The code i is ignored; only the message string reaches the user.
     */
    @Override
    public void onError(int i, String s) {
        dismiss();
        ToastUtils.showLong(getContext(),s);
    }
}
