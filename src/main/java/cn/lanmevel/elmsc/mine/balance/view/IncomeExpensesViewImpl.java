/*
 * Connects the income and expenses request to IncomeExpensesActivity. It builds paged parameters
 * and names the URL action and entity class. It shows or hides the progress dialog on the
 * activity, passes results to refresh and passes failures to loadError.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import android.content.Context;

import cn.lanmevel.elmsc.mine.balance.IncomeExpensesActivity;
import cn.lanmevel.elmsc.mine.balance.m.IncomeExpensesEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import com.moselin.rmlib.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class IncomeExpensesViewImpl implements IncomeExpensesView {
    private IncomeExpensesActivity mActivity;

    public IncomeExpensesViewImpl(IncomeExpensesActivity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * The keys are page, size and type; for example, type 1, page 2 and size 10 give {page=2,
     * size=10, type=1}.
     */
    @Override
    public Map<String, Object> getParameters(int type, int pageNo, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("size", size);
        map.put("type", type);
        return map;
    }

    @Override
    @Deprecated
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(IncomeExpensesEntity data) {
        mActivity.refresh(data);
    }

    @Override
    public String getUrlAction() {
        return "user/balanceList";
    }

    @Override
    public Class<IncomeExpensesEntity> getEClass() {
        return IncomeExpensesEntity.class;
    }

    /**
     * The activity also serves as the context for the dialog that dismiss later closes.
     */
    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(mActivity);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    /**
     * Errors are logged, and the activity stops its indicator and gives a load-more page back.
     */
    @Override
    public void onError(int code, String error) {
        Logger.w(error);
        mActivity.loadError();
    }
}
