/*
 * Shows a flash-sale item's details and the actions around it. onCreate inflates the layout, and
 * initData reads skuId and shareId from the launching Intent, then asks the GoodsInfoPresenter for
 * both the item info and its HTML detail. The presenter reports back through
 * onGoodsInfoCompleted/onGoodsInfoError and onGoodsInfoDetailCompleted/onGoodsInfoDetailError.
 * Info success stores goodsEntity, which the click handlers then read, and it starts a countdown
 * when the item is in an active sale. When the countdown ends, and on onRestart, the info is
 * requested again, so the same completion path redraws the page. Scrolling fades the custom title
 * bar in.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.consignment.m.GoodsInfoDetailEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyGoodsDetailsEntity;
import cn.lanmevel.elmsc.home.consignment.presenter.GoodsInfoPresenter;
import cn.lanmevel.elmsc.home.consignment.view.GoodsDetailsPresenter;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.FlowLayout;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsPictureOptionDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.text.DecimalFormat;

/**
 * des:抢购商品详情
 */
@TargetApi(23)
public class PanicBuyGoodsDetailsActivity extends BaseNewActivity implements View.OnScrollChangeListener {


    /**
     * Built in initData and used by onTick to pad each time field to at least two digits: 5 gives
     * "05", while 125 stays "125".
     */
    private DecimalFormat decimalFormat;
    @Bind(R.id.TvPanicBuy)
    TextView TvPanicBuy;

    @Bind(R.id.banner_image)
    SimpleDraweeView banner_image;

    @Bind(R.id.goods_name)
    TextView goods_name;

    @Bind(R.id.goods_price)
    TextView goods_price;

    @Bind(R.id.store_logo)
    SimpleDraweeView store_logo;

    @Bind(R.id.store_name)
    TextView store_name;

    @Bind(R.id.flMarketProgram)
    FlowLayout flMarketProgram;

    @Bind(R.id.goodsDetailsWeb)
    WebView goodsDetailsWeb;

    @Bind(R.id.ll_share)
    LinearLayout ll_share;

    @Bind(R.id.tvActiveTime)
    TextView tvActiveTime;

    @Bind(R.id.tvEnterStore)
    TextView tvEnterStore;

    @Bind(R.id.rl_activity_bg)
    RelativeLayout rl_activity_bg;

    @Bind(R.id.llActivityTime)
    LinearLayout llActivityTime;

    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;

    @Bind(R.id.llLeft)
    LinearLayout llLeft;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    private ShareGoodsPictureOptionDialog mShareOptionDialog;
    /**
     * Stays null until the first info response arrives. The rule and store clicks check it, and
     * they do nothing before then.
     */
    PanicBuyGoodsDetailsEntity goodsEntity;
    private String skuId, shareId = "";
    /**
     * Non-null once any info response with inActivety == 1 has arrived, even when the timer was
     * never started. onStop and onRestart key off this field.
     */
    CountDownTimer countDownTimer;

    @Override
    protected BasePresenter getPresenter() {
        // Delegates to createPresenter, so the presenter field is already assigned when initData
        // casts and calls it.
        return createPresenter();
    }

    @Override
    public View getTitleBar() {
        // Returns null because the layout supplies its own title bar (rlTitle), and onScrollChange
        // recolors that bar.
        return null;
    }

    protected GoodsInfoPresenter createPresenter() {
        // The HttpRequestModel does the requests, and the GoodsDetailsPresenter wraps this
        // activity as the view that receives the results.
        this.presenter = new GoodsInfoPresenter();
        ((GoodsInfoPresenter) this.presenter).setModelView(new HttpRequestModel(), new GoodsDetailsPresenter(this));
        return (GoodsInfoPresenter) this.presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panicbuy_goods_details);
        // The top padding equals the status bar height, so the title bar's content sits below the
        // status bar.
        rlTitle.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 10);
        initData();
    }

    private void initData() {
        // getStringExtra returns null when an extra is missing, so shareId can end up null despite
        // its "" initializer.
        skuId = getIntent().getStringExtra("skuId");
        shareId = getIntent().getStringExtra("shareId");
        decimalFormat = new DecimalFormat("#00");
        ((GoodsInfoPresenter) presenter).getGoodsInfo();
        ((GoodsInfoPresenter) presenter).getGoodsInfoDetail();
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scrollView.setOnScrollChangeListener(this);
    }

    public String getSkuId() {
        return skuId;
    }

    public String getShareId() {
        return shareId;
    }

    public void onGoodsInfoCompleted(PanicBuyGoodsDetailsEntity panicBuyGoodsDetailsEntity) {
        goodsEntity = panicBuyGoodsDetailsEntity;
        ImageLoadUtils.showImage(panicBuyGoodsDetailsEntity.resultObject.picUrl, banner_image);
        goods_name.setText(panicBuyGoodsDetailsEntity.resultObject.name);
        // Prefixes the currency string to the price formatted with exactly two decimals: 9.5
        // becomes "9.50", and 0.5 becomes "0.50".
        goods_price.setText(getString(R.string.rmbString) + new DecimalFormat("#0.00").format(panicBuyGoodsDetailsEntity.resultObject.price));
        ImageLoadUtils.showImage(panicBuyGoodsDetailsEntity.resultObject.storeLogo, store_logo);
        store_name.setText(panicBuyGoodsDetailsEntity.resultObject.storeName);
        // Clearing the chips first keeps a repeated info response (from onFinish or onRestart)
        // from adding a duplicate set.
        flMarketProgram.removeAllViews();
        for (PanicBuyGoodsDetailsEntity.PanicBuyGoodsDetailsData.GoodsActivity2 marketActivity : panicBuyGoodsDetailsEntity.resultObject.activities) {
            addMarketProgramView(marketActivity);
        }

        if (panicBuyGoodsDetailsEntity.resultObject.inActivety == 1) {

            showCountDown(panicBuyGoodsDetailsEntity);
        } else {
            // INVISIBLE rather than GONE keeps the time row's space, so the layout does not shift
            // when the item is not in a sale.
            llActivityTime.setVisibility(View.INVISIBLE);
            rl_activity_bg.setBackgroundResource(R.mipmap.detailed_image_backdropred);
            TvPanicBuy.setText("立即购买");

        }
    }

    public void onGoodsInfoError(int code, String err) {
        // After the toast, the buy, share and store views are disabled and the screen closes.
        ToastUtils.showShort(PanicBuyGoodsDetailsActivity.this, err);
        TvPanicBuy.setClickable(false);
        TvPanicBuy.setBackgroundResource(R.color.color_c6c6c6);
        ll_share.setClickable(false);
        tvEnterStore.setClickable(false);
        finish();
    }

    public void onGoodsInfoDetailCompleted(GoodsInfoDetailEntity goodsInfoDetailEntity) {
        // The detail is an HTML string rendered directly, with no base URL.
        goodsDetailsWeb.loadDataWithBaseURL(null, goodsInfoDetailEntity.resultObject.detail, "text/html", "utf-8", null);
    }

    /**
     * A detail failure is ignored, so the page stays open with an empty web view.
     */
    public void onGoodsInfoDetailError(int code, String err) {
    }

    /**
     * Builds one styled chip per sale activity, showing its desc text: red 13sp text with 10dp/5dp
     * padding and a 7dp left, 10dp top margin.
     */
    private void addMarketProgramView(PanicBuyGoodsDetailsEntity.PanicBuyGoodsDetailsData.GoodsActivity2 marketActivity) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(getResources().getColor(R.color.color_ff2500));
        textView.setBackgroundResource(R.drawable.marketprogram_desc);
        textView.setPadding(ScreenUtils.dip2px(10), ScreenUtils.dip2px(5), ScreenUtils.dip2px(10), ScreenUtils.dip2px(5));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ScreenUtils.dip2px(7), ScreenUtils.dip2px(10), 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(marketActivity.desc);
        flMarketProgram.addView(textView);
    }

    /**
     * One handler serves all four clickable views, and it branches on view id.
     */
    @OnClick({R.id.TvPanicBuy, R.id.ll_share, R.id.tvEnterStore, R.id.tvRule})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tvRule:
                // The rules page opens only after info has loaded, because rulesUrl comes from
                // goodsEntity.
                if (goodsEntity != null)
                    startActivity(new Intent(this, WebViewActivity.class).putExtra("rulesUrl", goodsEntity.resultObject.rulesUrl));
                break;
            case R.id.TvPanicBuy:
                // Buying needs only skuId and shareId from the Intent, not goodsEntity. Users who
                // are not logged in go to login instead.
                if (LoginManager.isLogin())
                    startActivity(new Intent(PanicBuyGoodsDetailsActivity.this, PanicBuyConfirmOrderActivity.class).putExtra("skuId", skuId).putExtra("shareId", shareId));
                else
                    LoginManager.startLogin(PanicBuyGoodsDetailsActivity.this);
                break;
            case R.id.ll_share:
                // Users who are not logged in get a two-button prompt. Only the right button
                // starts login, and return skips the share dialog.
                if (!LoginManager.isLogin()) {
                    final NormalDialog shareIncomeDialog = new NormalDialog(this);
                    shareIncomeDialog.setTitle("以下操作需要登录");
                    shareIncomeDialog.setLeftText("稍后再说");
                    shareIncomeDialog.setRightText("登录");
                    shareIncomeDialog.show();
                    shareIncomeDialog.setButtonClick(new OnDialogButtonClick() {
                        @Override
                        public void onLeftButtonClick() {

                        }

                        @Override
                        public void onRightButtonClick() {
                            LoginManager.startLogin(PanicBuyGoodsDetailsActivity.this);
                        }
                    });
                    return;
                }
                // The share dialog is given the current goodsEntity. Picking the picture option
                // opens a second dialog with setSharePicGoodsInfo(true).
                mShareOptionDialog = new ShareGoodsPictureOptionDialog(this, true);
                mShareOptionDialog.setPanicBuyGoodsEntity(goodsEntity);
                mShareOptionDialog.setShareOptionClick(new ShareGoodsPictureOptionDialog.OnShareOptionClick() {
                    @Override
                    public void onClick(int id) {
                        switch (id) {
                            case R.id.llShareOptionPic:
                                // reopen a fresh dialog in picture-sharing mode
                                mShareOptionDialog = null;
                                if (mShareOptionDialog == null)
                                    mShareOptionDialog = new ShareGoodsPictureOptionDialog(PanicBuyGoodsDetailsActivity.this, true);
                                mShareOptionDialog.setPanicBuyGoodsEntity(goodsEntity);
                                mShareOptionDialog.setSharePicGoodsInfo(true);
                                mShareOptionDialog.show();
                                break;
                        }
                    }
                });
                mShareOptionDialog.show();

                break;
            case R.id.tvEnterStore:
                if (goodsEntity != null)
                    startActivity(new Intent(this, StoreActivity.class).putExtra("storeid", goodsEntity.resultObject.storeId));
                break;
        }


    }

    public void showCountDown(PanicBuyGoodsDetailsEntity panicBuyGoodsDetailsEntity) {
        // activeRemainingTime is in seconds. Multiplying by 1000L gives milliseconds as a long,
        // ticking once per second.
        countDownTimer = new CountDownTimer(panicBuyGoodsDetailsEntity.resultObject.activeRemainingTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into whole days, hours, minutes and seconds.
                // For 90061000 ms this gives 1 day, 1 hour, 1 minute and 1 second, which shows as
                // "25:01:01".
                long days = millisUntilFinished / (1000 * 24 * 60 * 60);
                long hours = (millisUntilFinished - days * (1000 * 24 * 60 * 60)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - days * (1000 * 24 * 60 * 60) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished - days * (1000 * 24 * 60 * 60) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                // days are folded into the hour field
                tvActiveTime.setText(decimalFormat.format(days * 24 + hours) + ":" + decimalFormat.format(minutes) + ":" + decimalFormat.format(seconds));
            }

            @Override
            public void onFinish() {
                ((GoodsInfoPresenter) presenter).getGoodsInfo();
            }
        };
        // A non-positive remaining time builds the timer but never starts it, so the time text
        // keeps its layout default.
        if (panicBuyGoodsDetailsEntity.resultObject.activeRemainingTime > 0)
            countDownTimer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling stops ticks and the end-of-sale fetch while the screen is not visible.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requesting the info again restarts the countdown with the current remaining time.
        if (countDownTimer != null)
            ((GoodsInfoPresenter) presenter).getGoodsInfo();
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // fade the title bar in over the first 500px of scrolling
        if (scrollY < 500) {
            // For example, scrollY 250 gives alpha 127.5, which the int cast truncates to 127, so
            // the bar is about half opaque.
            float alpha = ((float) scrollY / (float) 500) * 255;
            rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 249, 249));
            tvTitle.setTextColor(Color.argb((int) alpha, 3, 3, 3));
        } else {
            // From 500px on, the fixed color resources apply instead of the computed alpha.
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_title_faf9f9));
            tvTitle.setTextColor(getResources().getColor(R.color.color_030303));
        }
    }
}
