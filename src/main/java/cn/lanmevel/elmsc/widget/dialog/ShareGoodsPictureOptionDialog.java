/*
 * Shows a full-screen sliding sheet that shares either a goods item or a store through
 * ShareAction, as a link card or as a picture. The constructor builds the share link from the
 * saved base address and the user id, and picks the default text for the chosen mode. One of the
 * set...Entity methods then adds the item's skuId, title and image; each one does nothing unless
 * it matches the goods/store flag passed to the constructor. setSharePicGoodsInfo should be called
 * after that, because it fills the goods card and encodes the finished link as a QR code. A share
 * tap fills in any missing title, text, link and image and shares, or in picture mode sends a
 * snapshot of the goods card instead.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyGoodsDetailsEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyPayResultEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderDetailEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.store.m.StoreTopEntity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.AppUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.utils.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ShareGoodsPictureOptionDialog extends DialogViewHolder {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.llShareOptionWeixin)
    LinearLayout llShareOptionWeixin;
    @Bind(R.id.llShareOptionPYQ)
    LinearLayout llShareOptionPYQ;
    @Bind(R.id.llShareOptionPic)
    LinearLayout llShareOptionPic;

    @Bind(R.id.rlGoodsInfo)
    RelativeLayout rlGoodsInfo;
    @Bind(R.id.goods_image)
    SimpleDraweeView goods_image;
    @Bind(R.id.tvGoodsName)
    TextView tvGoodsName;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.ivQrCode)
    ImageView ivQrCode;
    /**
     * Callback for the picture option. It must be set through setShareOptionClick before that
     * option can be tapped, because onViewClicked calls it without a null check.
     */
    private OnShareOptionClick mOptionClick;
    @Bind(R.id.tvCloseShareOption)
    TextView mTvCloseShareOption;

    /**
     * Only the entity passed to the matching setter is non-null. setSharePicGoodsInfo checks these
     * entities in declaration order to decide which one fills the goods card.
     */
    private BabyEntity mGoodsEntity;
    private PanicBuyGoodsDetailsEntity panicBuyGoodsEntity;
    private ConsignOrderEntity.ConsignOrderPage.ConsignOrder.ConsignProduct consignmentProductVOListBean;
    private ConsignOrderDetailEntity consignOrderDetailEntity;
    private PanicBuyPayResultEntity.PanicBuyPayResultData.ConsignGoods consignGoodsListBean;
    private StoreTopEntity mShopEntity;
    private boolean mIsShareGoods;
    private Activity mActivity;
    private UMImage mDefaultImage;
    private String mDefaultContent;
    /**
     * Starts empty and is replaced in the constructor. Each goods setter then appends "&skuId=…",
     * so calling a setter twice leaves two skuId parameters.
     */
    private String mTargetUrl = "";
    private ShareAction mShareAction;
    /**
     * In picture mode, share sends the mBitmap snapshot instead of a link card.
     */
    private boolean isSharePic = false;
    /**
     * Snapshot of rlGoodsInfo taken on a share tap. It is recycled only when the close text is
     * tapped.
     */
    private Bitmap mBitmap;


    /**
     * Every outcome is logged with the platform name and shown in a ShareResultToast. Only
     * onResult uses the success icon; error and cancel both use the fail icon.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.i(share_media.toString() + "分享成功");
            ShareResultToast.show(mActivity, R.mipmap.icon_share_success, "分享成功！");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.i(share_media.toString() + "分享失败");
            ShareResultToast.show(mActivity, R.mipmap.icon_share_fail, "分享失败！");
            if (throwable != null) {
                Logger.i("throw:" + throwable.getMessage());
                throwable.printStackTrace();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.i(share_media.toString() + "分享取消");
            ShareResultToast.show(mActivity, R.mipmap.icon_share_fail, "分享取消！");
        }
    };

    public ShareGoodsPictureOptionDialog(Activity activity, boolean isShareGoods) {
        super(activity);
        // The translucent status flag lets the full-screen dialog draw under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mActivity = activity;
        mIsShareGoods = isShareGoods;
        // For example, with user id 42 the link ends in "shareId=42&app=consignment&act=share".
        // Goods mode later appends "&skuId=…", and store mode appends the store parameters just
        // below.
        mTargetUrl = SpUtils.getString(App.getInstance(), "share_base_url", "http://m.shop.example/index.php?") + "shareId=" + LoginManager.getUserId() +
                "&app=consignment&act=share";
        if (mIsShareGoods) {
            mDefaultContent = "伐木累，乐享商店这款商品相当不错，火速去抢吧！";
        } else {
            mDefaultContent = "伐木累，乐享集市这个店铺有好货，快来看看~";
            mTargetUrl += "&app=shop&act=sellers_mall";
        }
        // One ShareAction is kept for the dialog's whole life, so the title, text and media set by
        // earlier calls carry over into every later share.
        mShareAction = new ShareAction(activity);
        mShareAction.setCallback(umShareListener);
        // Fallback image, used by share only when no media was set before.
        mDefaultImage = new UMImage(activity, R.mipmap.icon_change);
    }

    public void setPanicBuyGoodsEntity(PanicBuyGoodsDetailsEntity data) {
        if (mIsShareGoods) {
            panicBuyGoodsEntity = data;
            // Reads resultObject without a null check, so data and its resultObject must both be
            // present.
            mTargetUrl += "&skuId=" + panicBuyGoodsEntity.resultObject.skuId;
            setShareName(panicBuyGoodsEntity.resultObject.name);
            setShareImage(panicBuyGoodsEntity.resultObject.picUrl);
            Logger.i("--------分享链接= " + mTargetUrl);
        }
    }

    public void setConsignGoodsEntity(ConsignOrderEntity.ConsignOrderPage.ConsignOrder.ConsignProduct consignmentProductVOListBean) {
        if (mIsShareGoods) {
            this.consignmentProductVOListBean = consignmentProductVOListBean;
            mTargetUrl += "&skuId=" + this.consignmentProductVOListBean.skuId;
            setShareName(consignmentProductVOListBean.productName);
            setShareImage(consignmentProductVOListBean.imageUrl);
        }
    }

    public void setConsignGoodsDetailEntity(ConsignOrderDetailEntity resultObject) {
        if (mIsShareGoods) {
            consignOrderDetailEntity = resultObject;
            mTargetUrl += "&skuId=" + this.consignOrderDetailEntity.resultObject.skuId;
            setShareName(consignOrderDetailEntity.resultObject.productName);
            setShareImage(consignOrderDetailEntity.resultObject.imageUrl);
        }
    }

    public void setConsignGoodsPayResultEntity(PanicBuyPayResultEntity.PanicBuyPayResultData.ConsignGoods consignGoods) {
        if (mIsShareGoods) {
            consignGoodsListBean = consignGoods;
            mTargetUrl += "&skuId=" + consignGoodsListBean.skuId;
            setShareName(consignGoods.name);
            setShareImage(consignGoods.picUrl);
        }
    }

    /**
     * The store counterpart of the goods setters: it changes only the title and image, not the
     * link.
     */
    public void setShopEntity(StoreTopEntity data) {
        if (!mIsShareGoods) {
            mShopEntity = data;
            setShareName(mShopEntity.data.name);
            setShareImage(mShopEntity.data.logo);
        }
    }

    /**
     * 设置分享标题
     */
    public void setShareName(String title) {
        // Called by every entity setter. Any title set here stops share from using its default
        // title.
        mShareAction.withTitle(title);
    }

    /**
     * 设置分享图标
     */
    public void setShareImage(String imageUrl) {
        mShareAction.withMedia(new UMImage(mActivity, imageUrl));
    }

    /**
     * 设置分享内容
     */
    public void setShareContent(String content) {
        mShareAction.withText(content);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_goods_picture_options;
    }

    @Override
    protected int getStyle() {
        return R.style.fullscreen_dialog_slide;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.dialog_animation_slide;
    }

    /**
     * Each branch ends with dismiss(), so the sheet closes after any tap, whether a share was
     * attempted or not.
     */
    @OnClick({R.id.llShareOptionWeixin, R.id.llShareOptionPYQ, R.id.llShareOptionPic, R.id.tvCloseShareOption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llShareOptionWeixin:
                // The goods card has to be drawn into a bitmap before share runs, because share
                // reads mBitmap in picture mode.
                if (isSharePic) {
                    mBitmap = createViewBitmap(rlGoodsInfo);
                }
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.llShareOptionPYQ:
                if (isSharePic) {
                    mBitmap = createViewBitmap(rlGoodsInfo);
                }
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.llShareOptionPic:
                // The dialog does not handle the picture option itself; it hands the id to the
                // caller's listener.
                mOptionClick.onClick(R.id.llShareOptionPic);
                break;
            case R.id.tvCloseShareOption:
                // Only the close path frees the snapshot. Recycling a bitmap that is still being
                // shared would break that share.
                if (null != mBitmap) {
                    mBitmap.recycle();
                }
                break;
        }
        dismiss();
    }

    public void share(SHARE_MEDIA type) {

        // If the app check fails, only a short toast is shown and the ShareAction is left
        // unchanged.
        if (!AppUtils.isWXAppInstalledAndSupported(mActivity)) {
            ToastUtils.showShort(mActivity, new String[]{"未检测到微信"});
        } else {
            mShareAction.setPlatform(type);
            // Defaults are filled only when a value is empty, so a title or text set by the caller
            // takes priority.
            if (TextUtils.isEmpty(mShareAction.getShareContent().mTitle)) {
                mShareAction.withTitle("乐享商店");
            }
            if (TextUtils.isEmpty(mShareAction.getShareContent().mText)) {
                mShareAction.withText(mDefaultContent);
            }

            // The link is checked in the share content, not in mTargetUrl. After the first link
            // share, later calls skip this block and reuse the stored link.
            if (TextUtils.isEmpty(mShareAction.getShareContent().mTargetUrl)) {
                if (isSharePic) {
                    if (null != mBitmap) {
                        UMImage image = new UMImage(getContext(), mBitmap);
                        mShareAction.withMedia(image);
                        mShareAction.share();
                    }
                    // Returns whether or not a bitmap exists. With mBitmap null nothing is shared
                    // and no message appears.
                    return;
                }
                mShareAction.withTargetUrl(mTargetUrl);
            }
            // Adds the default image only for link cards that have no entity image.
            if (mShareAction.getShareContent().mMedia == null) {
                mShareAction.withMedia(mDefaultImage);
            }
            mShareAction.share();
        }
    }

    public void setShareOptionClick(OnShareOptionClick optionClick) {
        mOptionClick = optionClick;
    }

    /**
     * Call this after the view binding and after an entity setter has run. Otherwise the card
     * stays empty and the QR code is built from a link with no skuId.
     */
    public void setSharePicGoodsInfo(boolean isSharePic) {
        this.isSharePic = isSharePic;
        if (isSharePic) {
            llShareOptionPic.setVisibility(View.GONE);
            rlGoodsInfo.setVisibility(View.VISIBLE);
            tvTitle.setText("分享图片到");
            // Checks run in field order, so if more than one entity is set the first one wins.
            // Prices are shown with a "¥" prefix, for example 12.5 becomes "¥12.5".
            if (null != panicBuyGoodsEntity) {
                ImageLoadUtils.showImage(panicBuyGoodsEntity.resultObject.picUrl, goods_image);
                tvGoodsName.setText(panicBuyGoodsEntity.resultObject.name);
                tvPrice.setText("¥" + panicBuyGoodsEntity.resultObject.price);
            } else if (null != consignmentProductVOListBean) {
                ImageLoadUtils.showImage(consignmentProductVOListBean.imageUrl, goods_image);
                tvGoodsName.setText(consignmentProductVOListBean.productName);
                tvPrice.setText("¥" + consignmentProductVOListBean.consignmentPrice);
            } else if (null != consignOrderDetailEntity) {
                ImageLoadUtils.showImage(consignOrderDetailEntity.resultObject.imageUrl, goods_image);
                tvGoodsName.setText(consignOrderDetailEntity.resultObject.productName);
                tvPrice.setText("¥" + consignOrderDetailEntity.resultObject.consignmentPrice);
            } else if (null != consignGoodsListBean) {
                ImageLoadUtils.showImage(consignGoodsListBean.picUrl, goods_image);
                tvGoodsName.setText(consignGoodsListBean.name);
                tvPrice.setText("¥" + consignGoodsListBean.price);
            }
            //生成二维码
            Observable.create(new Observable.OnSubscribe<Bitmap>() {
                @Override
                public void call(Subscriber<? super Bitmap> subscriber) {
                    // The QR code is 200 dp square, converted to pixels. subscribeOn(mainThread)
                    // means the encoding runs on the main thread.
                    Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(mTargetUrl, ScreenUtils.dip2px(200.0F));
                    subscriber.onNext(bitmap);
                    subscriber.onCompleted();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap bitmap) {
                    // If encoding returns null, the QR image is left unchanged and only an error
                    // is logged.
                    if (bitmap != null) {
                        ivQrCode.setImageBitmap(bitmap);
                    } else {
                        Logger.e("QrImage failed!");
                    }
                }
            });
        } else {
            // In link mode both the picture option and the goods card are hidden, leaving only the
            // two share options.
            llShareOptionPic.setVisibility(View.GONE);
            rlGoodsInfo.setVisibility(View.GONE);
            tvTitle.setText("分享到");
        }
    }

    /**
     * Implemented by the caller to receive taps the dialog does not handle itself. At present this
     * is only the picture option id.
     */
    public interface OnShareOptionClick {
        void onClick(int viewId);
    }

    // 将视图绘制到白底的bitmap上
    public Bitmap createViewBitmap(View v) {
        // The view must already be laid out. With a width or height of 0, createBitmap throws an
        // exception.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts out transparent, so it is painted white before the view is
        // drawn, to give the shared picture a solid background.
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }
}
