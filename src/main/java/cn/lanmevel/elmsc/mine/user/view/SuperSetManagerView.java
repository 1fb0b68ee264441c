/*
 * Extends the data callback for SuperSetManagerEntity with two int getters, getPayPasswordType and
 * getRealNameType.
 */
package cn.lanmevel.elmsc.mine.user.view;

import cn.lanmevel.elmsc.mine.user.m.SuperSetManagerEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface SuperSetManagerView extends DataCallback<SuperSetManagerEntity>{
    int getPayPasswordType();

    int getRealNameType();
}
