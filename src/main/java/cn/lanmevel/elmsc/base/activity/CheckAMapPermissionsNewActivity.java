package cn.lanmevel.elmsc.base.activity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * Base of the screens that locate through gdmap.AMapLocationManager. The subclass builds its own
 * manager and starts locating at create; the manager asks for the location permission first and
 * locates once it is allowed.
 */
public abstract class CheckAMapPermissionsNewActivity<P extends BasePresenter> extends BaseNewActivity<P> {
}
