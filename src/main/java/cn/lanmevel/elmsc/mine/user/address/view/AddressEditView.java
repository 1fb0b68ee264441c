/*
 * Connects the address edit screen to its presenter. It reads the form values from the activity
 * into request maps, names the endpoint for each action and sends replies back to the activity. A
 * successful reply goes to the activity's refresh. Any error, including a local validation
 * message, is shown as a short toast. The general getParameters and getUrlAction return null; the
 * edit presenter uses only the action-specific methods.
 */
package cn.lanmevel.elmsc.mine.user.address.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.mine.user.address.EditAddressActivity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AddressEditView extends ProgressCallback implements AddressEditContract {
    protected final EditAddressActivity activity;

    public AddressEditView(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    /**
     * Hands the reply to the activity's refresh, whether it answered an add, an update or a
     * delete.
     */
    @Override
    public void onCompleted(AddressEntity model) {
        activity.refresh(model);
    }

    @Override
    public String getUrlAction() {
        return null;
    }

    @Override
    public Class<AddressEntity> getEClass() {
        return AddressEntity.class;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.showShort(activity,message);
    }

    /**
     * Builds the add request from the current form values. It has no id, which is what sets it
     * apart from the update map.
     */
    @Override
    public Map<String, Object> getAddParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("detail", activity.getEtAddressDetail());
        parameters.put("isDefault", activity.getCbDefault());
        parameters.put("rName", activity.getEtiConsignee());
        parameters.put("rPhone", activity.getEtiPhone());
        parameters.put("regionCid", activity.getRegionCid());
        parameters.put("regionDid", activity.getRegionDid());
        parameters.put("regionPid", activity.getRegionPid());
        parameters.put("regionSid", activity.getRegionSid());
        parameters.put("zipCode", activity.getZipCode());
        return parameters;
    }

    /**
     * Holds the same fields as the add map, plus the id of the address being edited, read from the
     * activity.
     */
    @Override
    public Map<String, Object> getUpdateParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("detail", activity.getEtAddressDetail());
        parameters.put("id", activity.getId());
        parameters.put("isDefault", activity.getCbDefault());
        parameters.put("rName", activity.getEtiConsignee());
        parameters.put("rPhone", activity.getEtiPhone());
        parameters.put("regionCid", activity.getRegionCid());
        parameters.put("regionDid", activity.getRegionDid());
        parameters.put("regionPid", activity.getRegionPid());
        parameters.put("regionSid", activity.getRegionSid());
        parameters.put("zipCode", activity.getZipCode());
        return parameters;
    }

    /**
     * Deletion sends only the id of the address being edited.
     */
    @Override
    public Map<String, Object> getDeleteParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id", activity.getId());
        return parameters;
    }

    /**
     * Maps each action to its endpoint path. A null action throws NullPointerException at the
     * switch.
     */
    @Override
    public String getUrlAction(AddressAction action) {
        String urlAction = null;
        switch (action) {
            case ADD:
                urlAction = "user/address/add";
                break;
            case DELETE:
                urlAction = "user/address/del";
                break;
            case UPDATE:
                urlAction = "user/address/update";
                break;
        }
        return urlAction;
    }
}
