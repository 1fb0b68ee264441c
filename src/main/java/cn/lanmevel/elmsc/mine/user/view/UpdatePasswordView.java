/*
 * A data callback for UpdatePasswordEntity that adds no methods of its own.
 */
package cn.lanmevel.elmsc.mine.user.view;

import cn.lanmevel.elmsc.mine.user.m.UpdatePasswordEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface UpdatePasswordView extends DataCallback<UpdatePasswordEntity> {
}
