/*
 * Requests the recharge/refuse endpoint for HomeFragment with no parameters, showing a progress
 * dialog with the given Context and forwarding either the entity or the error code and message to
 * the fragment.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardResponseEntity;
import cn.lanmevel.elmsc.main.fragment.HomeFragment;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

public class RefuseRequest implements DataCallback<FuelCardResponseEntity> {
    /**
     * The progress dialog is built from this Context rather than from the fragment.
     */
    private Context mContext;
    private HomeFragment fragment;

    public RefuseRequest(Context context, HomeFragment fragment) {
        mContext = context;
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public void onCompleted(FuelCardResponseEntity entity) {
        fragment.getRefuseDataCompleted(entity);
    }

    @Override
    public String getUrlAction() {
        return "recharge/refuse";
    }

    @Override
    public Class<FuelCardResponseEntity> getEClass() {
        return FuelCardResponseEntity.class;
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
        return mContext;
    }

    @Override
    public void onError(int code, String message) {
        // Unlike the other Request classes here, the full code and message reach the fragment,
        // which decides how to present the failure.
        fragment.getRefuseDataError(code, message);
    }
}
