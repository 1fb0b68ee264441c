/*
 * Lists what CartListPresenter needs from a cart screen: parameter maps and action strings for
 * count update, delete and collect beside the inherited list request, plus one result callback per
 * request. Both CartActivityView and CartFragmentView implement it.
 */
package cn.lanmevel.elmsc.cart.view;

import com.moselin.rmlib.mvp.view.DataCallback;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.cart.model.CartEntity;

import java.util.Map;

public interface CartListView extends DataCallback<CartEntity> {
    Map<String,Object> getCartListParameters();
    Map<String,Object> getCountParameters();
    Map<String,Object> getDeleteCartItemParameters();
    Map<String,Object> getCollectParameters();
    void changeTotal(int position,String total);
    void showEdit(int position);
    void showEditDialog();
    String getDelUrlAction();
    String getCountUrlAction();
    String getCollectUrlAction();
    void onDeleteCompleted(ApiResult result);
    void onUpdateCompleted(ApiResult result);
    void onCollectCompleted(ApiResult result);
}
