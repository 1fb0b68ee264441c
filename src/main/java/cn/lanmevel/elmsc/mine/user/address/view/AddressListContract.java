/*
 * Adds to the list callback the parameters and endpoints the address-manager presenter needs to
 * change an address's default flag and to delete an address by id.
 */
package cn.lanmevel.elmsc.mine.user.address.view;

import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface AddressListContract extends DataCallback<AddressEntity> {
    Map<String, Object> getUpdateParameters(AddressEntity.AddressData data, boolean isDefault);

    String getUpdateUrlAction();

    Map<String, Object> getDeleteParameters(String id);

    String getDeleteUrlAction();
}
