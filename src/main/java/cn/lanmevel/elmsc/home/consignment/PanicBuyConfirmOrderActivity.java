/*
 * Runs the confirm-order screen for a flash-sale item in one of two modes, chosen by the
 * isFromOrderSelfUse extra. In the normal mode it asks the ConsignmentOrderPresenter for an order
 * preview and lets the user pick logistics or store pick-up, a delivery address and the
 * consignment options. It recomputes prices in calculateAll after every change and submits an
 * order that leads to the payment screen. In self-use mode it loads a pick-up preview for
 * orderDetailId and submits a pick-up request whose returnType picks the next screen. Both submit
 * paths and the presenter's completion listener share mNotConfirming, which stops a second request
 * while one is running.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.comfrimorder.presenter.CheckLogisticsPresenter;
import cn.lanmevel.elmsc.home.consignment.view.ConfirmOrderPresenter;
import cn.lanmevel.elmsc.home.consignment.m.OrderCreateEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPickUpPreviewEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPickUpSubmitEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPreviewEntity;
import cn.lanmevel.elmsc.home.consignment.order.PickUpGoodsActivity;
import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.home.consignment.presenter.ConsignmentOrderPresenter;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.user.address.ChooseAddressActivity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.TipDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.text.DecimalFormat;

public class PanicBuyConfirmOrderActivity extends BaseNewActivity {


    /**
     * Request code for ChooseAddressActivity; onActivityResult matches on it.
     */
    public final static int ADDRESS = 2;
    @Bind(R.id.tvLogistics)
    TextView tvLogistics;
    @Bind(R.id.tvArriveStore)
    TextView tvArriveStore;
    @Bind(R.id.llActiveHint)
    RelativeLayout llActiveHint;
    @Bind(R.id.Submit_Order)
    TextView Submit_Order;
    @Bind(R.id.cb_consign_goods)
    LinearLayout cb_consign_goods;
    @Bind(R.id.cb_immediately_consign)
    LinearLayout cb_immediately_consign;
    @Bind(R.id.ziti_position_layout)
    LinearLayout ziti_position_layout;
    @Bind(R.id.ziti_address_name)
    TextView ziti_address_name;
    @Bind(R.id.ziti_address_distant)
    TextView ziti_address_distant;
    @Bind(R.id.ziti_address)
    TextView ziti_address;
    @Bind(R.id.ziti_address_tel)
    TextView ziti_address_tel;
    @Bind(R.id.ziti_address_time)
    TextView ziti_address_time;
    @Bind(R.id.delivery_way)
    TextView delivery_way;
    @Bind(R.id.wuliu_position_layout)
    LinearLayout wuliu_position_layout;
    @Bind(R.id.wuliu_price_tv)
    TextView wuliu_price_tv;
    @Bind(R.id.llTotalCash)
    LinearLayout llTotalCash;
    @Bind(R.id.tvTotalCash)
    TextView tvTotalCash;
    @Bind(R.id.baby_num_totle)
    TextView baby_num_totle;
    @Bind(R.id.baby_price_totle)
    TextView baby_price_totle;
    @Bind(R.id.goods_pic)
    SimpleDraweeView goods_pic;
    @Bind(R.id.goods_name)
    TextView goods_name;
    @Bind(R.id.goods_attri)
    TextView goods_attri;
    @Bind(R.id.goods_price)
    TextView goods_price;
    @Bind(R.id.goods_num)
    TextView goods_num;
    @Bind(R.id.ll_consign_goods)
    LinearLayout ll_consign_goods;
    @Bind(R.id.consign_goods_pic)
    SimpleDraweeView consign_goods_pic;
    @Bind(R.id.consign_goods_name)
    TextView consign_goods_name;
    @Bind(R.id.consign_goods_attri)
    TextView consign_goods_attri;
    @Bind(R.id.consign_goods_price)
    TextView consign_goods_price;
    @Bind(R.id.consign_goods_num)
    TextView consign_goods_num;
    @Bind(R.id.consign_goods_price_all)
    TextView consign_goods_price_all;
    @Bind(R.id.egg_deduction_layout)
    LinearLayout egg_deduction_layout;
    @Bind(R.id.egg_deduction_tv)
    TextView egg_deduction_tv;
    @Bind(R.id.poundage_layout)
    LinearLayout poundage_layout;
    @Bind(R.id.poundage_tv)
    TextView poundage_tv;
    @Bind(R.id.llTotalEgg)
    LinearLayout llTotalEgg;
    @Bind(R.id.tvTotalEgg)
    TextView tvTotalEgg;
    @Bind(R.id.tvConsignment)
    TextView tvConsignment;
    @Bind(R.id.order_address_layout1)
    TextView orderAddressLayout1;
    @Bind(R.id.order_address_layout2)
    LinearLayout orderAddressLayout2;
    @Bind(R.id.order_address_name)
    TextView orderAddressName;
    @Bind(R.id.order_address_tel)
    TextView orderAddressTel;
    @Bind(R.id.order_address_place)
    TextView orderAddressPlace;
    @Bind(R.id.ivAgreement)
    ImageView ivAgreement;
    @Bind(R.id.tvAgreement)
    TextView tvAgreement;
    /**
     * Receiver details shown in the address block, filled from the address picker or the pick-up
     * preview. In self-use mode a non-empty takeDeliveryAddress is what allows a delivery submit.
     */
    String takeDeliveryName;
    String takeDeliveryPhone;
    String takeDeliveryAddress;
    /**
     * Delivery fees from the order preview. dispatchMoneyOne applies to a plain purchase or to
     * immediate consignment. dispatchMoneyThree applies when consignment is chosen without
     * immediate consignment.
     */
    public double dispatchMoneyOne = 0.0;
    public double dispatchMoneyThree = 0.0;
    @Bind(R.id.tvRule)
    TextView tvRule;
    /**
     * True while no submit request is in flight. Both submit methods set it to false before
     * calling the presenter, and the completion listener set up in initViews sets it back, so
     * repeated taps are ignored until the request finishes.
     */
    private boolean mNotConfirming = true;
    private AddressEntity.AddressData mData;
    private String addrId;
    /**
     * Selects self-use mode. It is read once in onCreate, then checked in initViews, OnClick and
     * calculateAll.
     */
    private boolean isFromOrderSelfUse = false;
    /**
     * Read from the intent only in self-use mode; otherwise it stays 0.
     */
    private int orderDetailId;
    private OrderPickUpPreviewEntity orderPickUpPreviewEntity;
    private String agreement = "http://m.shop.example/index.php?app=test&act=purchase_agreement&is_app=1";
    private CheckLogisticsPresenter checkLogisticsPresenter;
    private String skuId;
    private String shareId = "";
    private String logisticsFee;
    /**
     * Changed only by the pick-up preview, so in the normal mode store pick-up is always allowed.
     */
    private int supportShopPickUp = 1;//是否支持到店自提,1：支持 0：不支持
    private String storeId;
    /**
     * Working values copied from the preview responses and recomputed by calculateAll. totalPrice
     * is the bottom total, totalCash is the cash line, and deductibleEgg is the voucher amount
     * left after giveGfd and buyerGfd.
     */
    double goodsPrice = 0;
    int goodsQuantity = 0;
    double consignPrice = 0;
    int consignQuantity = 0;
    double poundageFee = 0;
    int consignEggPrice = 0;
    double totalPrice = 0;
    int deductibleEgg;
    double totalCash;
    /**
     * Null until the normal-mode preview arrives, and postSubmitOrder refuses to submit while it
     * is null.
     */
    private OrderPreviewEntity orderPreviewEntity;

    /**
     * Hands the base class the presenter built by createPresenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("确认订单");
    }

    /**
     * Stores the presenter in the inherited field before returning it. Every later request casts
     * that field back to ConsignmentOrderPresenter, so it must keep that type. The model is an
     * HttpRequestModel, and the view side wraps this activity in ConfirmOrderPresenter; none of
     * the public on...Completed and on...Error methods below is called from inside this class.
     */
    protected ConsignmentOrderPresenter createPresenter() {
        presenter = new ConsignmentOrderPresenter();
        ((ConsignmentOrderPresenter) presenter).setModelView(new HttpRequestModel(), new ConfirmOrderPresenter(this));
        return (ConsignmentOrderPresenter) presenter;
    }


    /**
     * The intent extras are read before initViews, because initViews uses isFromOrderSelfUse,
     * shareId and orderDetailId to choose which requests to send.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panicbuy_confirm_order);
        skuId = getIntent().getStringExtra("skuId");
        shareId = getIntent().getStringExtra("shareId");
        // The current field value, false, serves as the default when the extra is absent.
        isFromOrderSelfUse = getIntent().getBooleanExtra("isFromOrderSelfUse", isFromOrderSelfUse);
        if (isFromOrderSelfUse) {
            orderDetailId = getIntent().getIntExtra("orderDetailId", 0);
        }
        initViews();
        LoginManager.getUserEgg();
    }

    /**
     * Sets the starting state and begins loading. No address is shown yet, logistics delivery is
     * chosen and the agreement is checked, so Submit_Order starts out accepting taps.
     */
    private void initViews() {
        orderAddressLayout1.setVisibility(View.VISIBLE);
        orderAddressLayout2.setVisibility(View.GONE);
        tvLogistics.setSelected(true);
        ivAgreement.setSelected(true);
        // Self-use mode loads the pick-up preview for orderDetailId. Otherwise a non-empty shareId
        // first triggers getShareSend, and the order preview is requested in either case.
        if (isFromOrderSelfUse) {
            ((ConsignmentOrderPresenter) presenter).getOrderPickUpPreview(orderDetailId);
        } else {
            if (!StringUtils.isEmpty(shareId)) {
                ((ConsignmentOrderPresenter) presenter).getShareSend();
            }
            ((ConsignmentOrderPresenter) presenter).getOrderPreview();
        }
        ((ConsignmentOrderPresenter) presenter).setPresentCompleteListener(new BasePresenter.PresentCompleteListener() {
            // Runs when the presenter reports completion, and reopens both submit paths by setting
            // mNotConfirming back to true.
            @Override
            public void onComplete() {
                mNotConfirming = true;
            }
        });


        // Makes the last 15 characters of tvAgreement's text a link coloured with
        // pickerview_timebtn_nor. Tapping it opens WebViewActivity on the agreement page with
        // titleType 1, and updateDrawState removes the underline.
        CharSequence text = tvAgreement.getText();
        SpannableString textSpannable = SpanUtils.getTextSpannable(text, text.length() - 15, text.length(), ContextCompat.getColor(this, R.color.pickerview_timebtn_nor), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(PanicBuyConfirmOrderActivity.this, WebViewActivity.class)
                        .putExtra("rulesUrl", agreement)
                        .putExtra("titleType", 1));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        });
        tvAgreement.setText(textSpannable);
        // A highlight colour of 0 is transparent, so tapping the link leaves no coloured block.
        // LinkMovementMethod is needed for the ClickableSpan to receive taps at all.
        tvAgreement.setHighlightColor(0);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * A single handler for the eight clickable views, dispatched on view id. The four branches
     * that change delivery or consignment end in calculateAll, so the totals follow the selection.
     */
    @OnClick({R.id.wuliu_position_layout, R.id.tvLogistics, R.id.ivAgreement, R.id.tvArriveStore, R.id.Submit_Order, R.id.tvRule, R.id.cb_consign_goods, R.id.cb_immediately_consign})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.cb_consign_goods:
                // Turning consignment off also clears and disables immediate consignment and greys
                // its price text. Turning it on only makes immediate consignment clickable again,
                // without selecting it.
                cb_consign_goods.setSelected(!cb_consign_goods.isSelected());
                if (!cb_consign_goods.isSelected()) {
                    cb_immediately_consign.setSelected(cb_consign_goods.isSelected());
                    cb_immediately_consign.setClickable(cb_consign_goods.isSelected());
                    consign_goods_price_all.setTextColor(getResources().getColor(R.color.color_030303));
                    tvConsignment.setTextColor(getResources().getColor(R.color.color_030303));
                } else {
                    cb_immediately_consign.setClickable(cb_consign_goods.isSelected());
                }
                calculateAll();
                break;
            case R.id.cb_immediately_consign:
                // Immediate consignment changes the text colour, red when selected and dark grey
                // otherwise, and changes which delivery fee calculateAll uses.
                cb_immediately_consign.setSelected(!cb_immediately_consign.isSelected());

                if (cb_immediately_consign.isSelected()) {
                    consign_goods_price_all.setTextColor(getResources().getColor(R.color.color_ff0000));
                    tvConsignment.setTextColor(getResources().getColor(R.color.color_ff0000));
                } else {
                    consign_goods_price_all.setTextColor(getResources().getColor(R.color.color_030303));
                    tvConsignment.setTextColor(getResources().getColor(R.color.color_030303));
                }
                calculateAll();
                break;
            // A user who is not logged in is sent to login instead; otherwise the mode decides
            // which submit path runs.
            case R.id.Submit_Order:
                if (LoginManager.isLogin()) {
                    if (isFromOrderSelfUse) {
                        postOrderPickUpSubmit();
                    } else {
                        postSubmitOrder();
                    }
                } else {
                    LoginManager.startLogin(this);
                }
                break;
            // The picker's result comes back through onActivityResult with request code ADDRESS.
            case R.id.wuliu_position_layout:
                if (LoginManager.isLogin()) {
                    startActivityForResult(new Intent(this, ChooseAddressActivity.class), ADDRESS);
                } else {
                    LoginManager.startLogin(this);
                }
                break;
            // Acts only when logistics is not yet chosen. tvArriveStore is cleared first, using
            // tvLogistics' still-false state, and then tvLogistics is set to true, which keeps the
            // two choices mutually exclusive.
            case R.id.tvLogistics:
                if (!tvLogistics.isSelected()) {
                    ziti_position_layout.setVisibility(View.GONE);
                    wuliu_position_layout.setVisibility(View.VISIBLE);
                    tvArriveStore.setSelected(tvLogistics.isSelected());
                    tvLogistics.setSelected(tvLogistics.isSelected() ? false : true);
                    delivery_way.setText("物流配送");
                    calculateAll();
                }
                break;
            // The agreement toggle makes Submit_Order accept or ignore taps and swaps its
            // background to match.
            case R.id.ivAgreement:
                ivAgreement.setSelected(!ivAgreement.isSelected());
                if (ivAgreement.isSelected()) {
                    Submit_Order.setClickable(true);
                    Submit_Order.setBackgroundResource(R.color.home_good_price);
                } else {
                    Submit_Order.setClickable(false);
                    Submit_Order.setBackgroundResource(R.color.color_c7c7cc);
                }
                break;
            // Store pick-up is refused with a toast when supportShopPickUp is 0. Otherwise it
            // mirrors the logistics branch, clearing tvLogistics before selecting tvArriveStore.
            case R.id.tvArriveStore:
                if (supportShopPickUp == 0) {
                    ToastUtils.showShort(this, "该商品暂不支持到店自提");
                } else {
                    if (!tvArriveStore.isSelected()) {
                        tvLogistics.setSelected(tvArriveStore.isSelected());
                        tvArriveStore.setSelected(tvArriveStore.isSelected() ? false : true);
                        wuliu_position_layout.setVisibility(View.GONE);
                        ziti_position_layout.setVisibility(View.VISIBLE);
                        delivery_way.setText("到店自提");
                        calculateAll();
                    }
                }
                break;
            // Opens the consignment rules URL taken from the order preview, so it relies on that
            // preview having loaded.
            case R.id.tvRule:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("rulesUrl", orderPreviewEntity.resultObject.consignmentRulesUrl));
                break;
        }
    }

    /**
     * Normal-mode submit. It needs the idle state, a loaded preview, and either store pick-up or a
     * non-empty addrId. Without an address it only shows a toast.
     */
    public void postSubmitOrder() {
        if (mNotConfirming && orderPreviewEntity != null) {
            if (selfPickUp() || !StringUtils.isEmpty(addressId())) {
                if (orderPreviewEntity.resultObject.ableConsign == 1) {
                    // When consignment is allowed and chosen but immediate consignment is not, a
                    // dialog asks first. The left button creates the order with the current
                    // choices, and the right button selects both consignment options before
                    // creating it. Every other case creates the order directly.
                    if (cb_consign_goods.isSelected()&&!cb_immediately_consign.isSelected()) {
                        final NormalDialog dialog = new NormalDialog(this);
                        dialog.setTitle("是否将抢购商品寄售");
                        dialog.setLeftText("不寄售");
                        dialog.setRightText("寄售");
                        dialog.setMsg("1、不寄售，商品自用将无法再次寄售\n2、寄售，商品可再次选择寄售或自用");
                        dialog.show();
                        dialog.setButtonClick(new OnDialogButtonClick() {
                            @Override
                            public void onLeftButtonClick() {
                                dialog.dismiss();
                                mNotConfirming = false;
                                ((ConsignmentOrderPresenter) presenter).getOrderCreate();
                            }

                            @Override
                            public void onRightButtonClick() {
                                cb_consign_goods.setSelected(true);
                                cb_immediately_consign.setClickable(true);
                                cb_immediately_consign.setSelected(true);
                                dialog.dismiss();
                                mNotConfirming = false;
                                ((ConsignmentOrderPresenter) presenter).getOrderCreate();
                            }
                        });
                    } else {
                        mNotConfirming = false;
                        ((ConsignmentOrderPresenter) presenter).getOrderCreate();
                    }
                } else {
                    mNotConfirming = false;
                    ((ConsignmentOrderPresenter) presenter).getOrderCreate();
                }
            } else {
                ToastUtils.showShort(this, "请添加收货地址");
            }
        }
    }

    /**
     * These getters expose the screen's state as plain values. buyIn and isConsign report the two
     * consignment options, and selfPickUp reports the store pick-up choice.
     */
    public String getSkuId() {
        return skuId;
    }

    public boolean buyIn() {
        return cb_consign_goods.isSelected();
    }

    public boolean isConsign() {
        return cb_immediately_consign.isSelected();
    }

    public boolean selfPickUp() {
        return tvArriveStore.isSelected();
    }

    public String addressId() {
        return addrId;
    }

    /**
     * Fills the normal-mode screen from the order preview. Prices use the pattern #0.00, so 3.5
     * becomes 3.50 and 0 becomes 0.00. A null resultObject skips everything, which leaves
     * orderPreviewEntity null and blocks submitting.
     */
    public void onOrderPreviewCompleted(OrderPreviewEntity entity) {
        if (entity.resultObject != null) {
            ImageLoadUtils.showImage(entity.resultObject.goods.picUrl, goods_pic);
            goodsPrice = entity.resultObject.goods.price;
            goodsQuantity = entity.resultObject.goods.quantity;
            orderPreviewEntity = entity;
            goods_name.setText(entity.resultObject.goods.name);
            goods_attri.setText(entity.resultObject.goods.specName + ":" + entity.resultObject.goods.specValue);
            goods_price.setText(getString(R.string.rmbString) + new DecimalFormat("#0.00").format(goodsPrice));
            goods_num.setText("x" + goodsQuantity);
            // The total egg row is made visible only here, when giveGfd is positive.
            if (entity.resultObject.giveGfd > 0) {
                llTotalEgg.setVisibility(View.VISIBLE);
                tvTotalEgg.setText(String.valueOf(entity.resultObject.giveGfd));
            }
            dispatchMoneyOne = entity.resultObject.dispatchMoneyOne;
            dispatchMoneyThree = entity.resultObject.dispatchMoneyThree;
            if (entity.resultObject.store != null) {
                ziti_address_name.setText(entity.resultObject.store.name);
                ziti_address.setText("地址：" + entity.resultObject.store.address);
                ziti_address_tel.setText("联系电话：" + entity.resultObject.store.phone);
                ziti_address_time.setText("营业时间：" + entity.resultObject.store.shopHour);
            }
            // A default address with a non-empty id replaces the empty-address hint and sets
            // addrId, which is enough to pass the address check in postSubmitOrder.
            if (entity.resultObject.defaultAddress != null && !StringUtils.isEmpty(entity.resultObject.defaultAddress.addressId)) {
                orderAddressLayout1.setVisibility(View.GONE);
                orderAddressLayout2.setVisibility(View.VISIBLE);
                orderAddressName.setText("收货人：" + entity.resultObject.defaultAddress.name);
                orderAddressTel.setText(entity.resultObject.defaultAddress.phone);
                orderAddressPlace.setText("收货地址：" + entity.resultObject.defaultAddress.address);
                addrId = entity.resultObject.defaultAddress.addressId;
            }
            // Runs only when consignment is allowed. It shows the consignment item, stores its
            // price, quantity and priceEgg for calculateAll, and preselects both consignment
            // options.
            if (entity.resultObject.ableConsign == 1) {
                ll_consign_goods.setVisibility(View.VISIBLE);
                ImageLoadUtils.showImage(entity.resultObject.goodsConsignment.picUrl, consign_goods_pic);
                consign_goods_name.setText(SpanUtils.getSpanBackgroundColor(
                        "活动", getResources().getColor(R.color.color_ff0000),
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.color_484848),
                        entity.resultObject.goodsConsignment.name));

                consign_goods_attri.setText(entity.resultObject.goodsConsignment.specName + ":" + entity.resultObject.goodsConsignment.specValue);
                consignPrice = entity.resultObject.goodsConsignment.price;
                consignQuantity = entity.resultObject.goodsConsignment.quantity;
                consignEggPrice = entity.resultObject.goodsConsignment.priceEgg;
                double consignPriceRmb = entity.resultObject.goodsConsignment.priceConsignment;
                consign_goods_price.setText(getString(R.string.rmbString) + new DecimalFormat("#0.00").format(consignPrice) + "+" + consignEggPrice + "抵用券");
                consign_goods_num.setText("x" + consignQuantity);
                consign_goods_price_all.setText("寄售价：" + getString(R.string.rmbString) + new DecimalFormat("#0.00").format(consignPriceRmb) + "x" + consignQuantity);
                egg_deduction_layout.setVisibility(View.VISIBLE);
                poundage_layout.setVisibility(View.VISIBLE);
                // The starting fee is priceEgg times quantity times gfdRate; for 100, 2 and 0.05
                // that gives 10.0. calculateAll replaces it only when deductibleEgg is positive.
                poundageFee = consignEggPrice * consignQuantity * entity.resultObject.gfdRate;
                cb_consign_goods.setSelected(true);
                cb_immediately_consign.setSelected(true);
                cb_immediately_consign.setClickable(true);
                consign_goods_price_all.setTextColor(getResources().getColor(R.color.color_ff0000));
                tvConsignment.setTextColor(getResources().getColor(R.color.color_ff0000));
            }
            // A non-zero stockStatus only shows stockStatusDesc and does not block the order.
            if (entity.resultObject.stockStatus != 0) {
                ToastUtils.showShort(this, entity.resultObject.stockStatusDesc);
            }
            calculateAll();

        }
    }

    /**
     * A failed preview disables Submit_Order and closes the screen.
     */
    public void onOrderPreviewError(int errCode, String error) {
        ToastUtils.showShort(this, error);
        Submit_Order.setClickable(false);
        Submit_Order.setBackgroundResource(R.color.color_c7c7cc);
        finish();
    }

    /**
     * Recomputes every price line from the stored values. The consignment branch adds the
     * consignment item, its fee and the voucher figures. The other branch covers self-use, with
     * server-supplied strings, and the plain purchase.
     */
    public void calculateAll() {
        if (cb_consign_goods.isSelected()) {

            wuliu_price_tv.setText(getString(R.string.rmbString) + new DecimalFormat("#0.00").format(dispatchMoneyThree));
            // This is the voucher amount not covered by giveGfd and buyerGfd. With priceEgg 100,
            // quantity 2, giveGfd 50 and buyerGfd 30 it is 200 - 80 = 120, so the deduction shows
            // -80, poundageFee becomes 80 * gfdRate and 120 is added to totalCash. If the two
            // amounts reach 200 or more, the deduction shows -200 and poundageFee keeps its
            // earlier value.
            deductibleEgg = consignEggPrice * consignQuantity - orderPreviewEntity.resultObject.giveGfd - orderPreviewEntity.resultObject.buyerGfd;
            if (deductibleEgg > 0) {
                egg_deduction_tv.setText("-" + (orderPreviewEntity.resultObject.giveGfd + orderPreviewEntity.resultObject.buyerGfd));
                poundageFee = (orderPreviewEntity.resultObject.giveGfd + orderPreviewEntity.resultObject.buyerGfd) * orderPreviewEntity.resultObject.gfdRate;
                totalCash = goodsPrice * goodsQuantity + consignPrice * consignQuantity + deductibleEgg;

            } else {
                egg_deduction_tv.setText("-" + consignEggPrice * consignQuantity);
                totalCash = goodsPrice * goodsQuantity + consignPrice * consignQuantity;
            }
            poundage_tv.setText("¥" + new DecimalFormat("#0.00").format(poundageFee));

            tvTotalCash.setText(getString(R.string.rmbString) + new DecimalFormat("#0.00").format(totalCash));

            // Store pick-up blanks the delivery fee and leaves it out of totalPrice. Delivery adds
            // dispatchMoneyThree, or dispatchMoneyOne instead when immediate consignment is
            // selected. Example: goods 10 x 1, consignment 5 x 2, fee 8 and dispatchMoneyOne 6
            // give 34.00, plus deductibleEgg when it is positive.
            if (selfPickUp()) {
                wuliu_price_tv.setText("");
                totalPrice = goodsPrice * goodsQuantity + consignPrice * consignQuantity + poundageFee;

            } else {
                totalPrice = goodsPrice * goodsQuantity + consignPrice * consignQuantity + poundageFee + dispatchMoneyThree;
                if (cb_immediately_consign.isSelected()) {
                    wuliu_price_tv.setText(getString(R.string.rmbString) + new DecimalFormat("#0.00").format(dispatchMoneyOne));
                    totalPrice = goodsPrice * goodsQuantity + consignPrice * consignQuantity + poundageFee + dispatchMoneyOne;
                }
            }
            if (deductibleEgg > 0) {
                totalPrice = totalPrice + deductibleEgg;
            }
            baby_price_totle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm_totle), getString(R.string.rmbString) + new DecimalFormat("#0.00").format(totalPrice))));
            // The item count here is fixed: 3 in this consignment branch and 1 in the
            // plain-purchase branch below.
            baby_num_totle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm), 3)));

        } else {
            // Self-use figures come straight from the pick-up preview. The quantity, logisticsFee
            // and payedMoney are shown as the server gives them, unformatted, and store pick-up
            // shows a total of 0.00.
            if (isFromOrderSelfUse) {
                baby_num_totle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm), orderPickUpPreviewEntity.resultObject.quantity)));
                if (selfPickUp()) {
                    wuliu_price_tv.setText("");
                    baby_price_totle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm_totle), getString(R.string.rmbString) + "0.00")));
                } else {
                    wuliu_price_tv.setText(getString(R.string.rmbString) + orderPickUpPreviewEntity.resultObject.logisticsFee);
                    baby_price_totle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm_totle), getString(R.string.rmbString) + orderPickUpPreviewEntity.resultObject.payedMoney)));
                }
            } else {
                // Plain purchase has no voucher deduction or fee. The cash line is goodsPrice *
                // goodsQuantity, and dispatchMoneyOne is added only for delivery.
                wuliu_price_tv.setText(getString(R.string.rmbString) + new DecimalFormat("#0.00").format(dispatchMoneyOne));
                egg_deduction_tv.setText("0");
                poundage_tv.setText("0.00");
                tvTotalCash.setText(getString(R.string.rmbString) + new DecimalFormat("#0.00").format(goodsPrice * goodsQuantity));
                baby_num_totle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm), 1)));
                if (selfPickUp()) {
                    wuliu_price_tv.setText("");
                    totalPrice = goodsPrice * goodsQuantity;
                } else {
                    totalPrice = goodsPrice * goodsQuantity + dispatchMoneyOne;
                }
                baby_price_totle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm_totle), getString(R.string.rmbString) + new DecimalFormat("#0.00").format(totalPrice))));
            }
        }
    }

    /**
     * Only ADDRESS results are handled. RESULT_OK shows the picked address, stores its id in
     * addrId and stores the receiver details in the takeDelivery fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case ADDRESS:
                    orderAddressLayout1.setVisibility(View.GONE);
                    orderAddressLayout2.setVisibility(View.VISIBLE);
                    mData = data.getParcelableExtra("address_data");

                    takeDeliveryName = mData.rName;
                    takeDeliveryPhone = mData.rPhone;
                    takeDeliveryAddress = mData.getCompleteAddress();
                    orderAddressName.setText("收货人：" + takeDeliveryName);
                    orderAddressTel.setText(takeDeliveryPhone);
                    orderAddressPlace.setText("收货地址：" + takeDeliveryAddress);
                    addrId = mData.id;
                    break;
            }

        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling the picker brings back the empty-address hint and sets addrId to an empty
            // string, which fails the address check in postSubmitOrder. The takeDelivery fields
            // keep their values.
            switch (requestCode) {
                case ADDRESS:
                    orderAddressLayout1.setVisibility(View.VISIBLE);
                    orderAddressLayout2.setVisibility(View.GONE);
                    addrId = "";
                    break;
            }

        }
    }

    /**
     * A created order goes to UnionPayCenterActivity with its code and amount, and this screen
     * closes.
     */
    public void onOrderCreateCompleted(OrderCreateEntity entity) {
        Intent intent = new Intent(this, UnionPayCenterActivity.class);
        intent.putExtra("order", entity.resultObject.orderCode);
        intent.putExtra("priceAll", entity.resultObject.amount);
        startActivity(intent);
        finish();
    }

    public void onOrderCreateError(int errCode, String error) {
        ToastUtils.showShort(this, error);
    }

    /**
     * Fills the self-use screen from the pick-up preview. The unit price and the cash line are
     * hidden, and the store details and supportShopPickUp come from the server. A non-empty
     * takeDeliveryAddress fills the receiver block, while addrId is not touched on this path.
     */
    public void onOrderPickUpPreviewCompleted(OrderPickUpPreviewEntity entity) {
        if (entity.resultObject != null) {
            orderPickUpPreviewEntity = entity;
            ImageLoadUtils.showImage(entity.resultObject.imageUrl, goods_pic);
            goods_name.setMaxLines(2);
            goods_name.setText(entity.resultObject.productName);
            goods_attri.setText(entity.resultObject.saleattrsValues);
            goods_price.setVisibility(View.GONE);
            goods_num.setText("x" + entity.resultObject.quantity);
            logisticsFee = entity.resultObject.logisticsFee;
            wuliu_price_tv.setText(getString(R.string.rmbString) + logisticsFee);
            llTotalCash.setVisibility(View.GONE);
            supportShopPickUp = entity.resultObject.supportShopPickUp;
            ziti_address_name.setText(entity.resultObject.shopName);
            ziti_address.setText("地址：" + entity.resultObject.shopAddress);
            ziti_address_tel.setText("联系电话：" + entity.resultObject.shopPhone);
            ziti_address_time.setText("营业时间：" + entity.resultObject.shopBusinessHours);
            if (!StringUtils.isEmpty(entity.resultObject.takeDeliveryAddress)) {
                orderAddressLayout1.setVisibility(View.GONE);
                orderAddressLayout2.setVisibility(View.VISIBLE);
                takeDeliveryName = entity.resultObject.takeDeliveryName;
                takeDeliveryPhone = entity.resultObject.takeDeliveryPhone;
                takeDeliveryAddress = entity.resultObject.takeDeliveryAddress;
                orderAddressName.setText("收货人：" + takeDeliveryName);
                orderAddressTel.setText(takeDeliveryPhone);
                orderAddressPlace.setText("收货地址：" + takeDeliveryAddress);

            }
            calculateAll();
        }
    }

    /**
     * A failed pick-up preview disables Submit_Order and closes the screen.
     */
    public void onOrderPickUpPreviewError(int errCode, String error) {
        ToastUtils.showShort(this, error);
        Submit_Order.setClickable(false);
        Submit_Order.setBackgroundResource(R.color.color_c7c7cc);
        finish();
    }

    /**
     * returnType 1 opens PickUpGoodsActivity with the pick-up code, and 2 opens
     * PanicBuyPayResultActivity; both first send refresh_consignorder_list through Apollo. 3 opens
     * UnionPayCenterActivity to pay the logistics fee. Any other value opens nothing, and the
     * screen closes in every case.
     */
    public void onOrderPickUpSubmitCompleted(OrderPickUpSubmitEntity entity) {
        switch (entity.resultObject.returnType) {
            case 1:
                Apollo.get().send("refresh_consignorder_list");
                startActivity(new Intent(PanicBuyConfirmOrderActivity.this, PickUpGoodsActivity.class).putExtra("pickUpOrderCode", entity.resultObject.pickUpOrderCode));
                break;
            case 2:
                Apollo.get().send("refresh_consignorder_list");
                startActivity(new Intent(PanicBuyConfirmOrderActivity.this, PanicBuyPayResultActivity.class).putExtra("isSelfUse", true));
                break;
            case 3:
                Intent intent = new Intent(PanicBuyConfirmOrderActivity.this, UnionPayCenterActivity.class);
                intent.putExtra("order", entity.resultObject.pickUpOrderCode);
                intent.putExtra("priceAll", entity.resultObject.pickUpOrderAmount);
                intent.putExtra("isSelfUse", true);
                intent.putExtra("isConsignPayLogisticsFee", true);
                startActivity((intent));
                break;
        }
        finish();
    }

    public void onOrderPickUpSubmitError(int errCode, String error) {
        ToastUtils.showShort(this, error);
    }

    /**
     * Self-use submit. Besides the idle check it needs store pick-up or a non-empty
     * takeDeliveryAddress, and it then shows the pick-up or logistics notice from the preview.
     * Cancel only closes the dialog and leaves mNotConfirming true. Continuing marks a request as
     * in flight and calls getOrderPickUpSubmit.
     */
    public void postOrderPickUpSubmit() {
        if (mNotConfirming) {
            if (selfPickUp() || !StringUtils.isEmpty(getTakeDeliveryAddress())) {
                final TipDialog dialog = new TipDialog(this);
                dialog.setTitle("自用须知");
                dialog.setLeftText("取消");
                dialog.setRightText("继续提交");
                if (selfPickUp()) {
                    dialog.setMsg(orderPickUpPreviewEntity.resultObject.pickUpNotice);
                } else {
                    dialog.setMsg(orderPickUpPreviewEntity.resultObject.logisticsNotice);
                }
                dialog.show();
                dialog.setButtonClick(new OnDialogButtonClick() {
                    @Override
                    public void onLeftButtonClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick() {
                        dialog.dismiss();
                        mNotConfirming = false;
                        ((ConsignmentOrderPresenter) presenter).getOrderPickUpSubmit();
                    }
                });

            } else {
                ToastUtils.showShort(this, "请添加收货地址");
            }
        }
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    /**
     * Returns 1 for store pick-up and 2 for delivery.
     */
    public int getPickUpType() {
        return selfPickUp() ? 1 : 2;
    }

    public String getTakeDeliveryName() {
        return takeDeliveryName;
    }

    public String getTakeDeliveryPhone() {
        return takeDeliveryPhone;
    }

    public String getTakeDeliveryAddress() {
        return takeDeliveryAddress;
    }

    /**
     * Returns null when the intent had no shareId extra, because onCreate overwrites the initial
     * empty string with getStringExtra's result.
     */
    public String getShareUserId() {
        return shareId;
    }
}
