/*
 * Shows the payment-success screen for a panic-buy order and lets the user move on to the order
 * lists. onCreate loads the layout and reads the intent extras. In normal mode it asks
 * PayResultPresenter for the result, which is rendered by onPayResultCompleted or reported by
 * onPayResultError. In self-use mode it only relabels the two buttons, and OnClick later branches
 * on those labels. Each goods row reports share or self-use taps back through setOnClickGoodsItem:
 * a share tap asks the presenter whether sharing is allowed before a share dialog opens, and a
 * self-use tap opens a confirm dialog.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyPayResultEntity;
import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.presenter.PayResultPresenter;
import cn.lanmevel.elmsc.home.consignment.view.PayResultViewImpl;
import cn.lanmevel.elmsc.home.consignment.widget.PanicBuyGoodsItemView;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.utils.QrCodeUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsPictureOptionDialog;
import cn.lanmevel.elmsc.widget.dialog.TipDialog;

import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * @Description:
 * 支付成功界面
 * 预约抢购
 */
public class PanicBuyPayResultActivity extends BaseNewActivity implements PanicBuyGoodsItemView.OnClickGoodsItem{


    @Bind(R.id.ivAdImage)
    ImageView ivAdImage;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvLeft)
	TextView tvLeft;
	@Bind(R.id.rlTitle)
	RelativeLayout rlTitle;
    @Bind(R.id.tvPayResultTip)
    TextView tvPayResultTip;
	@Bind(R.id.ivPickupCode)
	ImageView ivPickupCode;
	@Bind(R.id.tvPickupCode)
	TextView tvPickupCode;
	@Bind(R.id.llPickBabyArea)
	LinearLayout llPickBabyArea;
    @Bind(R.id.llOrderGoodsContent)
    LinearLayout llOrderGoodsContent;
    @Bind(R.id.llConsignGoodsContent)
    LinearLayout llConsignGoodsContent;
    @Bind(R.id.tvPickUpNum)
    TextView tvPickUpNum;
    @Bind(R.id.tvConsignGoodsTitle)
    TextView tvConsignGoodsTitle;
    private String order;
    private boolean  isSelfUse;//是否是自用完成
    @Bind(R.id.check_consign_order)
    TextView check_consign_order;
    @Bind(R.id.check_order)
    TextView check_order;

	private Bitmap mQrBitmap;//二维码的图片

    private PanicBuyPayResultEntity.PanicBuyPayResultData.ConsignGoods mBean;
    private ShareGoodsPictureOptionDialog mShareOptionDialog;

    /**
     * The framework gets the presenter by building a fresh one here, which also stores it in the
     * inherited presenter field.
     */
    @Override
	protected BasePresenter getPresenter() {
		return createPresenter();
	}
	/**
	 * Returning null means no separate title bar is supplied; the layout's own rlTitle acts as the
	 * title row, padded in initTitle.
	 */
	@Override
	public View getTitleBar() {
		setStatusBarWhite(true);
		return null;
	}

	/**
	 * Every later cast of presenter to PayResultPresenter relies on this assignment.
	 * PayResultViewImpl wraps this activity so the presenter can reach its callbacks.
	 */
	protected PayResultPresenter createPresenter() {
		presenter = new PayResultPresenter();
		((PayResultPresenter) presenter).setModelView(new HttpRequestModel(), new PayResultViewImpl(this));
		return (PayResultPresenter) presenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initTitle and initIntentData both use views from this layout, so they must run after it
		// is set.
		setContentView(R.layout.activity_panicbuy_payresult);
        initTitle();
        initIntentData();
	}

    public void initTitle() {
        // Pushes the title row down by the status bar height so its text is not drawn under the
        // status bar.
        rlTitle.setPadding(0,ScreenUtils.getStatusHeight(this),0,0);
        tvTitle.setText("支付成功");
    }

    private void initIntentData(){
        // A missing extra gives false, which selects the normal path that fetches the pay result.
        isSelfUse = getIntent().getBooleanExtra("isSelfUse",false);
        order = getIntent().getStringExtra("order");
        // In self-use mode no request is made; the new labels are the exact strings that OnClick
        // and onBackPressed-style routing compare against.
        if(!isSelfUse){
            ((PayResultPresenter)presenter).getPayResultData();
        } else {
            check_consign_order.setText("返回首页");
            check_order.setText("查看寄售订单");
        }
    }


    @OnClick({R.id.check_order,
              R.id.check_consign_order})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.check_order:
                // "查看寄售订单" is set only in self-use mode, so that label routes to the consign order
                // list and the default label routes to the general order list.
                if(check_order.getText().toString().equals("查看寄售订单")){
                    startActivity(new Intent(PanicBuyPayResultActivity.this,ConsignOrderActivity.class));
                } else {
                    startActivity(new Intent(PanicBuyPayResultActivity.this,OrderActivity.class));
                }

                break;
            case R.id.check_consign_order:
                if(check_consign_order.getText().toString().equals("返回首页")){
                    // Returning home clears back to the main screen and sends
                    // "main_tablayout_select_0" through Apollo, for any receiver of that tag to
                    // select its first tab.
                    ActivityUtil.finishMainClearTop();
                    Apollo.get().send("main_tablayout_select_0");
                }else {
                    startActivity(new Intent(PanicBuyPayResultActivity.this,ConsignOrderActivity.class));
                }
                break;
        }
        finish();
    }


    /**
     * Holds the "order" extra as received; it is null when the intent has no such extra.
     */
    public String getOrderCode() {
		return order;
	}


    /**
     * 显示支付结果：提货码、订单商品与寄售商品
     * @param entity
     */
    public void onPayResultCompleted(
            PanicBuyPayResultEntity entity) {
        // When dispatch is true, only the consign goods are shown and no pickup code is drawn. If
        // that list is empty, nothing is added at all.
        if(entity.resultObject.dispatch){
            if(entity.resultObject.consignGoodsList.size() > 0){
                llConsignGoodsContent.removeAllViews();
                for(PanicBuyPayResultEntity.PanicBuyPayResultData.ConsignGoods goods : entity.resultObject.consignGoodsList){
                    PanicBuyGoodsItemView itemView = new PanicBuyGoodsItemView(this,goods,this);
                    llConsignGoodsContent.addView(itemView);
                }
                ivAdImage.setVisibility(View.VISIBLE);
            }
        } else {
            llPickBabyArea.setVisibility(View.VISIBLE);
            tvPickupCode.setText(entity.resultObject.pickCode);
            // The QR image is requested here for a 108dp square, but it is shown only when
            // receiveQrCodeImage gets a bitmap on its tag.
            QrCodeUtils.generateQrImage(entity.resultObject.pickCodeAES,ScreenUtils.dip2px(108f));
            // With consign goods present, only the first order item and its own quantity are
            // shown. Without them, every order item is listed and the quantities are summed: items
            // of 2 and 3 give "提货数量：5".
            if(entity.resultObject.consignGoodsList.size() > 0){
                llOrderGoodsContent.removeAllViews();
                llConsignGoodsContent.removeAllViews();
                PanicBuyGoodsItemView itemView = new PanicBuyGoodsItemView(this,entity.resultObject.orderGoodsList.get(0));
                llOrderGoodsContent.addView(itemView);
                tvPickUpNum.setVisibility(View.VISIBLE);
                tvPickUpNum.setText("提货数量：" + entity.resultObject.orderGoodsList.get(0).quantity);
                if(entity.resultObject.consignGoodsList.size() > 0){
                    tvConsignGoodsTitle.setVisibility(View.VISIBLE);
                }
                for(PanicBuyPayResultEntity.PanicBuyPayResultData.ConsignGoods goods : entity.resultObject.consignGoodsList){
                    PanicBuyGoodsItemView item = new PanicBuyGoodsItemView(this,goods,this);
                    llConsignGoodsContent.addView(item);
                }
                ivAdImage.setVisibility(View.VISIBLE);
            } else {
                int sum = 0;
                for(PanicBuyPayResultEntity.PanicBuyPayResultData.OrderGoods orderGoods : entity.resultObject.orderGoodsList){
                    PanicBuyGoodsItemView itemView = new PanicBuyGoodsItemView(this,orderGoods);
                    llOrderGoodsContent.addView(itemView);
                    sum += orderGoods.quantity;
                }
                tvPickUpNum.setVisibility(View.VISIBLE);
                tvPickUpNum.setText("提货数量：" + sum);
            }
        }

    }

    /**
     * 接收生成的二维码
     * @param bitmap
     */
    @Receive(tag = "generate_qrcode_image_completed")
    public void receiveQrCodeImage(Bitmap bitmap){
        // The bitmap is kept in mQrBitmap as well as set on the pickup-code image.
        this.mQrBitmap = bitmap;
        ivPickupCode.setImageBitmap(mQrBitmap);
    }

    /**
     * The code is ignored; only the message is shown as a short toast.
     */
    public void onPayResultError(int code, String string) {
        ToastUtils.showShort(this, string);
    }

    @Override
    public void onBackPressed() {
        // Back never just pops this screen: it opens the order list that matches the mode, then
        // finishes.
        if(isSelfUse){
            startActivity(new Intent(PanicBuyPayResultActivity.this,ConsignOrderActivity.class));
        } else {
            startActivity(new Intent(PanicBuyPayResultActivity.this,OrderActivity.class));
        }
        finish();
    }

    @Override
    public void setOnClickGoodsItem(int type, PanicBuyPayResultEntity.PanicBuyPayResultData.ConsignGoods data) {
            // type is the id of the control tapped inside the goods row.
            switch (type){
                case R.id.tvShare:
                    // mBean is stored because the share dialog is built later in
                    // onCanShareCompleted, after the presenter's reply arrives.
                    mBean = data;
                    ((PayResultPresenter)presenter).getCanShare(data.detailId);
                    break;
                case R.id.tvSelfUse:
                    showOperationDialog("确认自用？","取消","确定","自用后将无法再次寄售！",data.detailId);
                    break;
            }
        }

    /**
     * Only the right button acts: it opens PanicBuyConfirmOrderActivity with the detail id and
     * isFromOrderSelfUse set to true, then closes both the dialog and this screen.
     */
    public void showOperationDialog(String title,String cancelText,String okText,String content,final int orderDetailId){
        final TipDialog dialog = new TipDialog(PanicBuyPayResultActivity.this);
        dialog.setTitle(title);
        dialog.setLeftText(cancelText);//取消
        dialog.setRightText(okText);//确定
        // A non-empty title selects the two-argument setMsg with 17; an empty title uses the plain
        // overload.
        if(!StringUtils.isEmpty(title)){
            dialog.setMsg(content, 17);
        } else{
            dialog.setMsg(content);
        }
        dialog.show();
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                startActivity(new Intent(PanicBuyPayResultActivity.this,PanicBuyConfirmOrderActivity.class).putExtra("orderDetailId",orderDetailId).putExtra("isFromOrderSelfUse",true));
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * 判断寄售商品是否可以分享出去
     * @param entity
     */
    public void onCanShareCompleted(CanShareEntity entity) {
        // The reply's content is not read: any successful reply opens the share dialog for the
        // goods remembered in mBean.
        mShareOptionDialog = new ShareGoodsPictureOptionDialog(this,true);
        mShareOptionDialog.setConsignGoodsPayResultEntity(mBean);
        mShareOptionDialog.setShareOptionClick(new ShareGoodsPictureOptionDialog.OnShareOptionClick() {
            @Override
            public void onClick(int viewId) {
                switch (viewId){
                    // Choosing the picture option replaces the dialog with a new one for the same
                    // goods, switched to picture-share info, and shows it.
                    case R.id.llShareOptionPic:
                        mShareOptionDialog = null;
                        if(mShareOptionDialog == null){
                            mShareOptionDialog = new ShareGoodsPictureOptionDialog(PanicBuyPayResultActivity.this,true);
                        }
                        mShareOptionDialog.setConsignGoodsPayResultEntity(mBean);
                        mShareOptionDialog.setSharePicGoodsInfo(true);
                        mShareOptionDialog.show();
                        break;
                }
            }
        });
        mShareOptionDialog.show();
    }

    /**
     * A failed share check shows the message as a short toast and opens no dialog.
     */
    public void onCanShareError(int code, String string) {
        ToastUtils.showShort(this,string);
    }
}
