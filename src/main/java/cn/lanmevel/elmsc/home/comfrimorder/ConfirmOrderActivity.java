/*
 * Drives the order-confirmation screen. It reads the chosen goods from the launching Intent and
 * builds the product strings its requests need. It then lets the user pick delivery or one of two
 * pickup modes before submitting. onCreate runs initIntentData, which wires three presenters and
 * starts the check request. checkLoginstic fills the address block and either lays out a gift
 * order at once or requests pricing, whose data getPreOrderInfoCompleted turns into the mode and
 * totals. The chosen mode lives in isDispatch plus addrId or branchId, which the submit click
 * checks before calling a presenter. fatch, fatchgift and deletecomplete then move on to payment
 * or pickup, and the address and site screens report back through onActivityResult.
 */
package cn.lanmevel.elmsc.home.comfrimorder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.home.babydetail.adapter.BabytalkAdapter;
import cn.lanmevel.elmsc.home.babydetail.m.CartGoods;
import cn.lanmevel.elmsc.home.comfrimorder.presenter.CheckLogisticsPresenter;
import cn.lanmevel.elmsc.home.comfrimorder.presenter.ConfirmOrderPresenter;
import cn.lanmevel.elmsc.home.comfrimorder.presenter.PreOrderPresenter;
import cn.lanmevel.elmsc.home.comfrimorder.presenter2.CheckLogisticsViewImpl;
import cn.lanmevel.elmsc.home.comfrimorder.presenter2.ConfirmOrderViewImpl;
import cn.lanmevel.elmsc.home.comfrimorder.presenter2.PreOrderInfoViewImpl;
import cn.lanmevel.elmsc.home.comfrimorder.m.CheckLogisticsEntity;
import cn.lanmevel.elmsc.home.comfrimorder.m.ComfrimEntity;
import cn.lanmevel.elmsc.home.comfrimorder.m.PreOrderInfoEntity;
import cn.lanmevel.elmsc.home.goodslist.GoodsListActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.selectsite.SelectsiteActivity;
import cn.lanmevel.elmsc.mine.eggcenter.presenter.EggCountPresenter;
import cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity;
import cn.lanmevel.elmsc.mine.user.address.ChooseAddressActivity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.third.pickerview.view.TimePickerView;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsalix.apllo.Apollo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Each annotated field names a view in activity_confirm_order.
     * ConfirmOrderActivity$$ViewBinder assigns them all and nulls them on unbind, so they hold no
     * views before binding or after unbinding.
     */
    @Bind(R.id.wuliu_tv)
    TextView wuliuTv;
    @Bind(R.id.wangdian_tv)
    TextView wangdianTv;
    @Bind(R.id.wuliu_price_layout)
    RelativeLayout wuliuPriceLayout;
    @Bind(R.id.order_address_layout1)
    TextView orderAddressLayout1;
    @Bind(R.id.order_address_name)
    TextView orderAddressName;
    @Bind(R.id.order_address_tel)
    TextView orderAddressTel;
    @Bind(R.id.order_address_place)
    TextView orderAddressPlace;
    @Bind(R.id.order_address_layout2)
    LinearLayout orderAddressLayout2;
    @Bind(R.id.order_address_jump)
    ImageView orderAddressJump;
    @Bind(R.id.tv_location_state)
    TextView tvLocationState;
    @Bind(R.id.ziti_location_jump)
    TextView zitiLocationJump;
    @Bind(R.id.ziti_address_name)
    TextView zitiAddressName;
    @Bind(R.id.ziti_address_distant)
    TextView zitiAddressDistant;
    @Bind(R.id.ziti_address)
    TextView zitiAddress;
    @Bind(R.id.ziti_address_tel)
    TextView zitiAddressTel;
    @Bind(R.id.ziti_address_time)
    TextView zitiAddressTime;
    @Bind(R.id.ziti_position_layout)
    LinearLayout zitiPositionLayout;
    @Bind(R.id.order_goods_pic)
    SimpleDraweeView orderGoodsPic;
    @Bind(R.id.order_goods_name)
    TextView orderGoodsName;
    @Bind(R.id.order_goods_price)
    TextView orderGoodsPrice;
    @Bind(R.id.order_goods_num)
    TextView orderGoodsNum;
    @Bind(R.id.single_goods_layout)
    RelativeLayout singleGoodsLayout;
    @Bind(R.id.more_recycler)
    RecyclerView moreRecycler;
    @Bind(R.id.more_goods_layout)
    LinearLayout moreGoodsLayout;
    @Bind(R.id.etMessage)
    EditText etMessage;
    @Bind(R.id.baby_num_totle)
    TextView babyNumTotle;
    @Bind(R.id.baby_price_totle)
    TextView babyPriceTotle;
    /**
     * Clicking SubmitOrder is the only path in this class to the submit requests; see the
     * Submit_Order case in onClick.
     */
    @Bind(R.id.Submit_Order)
    TextView SubmitOrder;
    @Bind(R.id.delivery_way)
    TextView deliveryWay;
    @Bind(R.id.wuliu_position_layout)
    LinearLayout wuliuPositionLayout;
    @Bind(R.id.more_goods)
    TextView moreGoods;
    @Bind(R.id.order_goods_attri)
    TextView orderGoodsAttri;
    @Bind(R.id.ziti_address_detail)
    LinearLayout zitiAddressDetail;
    @Bind(R.id.wuliu_price_tv)
    TextView wuliuPriceTv;
    @Bind(R.id.wuliu_text)
    TextView wuliuText;
    @Bind(R.id.wuliu_price)
    TextView wuliuPrice;
    @Bind(R.id.store_tv)
    TextView storeTv;
    @Bind(R.id.choose_type)
    LinearLayout chooseType;
    @Bind(R.id.ziti_jump)
    LinearLayout zitiJump;
    @Bind(R.id.date_tv)
    TextView dateTv;
    @Bind(R.id.date_image)
    ImageView dateImage;
    @Bind(R.id.arrive_date_layout)
    LinearLayout arriveDateLayout;
    @Bind(R.id.egg_deduction_tv)
    TextView eggDeductionTv;
    @Bind(R.id.egg_deduction_layout)
    LinearLayout eggDeductionLayout;
    @Bind(R.id.poundage_tv)
    TextView poundageTv;
    @Bind(R.id.poundage_layout)
    LinearLayout poundageLayout;
    @Bind(R.id.tvTotalCash)
    TextView mTvTotalCash;
    @Bind(R.id.llTotalCash)
    LinearLayout mLlTotalCash;
    /**
     * Shown only for a single goods item whose marketing flag is set and whose marketing text is
     * not blank.
     */
    @Bind(R.id.order_goods_giveEggDescFromMarketing)
    TextView order_goods_giveEggDescFromMarketing;
    @Bind(R.id.llTotalEgg)
    LinearLayout llTotalEgg;
    /**
     * Made visible only when the pricing data reports a marketing total above zero.
     */
    @Bind(R.id.tvTotalEgg)
    TextView tvTotalEgg;
    /**
     * Built in checkLoginstic with no trailing comma and appended with +=. For example, items
     * (A,2,X) and (B,1,Y) give A^2^X,B^1^Y.
     */
    private String preOrderProd = "";//下单商品id^商品数量^商品属性id，拼接成字符串以逗号隔开
    private Myrefreshview mMyrefreshview;

    public String getPreOrderProd() {
        return preOrderProd;
    }

    //地址，配送时间
    private String addrId;           //配送地址id,物流配送地址
    /**
     * Set either from the first goods item's storeId (store pickup) or from the site picker's
     * result. The submit click requires it to be non-blank whenever isDispatch is false.
     */
    private String branchId;         //门店id,上门自提门店地址
    /**
     * Holds the yyyy-MM-dd text last chosen in the date picker. It stays null until a date is
     * picked.
     */
    private String picktime;
    /**
     * True after choosing wuliu_tv and false after either pickup choice. It decides which id the
     * submit click checks and whether freight is added to the shown total.
     */
    private boolean isDispatch;    //是否物流配送
    private String prod;        //商品id^商品数量^属性id
    /**
     * Read from the Intent. The value 2 marks a gift order, which skips pricing and uses the gift
     * submit. The value 3 makes a successful submit also request cart deletion. It stays 0 when
     * the extra is absent.
     */
    private int typegoods;

    /**
     * Freight shown in the delivery labels. It is fixed at 12.0 for gift orders and otherwise
     * copied from dispatchMoney. An exact 0.00 is labelled as free.
     */
    public double Dispatchprice;      //运费
    /**
     * Goods total without freight: payedCash plus payedFee from pricing, or 0 for a gift order.
     * Freight is added on top only while delivery is selected.
     */
    private double pricetotlesell;

    /**
     * Touched only by its getter and setter; nothing else in this class reads or writes it.
     */
    private int eggType;

    //是否是礼品
    private boolean isGift;


    public int getEggType() {
        return eggType;
    }

    public void setEggType(int eggType) {
        this.eggType = eggType;
    }

    /**
     * Copied from the Intent only when the extra is nonzero; otherwise it stays 0.
     */
    private int index;
    /**
     * One storeId^id entry per item, each followed by a comma (for example S1^A,S1^B,). It is
     * exposed through getCartprod.
     */
    private String cartprod;    //购物车id拼接

    /**
     * Holds the last address returned by ChooseAddressActivity.
     */
    private AddressEntity.AddressData mData;

    private CheckLogisticsPresenter checkLogisticsPresenter;
    private ConfirmOrderPresenter submitpresenter;
    private PreOrderPresenter mPreOrderInfoPresenter;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: RETURN_CODE
     * for SelectsiteActivity and ADDRESS for ChooseAddressActivity.
     */
    public static final int RETURN_CODE = 1;
    public static final int ADDRESS = 2;

    /**
     * Comes from the Intent's list extra. Many layout steps and getters read element 0, so the
     * list must hold at least one item.
     */
    private ArrayList<CartGoods> goodsList;     //商品数据
    /**
     * The site picked in SelectsiteActivity. Its _id becomes branchId.
     */
    private GaodeBean.PoiItem siteBean;

    /**
     * Replaced in onCreate by the Intent's source extra, which is null when that extra is absent.
     */
    private String source = "";

    public String getSource() {
        return source;
    }

    /**
     * Starts with the store toggle visible and wangdian hidden. getPreOrderInfoCompleted may swap
     * the two by store type.
     */
    private void initStoreView() {
        storeTv.setVisibility(View.VISIBLE);
        wangdianTv.setVisibility(View.GONE);
    }

    /**
     * Must run before anything reads goodsList or the presenters. onCreate calls it right after
     * setContentView.
     */
    private void initIntentData() {
        // 0 doubles as the missing-extra default, so an explicit 0 extra is treated the same as no
        // extra.
        if (getIntent().getIntExtra("typegoods", 0) != 0) {
            this.typegoods = getIntent().getIntExtra("typegoods", 0);
            setTypegoods(typegoods);
        }
        if (getIntent().getIntExtra("index", 0) != 0) {
            this.index = getIntent().getIntExtra("index", 0);
            setIndex(index);
        }
        // The extra is cast unchecked to ArrayList<CartGoods>, so the sender must put exactly that
        // type.
        if (getIntent().getSerializableExtra("list") != null) {
            goodsList = (ArrayList<CartGoods>) getIntent().getSerializableExtra("list");
        }
        // A prod taken from the Intent here is replaced a few lines below, when goodSb becomes
        // prod.
        if (getIntent().getStringExtra("prod") != null) {
            this.prod = getIntent().getStringExtra("prod");
            setProd(prod);
        }
        // Each presenter gets its own PostModel and a view wrapper built around this activity. The
        // getCheckResult call below depends on this wiring already being in place.
        checkLogisticsPresenter = new CheckLogisticsPresenter();
        checkLogisticsPresenter.setModelView(new PostModel<>(), new CheckLogisticsViewImpl(this));
        submitpresenter = new ConfirmOrderPresenter();
        submitpresenter.setModelView(new PostModel<>(), new ConfirmOrderViewImpl(this));
        mPreOrderInfoPresenter = new PreOrderPresenter();
        mPreOrderInfoPresenter.setModelView(new PostModel<>(), new PreOrderInfoViewImpl(this));
        // Both strings keep a trailing comma. Two items from store S give cartprod S^A,S^B, and
        // prod A^2^X,B^1^Y, with a comma at the end of each.
        StringBuffer cartSb = new StringBuffer();
        StringBuffer goodSb = new StringBuffer();
        for (CartGoods bean : goodsList) {
            String cartPro = bean.storeId + "^" + bean.id;
            cartSb.append(cartPro + ",");//购物车商店id+商品的ID
            String pro = bean.id + "^" + bean.goodsNum + "^" + bean.idMain;
            goodSb.append(pro + ",");//商品ID+商品个数+属性ID
        }
        cartprod = cartSb.toString();
        prod = goodSb.toString();
        // This is the screen's first request. checkLoginstic, which fills the address and then
        // requests pricing, handles the check data.
        checkLogisticsPresenter.getCheckResult();       //获取配送地址部分的数据
    }

    /**
     * Pull-to-refresh reruns only the check request. Load-more is refused by returning false
     * below.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        checkLogisticsPresenter.getCheckResult();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Shows the same fixed toast whatever requestCode or message is passed.
     */
    public void onError(int requestCode, String message) {
        ToastUtils.showShort(this, "获取默认收货地址失败");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        // Read before initIntentData. getSource returns it.
        source = getIntent().getStringExtra("source");
        // Order matters here. initIntentData builds goodsList and the presenters, initStoreView
        // sets the toggle defaults, and initTimePicker creates pvTime, which the
        // arrive_date_layout click needs.
        initIntentData();
        initStoreView();
        initTimePicker();
    }

    /**
     * buildEggPresenter returns null here, so the base class gets no presenter unless a subclass
     * overrides buildEggPresenter.
     */
    @Override
    protected com.moselin.rmlib.mvp.presenter.BasePresenter getPresenter() {
        return buildEggPresenter();
    }

    protected EggCountPresenter buildEggPresenter() {
        return null;
    }

    @Override
    public View getTitleBar() {
        // The title bar's back arrow goes through the same confirm dialog as the hardware back
        // key.
        return createTitleBar().setTitle("确认订单").setLeftDrawable(R.mipmap.icon_return).setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnOnclick();
            }
        });
    }

    /**
     * Leaves the screen only through the right button, which calls finish. The left button's
     * handler is empty.
     */
    public void ReturnOnclick() {
        final NormalDialog builder;
        builder = new NormalDialog(this);
        builder.setTitle("好货不等人，想好再做决定~");
        builder.setLeftText("考虑一下");
        builder.setRightText("去意已决");
        builder.show();
        builder.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
            }

            @Override
            public void onRightButtonClick() {
                finish();
            }
        });
    }


    /**
     * One handler serves the eight ids the binder wires. Each of the three mode toggles first
     * calls hitView to reset everything, then shows its own section and rewrites the shown total.
     */
    @OnClick({R.id.Submit_Order, R.id.wuliu_tv, R.id.wangdian_tv, R.id.store_tv, R.id.wuliu_position_layout, R.id.ziti_location_jump, R.id.more_goods, R.id.arrive_date_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Submit_Order:/*提交订单*/
                // The id that must be present depends on the mode: addrId for delivery, branchId
                // for pickup. A blank id only shows a toast and sends nothing.
                if (isDispatch()) {
                    //物流配送
                    if (!StringUtils.isBlank(getAddrId())) {
                        // typegoods 2 goes to the gift submit; any other value goes to the normal
                        // submit.
                        if (getTypegoods() == 2) {
                            submitpresenter.getgiftSubmitData();
                        } else {
                            submitpresenter.getSubmitData();
                        }
                    } else {
                        ToastUtils.showShort(this, "请完善地址");
                    }
                } else {
                    //自提
                    if (!StringUtils.isBlank(getBranchId())) {
                        if (getTypegoods() == 2) {
                            submitpresenter.getgiftSubmitData();
                        } else {
                            submitpresenter.getSubmitData();
                        }
                    } else {
                        ToastUtils.showShort(this, "请完善地址");
                    }
                }
                break;
            // Delivery adds freight to the total. For example, goods 102 with freight 10 shows
            // 112.
            case R.id.wuliu_tv:      //点击物流配送
                hitView();
                wuliuTv.setTextColor(getResources().getColor(R.color.home_good_price));
                wuliuTv.setBackgroundResource(R.drawable.order_buton_down);
                wuliuPriceLayout.setVisibility(View.VISIBLE);
                wuliuPositionLayout.setVisibility(View.VISIBLE);
                orderAddressJump.setVisibility(View.VISIBLE);
                zitiAddressDetail.setVisibility(View.GONE);
                deliveryWay.setText(wuliuTv.getText());
                wuliuPriceTv.setVisibility(View.VISIBLE);
                arriveDateLayout.setVisibility(View.GONE);
                // An exact compare with 0.00 picks the free label. Any nonzero freight gets the
                // price text and highlight colour.
                if (Dispatchprice == 0.00) {
                    wuliuText.setText("快递  免邮");
                    wuliuPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(Dispatchprice));
                    wuliuPriceTv.setText("快递 免邮");
                } else {
                    wuliuText.setText("快递");
                    wuliuPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(Dispatchprice));
                    wuliuPriceTv.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(Dispatchprice));
                    wuliuPriceTv.setTextColor(getResources().getColor(R.color.home_good_price));
                }
                babyPriceTotle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm_totle), getString(R.string.rmbString) + MoneyUtils.formatMoney(pricetotlesell + Dispatchprice))));
                setDispatch(true);
                break;
            case R.id.wangdian_tv:        //点击网点自提
                // Only the first item's eggType is checked. A value of 3 blocks this mode and
                // leaves the current selection and isDispatch unchanged.
                if (goodsList.get(0).eggType == 3) {
                    ToastUtils.showShort(this, "该商品暂不支持网点自提");
                    return;
                }
                hitView();
                wangdianTv.setTextColor(getResources().getColor(R.color.home_good_price));
                wangdianTv.setBackgroundResource(R.drawable.order_buton_down);
                wuliuPriceLayout.setVisibility(View.GONE);
                wuliuPositionLayout.setVisibility(View.GONE);
                zitiPositionLayout.setVisibility(View.VISIBLE);
                deliveryWay.setText(wangdianTv.getText());
                // Opens the site picker automatically while no site text is set. onActivityResult
                // fills tvLocationState under RETURN_CODE.
                if (tvLocationState.getText().toString().equals("")) {
                    startActivityForResult(new Intent(this, SelectsiteActivity.class).putExtra("prod", getProd()), RETURN_CODE);
                }
                // Pickup totals leave out freight, so the same order shows 102 instead of 112.
                babyPriceTotle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm_totle), getString(R.string.rmbString) + MoneyUtils.formatMoney(pricetotlesell))));
                setDispatch(false);
                break;
            // Store pickup fills the pickup block from the first item's store fields and uses its
            // storeId as branchId. Submit can therefore proceed without visiting the site picker.
            case R.id.store_tv:
                //门店自提
                hitView();
                storeTv.setTextColor(getResources().getColor(R.color.home_good_price));
                storeTv.setBackgroundResource(R.drawable.order_buton_down);
                wuliuPositionLayout.setVisibility(View.GONE);
                zitiPositionLayout.setVisibility(View.VISIBLE);
                arriveDateLayout.setVisibility(View.VISIBLE);
                zitiJump.setVisibility(View.GONE);
                wuliuPriceLayout.setVisibility(View.GONE);
                zitiAddressDetail.setVisibility(View.VISIBLE);
                zitiAddressName.setText(goodsList.get(0).storename);                            //门店名称
                zitiAddress.setText("地址：" + goodsList.get(0).storeaddress);                //门店地址
                zitiAddressTel.setText("联系电话：" + goodsList.get(0).storephone);           //门店电话
                zitiAddressTime.setText("营业时间：" + goodsList.get(0).storeshopHour);       //门店时间
                deliveryWay.setText(storeTv.getText());
                orderAddressJump.setVisibility(View.GONE);
                setBranchId(goodsList.get(0).storeId);
                babyPriceTotle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm_totle), getString(R.string.rmbString) + MoneyUtils.formatMoney(pricetotlesell))));
                setDispatch(false);
                break;
            // The chosen address comes back under ADDRESS in onActivityResult.
            case R.id.wuliu_position_layout:/*点击收货地址*/
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), ADDRESS);
                break;
            // Sends prod to the picker; the chosen site comes back under RETURN_CODE.
            case R.id.ziti_location_jump:/*点击选择网点*/
                startActivityForResult(new Intent(this, SelectsiteActivity.class).putExtra("prod", getProd()), RETURN_CODE);
                break;
            // Passes the whole goodsList to the list screen and expects no result.
            case R.id.more_goods:/*点击多件商品*/
                Intent mGoods = new Intent(this, GoodsListActivity.class);
                mGoods.putExtra("list", getGoodsList());
                startActivity(mGoods);
                break;
            // Needs pvTime, which initTimePicker creates in onCreate. The date_tv id passed here
            // is the one the select listener matches.
            case R.id.arrive_date_layout:
                pvTime.show(R.id.date_tv);
                break;
            default:
                break;
        }
    }

    /**
     * Resets to a neutral state: hides the delivery and pickup sections and the freight label, and
     * greys all three toggles. Callers then re-show only their own parts. It does not change
     * isDispatch, addrId or branchId.
     */
    public void hitView() {
        wuliuPriceLayout.setVisibility(View.GONE);
        wuliuPositionLayout.setVisibility(View.GONE);
        zitiPositionLayout.setVisibility(View.GONE);
        wuliuPriceTv.setVisibility(View.GONE);
        wuliuTv.setTextColor(getResources().getColor(R.color.textColorHint));
        wuliuTv.setBackgroundResource(R.drawable.order_buton);
        wangdianTv.setTextColor(getResources().getColor(R.color.textColorHint));
        wangdianTv.setBackgroundResource(R.drawable.order_buton);
        storeTv.setTextColor(getResources().getColor(R.color.textColorHint));
        storeTv.setBackgroundResource(R.drawable.order_buton);
    }

    /**
     * Returns the total item count and shows one of two layouts: a detailed row for one item or a
     * horizontal picture strip for several. For example, counts 2 and 3 return 5 and set the text
     * "共5件".
     */
    private int showGoodsInfo() {
        int allNum;
        if (goodsList.size() == 1) {
            allNum = goodsList.get(0).goodsNum;
            singleGoodsLayout.setVisibility(View.VISIBLE);
            moreGoodsLayout.setVisibility(View.GONE);
            orderGoodsPic.setImageURI(Uri.parse(goodsList.get(0).picUrl));
            // storetype 21 prefixes the name with a highlighted tag built by SpanUtils.
            if (goodsList.get(0).storetype == 21) {
                orderGoodsName.setText(SpanUtils.getRedpriceString("直营", getResources().getColor(R.color.white), getResources().getColor(R.color.home_good_price), goodsList.get(0).goodsName));
            } else {
                orderGoodsName.setText(goodsList.get(0).goodsName);
            }
            orderGoodsAttri.setText(goodsList.get(0).goodsAttri);
            orderGoodsNum.setText("x" + goodsList.get(0).goodsNum);
            String priceDesc = "";
            // Price text by eggType: 0 and 1 show cash only, 2 shows descPrice, cash and priceEgg,
            // and 3 shows descPrice and priceEgg. Any other value leaves the text empty.
            switch (goodsList.get(0).eggType) {
                case 0:
                case 1:
                    priceDesc = getString(R.string.rmbString) + MoneyUtils.formatMoney(goodsList.get(0).priceSell);
                    break;
                case 2:
                    priceDesc = goodsList.get(0).descPrice + " " + getString(R.string.rmbString) + MoneyUtils.formatMoney(goodsList.get(0).priceSell) + "+" + goodsList.get(0).priceEgg + "抵用券";
                    break;
                case 3:
                    priceDesc = goodsList.get(0).descPrice + " " + goodsList.get(0).priceEgg + "抵用券";
                    break;
            }
            orderGoodsPrice.setText(priceDesc);
            // The marketing line's visibility changes only when the flag is set; otherwise the
            // layout's own visibility stays.
            if (goodsList.get(0).isGiveEggProductFromMarketing) {
                if (StringUtils.isBlank(goodsList.get(0).giveEggDescFromMarketing)) {
                    order_goods_giveEggDescFromMarketing.setVisibility(View.GONE);
                } else {
                    order_goods_giveEggDescFromMarketing.setVisibility(View.VISIBLE);
                    order_goods_giveEggDescFromMarketing.setText(goodsList.get(0).giveEggDescFromMarketing);
                }
            }
        } else {
            // An empty list also lands here; it returns 0 and shows the count as zero.
            allNum = 0;
            singleGoodsLayout.setVisibility(View.GONE);
            moreGoodsLayout.setVisibility(View.VISIBLE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            moreRecycler.setLayoutManager(linearLayoutManager);

            List<String> picUrls = new ArrayList<>();
            for (CartGoods goodsBean : goodsList) {
                picUrls.add(goodsBean.picUrl);
                allNum += goodsBean.goodsNum;
            }

            // BabytalkAdapter receives the picture URLs in goodsList order.
            moreRecycler.setAdapter(new BabytalkAdapter(this, picUrls));
            moreGoods.setText("共" + allNum + "件");
        }
        return allNum;
    }

    /**
     * Lays out the goods, picks the default mode and fills the totals. The gift branch never reads
     * entity, which is why checkLoginstic can pass null for it; the other branch needs
     * entity.data.
     */
    public void getPreOrderInfoCompleted(PreOrderInfoEntity entity) {
        int allNum = showGoodsInfo();
        if (getTypegoods() == 2) {
            // A gift order uses a fixed 12.0 freight and a goods price of 0, so the shown total is
            // the freight alone.
            Dispatchprice = 12.0;
            pricetotlesell = 0;
            // storetype 22 offers the store toggle; any other type offers wangdian. In both cases
            // delivery starts selected.
            if (goodsList.get(0).storetype == 22) {
                storeTv.setVisibility(View.VISIBLE);
                wangdianTv.setVisibility(View.GONE);
            } else {
                storeTv.setVisibility(View.GONE);
                wangdianTv.setVisibility(View.VISIBLE);
            }
            hitView();
            wuliuTv.setTextColor(getResources().getColor(R.color.home_good_price));
            wuliuTv.setBackgroundResource(R.drawable.order_buton_down);
            wuliuPriceLayout.setVisibility(View.VISIBLE);
            wuliuPositionLayout.setVisibility(View.VISIBLE);
            orderAddressJump.setVisibility(View.VISIBLE);
            zitiAddressDetail.setVisibility(View.GONE);
            deliveryWay.setText(wuliuTv.getText());
            wuliuPriceTv.setVisibility(View.VISIBLE);
            arriveDateLayout.setVisibility(View.GONE);
            wuliuText.setText("快递");
            wuliuPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(Dispatchprice));
            wuliuPriceTv.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(Dispatchprice));
            wuliuPriceTv.setTextColor(getResources().getColor(R.color.home_good_price));

            mTvTotalCash.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(pricetotlesell));
            babyNumTotle.setText(Html.fromHtml(String.format(getString(R.string.gift_confirm), allNum)));
            babyPriceTotle.setText(Html.fromHtml(String.format(getString(R.string.gift_confirm_totle), getString(R.string.rmbString) + MoneyUtils.formatMoney(Dispatchprice + pricetotlesell))));
            setDispatch(true);
        } else {
            // storetype 22 defaults to pickup at the item's own store, and isService also hides
            // the mode chooser entirely. storetype 21 defaults to delivery. Other types keep the
            // initStoreView toggles and the default false isDispatch.
            if (goodsList.get(0).storetype == 22) {
                if (goodsList.get(0).isService) {
                    setDispatch(false);
                    chooseType.setVisibility(View.GONE);
                    wuliuPositionLayout.setVisibility(View.GONE);
                    wuliuPriceLayout.setVisibility(View.GONE);
                    zitiPositionLayout.setVisibility(View.VISIBLE);
                    zitiJump.setVisibility(View.GONE);
                    zitiAddressDetail.setVisibility(View.VISIBLE);
                    arriveDateLayout.setVisibility(View.GONE);
                    wuliuPriceTv.setVisibility(View.GONE);
                    deliveryWay.setText("到店消费");

                    zitiAddressName.setText(goodsList.get(0).storename);                            //门店名称
                    zitiAddress.setText("地址：" + goodsList.get(0).storeaddress);                //门店地址
                    zitiAddressTel.setText("联系电话：" + goodsList.get(0).storephone);           //门店电话
                    zitiAddressTime.setText("营业时间：" + goodsList.get(0).storeshopHour);       //门店时间
                    setBranchId(goodsList.get(0).storeId);
                } else {//默认配送方式为门店自提
                    storeTv.setVisibility(View.VISIBLE);
                    wangdianTv.setVisibility(View.GONE);
                    wuliuPriceTv.setVisibility(View.VISIBLE);
                    // This deliveryWay text is replaced further down by storeTv's text.
                    deliveryWay.setText(wuliuTv.getText());
                    hitView();
                    storeTv.setTextColor(getResources().getColor(R.color.home_good_price));
                    storeTv.setBackgroundResource(R.drawable.order_buton_down);
                    wuliuPositionLayout.setVisibility(View.GONE);
                    zitiPositionLayout.setVisibility(View.VISIBLE);
                    arriveDateLayout.setVisibility(View.VISIBLE);
                    zitiJump.setVisibility(View.GONE);
                    wuliuPriceLayout.setVisibility(View.GONE);
                    zitiAddressDetail.setVisibility(View.VISIBLE);
                    zitiAddressName.setText(goodsList.get(0).storename);                            //门店名称
                    zitiAddress.setText("地址：" + goodsList.get(0).storeaddress);                //门店地址
                    zitiAddressTel.setText("联系电话：" + goodsList.get(0).storephone);           //门店电话
                    zitiAddressTime.setText("营业时间：" + goodsList.get(0).storeshopHour);       //门店时间
                    deliveryWay.setText(storeTv.getText());
                    orderAddressJump.setVisibility(View.GONE);
                    setBranchId(goodsList.get(0).storeId);
                    setDispatch(false);
                }
            } else if (goodsList.get(0).storetype == 21) {
                setDispatch(true);
                deliveryWay.setText(wuliuTv.getText());
                wuliuPriceTv.setVisibility(View.VISIBLE);
                wangdianTv.setVisibility(View.VISIBLE);
                storeTv.setVisibility(View.GONE);
            }
            // True if any item has eggType 2 or 3. For example, types 1 and 3 give true and show
            // the deduction and fee rows.
            boolean isGoodsHaveEggPrice = false;
            for (CartGoods bean : goodsList) {
                isGoodsHaveEggPrice = isGoodsHaveEggPrice || bean.eggType == 2 || bean.eggType == 3;
            }
            if (isGoodsHaveEggPrice) {
                eggDeductionLayout.setVisibility(View.VISIBLE);
                poundageLayout.setVisibility(View.VISIBLE);
            } else {
                eggDeductionLayout.setVisibility(View.GONE);
                poundageLayout.setVisibility(View.GONE);
            }
            babyNumTotle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm), allNum)));
            eggDeductionTv.setText("" + entity.data.payedEgg);
            // Must be set before the freight labels and the total below. Later toggle clicks reuse
            // this value.
            Dispatchprice = entity.data.dispatchMoney;
            poundageTv.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(entity.data.payedFee));

            mTvTotalCash.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(entity.data.payedCash));

            if (entity.data.totalGiveEggFromMarketing > 0) {
                llTotalEgg.setVisibility(View.VISIBLE);
                tvTotalEgg.setText(String.valueOf(entity.data.totalGiveEggFromMarketing));
            }

            // For example, payedCash 100 and payedFee 2 give 102 without freight.
            pricetotlesell = entity.data.payedCash + entity.data.payedFee;
            if (Dispatchprice == 0.00) {
                wuliuText.setText("快递  免邮");
            } else {
                wuliuText.setText("快递");
                wuliuPriceTv.setTextColor(getResources().getColor(R.color.home_good_price));
            }
            wuliuPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(Dispatchprice));
            wuliuPriceTv.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(Dispatchprice));
            // Uses the mode chosen above: with 102 and freight 10 it shows 112 when delivering,
            // otherwise 102.
            if (isDispatch()) {
                babyPriceTotle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm_totle), getString(R.string.rmbString) + MoneyUtils.formatMoney(pricetotlesell + Dispatchprice))));
            } else {
                babyPriceTotle.setText(Html.fromHtml(String.format(getString(R.string.goods_confirm_totle), getString(R.string.rmbString) + MoneyUtils.formatMoney(pricetotlesell))));
            }
        }
    }

    /**
     * Shows a fixed toast and changes no state.
     */
    public void getPreOrderInfoFail() {
        ToastUtils.showShort(this, "请求订单金额信息失败，请重新下单");
    }

    public ArrayList<CartGoods> getGoodsList() {
        return goodsList;
    }

    /**
     * This getter and the three below all read element 0 of goodsList.
     */
    public String getProid() {
        return goodsList.get(0).id;
    }

    public String getGiftOldCode() {
        return goodsList.get(0).giftOldCode;
    }

    public String getGiftProdId() {
        return goodsList.get(0).giftProdId;
    }

    public String getStoreid() {
        return goodsList.get(0).storeId;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public boolean isDispatch() {
        return isDispatch;
    }

    public void setDispatch(boolean dispatch) {
        this.isDispatch = dispatch;
    }

    public String getProd() {
        return prod;
    }

    public void setProd(String prod) {
        this.prod = prod;
    }

    /**
     * Reads the buyer's message live from etMessage, so it reflects the text at the moment of the
     * call.
     */
    public String getRemark() {
        return etMessage.getText().toString();
    }

    public int getTypegoods() {
        return typegoods;
    }

    public void setTypegoods(int typegoods) {
        this.typegoods = typegoods;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCartprod() {
        return cartprod;
    }

    @Override
    protected void onDestroy() {
        // Releases the Rx subscriptions of all three presenters after the base teardown. The null
        // checks cover a destroy that happens before initIntentData created them.
        super.onDestroy();
        if (checkLogisticsPresenter != null) {
            checkLogisticsPresenter.unRegistRx();
        }
        if (mPreOrderInfoPresenter != null) {
            mPreOrderInfoPresenter.unRegistRx();
        }
        if (submitpresenter != null) {
            submitpresenter.unRegistRx();
        }
    }

    /**
     * An empty address id shows the empty-address row and leaves addrId as it was; otherwise the
     * row is filled and addrId is set. It then either lays out a gift order with a null entity or
     * builds preOrderProd and requests pricing.
     */
    public void checkLoginstic(CheckLogisticsEntity data) {
        if (data.data.address.id.equals("")) {
            orderAddressLayout1.setVisibility(View.VISIBLE);
            orderAddressLayout2.setVisibility(View.GONE);
        } else {
            orderAddressLayout1.setVisibility(View.GONE);
            orderAddressLayout2.setVisibility(View.VISIBLE);
            orderAddressName.setText("收货人：" + data.data.address.rName);
            orderAddressTel.setText(data.data.address.rPhone);
            orderAddressPlace.setText("收货地址：" + data.data.address.regionP + data.data.address.regionC + data.data.address.regionD + data.data.address.regionS + data.data.address.detail);
            addrId = data.data.address.id;
            setAddrId(addrId);
        }

        //礼品订单不请求订单金额，直接展示
        if (getTypegoods() == 2) {
            // Only safe because the gift branch of getPreOrderInfoCompleted never reads its entity
            // argument.
            getPreOrderInfoCompleted(null);
        } else {
            // The last element gets no comma: items (A,2,X) and (B,1,Y) append A^2^X,B^1^Y.
            for (int i = 0; i < goodsList.size(); i++) {
                CartGoods bean = goodsList.get(i);
                if (i == goodsList.size() - 1) {
                    preOrderProd += bean.id + "^" + bean.goodsNum + "^" + bean.idMain;
                } else {
                    preOrderProd += bean.id + "^" + bean.goodsNum + "^" + bean.idMain + ",";
                }
            }
            // Issued only after preOrderProd is built; getPreOrderProd exposes that string.
            mPreOrderInfoPresenter.getOrderPreInfo();
        }
    }

    /**
     * Proceeds only when msg equals the fixed success text; any other msg does nothing. Cart
     * orders (typegoods 3) also request cart deletion and stay open, leaving deletecomplete to
     * finish. Other orders finish at once.
     */
    public void fatch(ComfrimEntity mComfrimEntity) {
        if (mComfrimEntity.msg.equals("成功")) {
            Intent intent = new Intent(this, PayCenterActivity.class);
            intent.putExtra("order", mComfrimEntity.data.order);
            intent.putExtra("priceAll", mComfrimEntity.data.priceAll);
            intent.putExtra("isdispatch", isDispatch());
            if (getTypegoods() == 3) {        //3表示购物车提交订单跳转
                submitpresenter.getCartdelete();
                startActivity(intent);
            } else {
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Delivery gift orders go to payment, and pickup gift orders go to GiftPickActivity with
     * typeorder 1. Both then finish, but only on the success text.
     */
    public void fatchgift(ComfrimEntity entity) {
        if (entity.msg.equals("成功")) {
            if (isDispatch()) {
                Intent intent = new Intent(this, PayCenterActivity.class);
                intent.putExtra("order", entity.data.order);
                intent.putExtra("priceAll", entity.data.priceAll);
                startActivity(intent);
            } else if (!isDispatch()) {
                //跳转到提货码
                Intent gift_intent_pick = new Intent(this, GiftPickActivity.class);
                gift_intent_pick.putExtra("order", entity.data.order);
                gift_intent_pick.putExtra("typeorder", 1);
                startActivity(gift_intent_pick);
            }
            finish();
        }
    }


    /**
     * Sends cart_delete through Apollo only on the success text, but finishes the screen either
     * way.
     */
    public void deletecomplete(ApiResult result) {
        if (result.msg.equals("成功")) {
            //删除成功之后，事件通知刷新购物车
            Apollo.get().send("cart_delete");
        }
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled, and for RESULT_CANCELED only ADDRESS;
        // every other combination is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RETURN_CODE:
                    String location = data.getStringExtra("location");
                    tvLocationState.setText(location);
                    // Without a site extra, the detail block is hidden and branchId keeps its
                    // previous value.
                    if (data.getSerializableExtra("site") != null) {
                        zitiAddressDetail.setVisibility(View.VISIBLE);
                        siteBean = (GaodeBean.PoiItem) data.getSerializableExtra("site");
                        zitiAddressName.setText(siteBean._name);
                        // The distance text is replaced only when present, so a distance from an
                        // earlier pick can remain.
                        if (siteBean._distance != null) {
                            zitiAddressDistant.setText(siteBean._distance);
                        }
                        zitiAddress.setText("地址：" + siteBean._address);
                        zitiAddressTel.setText("联系电话：" + siteBean.phone);
                        zitiAddressTime.setText("营业时间：" + siteBean.hour);
                        branchId = siteBean._id;
                        setBranchId(branchId);
                    } else {
                        zitiAddressDetail.setVisibility(View.GONE);
                    }
                    break;
                case ADDRESS:
                    orderAddressLayout1.setVisibility(View.GONE);
                    orderAddressLayout2.setVisibility(View.VISIBLE);
                    // getCompleteAddress supplies the place text here, whereas checkLoginstic
                    // joins the region fields itself.
                    mData = (AddressEntity.AddressData) data.getParcelableExtra("address_data");
                    orderAddressName.setText("收货人：" + mData.rName);
                    orderAddressTel.setText(mData.rPhone);
                    orderAddressPlace.setText("收货地址：" + mData.getCompleteAddress());
                    addrId = mData.id;
                    setAddrId(addrId);
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                // Cancelling the address picker clears addrId to an empty string, which the
                // delivery submit then rejects at its isBlank check.
                case ADDRESS:
                    orderAddressLayout1.setVisibility(View.VISIBLE);
                    orderAddressLayout2.setVisibility(View.GONE);
                    setAddrId("");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true; only the dialog's right button finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ReturnOnclick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created once in initTimePicker and shown from the arrive_date_layout click.
     */
    private TimePickerView pvTime;

    /**
     * Starts at the current time in year-month-day mode. A picked date hides the placeholder image
     * and stores the formatted text in picktime.
     */
    private void initTimePicker() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setRange(true);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, int id) {
                switch (id) {
                    case R.id.date_tv:
                        // A null date keeps the placeholder image visible and leaves picktime
                        // unchanged.
                        if (date != null) {
                            dateImage.setVisibility(View.GONE);
                            dateTv.setText(formatDate(date));
                            setPicktime(dateTv.getText().toString());
                        } else {
                            dateImage.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Creates a new formatter on each call. The output is a four-digit year, then a two-digit
     * month and a two-digit day, joined by hyphens.
     */
    private static String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public String getPicktime() {
        return picktime;
    }

    public void setPicktime(String picktime) {
        this.picktime = picktime;
    }

    /**
     * Only these two accessors touch isGift; nothing else in this class sets or reads it.
     */
    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }
}
