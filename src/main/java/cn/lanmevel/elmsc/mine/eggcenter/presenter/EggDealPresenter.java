/*
 * Runs three egg transactions, send, accept and cancel, as POST requests; each shows the view's
 * loading dialog, builds its body with view.getParameters, and dismisses the dialog on either
 * outcome before reporting back. Success goes to view.onCompleted with a type code, 1 for send, 2
 * for accept and 3 for cancel, so a single listener can tell the actions apart, while failures
 * reach view.onError unchanged.
 */
package cn.lanmevel.elmsc.mine.eggcenter.presenter;

import cn.lanmevel.elmsc.mine.eggcenter.m.EggDealEntity;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggDealView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * restful交易presenter
 */
public class EggDealPresenter extends BasePresenter<PostApi<EggDealEntity>,EggDealView> {

    /**
     * 转赠
     * @param amount 转赠额度
     * @param phone 接收者账号
     */
    public void sendEgg(int amount, String phone){
        view.loading();
        EntityCallback<EggDealEntity> callback = new EntityCallback<>(view.getEClass(), new ResultCallback<EggDealEntity>() {
            @Override
            public void onCompleted(EggDealEntity dealEntity) {
                view.dismiss();
                view.onCompleted(1,dealEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.dismiss();
                view.onError(code,msg);
            }
        });
        // Only the amount and phone are meaningful here; getParameters leaves out an amount of 0,
        // so sendEgg(5, phone) posts amount 5 with the phone, but sendEgg(0, phone) would post no
        // amount at all.
        addSubscription(model.post(view.getSendUrlAction(),view.getParameters(amount,phone,null),callback));
    }

    /**
     * 领取
     * @param code 兑换码
     */
    public void acceptEgg(String code){
        view.loading();
        EntityCallback<EggDealEntity> callback = new EntityCallback<>(view.getEClass(), new ResultCallback<EggDealEntity>() {
            @Override
            public void onCompleted(EggDealEntity dealEntity) {
                view.dismiss();
                view.onCompleted(2,dealEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.dismiss();
                view.onError(code,msg);

            }
        });
        // Accept passes 0 and null for the unused arguments, so only the code ends up in the body.
        addSubscription(model.post(view.getAcceptUrlAction(),view.getParameters(0,null,code),callback));
    }

    /**
     * 取消订单
     * @param code 兑换码
     */
    public void cancelEgg(String code){
        view.loading();
        EntityCallback<EggDealEntity> callback = new EntityCallback<>(view.getEClass(), new ResultCallback<EggDealEntity>() {
            @Override
            public void onCompleted(EggDealEntity dealEntity) {
                view.dismiss();
                view.onCompleted(3,dealEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.dismiss();
                view.onError(code,msg);
            }
        });
        // Cancel uses the same code-only body as accept, posted to the cancel URL instead.
        addSubscription(model.post(view.getCancledUrlAction(),view.getParameters(0,null,code),callback));
    }
}
