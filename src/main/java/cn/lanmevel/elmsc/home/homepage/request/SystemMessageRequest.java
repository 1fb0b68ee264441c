/*
 * Requests one page of system messages from a fixed URL. The parsed SystemMessageEntity, or the
 * error code and message, is handed back to the SysMessageActivity given to the constructor. That
 * activity is also the Context for the progress dialog that loading shows and dismiss hides.
 */
package cn.lanmevel.elmsc.home.homepage.request;

import android.content.Context;

import cn.lanmevel.elmsc.home.homepage.SysMessageActivity;
import cn.lanmevel.elmsc.home.homepage.m.SystemMessageEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

public class SystemMessageRequest implements DataCallback<SystemMessageEntity> {
    SysMessageActivity activity;
    public SystemMessageRequest(SysMessageActivity activity){
        this.activity=activity;
    }
    @Override
    public Map<String, Object> getParameters() {
        Map<String,Object> map=new HashMap<>();
        // Paging is fixed: every call asks for page 1 with 8 items, so only the first eight
        // messages are fetched.
        map.put("page",1);
        map.put("pageSize",8);
        return map;
    }

    @Override
    public void onCompleted(SystemMessageEntity entity) {
        activity.refresh(entity);

    }

    @Override
    public String getUrlAction() {
        return "/api/optimization/message/system/list";
    }

    @Override
    public Class<SystemMessageEntity> getEClass() {
        return SystemMessageEntity.class;
    }

    @Override
    public void loading() {
        // The dialog is shown and hidden through static ProgressDialogUtils methods, so loading
        // and dismiss act on one shared dialog and are meant to be called as a pair.
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void onError(int code, String message) {
        activity.onError(code,message);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
