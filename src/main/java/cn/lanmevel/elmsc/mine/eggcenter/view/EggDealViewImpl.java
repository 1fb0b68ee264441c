/*
 * Supplies EggDealPresenter with request bodies and the user/egg send, accept and cancel actions,
 * shows and hides the progress dialog, toasts error messages, and on success sends a personal data
 * change message before passing the typed result to an optional OnDealListener.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.lanmevel.elmsc.mine.eggcenter.m.EggDealEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.lorsalix.apllo.Apollo;

import java.util.HashMap;
import java.util.Map;

public class EggDealViewImpl implements EggDealView {

    private Context mContext;

    private OnDealListener mListener;

    /**
     * Without a listener, a successful deal still sends the change message and errors still toast,
     * but nothing else is notified.
     */
    public EggDealViewImpl(Context ctx){
        mContext = ctx;
    }

    public EggDealViewImpl(Context ctx,OnDealListener listener){
        mContext = ctx;
        mListener = listener;
    }

    @Override
    public Map<String, Object> getParameters(int amount, @Nullable String phone, @Nullable String code) {
        // Only meaningful arguments are added: an amount of 0 is skipped, as are a phone or code
        // that StringUtils.isBlank reports as blank, so the 0 that acceptEgg and cancelEgg pass
        // never shows up as an amount key.
        Map<String,Object> params = new HashMap<>();
        if (amount!=0){
            params.put("amount",amount);
        }
        if (!StringUtils.isBlank(phone)){
            params.put("phone",phone);
        }
        if (!StringUtils.isBlank(code)){
            params.put("code",code);
        }
        return params;
    }

    @Override
    public void onCompleted(int type,EggDealEntity dealEntity) {
        // The message is sent before the listener check, so it goes out after every successful
        // deal even when no listener is set.
        Apollo.get().send("personal_data_change");
        if (mListener!=null){
            mListener.onCompleted(type,dealEntity);
        }
    }

    @Override
    public String getSendUrlAction() {
        return "user/egg/send/new";
    }

    @Override
    public String getAcceptUrlAction() {
        return "user/egg/accept";
    }

    @Override
    public String getCancledUrlAction() {
        return "user/egg/send/cancle";
    }

    @Override
    public Class<EggDealEntity> getEClass() {
        return EggDealEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(mContext);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onError(int code,String msg) {
        ToastUtils.showShort(mContext,msg);
    }

    public interface OnDealListener{
        void onCompleted(int type,EggDealEntity dealEntity);
    }
}
