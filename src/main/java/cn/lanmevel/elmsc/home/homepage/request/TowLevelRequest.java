package cn.lanmevel.elmsc.home.homepage.request;

import cn.lanmevel.elmsc.home.homepage.m.TowLevelActivityInfoEntity;
import cn.lanmevel.elmsc.home.homepage.m.TowLevelProductEntity;

import com.moselin.rmlib.mvp.view.BaseDialogHelper;

import java.util.Map;

/**
 * Callbacks for the activity info and product list requests of the second-level page.
 * BaseDialogHelper adds loading, dismiss, onError and getContext.
 */
public interface TowLevelRequest extends BaseDialogHelper {
    Map<String,Object> getActivityInfoParameters();
    String getActivityInfoUrlAction();
    void onActivityInfoCompleted(TowLevelActivityInfoEntity object);
    Class<TowLevelActivityInfoEntity> getActivityInfoClass();
    void onActivityInfoError(int code, String message);

    Map<String,Object> getProductParameters();
    String getProductUrlAction();
    void onProductCompleted(TowLevelProductEntity entity);
    Class<TowLevelProductEntity> getProductClass();
    void onProductError(int code, String message);
}
