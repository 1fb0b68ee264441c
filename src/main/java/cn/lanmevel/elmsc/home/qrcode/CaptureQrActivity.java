/*
 * Runs the in-app code scanner. The camera preview reports each decoded string to resultCallback,
 * which vibrates, stops scanning and passes the string to handleDecode. handleDecode decrypts the
 * text where it can and routes it by prefix to product, shop, cart, pick-up check or cashier
 * payment flows, or shows it as a tip. Three presenters do the network requests, and the public
 * methods such as onAddCartCompleted, Donext and PosOrderCheckCompleted act on the outcomes by
 * opening the next screen or scheduling a scan restart. Scanning resumes only through
 * scheduleScanRestart, which the focus handler and the failure paths call.
 */
package cn.lanmevel.elmsc.home.qrcode;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.consignment.PanicBuyGoodsDetailsActivity;
import cn.lanmevel.elmsc.home.newproduct.NewProductActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.qrcode.m.PosOrderEntity;
import cn.lanmevel.elmsc.home.qrcode.m.QrCodeModelImpl;
import cn.lanmevel.elmsc.home.qrcode.presenter.CartPresenter;
import cn.lanmevel.elmsc.home.qrcode.presenter.GiftPickPresenter;
import cn.lanmevel.elmsc.home.qrcode.presenter.PosOrderPresenter;
import cn.lanmevel.elmsc.home.qrcode.view.CartViewImpl;
import cn.lanmevel.elmsc.home.qrcode.view.GiftPickViewImpl;
import cn.lanmevel.elmsc.home.qrcode.view.PosOrderViewImpl;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;
import cn.lanmevel.elmsc.utils.AppUtils;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.title.CaptureQrTitleBar;

import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.utils.Logger;
import com.yanzhenjie.zbar.camera.CameraPreview;
import com.yanzhenjie.zbar.camera.ScanCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码的界面
 */
public class CaptureQrActivity extends BaseActivity {

    /**
     * Vibration length in milliseconds for a successful read.
     */
    private static final long VIBRATE_DURATION = 200L;

    @Bind(R.id.cpQr)
    CameraPreview mCpQr;
    @Bind(R.id.ivScanLine)
    ImageView mIvScanLine;
    @Bind(R.id.rlCropArea)
    RelativeLayout mRlCropArea;

    /**
     * Kept so the cart-count methods can update the badge on the same title bar that getTitleBar
     * returned.
     */
    private CaptureQrTitleBar mCaptureQrTitleBar;
    private CartPresenter mQrCartPresenter;
    private PosOrderPresenter mPosOrderCheckPresenter;
    private ValueAnimator mScanAnimator;
    /**
     * The pending restart posted on mCpQr, or null when none is scheduled, so stopScan and
     * scheduleScanRestart can remove it before cancelling or replacing it.
     */
    private Runnable startScanRunnable;
    private String ugouerId;
    /**
     * prod and storeId start empty and are filled only by the cart branch of handleDecode, just
     * before addInCart is called; getProd and getStoreId return them.
     */
    private String prod = "";
    private String storeId = "";
    private GiftPickPresenter presenter;
    /**
     * Holds the decoded text of the last scan. Donext builds the pick-up intent from it, and the
     * elmscb branch schedules no restart, so no new scan replaces the value while that check runs.
     */
    private String resultString;
    private boolean isReturnData;

    public String getProd() {
        return prod;
    }

    public String getStoreId() {
        return storeId;
    }

    private View rootview;

    /**
     * Stopping the preview before decoding keeps further reads from arriving while one result is
     * routed; each branch of handleDecode then decides whether to restart.
     */
    private ScanCallback resultCallback = new ScanCallback() {
        @Override
        public void onScanResult(String result) {
            vibrate();
            stopScan();
            handleDecode(result);
        }
    };

    @Override
    protected BasePresenter getPresenter() {
        // Kept in a field because handleDecode calls getUgobind and getQrCheck on it; it pairs a
        // PostModel with a view wrapper around this activity.
        presenter = new GiftPickPresenter();
        presenter.setModelView(new PostModel<>(), new GiftPickViewImpl(this));
        return presenter;
    }


    @Override
    public View getTitleBar() {
        mCaptureQrTitleBar = new CaptureQrTitleBar(this);
        mCaptureQrTitleBar.setTitle("扫码器");
        return mCaptureQrTitleBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        // ButterKnife.bind has to run before mCpQr is used below, since the bound fields are null
        // until then.
        ButterKnife.bind(this);
        rootview = getWindow().getDecorView();
        mQrCartPresenter = new CartPresenter();
        mQrCartPresenter.setModelView(new QrCodeModelImpl(), new CartViewImpl(this));
        // The cart count is requested at start; onGetCartCountCompleted writes result.data into
        // the title-bar badge.
        mQrCartPresenter.getCartCount();
        initPosOrderCheckPresenter();
        // From here on, every decoded string arrives through resultCallback.
        mCpQr.setScanCallback(resultCallback);
    }

    /**
     * The cashier branch of handleDecode uses this presenter, built with a GetModel, to check an
     * order code.
     */
    public void initPosOrderCheckPresenter() {
        mPosOrderCheckPresenter = new PosOrderPresenter();
        mPosOrderCheckPresenter.setModelView(new GetModel<>(), new PosOrderViewImpl(this));
    }


    /**
     * After a cart add, the badge is set to result.data, an "incart" event is sent through Apollo,
     * and a success toast is shown.
     */
    public void onAddCartCompleted(AddcartEntity result) {
        mCaptureQrTitleBar.setCartCount(result.data);
        Apollo.get().send("incart");
        ToastUtils.showShort(this, "成功加入购物车");
    }

    public void onGetCartCountCompleted(AddcartEntity result) {
        mCaptureQrTitleBar.setCartCount(result.data);
    }

    /**
     * The crop area is measured by the time the window gains focus. Its hit rect, in parent
     * coordinates, becomes the scan rect, and with focus held scanning restarts 300 ms later.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Rect rect = new Rect();
        mRlCropArea.getHitRect(rect);
        mCpQr.setScanRect(rect);
        // The animator is built only once, so its travel distance comes from the crop area's
        // height at the first focus change.
        if (mScanAnimator == null) {
            // The line travels from 0 to the crop height minus 25 px. For a 600 px area it moves
            // from 0 to 575 px over 3 s, then reverses, repeating without end.
            int height = mRlCropArea.getMeasuredHeight() - 25;
            mScanAnimator = ObjectAnimator.ofFloat(mIvScanLine, "translationY", 0, height).setDuration(3000);
            mScanAnimator.setInterpolator(new LinearInterpolator());
            mScanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mScanAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }
        // The scan rect and animator are prepared even on focus loss, but animation and scanning
        // start only with focus. Returning from a screen opened by handleDecode therefore restarts
        // scanning here, 300 ms later.
        if (!hasFocus) return;
        mScanAnimator.start();
        scheduleScanRestart(300);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Scanning and any pending restart stop before the activity pauses; the animator is
        // cancelled after super.onPause, and only if it was created.
        stopScan();
        super.onPause();
        if (mScanAnimator != null) mScanAnimator.cancel();
    }

    /**
     * The pending restart is removed first, so a runnable posted earlier cannot start the camera
     * again after this stop.
     */
    private void stopScan() {
        if (startScanRunnable != null) {
            mCpQr.removeCallbacks(startScanRunnable);
            startScanRunnable = null;
        }
        mCpQr.stop();
    }

    /**
     * A pending runnable is removed before a new one is posted, so stopScan can cancel any schedule.
     * mCpQr is checked because the binder nulls it on unbind.
     */
    private void scheduleScanRestart(long delay) {
        if (startScanRunnable != null) mCpQr.removeCallbacks(startScanRunnable);
        startScanRunnable = new Runnable() {
            @Override
            public void run() {
                if (mCpQr != null) {
                    mCpQr.start();
                }
            }
        };
        mCpQr.postDelayed(startScanRunnable, delay);
    }

    /**
     * Asks the system vibrator service for a single pulse of VIBRATE_DURATION.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATE_DURATION);
    }

    /**
     * Decode bar code.
     *
     * @param result bar code.
     */
    public void handleDecode(String result) {
        Logger.i("-----------扫码=" + result);
        // Decryption tries decrypt, then decrypt2, and falls back to the raw text when both throw,
        // so plain bar codes still reach the routing below.
        try {//解密，解密失败处理
            resultString = EncryptUtils.decrypt(result);
        } catch (Exception e) {
            try {//解密，解密失败处理
                resultString = EncryptUtils.decrypt2(result);
            } catch (Exception ee) {
                //未加密的条形码，直接使用原文
                resultString = result;
            }
        }
        // Each branch below leaves the screen, waits on a presenter, or schedules a restart after
        // 1 s. Text that is not empty, not numeric and does not start with a letter matches no
        // branch and leaves scanning stopped until focus returns.
        if (resultString.equals("")) {
            ToastUtils.showShort(this, "扫描失败!");
            scheduleScanRestart(1000L);
        } else if (StringUtils.isNumeric(resultString)) {//扫描条形码
            ToastUtils.showWhitTip(this, "条形码内容", resultString, rootview);
            scheduleScanRestart(1000L);
        } else if (StringUtils.startsWithLetter(resultString)) {
            Logger.e("Str:" + resultString);
            // The first five elmscs_ sub-types parse the JSON object that starts at the first "{"
            // and send a user who is not logged in to login. Those paths schedule no restart (the
            // cart branch aside), so scanning resumes through the focus handler when this window
            // regains focus.
            if (resultString.startsWith("elmscs"))  //跳转二维码
            {
                if (resultString.startsWith("elmscs_gs")) {
                    if (LoginManager.isLogin())  //跳转商品
                    {
                        String json = resultString.substring(resultString.indexOf("{"));
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // ugouerId is stored, readable through getUgouerId, before getUgobind
                            // is called.
                            setUgouerId(jsonObject.getString("ugouerId"));
                            presenter.getUgobind();
                            // The goods screen receives the code's skuId and storeId; this
                            // activity stays open underneath it.
                            Intent intent = new Intent(this, GoodsActivity.class);
                            intent.putExtra("prodid", jsonObject.getString("skuId"));
                            intent.putExtra("storeid", jsonObject.getString("storeId"));
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginManager.startLogin(this);
                    }
                } else if (resultString.startsWith("elmscs_gas")) {
                    if (LoginManager.isLogin())  //跳转分享商品
                    {
                        String json = resultString.substring(resultString.indexOf("{"));
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            setUgouerId(jsonObject.getString("ugouerId"));
                            presenter.getUgobind();
                            // Shared-goods codes open NewProductActivity with a fixed name, menu
                            // id 1600, and the code's type as source.
                            Intent intent = new Intent(this, NewProductActivity.class);
                            intent.putExtra("name", "分享商品");
                            intent.putExtra("menuid", 1600);
                            intent.putExtra("source", jsonObject.getString("type"));
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginManager.startLogin(this);
                    }
                } else if (resultString.startsWith("elmscs_gwc")) {
                    if (LoginManager.isLogin())  //添加到购物车
                    {
                        String json = resultString.substring(resultString.indexOf("{"));
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String prodid = jsonObject.getString("skuId");
                            storeId = jsonObject.getString("storeId");
                            // prod is skuId^1^skuId, so skuId "88" gives "88^1^88"; storeId is set
                            // alongside it before addInCart.
                            prod = prodid + "^" + 1 + "^" + prodid;
                            mQrCartPresenter.addInCart();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Scanning restarts after 1 s whether or not the JSON parsed, since the
                        // user stays on this screen.
                        scheduleScanRestart(1000L);
                    } else {
                        LoginManager.startLogin(this);
                    }
                } else if (resultString.startsWith("elmscs_shop")) //跳转店铺
                {
                    if (LoginManager.isLogin())
                    {
                        String json = resultString.substring(resultString.indexOf("{"));
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String storeid = jsonObject.getString("storeId");
                            Intent intent = new Intent(this, StoreActivity.class);
                            intent.putExtra("storeid", storeid);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginManager.startLogin(this);
                    }
                } else if (resultString.startsWith("elmscs_cashier"))  //收银台扫码支付
                {
                    if (LoginManager.isLogin())  //收银台扫码支付
                    {
                        String json = resultString.substring(resultString.indexOf("{"));
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String orderCode = jsonObject.getString("orderCode");
                            // The payAmount value is not kept, but getDouble throws JSONException
                            // when it is missing or not a number, which skips the order check.
                            jsonObject.getDouble("payAmount");
                            // Scanning stays stopped during the check; PosOrderCheckCompleted and
                            // PosOrderCheckError below either leave the screen or restart
                            // scanning.
                            mPosOrderCheckPresenter.posOrderCheck(orderCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LoginManager.startLogin(this);
                    }
                } else if (AppUtils.isPkgInstalled(this, "com.elmsc.seller")) {
                    final NormalDialog dialog = new NormalDialog(this);
                    dialog.setTitle("请使用商家版App进行扫码操作");
                    dialog.setLeftText("启动");
                    dialog.setRightText("取消");
                    dialog.show();
                    dialog.setButtonClick(new OnDialogButtonClick() {
                        @Override
                        public void onLeftButtonClick() {
                            // Launching the seller app also closes the scanner.
                            AppUtils.doStartAppPackageName(CaptureQrActivity.this, "com.elmsc.seller");
                            finish();
                        }

                        @Override
                        public void onRightButtonClick() {
                        }
                    });
                } else {
                    final NormalDialog dialog = new NormalDialog(this);
                    dialog.setTitle("请下载商家版App进行扫码操作");
                    dialog.setLeftText("下载");
                    dialog.setRightText("取消");
                    dialog.show();
                    dialog.setButtonClick(new OnDialogButtonClick() {
                        @Override
                        public void onLeftButtonClick() {
                            // The download choice opens LoadActivity and closes the scanner, while
                            // cancel schedules a scan restart.
                            startActivity(new Intent(CaptureQrActivity.this, LoadActivity.class));
                            finish();
                        }

                        @Override
                        public void onRightButtonClick() {
                            scheduleScanRestart(1000L);
                        }
                    });
                }
            } else if (resultString.startsWith("elmscb"))  //跳转二维码验证
            {
                // The decoded pick-up code stays in resultString for Donext, and scanning stays
                // stopped while getQrCheck runs.
                setResultString(resultString);
                presenter.getQrCheck();
            } else if (resultString.startsWith("http://") && resultString.contains("&app=consignment")) {
                //跳转抢购商品
                if (resultString.contains("&skuId")) {
                    String skuId = resultString.substring(resultString.indexOf("&skuId=") + 7, resultString.length());
                    String shareId = resultString.substring(resultString.indexOf("shareId=") + 8, resultString.indexOf("&app"));
                    // An empty skuId, as when the text ends with "&skuId=", shows the raw text and
                    // restarts scanning.
                    if (skuId.length() <= 0) {
                        ToastUtils.showWhitTip(this, "二维码内容", resultString, rootview);
                        scheduleScanRestart(1000L);
                    } else {
                        startActivity(new Intent(this, PanicBuyGoodsDetailsActivity.class).putExtra("skuId", skuId).putExtra("shareId", shareId));
                        finish();
                    }
                } else {
                    ToastUtils.showWhitTip(this, "二维码内容", resultString, rootview);
                    scheduleScanRestart(1000L);
                }
            } else {
                ToastUtils.showWhitTip(this, "二维码内容", resultString, rootview);
                scheduleScanRestart(1000L);
            }

        }
    }

    public String getResultString() {
        return resultString;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public String getUgouerId() {
        return ugouerId;
    }

    public void setUgouerId(String ugouerId) {
        this.ugouerId = ugouerId;
    }

    /**
     * Status 1 opens GiftPickActivity with the scanned code and typeorder 3 and closes the
     * scanner. Any other status shows an expired-code tip and restarts scanning after 1 s.
     */
    public void Donext(GiftPickEntity entity) {
        if (entity.data.status == 1) {
            startActivity(new Intent(this, GiftPickActivity.class).putExtra("order", resultString).putExtra("typeorder", 3));
            finish();
        } else {
            ToastUtils.showWhitTip(this, "改提货码已失效/已过期", "请提供有效二维码", rootview);
            scheduleScanRestart(1000L);
        }
    }

    public void qrfail() {
        // Resumes scanning after 1 s so that a failed check does not leave the camera stopped.
        scheduleScanRestart(1000L);
    }


    /**
     * 扫码验证完成
     *
     * @param response 验证商品信息返回
     */
    public void PosOrderCheckCompleted(PosOrderEntity response) {
        // The payment screen receives the order code, the pay amount and unionPay 1, and the
        // scanner then closes.
        Intent intent = new Intent(this, PayCenterActivity.class);
        intent.putExtra("order", response.resultObject.orderCode);
        intent.putExtra("priceAll", response.resultObject.payAmount);
        intent.putExtra("unionPay", 1);
        startActivity(intent);
        finish();
    }


    /**
     * 扫码验证失败 / 二维码为不可用状态
     */
    public void PosOrderCheckError(int code, String msg) {
        final NormalDialog dialog = new NormalDialog(this,true);
        dialog.setOneText(getString(R.string.sure));
        dialog.setMsg(msg);
        dialog.show();
        // Both buttons dismiss the dialog and resume scanning after 1 s.
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
                dialog.dismiss();
                scheduleScanRestart(1000L);
            }

            @Override
            public void onRightButtonClick() {
                dialog.dismiss();
                scheduleScanRestart(1000L);
            }
        });
    }

}
