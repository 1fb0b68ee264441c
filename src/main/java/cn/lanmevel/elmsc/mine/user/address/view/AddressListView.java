/*
 * Connects the address-manager screen to its presenter. The list request posts an empty parameter
 * map to the list endpoint. Every successful reply, whether to a list, default-flag or delete
 * request, goes to the activity's refresh before the progress is dismissed. Update and delete
 * parameters are built from a row's address data and id, not from a form.
 */
package cn.lanmevel.elmsc.mine.user.address.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.mine.user.address.AddressManagerActivity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;

import java.util.HashMap;
import java.util.Map;

public class AddressListView extends ProgressCallback implements AddressListContract {
    private final AddressManagerActivity activity;

    public AddressListView(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    /**
     * Returns a new empty map rather than null, so the list request carries no fields.
     */
    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    /**
     * refresh runs before dismiss. Errors go to the inherited onError, which this class does not
     * override.
     */
    @Override
    public void onCompleted(AddressEntity model) {
        activity.refresh(model);
        dismiss();
    }

    @Override
    public String getUrlAction() {
        return "user/address/list";
    }

    @Override
    public Class<AddressEntity> getEClass() {
        return AddressEntity.class;
    }

    /**
     * Copies every field of the shown address and overrides only isDefault, so a change of default
     * resends the whole record.
     */
    @Override
    public Map<String, Object> getUpdateParameters(AddressEntity.AddressData data, boolean isDefault) {
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("detail",data.detail);
        parameters.put("id",data.id);
        parameters.put("isDefault",isDefault);
        parameters.put("rName",data.rName);
        parameters.put("rPhone",data.rPhone);
        parameters.put("regionCid",data.regionCid);
        parameters.put("regionDid",data.regionDid);
        parameters.put("regionPid",data.regionPid);
        parameters.put("regionSid",data.regionSid);
        parameters.put("zipCode",data.zipCode);
        return parameters;
    }

    @Override
    public String getUpdateUrlAction() {
        return "user/address/update";
    }

    /**
     * Builds a map with the id as its only entry.
     */
    @Override
    public Map<String, Object> getDeleteParameters(String id) {
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("id",id);
        return parameters;
    }

    @Override
    public String getDeleteUrlAction() {
        return "user/address/del";
    }
}
