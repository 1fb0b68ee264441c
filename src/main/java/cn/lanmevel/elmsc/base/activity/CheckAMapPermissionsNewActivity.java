package cn.lanmevel.elmsc.base.activity;

import android.os.Bundle;

import cn.lanmevel.elmsc.utils.PermissionUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * Base of the screens that locate through gdmap.AMapLocationManager: asks for the location
 * permission on create. The subclass builds its own manager and starts locating.
 */
public abstract class CheckAMapPermissionsNewActivity<P extends BasePresenter> extends BaseNewActivity<P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtils.requestLocation(this, new Runnable() {
            @Override
            public void run() {
                // Granted: the subclass's location manager can fix a position.
            }
        });
    }
}
