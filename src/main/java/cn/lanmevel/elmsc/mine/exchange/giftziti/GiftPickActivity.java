/*
 * Shows a gift pickup or consumption code screen: a QR image with its display code, the list of
 * products, a status label and the pickup site's address. On create it requests the pick details
 * through GiftPickPresenter. fatch then starts QR generation, fills the list and the status, and,
 * when the response names a branch, asks SitePresenter for that site, whose reply lands in
 * onCompleted. The typeorder extra, read from the intent on every call, selects the title, the
 * back behaviour, the code wording and which site query getUrlAction builds. The QR bitmap arrives
 * separately through receiveQrCodeImage and is recycled in onDestroy.
 */
package cn.lanmevel.elmsc.mine.exchange.giftziti;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeQuery;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.GiftReceiveActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.presenter.SitePresenter;
import cn.lanmevel.elmsc.mine.exchange.giftziti.presenter.GiftPickPresenter;
import cn.lanmevel.elmsc.mine.exchange.giftziti.adapter.GiftPickAdapter;
import cn.lanmevel.elmsc.mine.exchange.giftziti.view.GiftPickViewImpl;
import cn.lanmevel.elmsc.mine.exchange.giftziti.view.SiteView;
import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.QrCodeUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GiftPickActivity extends BaseNewActivity implements SiteView {

    @Bind(R.id.ivPickupCode)
    ImageView mIvPickupCode;
    @Bind(R.id.gift_qr_num)
    TextView giftQrNum;
    @Bind(R.id.gift_recycler)
    RecyclerView giftRecycler;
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
    @Bind(R.id.qr_state)
    TextView qrState;
    @Bind(R.id.item_title)
    TextView itemTitle;
    /**
     * Set only by receiveQrCodeImage and recycled in onDestroy.
     */
    private Bitmap mQrBitmap;

    private String order;
    private List<GiftPickEntity.GiftPickData.ProductItem> giftlist;
    private GiftPickAdapter adapter;
    private GiftPickEntity entity;
    private GiftPickPresenter giftpickPresenter;
    private SitePresenter sitepresenter;
    private int typeorder;
    /**
     * Null until fatch finds a branch id in the response; the signature and query helpers below
     * read it.
     */
    public String branchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_pick);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check stops a second recycle of the same bitmap, and clearing the field
        // drops the reference.
        if (mQrBitmap != null && !mQrBitmap.isRecycled()) {
            mQrBitmap.recycle();
            mQrBitmap = null;
        }
    }

    private void initViews() {
        giftlist = new ArrayList<>();
        // The adapter holds giftlist itself, so fatch fills this same list and then notifies the
        // adapter.
        adapter = new GiftPickAdapter(this, giftlist);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        giftRecycler.setLayoutManager(manager);
        giftRecycler.setAdapter(adapter);

        giftpickPresenter = new GiftPickPresenter();
        giftpickPresenter.setModelView(new PostModel<>(), new GiftPickViewImpl(this));
        giftpickPresenter.getGiftPickData();

        sitepresenter = new SitePresenter();
        // This activity is the site view, so the site reply arrives in its own onCompleted and
        // onError.
        sitepresenter.setModelView(new GetModel<>(), this);

    }

    public String getOrder() {
        order = getIntent().getStringExtra("order");
        return order;
    }

    public int getTypeorder() {
        // A missing extra gives 0, which selects the pickup-code title and the site query path.
        typeorder = getIntent().getIntExtra("typeorder", 0);
        return typeorder;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public View getTitleBar() {

        // typeorder 4 titles the screen as a consumption code, and back simply finishes. Any other
        // value titles it as a pickup code.
        return getTypeorder() == 4 ? createHomeTitleBar().setBgColor(getResources().getColor(R.color.color_title_faf9f9))
                .setTitle("消费码").setLeftListener((view -> finish())) : createHomeTitleBar()
                .setBgColor(getResources().getColor(R.color.color_title_faf9f9))
                .setTitle("提货码").setLeftListener((view -> {
                    // For typeorder 1, back opens GiftReceiveActivity before finishing.
                    if (getTypeorder() == 1) {
                        startActivity(new Intent(this, GiftReceiveActivity.class));
                        finish();
                    } else {
                        finish();
                    }
                }));
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    //接口导航定位id的签名
    public String GetsityIDSign() {
        return GaodeQuery.getIdsign(getBranchId());
    }

    public String GetSiteIdparams() {
        // Both parts use getBranchId, so these helpers only give a usable query after fatch has
        // stored a branch id.
        return GaodeQuery.getIDparams(getBranchId(), GetsityIDSign());
    }

    //接口导航定位小区的签名
    public String GetStoreIDSign() {
        return GaodeQuery.getIdStoresign(getBranchId());
    }

    public String GetStoreIdparams() {
        return GaodeQuery.getIDStoreparams(getBranchId(), GetStoreIDSign());
    }

    public void fatch(GiftPickEntity entity) {
        // The returned value is not used. The image reaches the screen through receiveQrCodeImage
        // on the generate_qrcode_image_completed tag.
        QrCodeUtils.generateQrImage(entity.data.qrCode, ScreenUtils.dip2px(108.0F));
        giftQrNum.setText(Html.fromHtml(String.format(getString(R.string.giftQr), entity.data.pickCodeForShow)));
        // For typeorder 4, the title and the code text are overwritten with the consumption
        // wording after the pickup wording was set above.
        if (getTypeorder() == 4) {
            itemTitle.setText("消费清单");
            giftQrNum.setText(Html.fromHtml(String.format(getString(R.string.customQr), entity.data.pickCodeForShow)));
        }
        // Appends to the list the adapter already holds; the notify at the end of this method
        // redraws it.
        giftlist.addAll(entity.data.prodList);

        // Status 1 hides the label, 2 shows the picked-up text and 3 the expired text. Any other
        // value leaves the label as it was.
        if (entity.data.status == 1) {
            qrState.setVisibility(View.GONE);
        } else if (entity.data.status == 2) {
            qrState.setVisibility(View.VISIBLE);
            qrState.setText("已提货！");
        } else if (entity.data.status == 3) {
            qrState.setVisibility(View.VISIBLE);
            qrState.setText("已过期！");
        }

        // The branch id is stored before the site request because getUrlAction builds the site
        // query from it.
        if (entity.data.branchId != null) {
            setBranchId(entity.data.branchId);
            sitepresenter.getIdsiteData();
        }
        adapter.notifyDataSetChanged();
    }

    @Receive(tag = "generate_qrcode_image_completed")
    public void receiveQrCodeImage(Bitmap bitmap) {
        mQrBitmap = bitmap;
        mIvPickupCode.setImageBitmap(mQrBitmap);
    }

    @Override
    public Map<String, Object> getParameters() {
        // The site request takes its parameters from the query string built in getUrlAction.
        return null;
    }

    @Override
    public void onCompleted(GaodeBean object) {
        // Only the first entry of datas is shown; a lookup that finds no site leaves the fields as
        // they are.
        if (object.datas.isEmpty()) {
            return;
        }
        zitiAddressName.setText(object.datas.get(0)._name);
        zitiAddress.setText("详细地址：" + object.datas.get(0)._address);
        zitiAddressTel.setText("联系电话：" + object.datas.get(0).phone);
        zitiAddressTime.setText("营业时间：" + object.datas.get(0).hour);
    }

    @Override
    public String getUrlAction() {
        // Types 4 and 5 use the store query and any other type uses the site query, each appended
        // after id?.
        return getTypeorder() == 4 || getTypeorder() == 5 ? ("id?" + GetStoreIdparams()) : ("id?" + GetSiteIdparams());
    }


    @Override
    public Class<GaodeBean> getEClass() {
        return GaodeBean.class;
    }

    @Override
    public void loading() {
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
    public void onError(int code, String message) {
        dismiss();
        // A site lookup error is only logged; the address fields keep their previous text.
        Log.i("哎呀", message);
    }
}
