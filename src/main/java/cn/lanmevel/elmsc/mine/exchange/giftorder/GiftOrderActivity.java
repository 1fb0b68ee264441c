/*
 * Shows the detail screen for one gift order. The order code and a status arrive as intent extras.
 * The status picks the header image and texts and which action buttons appear. A loaded
 * GiftOrderEntity passed to fresh fills in the goods and delivery sections. Presenters for order
 * operations, for loading the gift order and for a pickup site lookup are built by hand, and the
 * activity itself serves as the site presenter's view by building its URL and receiving its
 * result.
 */
package cn.lanmevel.elmsc.mine.exchange.giftorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeQuery;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.mine.checklogistics.CheckLogisticsActivity;
import cn.lanmevel.elmsc.mine.exchange.giftorder.m.GiftOrderEntity;
import cn.lanmevel.elmsc.mine.exchange.giftorder.presenter.GiftOrderPresenter;
import cn.lanmevel.elmsc.mine.exchange.giftorder.view.GiftOrderViewImpl;
import cn.lanmevel.elmsc.mine.exchange.giftziti.presenter.SitePresenter;
import cn.lanmevel.elmsc.mine.exchange.giftziti.view.SiteView;
import cn.lanmevel.elmsc.mine.order.presenter.OrderOperatePresenter;
import cn.lanmevel.elmsc.mine.order.v.OrderDealPresenter;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.Map;

public class GiftOrderActivity extends BaseActivity implements SiteView {

    @Bind(R.id.image_bg)
    ImageView imageBg;
    @Bind(R.id.imeg)
    ImageView imeg;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.pay_data_close)
    TextView payDataClose;
    @Bind(R.id.pay_state_layout)
    RelativeLayout payStateLayout;
    @Bind(R.id.order_number)
    TextView orderNumber;
    @Bind(R.id.order_address_name)
    TextView orderAddressName;
    @Bind(R.id.order_address_tel)
    TextView orderAddressTel;
    @Bind(R.id.order_address_place)
    TextView orderAddressPlace;
    @Bind(R.id.order_address_layout1)
    LinearLayout orderAddressLayout1;
    @Bind(R.id.ziti_address_name)
    TextView zitiAddressName;
    @Bind(R.id.ziti_address)
    TextView zitiAddress;
    @Bind(R.id.ziti_address_tel)
    TextView zitiAddressTel;
    @Bind(R.id.ziti_address_time)
    TextView zitiAddressTime;
    @Bind(R.id.ziti_address_detail)
    LinearLayout zitiAddressDetail;
    @Bind(R.id.order_goods_pic)
    SimpleDraweeView orderGoodsPic;
    @Bind(R.id.order_goods_name)
    TextView orderGoodsName;
    @Bind(R.id.order_goods_attri)
    TextView orderGoodsAttri;
    @Bind(R.id.order_goods_price)
    TextView orderGoodsPrice;
    @Bind(R.id.order_goods_num)
    TextView orderGoodsNum;
    @Bind(R.id.single_goods_layout)
    RelativeLayout singleGoodsLayout;
    @Bind(R.id.delivery_way_type)
    TextView deliveryWayType;
    @Bind(R.id.delivery_way)
    TextView deliveryWay;
    //物流报价
    @Bind(R.id.wuliu_price_tv)
    TextView wuliuPriceTv;
    @Bind(R.id.etMessage)
    TextView etMessage;

    @Bind(R.id.baby_num_totle)
    TextView babyNumTotle;
    @Bind(R.id.baby_price_totle)
    TextView babyPriceTotle;

    @Bind(R.id.confirmReceive)
    TextView confirmReceive;
    @Bind(R.id.checkLogistics)
    TextView checkLogistics;
    @Bind(R.id.remindSend)
    TextView remindSend;
    @Bind(R.id.evaluate)
    TextView evaluate;
    @Bind(R.id.single_next)
    LinearLayout singleNext;
    @Bind(R.id.tvGotoPay)
    TextView mTvGotoPay;


    private OrderOperatePresenter orderpresenter;
    private String code;
    private SitePresenter sitepresenter;
    private GiftOrderPresenter giftOrderPresenter;
    private GiftOrderEntity Entity;
    private int status;


    /**
     * Order matters: the layout must be set before ButterKnife.bind, and code and status must be
     * read before initViews and createContentView use them; a missing status extra becomes -1 and
     * lands in createContentView's default branch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gift_order);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("order");
        status = getIntent().getIntExtra("status", -1);
        initViews();
        createContentView(status);
    }


    @Override
    public View getTitleBar() {
        return createHomeTitleBar().setTitle("订单详情");
    }

    /**
     * No base presenter is supplied; the presenters this screen uses are built and wired in
     * initViews instead.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * The action buttons share this handler and are told apart by id; the order code from the
     * intent is what each operation acts on.
     */
    @OnClick({R.id.confirmReceive, R.id.checkLogistics, R.id.remindSend, R.id.evaluate, R.id.tvGotoPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirmReceive:

                orderpresenter.sureOrder(code);

                break;
            case R.id.checkLogistics:
                // Passes on the same order code under the "order" key that this screen itself
                // received it with.
                startActivity(new Intent(GiftOrderActivity.this, CheckLogisticsActivity.class).putExtra("order", getcode()));

                break;
            case R.id.remindSend:
                orderpresenter.remindOrder(code);
                break;
            case R.id.tvGotoPay:
                Intent intent = new Intent(GiftOrderActivity.this, PayCenterActivity.class);
                intent.putExtra("order", code);
                // Entity stays null until fresh runs, so a tap before the gift order has arrived
                // leaves the screen unchanged; otherwise moneyAll is widened to double for the pay
                // screen and this screen closes.
                if (Entity == null) {
                    break;
                }
                intent.putExtra("priceAll", (double) Entity.data.moneyAll);
                startActivity(intent);
                finish();
                break;
        }

    }


    public String getcode() {
        return code;
    }

    public String branchId;

    public String getBranchId() {
        return "1";
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * Sign for the site lookup, computed by GaodeQuery from the branch id; GetSiteIdparams then
     * combines id and sign into the parameter string that getUrlAction appends.
     */
    public String GetsityIDSign() {
        return GaodeQuery.getIdsign(getBranchId());
    }

    public String GetSiteIdparams() {
        return GaodeQuery.getIDparams(getBranchId(), GetsityIDSign());
    }

    /**
     * Every action button and the button row start hidden, so createContentView only has to reveal
     * the ones a status calls for.
     */
    private void initViews() {
        singleNext.setVisibility(View.GONE);
        remindSend.setVisibility(View.GONE);
        checkLogistics.setVisibility(View.GONE);
        confirmReceive.setVisibility(View.GONE);
        evaluate.setVisibility(View.GONE);
        mTvGotoPay.setVisibility(View.GONE);

        // Order operations such as confirm and remind go through a POST model, with
        // OrderDealPresenter wrapping this activity as the view.
        orderpresenter = new OrderOperatePresenter();
        orderpresenter.setModelView(new PostModel<>(), new OrderDealPresenter(GiftOrderActivity.this));

        giftOrderPresenter = new GiftOrderPresenter();
        giftOrderPresenter.setModelView(new PostModel<>(), new GiftOrderViewImpl(this));
        // Starts loading the gift order through a view wrapper around this activity.
        giftOrderPresenter.getData();

        sitepresenter = new SitePresenter();
        // The activity itself is the view handed to SitePresenter; the SiteView overrides below
        // supply the request URL and result class and receive the outcome.
        sitepresenter.setModelView(new GetModel<>(), this);

    }


    /**
     * Stores the entity and fills the goods section. The order number shown is the intent's code,
     * the item total is always "1" and the price line is hidden, and delivery details follow.
     * prodList is read as a single product, not a list.
     */
    public void fresh(GiftOrderEntity Entity) {
        this.Entity = Entity;
        orderNumber.setText(getcode());
        etMessage.setText(Entity.data.remark);
        babyNumTotle.setText("1");


        orderGoodsPic.setImageURI(Uri.parse(Entity.data.prodList.picUrl));
        orderGoodsName.setText(Entity.data.prodList.name);
        orderGoodsAttri.setText(Entity.data.prodList.desc);
        orderGoodsPrice.setVisibility(View.GONE);
        orderGoodsNum.setText("x"+Entity.data.prodList.count);

        showDeliveryInfo();

    }

    private void showDeliveryInfo() {



        // Dispatched orders show the recipient block and a fixed 12.0 freight; with rmbString as
        // the currency sign, both freight and total read as that sign followed by "12.0", since a
        // double concatenates that way.
        if (Entity.data.isDispatch) { // 配送标志 true：是物流配送 false：网点自提
            orderAddressLayout1.setVisibility(View.VISIBLE);
            orderAddressName.setText("联系人：" + Entity.data.addrUName);
            orderAddressTel.setText("电话：" + Entity.data.addrUPhone);
            orderAddressPlace.setText("地址：" + Entity.data.addrUDetail);

            deliveryWay.setText("物流配送");
            wuliuPriceTv.setText(getString(R.string.rmbString) + 12.0);
            babyPriceTotle.setText(getString(R.string.rmbString) + 12.0);

        } else if (!Entity.data.isDispatch) {
            // Pickup orders show a total of 0.0 and hide the freight line, then start the site
            // lookup whose result fills the pickup fields in onCompleted.
            zitiAddressDetail.setVisibility(View.VISIBLE);
            deliveryWay.setText("网点自提");
            babyPriceTotle.setText(getString(R.string.rmbString) + 0.0);
            wuliuPriceTv.setVisibility(View.GONE);
            sitepresenter.getIdsiteData();
        }
    }

    /**
     * Turns the status extra into the header: 11 reveals the pay button, 13 the remind button, and
     * 14 confirm-receipt and logistics; 2 and any other value, including the -1 default, keep the
     * row hidden.
     */
    private void createContentView(int status) {

        switch (status) {
            case 2:
                singleNext.setVisibility(View.GONE);
                break;
            case 11: //待付款
                imeg.setImageResource(R.mipmap.icon_waiting);
                imageBg.setImageResource(R.mipmap.image__picture01);
                tvTip.setText("等待您的付款");
                payDataClose.setText("提交订单后三天内未付款，订单自动关闭");
                singleNext.setVisibility(View.VISIBLE);
                mTvGotoPay.setVisibility(View.VISIBLE);
                break;

            case 13:
                remindSend.setVisibility(View.VISIBLE);
                singleNext.setVisibility(View.VISIBLE);
                imageBg.setImageResource(R.mipmap.image_picture02);
                imeg.setImageResource(R.mipmap.icon_car2);
                tvTip.setText("等待卖家发货");
                payDataClose.setText("签收三天后自动确认收货");
                break;
            case 14:
                confirmReceive.setVisibility(View.VISIBLE);
                checkLogistics.setVisibility(View.VISIBLE);
                singleNext.setVisibility(View.VISIBLE);
                imageBg.setImageResource(R.mipmap.image_picture02);
                imeg.setImageResource(R.mipmap.icon_car1);
                tvTip.setText("卖家已发货");
                payDataClose.setText("卖家已确认订单");
                break;
            default:
                singleNext.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(GaodeBean gaodeBean) {
        // Only the first site in the result is displayed.
        zitiAddressName.setText(gaodeBean.datas.get(0)._name);
        zitiAddress.setText("地址：" + gaodeBean.datas.get(0)._address);
        zitiAddressTel.setText("电话：" + gaodeBean.datas.get(0).phone);
        zitiAddressTime.setText("营业时间：" + gaodeBean.datas.get(0).hour);
    }

    @Override
    public String getUrlAction() {
        // Relative action for the site request: "id?" followed by the id and sign parameters from
        // GetSiteIdparams.
        return "id?" + GetSiteIdparams();
    }

    @Override
    public Class<GaodeBean> getEClass() {
        return GaodeBean.class;
    }

    @Override
    public void loading() {
        // Progress dialog for the site request; dismiss and onError close it again.
        ProgressDialogUtils.showProgressDialog(getContext());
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
    public void onError(int HttpCode, String error) {
        // A failure only closes the dialog and logs the message; the pickup fields keep whatever
        // they showed before.
        dismiss();
        Log.i("哎呀", error);
    }
}
