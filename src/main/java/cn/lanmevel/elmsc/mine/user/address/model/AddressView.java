/*
 * Extends the post API for AddressEntity with a parameter check that takes the input map and a
 * Context.
 */
package cn.lanmevel.elmsc.mine.user.address.model;

import android.content.Context;

import cn.lanmevel.elmsc.mvp.PostApi;

import java.util.Map;

public interface AddressView extends PostApi<AddressEntity> {
    String checkParameters(Map<String,Object> parameters, Context context);
}
