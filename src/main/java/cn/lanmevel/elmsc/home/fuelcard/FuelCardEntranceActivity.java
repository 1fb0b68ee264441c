/*
 * Entry screen for fuel cards that acts as SaleInfoPresenter's callback and asks it for the sale
 * info on creation. It keeps the last usable result in mEntity, and the receive row opens that
 * product and store in GoodsActivity. The recharge and order-list rows need a login, so the wanted
 * target is remembered in mGotoType. It opens at once if the user is logged in, or later when
 * loginSuccess receives a personal_data_change event.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardSaleInfoEntity;
import cn.lanmevel.elmsc.home.fuelcard.presenter.SaleInfoPresenter;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public class FuelCardEntranceActivity extends BaseActivity implements DataCallback<FuelCardSaleInfoEntity> {

    /**
     * Values for mGotoType; 0 means no screen is waiting for a login.
     */
    private static final int GOTO_RECHARGE = 1;
    private static final int GOTO_RECHARGE_LIST = 2;

    private FuelCardSaleInfoEntity mEntity;
    private int mGotoType = 0;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelcard_entrance);
        ((SaleInfoPresenter) presenter).getSaleInfo();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("加油卡");
    }

    /**
     * Builds a new presenter on each call, wired to a GetModel for the sale-info entity and to
     * this activity as its view.
     */
    protected SaleInfoPresenter createPresenter() {
        SaleInfoPresenter presenter = new SaleInfoPresenter();
        presenter.setModelView(new GetModel<FuelCardSaleInfoEntity>(), this);
        return presenter;
    }

    @OnClick({R.id.llReceiveFuelCard, R.id.llFuelCardRecharge, R.id.llRechargeOrderList})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.llReceiveFuelCard:
                // Needs an entity with data and both ids non-empty; before the request succeeds,
                // or if it failed, mEntity is still null and only the toast appears.
                if (mEntity!=null && mEntity.data != null && !TextUtils.isEmpty(mEntity.data.skuId) && !TextUtils.isEmpty(mEntity.data.storeId)) {
                    Intent intent = new Intent(this, GoodsActivity.class);
                    intent.putExtra("prodid", mEntity.data.skuId);
                    intent.putExtra("storeid", mEntity.data.storeId);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(this, "暂无石油卡商品信息");
                }
                break;
            case R.id.llFuelCardRecharge:
                // Set before the login check so loginSuccess knows where to go, and reset to 0
                // once the screen opens, so a later profile change opens nothing. Example: tap
                // recharge while logged out, mGotoType becomes 1, the event arrives after login
                // and FuelCardRechargeActivity opens.
                mGotoType = GOTO_RECHARGE;
                if (!LoginManager.isLogin()) {
                    LoginManager.startLogin(this);
                } else {
                    startActivity(new Intent(this, FuelCardRechargeActivity.class));
                    mGotoType = 0;
                }
                break;
            case R.id.llRechargeOrderList:
                mGotoType = GOTO_RECHARGE_LIST;
                if (!LoginManager.isLogin()) {
                    LoginManager.startLogin(this);
                } else {
                    startActivity(new Intent(this, RechargeOrderActivity.class));
                    mGotoType = 0;
                }
                break;
        }
    }

    @Receive(tag = "personal_data_change")
    public void loginSuccess() {
        // Runs on every personal_data_change event but acts only while a target is pending.
        if (mGotoType == GOTO_RECHARGE) {
            startActivity(new Intent(this, FuelCardRechargeActivity.class));
            mGotoType = 0;
        } else if (mGotoType == GOTO_RECHARGE_LIST) {
            startActivity(new Intent(this, RechargeOrderActivity.class));
            mGotoType = 0;
        }
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(FuelCardSaleInfoEntity entity) {
        // A response without data is ignored, leaving any earlier entity in place.
        if (entity!=null && entity.data != null) {
            mEntity = entity;
        }
    }

    @Override
    public String getUrlAction() {
        return "main/queryRechargeSkuAndStore";
    }

    @Override
    public Class<FuelCardSaleInfoEntity> getEClass() {
        return FuelCardSaleInfoEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(this);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.showShort(this, "获取石油卡信息失败，请退出重试");
    }
}
