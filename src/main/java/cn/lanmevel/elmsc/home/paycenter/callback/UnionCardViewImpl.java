/*
 * Fetches the card list for the pay-center activity. The presenter posts to the query-paycard
 * endpoint with no fields. The result goes to updateUnionListData, and errors become a toast. Both
 * outcomes dismiss the progress dialog, although the presenter itself does not call loading.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import android.content.Context;

import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.paycenter.m.CardListEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class UnionCardViewImpl implements UnionCardView {
    private PayCenterActivity mPayCenterActivity;

    public UnionCardViewImpl(PayCenterActivity payCenterActivity) {
        mPayCenterActivity = payCenterActivity;
    }

    /**
     * Returns an empty map rather than null, so the post carries no parameters.
     */
    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public void onCompleted(CardListEntity entity) {
        dismiss();
        mPayCenterActivity.updateUnionListData(entity);
    }

    @Override
    public String getUrlAction() {
        return "/client/seller/burse/query-paycard.do";
    }

    @Override
    public Class<CardListEntity> getEClass() {
        return CardListEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    /**
     * The progress dialog and the toasts are both tied to this activity.
     */
    @Override
    public Context getContext() {
        return mPayCenterActivity;
    }

    @Override
    public void onError(int code, String message) {
        dismiss();
        ToastUtils.showLong(getContext(), message);
    }
}
