/*
 * A full-screen dialog for sharing either goods or a shop face to face, each with its own panel of
 * picture, name and QR code. The constructor picks the panel once from isShareGoods. Every setter
 * then writes only to that panel's views, so the same calls fill whichever panel is visible. The
 * QR code can be loaded from an image path or drawn from a link.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.QrCodeUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * @描述 分享商品或店铺面对面对话框
 */
public class ShareGoodsOrShopF2FDialog extends DialogViewHolder {
    @Bind(R.id.sdvShareGoods)
    SimpleDraweeView mSdvShareGoods;
    @Bind(R.id.tvShareGoodsName)
    TextView mTvShareGoodsName;
    @Bind(R.id.sdvShareGoodsQRCode)
    SimpleDraweeView mSdvShareGoodsQRCode;
    @Bind(R.id.llShareGoodsArea)
    LinearLayout mLlShareGoodsArea;
    @Bind(R.id.sdvShareShop)
    SimpleDraweeView mSdvShareShop;
    @Bind(R.id.tvShareShopName)
    TextView mTvShareShopName;
    @Bind(R.id.sdvShareShopQRCode)
    SimpleDraweeView mSdvShareShopQRCode;
    @Bind(R.id.llShareShopArea)
    LinearLayout mLlShareShopArea;
    /**
     * Set in the constructor; decides which panel's views the setters write to.
     */
    private boolean mIsShareGoods;

    public ShareGoodsOrShopF2FDialog(final Context context, boolean isShareGoods) {
        super(context);
        // Lets the dialog draw under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mIsShareGoods = isShareGoods;
        // INVISIBLE rather than GONE keeps the hidden panel's space, so the visible panel sits
        // where the layout places it.
        if (mIsShareGoods) {
            mLlShareGoodsArea.setVisibility(View.VISIBLE);
            mLlShareShopArea.setVisibility(View.INVISIBLE);
        } else {
            mLlShareGoodsArea.setVisibility(View.INVISIBLE);
            mLlShareShopArea.setVisibility(View.VISIBLE);
        }
    }

    public void setShareName(String shareName) {
        if (!mIsShareGoods) {
            mTvShareShopName.setText(shareName);
        } else {
            mTvShareGoodsName.setText(shareName);
        }
    }

    /**
     * The path is handed to ImageLoadUtils, which shows it in the chosen drawee view.
     */
    public void setShareImage(String shareImagePath) {
        if (!mIsShareGoods) {
            ImageLoadUtils.showImage(shareImagePath, mSdvShareShop);
        } else {
            ImageLoadUtils.showImage(shareImagePath, mSdvShareGoods);
        }
    }

    public void setShareQRCodeImage(String shareQRCodeImagePath) {
        if (!mIsShareGoods) {
            ImageLoadUtils.showImage(shareQRCodeImagePath, mSdvShareShopQRCode);
        } else {
            ImageLoadUtils.showImage(shareQRCodeImagePath, mSdvShareGoodsQRCode);
        }
    }

    /**
     * Draws the share link as a QR code, with the same routing as setShareName.
     */
    public void setShareQRCodeLink(String shareLink) {
        if (!mIsShareGoods) {
            // The bitmap is generated with a side of 108 dp, converted to pixels by
            // ScreenUtils.dip2px, and written straight to the same view that setShareQRCodeImage
            // targets.
            mSdvShareShopQRCode.setImageBitmap(QrCodeUtils.generateQrImage(shareLink, ScreenUtils.dip2px(108.0F)));
        } else {
            mSdvShareGoodsQRCode.setImageBitmap(QrCodeUtils.generateQrImage(shareLink, ScreenUtils.dip2px(108.0F)));
        }
    }

    @Override
    protected int getStyle() {
        return R.style.fullscreen_dialog;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_goods_shop_f2f;
    }

    @OnClick(R.id.ivCloseShareDialog)
    public void onViewClicked() {
        dismiss();
    }
}
