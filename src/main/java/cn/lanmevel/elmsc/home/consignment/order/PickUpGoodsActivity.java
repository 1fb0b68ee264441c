/*
 * Shows the pick-up code for one order as a QR image and as text, together with the goods image,
 * name, attributes and quantity. onCreate reads pickUpOrderCode from the intent and asks
 * PickUpPresenter to fetch it; the presenter is given the HTTP model and a PickUpGoodsPresenter
 * that wraps this activity. onPickUpCompleted fills in the text views and starts QR generation.
 * The bitmap arrives separately through the Apollo event generate_qrcode_image_completed and is
 * kept until onDestroy recycles it.
 */
package cn.lanmevel.elmsc.home.consignment.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.consignment.order.contract.PickUpGoodsPresenter;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.home.consignment.order.presenter.PickUpPresenter;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.QrCodeUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class PickUpGoodsActivity extends BaseNewActivity {

    private String pickUpOrderCode;
    @Bind(R.id.ivPickupCode)
    ImageView ivPickupCode;
    @Bind(R.id.tvPickupCode)
    TextView tvPickupCode;

    @Bind(R.id.goods_pic)
    SimpleDraweeView goods_pic;
    @Bind(R.id.goods_name)
    TextView goods_name;
    @Bind(R.id.goods_attri)
    TextView goods_attri;
    @Bind(R.id.goods_num)
    TextView goods_num;


    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickupgoods);
        loadPickUp();
    }

    private void loadPickUp() {
        // If the extra is missing this is null, and it is passed to the presenter unchanged.
        pickUpOrderCode = getIntent().getStringExtra("pickUpOrderCode");
        ((PickUpPresenter) presenter).getPickUp(pickUpOrderCode);
    }

    protected PickUpPresenter createPresenter() {
        // Assigns the inherited presenter field, which loadPickUp then casts; every call builds a
        // new presenter.
        presenter = new PickUpPresenter();
        ((PickUpPresenter) presenter).setModelView(new HttpRequestModel(), new PickUpGoodsPresenter(PickUpGoodsActivity.this));
        return (PickUpPresenter) presenter;
    }

    @Override
    public View getTitleBar() {
        return createTitleBar()
                .setTitle("提货码");
    }

    public void onPickUpCompleted(OrderPickUpEntity result) {
        // Converts 108 dp to pixels for the QR side length; the result depends on screen density.
        int codeW = ScreenUtils.dip2px(108.0F);
        // The QR encodes pickUpCodeAES while the text shows pickUpCodeToShow, so the two can
        // differ. The image itself is set later by receiveQrCodeImage.
        QrCodeUtils.generateQrImage(result.resultObject.pickUpCodeAES, codeW);
        tvPickupCode.setText(result.resultObject.pickUpCodeToShow);

        ImageLoadUtils.showImage(result.resultObject.imageUrl, goods_pic);
        goods_name.setText(result.resultObject.productName);
        goods_attri.setText(result.resultObject.saleattrsValues);
        // A quantity of 3, for example, shows as "x3".
        goods_num.setText("x" + result.resultObject.quantity);
    }

    private Bitmap mQrBitmap;

    @Receive(tag = "generate_qrcode_image_completed")
    public void receiveQrCodeImage(Bitmap bitmap) {
        // Stored in a field so onDestroy can recycle it.
        mQrBitmap = bitmap;
        ivPickupCode.setImageBitmap(mQrBitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles only a bitmap that arrived and has not been recycled yet; clearing the field
        // stops the recycled bitmap from being used again.
        if (mQrBitmap != null && !mQrBitmap.isRecycled()) {
            mQrBitmap.recycle();
            mQrBitmap = null;
        }
    }
}
