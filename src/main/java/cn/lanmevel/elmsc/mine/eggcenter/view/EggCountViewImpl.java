/*
 * Feeds EggCountPresenter the user/egg/count action and the EggEntity class, shows and hides the
 * shared progress dialog, and relays a successful result to an optional OnCountListener.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import android.content.Context;

import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

public class EggCountViewImpl implements EggCountView {

    private Context mContext;

    private OnCountListener mListener;

    public EggCountViewImpl(Context ctx,OnCountListener listener){
        mContext = ctx;
        mListener = listener;
    }


    @Override
    public void onCompleted(EggEntity eggEntity) {
        // The listener may be null, in which case the result is simply dropped.
        if (mListener!=null){
            mListener.onCompleted(eggEntity);
        }
    }

    @Override
    public String getUrlAction() {
        return "user/egg/count";
    }

    @Override
    public Class<EggEntity> getEClass() {
        return EggEntity.class;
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

    }

    /**
     * Receiver of the fetched EggEntity, supplied through the constructor.
     */
    public interface OnCountListener{
        void onCompleted(EggEntity eggEntity);
    }
}
