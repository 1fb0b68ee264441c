/*
 * Connects the bottom-list presenter to HomeFragment. It supplies the request action and paging
 * parameters, shows and hides a progress dialog, and passes results and errors on to the fragment.
 */
package cn.lanmevel.elmsc.home.homebottom.view;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.homebottom.bean.HomeRecyEntity;
import cn.lanmevel.elmsc.main.fragment.HomeFragment;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class HomeBelowViewImpl implements HomeBelowView {

    private Context context;
    private HomeFragment fragment;

    public HomeBelowViewImpl(Context context,HomeFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }


    @Override
    public Map<String, Object> getParameters() {
        // The page number is read from the fragment on every call, so the fragment's current page
        // decides which page is requested; the size is fixed at 10 items.
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("page",fragment.getPage());
        parameters.put("size",10);
        return parameters;
    }

    @Override
    public void onCompleted(HomeRecyEntity entity) {
        dismiss();
        fragment.freshData(entity);
    }

    @Override
    public String getUrlAction() {
        return "main/proList";
    }

    @Override
    public Class<HomeRecyEntity> getEClass() {
        return HomeRecyEntity.class;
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
    public void onError(int code, String msg) {
        // The dialog is dismissed on errors as well as on success, so it closes whichever way the
        // request ends. The message is toasted before the fragment is told about the error.
        dismiss();
        ToastUtils.showLong(getContext(), new String[]{msg});
        fragment.onBottomRvError(code,msg);
        Log.i("看一下",msg);
    }
}
