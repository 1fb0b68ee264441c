/*
 * Shows the result screen after a payment and picks one of two flows from the "orderType" intent
 * extra, which defaults to 0. Type 1 fetches a recharge result through PaySuccessPresenter, and
 * paySuccessCompleted fills the tip and paid texts. Type 0 fetches pickup data through
 * GiftPickPresenter, and getPickupEntity and hidePickupArea are the public entry points that
 * update the screen for it. getPickupEntity starts QR generation; the bitmap arrives separately in
 * receiveQrCodeImage, which keeps it until onDestroy recycles it.
 */
package cn.lanmevel.elmsc.home.payresult;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.view.PaySuccessViewImpl;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeResultEntity;
import cn.lanmevel.elmsc.home.fuelcard.presenter.PaySuccessPresenter;
import cn.lanmevel.elmsc.home.payresult.holder.PickupItemHolder;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.presenter.GiftPickPresenter;
import cn.lanmevel.elmsc.mine.exchange.giftziti.view.GiftPickViewImpl;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.utils.QrCodeUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class PayResultActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterObservable,
        CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.check_order)
    TextView checkOrder;
    @Bind(R.id.return_home)
    TextView returnHome;
    @Bind(R.id.llPaySuccessOperate)
    LinearLayout mLlPaySuccessOperate;
    @Bind(R.id.tvPayResultTip)
    TextView mTvPayResultTip;
    @Bind(R.id.ivPickupCode)
    ImageView mIvPickupCode;
    @Bind(R.id.tvPickupCode)
    TextView mTvPickupCode;
    @Bind(R.id.rvPickupBabyList)
    RecyclerView mRvPickupBabyList;
    @Bind(R.id.llPickBabyArea)
    LinearLayout mLlPickBabyArea;
    @Bind(R.id.tvRechargeTip)
    TextView mTvRechargeTip;
    @Bind(R.id.tvPaid)
    TextView mTvPaid;


    /**
     * Only one presenter is created, depending on orderType; mPickpresenter stays null for type 1,
     * hence the null check in onDestroy.
     */
    private GiftPickPresenter mPickpresenter;
    private PaySuccessPresenter mPaySuccessPresenter;

    /**
     * This is the list handed to mAdapter in initData. It is refilled in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<GiftPickEntity.GiftPickData.ProductItem> mPickupList = new ArrayList<>();

    private RecycleAdapter mAdapter;
    /**
     * Holds the last bitmap from receiveQrCodeImage so that onDestroy can recycle it.
     */
    private Bitmap mQrBitmap;
    private GiftPickEntity mGiftPickEntity;
    private String order;
    private int mOrderType;

    public String getOrder() {
        return order;
    }

    /**
     * Rereads the extra on every call; an intent without "orderType" yields 0, the pickup flow.
     */
    public int getOrderType() {
        mOrderType = getIntent().getIntExtra("orderType", 0);

        return mOrderType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payresult);

        // initData must run first, because it creates mAdapter, which initRecyclerView attaches.
        initData();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPickpresenter != null) {
            mPickpresenter.unRegistRx();
        }
        // Checking isRecycled avoids recycling a bitmap a second time.
        if (mQrBitmap != null && !mQrBitmap.isRecycled()) {
            mQrBitmap.recycle();
            mQrBitmap = null;
        }
    }

    private void initRecyclerView() {
        mRvPickupBabyList.setLayoutManager(new LinearLayoutManager(this));
        mRvPickupBabyList.setAdapter(mAdapter);
    }

    private void initData() {
        mAdapter = new RecycleAdapter(this, mPickupList, this, this);
        order = getIntent().getStringExtra("order");

        // 1 is the recharge flow and 0 the pickup flow. Any other value starts no request and
        // leaves the screen at its layout defaults.
        if (getOrderType() == 1) {
            mPaySuccessPresenter = new PaySuccessPresenter();
            mPaySuccessPresenter.setModelView(new GetModel<>(), new PaySuccessViewImpl(PayResultActivity.this));

            mPaySuccessPresenter.getPaySuccessData(getOrder());
            checkOrder.setText("查看充值订单");
        } else if (getOrderType() == 0) {

            mPickpresenter = new GiftPickPresenter();
            mPickpresenter.setModelView(new PostModel<>(), new GiftPickViewImpl(PayResultActivity.this));

            mPickpresenter.getGiftPickData();
        }
    }

    @Override
    public View getTitleBar() {
        return createHomeTitleBar().setTitle("支付成功");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.check_order, R.id.return_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_order:
                // Type 1 opens RechargeOrderActivity and any other type opens OrderActivity. Both
                // branches finish this screen, so Back does not return to it.
                if (getOrderType() == 1) {
                    startActivity(new Intent(PayResultActivity.this, RechargeOrderActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(PayResultActivity.this, OrderActivity.class));
                    finish();
                }

                break;
            case R.id.return_home:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP finishes the activities above an existing MainActivity in the task,
                // bringing that instance forward instead of stacking another on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    public void getPickupEntity(GiftPickEntity mGiftPickEntity) {
        // A reply without data leaves the screen unchanged and the entity unsaved.
        if (mGiftPickEntity.data == null) {
            return;
        }

        this.mGiftPickEntity = mGiftPickEntity;

        // The operation row and pickup area become visible before the QR image exists, so
        // mIvPickupCode stays empty until receiveQrCodeImage runs.
        mLlPaySuccessOperate.setVisibility(View.VISIBLE);
        // 显示提货码 和 “请移步...”
        mLlPickBabyArea.setVisibility(View.VISIBLE);
        mTvPayResultTip.setText("请移步收银台扫码确认");
        // The bitmap arrives later through receiveQrCodeImage
        QrCodeUtils.generateQrImage(mGiftPickEntity.data.qrCode, ScreenUtils.dip2px(108.0F));

        mTvPickupCode.setText("提货码 " + mGiftPickEntity.data.pickCodeForShow);

        // With a null or empty product list, the code and tip are still shown and only the list
        // refresh is skipped, so rows from an earlier call would remain.
        if (mGiftPickEntity.data.prodList == null || mGiftPickEntity.data.prodList.size() == 0) {
            return;
        }

        mPickupList.clear();
        mPickupList.addAll(mGiftPickEntity.data.prodList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void observable(Observable<Object> observable) {

    }

    /**
     * 接受生成的二维码
     */
    @Receive(tag = "generate_qrcode_image_completed")
    public void receiveQrCodeImage(Bitmap bitmap) {
        mQrBitmap = bitmap;
        // The shown bitmap is the one onDestroy later recycles, and it must not be recycled while
        // this view still draws it.
        mIvPickupCode.setImageBitmap(mQrBitmap);
    }

    public void hidePickupArea() {
        mLlPaySuccessOperate.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the pickup area's space in the layout, unlike GONE, so the surrounding
        // views do not shift.
        mLlPickBabyArea.setVisibility(View.INVISIBLE);
        mTvPayResultTip.setText("货品正整装待发");
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps each row model class to its layout. getViewHolder must map that same layout id to a
        // holder, so a new row type needs an entry in both.
        Map<Class<?>, Integer> mapItem = new HashMap<>();
        mapItem.put(GiftPickEntity.GiftPickData.ProductItem.class, R.layout.item_pickup_list);

        return mapItem;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> itemHolder = new SparseArray<>();
        itemHolder.put(R.layout.item_pickup_list, PickupItemHolder.class);
        return itemHolder;
    }

    public void paySuccessCompleted(RechargeResultEntity result) {
        // result.resultObject must be non-null; its description goes to the tip line and its
        // message to the paid line.
        mTvPayResultTip.setText(result.resultObject.resultMsgDesc);
        mTvPaid.setText(result.resultObject.resultMsg);
    }
}
