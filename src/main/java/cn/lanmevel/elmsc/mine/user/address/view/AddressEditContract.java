/*
 * Declares what the address edit presenter needs from its view: a parameter map for each of the
 * three actions and the endpoint for a chosen action, on top of the general data callback.
 */
package cn.lanmevel.elmsc.mine.user.address.view;

import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface AddressEditContract extends DataCallback<AddressEntity> {
    /**
     * Chooses the endpoint that getUrlAction returns.
     */
    enum AddressAction {
        ADD,
        DELETE,
        UPDATE
    }

    Map<String, Object> getAddParameters();

    Map<String, Object> getUpdateParameters();

    Map<String, Object> getDeleteParameters();

    String getUrlAction(AddressAction action);
}
