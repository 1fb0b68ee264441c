/*
 * Renders one consigned product inside an order row and decides which action buttons it offers.
 * The constructor stores the bean and the callback, then initView fills in the image, the texts
 * and the optional lines. Next, initOperateButton hides every button, and showOperateButton makes
 * a set visible based on statusCode, delegating to showSelfUseStatus when statusCode is 10. Any
 * tap on a visible button or on the item itself reaches onClick, which hands the clicked view id
 * and the bean to the OnClickGoodsItem callback.
 */
package cn.lanmevel.elmsc.home.consignment.order.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity.ConsignOrderPage.ConsignOrder.ConsignProduct;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ConsignGoodsItemView extends BaseCombinationView {
    @Bind(R.id.goods_pic)
    SimpleDraweeView goods_pic;
    @Bind(R.id.goods_name)
    TextView goods_name;
    @Bind(R.id.goods_attri)
    TextView goods_attri;
    @Bind(R.id.goods_price)
    TextView goods_price;
    @Bind(R.id.goods_state)
    TextView goods_state;
    @Bind(R.id.tvExpirationDate)
    TextView tvExpirationDate;
    @Bind(R.id.goods_buyer)
    TextView goods_buyer;
    @Bind(R.id.llControl)
    LinearLayout llControl;
    @Bind(R.id.tvCancelOrder)
    TextView tvCancelOrder;
    @Bind(R.id.tvPay)
    TextView tvPay;
    @Bind(R.id.tvLogistics)
    TextView tvLogistics;
    @Bind(R.id.tvConfirmReceive)
    TextView tvConfirmReceive;
    @Bind(R.id.tvPickGoods)
    TextView tvPickGoods;
    @Bind(R.id.tvAgainConsign)
    TextView tvAgainConsign;
    @Bind(R.id.tvShare)
    TextView tvShare;
    @Bind(R.id.tvSelfUse)
    TextView tvSelfUse;
    @Bind(R.id.tvRetrieved)
    TextView tvRetrieved;

    /**
     * The product this view was built for; it is fixed for the view's lifetime, so showing another
     * product needs a new view.
     */
    private final ConsignProduct mBean;
    @Bind(R.id.takeBackAmount)
    TextView takeBackAmount;
    @Bind(R.id.llGoodsItem)
    RelativeLayout llGoodsItem;
    /**
     * May be null, in which case clicks are ignored.
     */
    private OnClickGoodsItem onClickGoodsItem;
    private final Context mContext;

    /**
     * The fields are assigned before initView runs, because initView reads mBean and later clicks
     * read onClickGoodsItem.
     */
    public ConsignGoodsItemView(Context mContext, ConsignProduct bean, OnClickGoodsItem onClickGoodsItem) {
        super(mContext);
        this.onClickGoodsItem = onClickGoodsItem;
        this.mContext = mContext;
        this.mBean = bean;
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_consign_order_goods;
    }

    private void initView() {
        ImageLoadUtils.showImg(mBean.imageUrl, goods_pic);
        goods_name.setText(mBean.productName);
        goods_state.setText(mBean.status);
        goods_attri.setText(mBean.saleattrsValues);
        // No consignment price hides the price line. Otherwise it reads as the label, the currency
        // string from R.string.rmbString and the price.
        if (StringUtils.isEmpty(mBean.consignmentPrice)) {
            goods_price.setVisibility(GONE);
        } else {
            goods_price.setVisibility(VISIBLE);
            goods_price.setText("寄售价" + getResources().getString(R.string.rmbString) + mBean.consignmentPrice);
        }
        // The expiry line appears only when an expiry value is present.
        if (!StringUtils.isEmpty(mBean.consignmentExpire)) {
            tvExpirationDate.setVisibility(VISIBLE);
            tvExpirationDate.setText("寄售到期时间：" + mBean.consignmentExpire);
        } else {
            tvExpirationDate.setVisibility(GONE);
        }
        // The buyer line is made visible only here. An empty name leaves its visibility as the
        // layout sets it.
        if (!StringUtils.isEmpty(mBean.buyerOrderSaleName)) {
            goods_buyer.setVisibility(VISIBLE);
            goods_buyer.setText("购买会员：" + mBean.buyerOrderSaleName);
        }

        // Order matters: everything is hidden first, so the status switch only has to turn on what
        // it needs.
        initOperateButton();
        showOperateButton(mBean.statusCode);
    }

    /**
     * Resets the button row, each action button and the take-back amount to GONE. Any status that
     * showOperateButton does not match leaves the item with no actions.
     */
    public void initOperateButton() {
        llControl.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvLogistics.setVisibility(View.GONE);
        tvConfirmReceive.setVisibility(View.GONE);
        tvPickGoods.setVisibility(View.GONE);
        tvAgainConsign.setVisibility(View.GONE);
        tvShare.setVisibility(View.GONE);
        tvSelfUse.setVisibility(View.GONE);
        tvRetrieved.setVisibility(View.GONE);

        takeBackAmount.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvCancelOrder, R.id.tvPay, R.id.tvLogistics, R.id.tvConfirmReceive, R.id.tvAgainConsign,
            R.id.tvSelfUse, R.id.tvShare, R.id.tvPickGoods, R.id.tvRetrieved, R.id.llGoodsItem})
    public void onClick(View v) {
        if (onClickGoodsItem != null) {
            onClickGoodsItem.setOnClickGoodsItem(v.getId(), mBean);
        }
    }

    /**
     * Each matched case turns on llControl together with its buttons. For example, statusCode 1
     * shows again-consign, self-use and retrieve, while 2 swaps again-consign for share. Codes 9
     * and 12 show no buttons; they only rewrite the price text.
     */
    private void showOperateButton(int statusCode) {
        switch (statusCode) {
            case 1:
                llControl.setVisibility(View.VISIBLE);
                tvAgainConsign.setVisibility(View.VISIBLE);
                tvSelfUse.setVisibility(View.VISIBLE);
                tvRetrieved.setVisibility(View.VISIBLE);
                break;
            case 2:
                llControl.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                tvSelfUse.setVisibility(View.VISIBLE);
                tvRetrieved.setVisibility(View.VISIBLE);
                break;
            case 8:
                llControl.setVisibility(View.VISIBLE);
                tvSelfUse.setVisibility(View.VISIBLE);
                tvRetrieved.setVisibility(View.VISIBLE);
                break;
            case 9:
                // Replaces the labelled price with just the currency string and the price. If
                // consignmentPrice was empty, the view stays GONE from initView.
                goods_price.setText(getResources().getString(R.string.rmbString) + mBean.consignmentPrice);
                break;
            case 10:
                // Buttons for this status depend on a second field, selfUseStatus.
                showSelfUseStatus();
                break;
            case 12:
                // Same price text as status 9, and also shows the take-back amount exactly as the
                // bean's string gives it.
                goods_price.setText(getResources().getString(R.string.rmbString) + mBean.consignmentPrice);
                takeBackAmount.setVisibility(View.VISIBLE);
                takeBackAmount.setText(mBean.takeBackAmount);
                break;
        }
    }

    /**
     * Reached only from statusCode 10. For example, selfUseStatus 1 shows cancel and pay, 4 shows
     * logistics and confirm receive, and 6 shows pick goods. Other values leave every button
     * hidden.
     */
    private void showSelfUseStatus() {
        switch (mBean.selfUseStatus) {
            case 1:
                llControl.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                break;
            case 4:
                llControl.setVisibility(View.VISIBLE);
                tvLogistics.setVisibility(View.VISIBLE);
                tvConfirmReceive.setVisibility(View.VISIBLE);
                break;
            case 6:
                llControl.setVisibility(View.VISIBLE);
                tvPickGoods.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Callback for item taps. operateId is the R.id of the view tapped, and bean is the product
     * the item shows.
     */
    public interface OnClickGoodsItem {
        void setOnClickGoodsItem(int operateId, ConsignProduct bean);
    }
}
