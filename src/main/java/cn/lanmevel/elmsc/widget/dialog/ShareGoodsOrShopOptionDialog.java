/*
 * Shows a full-window share dialog for either a goods item or a shop, chosen once in the
 * constructor, and passes the chosen content to one ShareAction for sending. The constructor
 * builds the base link from a stored preference plus the logged-in user id and a mode suffix, and
 * it shows only that mode's preview area. setGoodsEntity or setShopEntity then fills the preview
 * and the share title and image. A click on either share row calls share, which fills any blank
 * title, text, link or image with defaults before sending, and results come back through
 * umShareListener.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.home.store.m.StoreTopEntity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.AppUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.utils.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareGoodsOrShopOptionDialog extends DialogViewHolder {

    private Activity mActivity;
    private boolean mIsShareGoods;
    private ShareAction mShareAction;
    private String mTargetUrl = "";
    private UMImage mDefaultImage;
    private String mDefaultContent;

    public ShareGoodsOrShopOptionDialog(Activity activity, boolean isShareGoods) {
        super(activity);
        // The translucent status flag lets this match-parent window draw behind the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mActivity = activity;
        mIsShareGoods = isShareGoods;


        // The base link is read from shared preferences under "share_base_url", with a built-in
        // fallback. The buyer and user-id parameters are appended straight onto it, so the stored
        // value must end where a query parameter can follow, for example a base ending in "?"
        // yields "?shareusrtype=buyer&shareusr=" plus the id.
        mTargetUrl = SpUtils.getString(App.getInstance(), "share_base_url", "http://m.mall.example/index.php?");
        mTargetUrl = mTargetUrl + "shareusrtype=buyer&shareusr=" + LoginManager.getUserId();

        // Goods mode hides the shop area and shop mode hides the goods area. Both use INVISIBLE,
        // so the hidden area keeps its space. Each mode also sets the default text that share uses
        // when no text was set.
        if (mIsShareGoods) {
            mLlShareOptionGoodsArea.setVisibility(View.VISIBLE);
            mLlShareOptionShopArea.setVisibility(View.INVISIBLE);
            mDefaultContent = "伐木累，e联盟商城这款商品相当不错，火速去抢吧！";
            mTargetUrl = mTargetUrl + "&app=goods";
        } else {
            mLlShareOptionGoodsArea.setVisibility(View.INVISIBLE);
            mLlShareOptionShopArea.setVisibility(View.VISIBLE);
            mDefaultContent = "伐木累，e联盟商城这个店铺有好货，快来看看~";
            mTargetUrl = mTargetUrl + "&app=shop&act=sellers_mall";
        }


        // One ShareAction lives as long as the dialog. The setters and share all write into it, so
        // values set earlier stay for later share calls.
        mShareAction = new ShareAction(activity);
        mShareAction.setCallback(umShareListener);
        // A fallback image from app resources, used by share when no media has been set.
        mDefaultImage = new UMImage(activity, R.mipmap.icon_logo);
    }

    @Bind(R.id.sdvShareOptionGoods)
    SimpleDraweeView mSdvShareOptionGoods;
    @Bind(R.id.tvSdvShareOptionGoodsName)
    TextView mTvSdvShareOptionGoodsName;
    @Bind(R.id.llShareOptionGoodsArea)
    LinearLayout mLlShareOptionGoodsArea;
    @Bind(R.id.sdvShareOptionShop)
    SimpleDraweeView mSdvShareOptionShop;
    @Bind(R.id.tvShareOptionShopName)
    TextView mTvShareOptionShopName;
    @Bind(R.id.llShareOptionShopArea)
    LinearLayout mLlShareOptionShopArea;
    @Bind(R.id.llShareOptionWeixin)
    LinearLayout mLlShareOptionWeixin;
    @Bind(R.id.llShareOptionPYQ)
    LinearLayout mLlShareOptionPYQ;
    @Bind(R.id.llShareOptionF2F)
    LinearLayout mLlShareOptionF2F;
    @Bind(R.id.tvCloseShareOption)
    TextView mTvCloseShareOption;

    private BabyEntity mGoodsEntity;

    /**
     * This is ignored in shop mode, so calling the wrong setter leaves both the preview and the
     * share content unchanged.
     */
    public void setGoodsEntity(BabyEntity babyEntity) {
        if (mIsShareGoods) {
            mGoodsEntity = babyEntity;
            setShareName(mGoodsEntity.data.name);
            setShareImage(mGoodsEntity.data.picUrl);
        }
    }

    /**
     * This is stored only in shop mode, and getTargetUrl reads its id from it.
     */
    private StoreTopEntity mShopEntity;

    public void setShopEntity(StoreTopEntity shopEntity) {
        if (!mIsShareGoods) {
            mShopEntity = shopEntity;
            setShareName(mShopEntity.data.name);
            setShareImage(mShopEntity.data.logo);
        }
    }

    /**
     * Shows the name in the current mode's preview and uses the same string as the share title.
     */
    public void setShareName(String name) {
        if (mIsShareGoods) {
            mTvSdvShareOptionGoodsName.setText(name);
        } else {
            mTvShareOptionShopName.setText(name);
        }
        mShareAction.withTitle(name);
    }

    /**
     * Loads url into the current mode's preview image. It also replaces the share media with a new
     * UMImage from the same url, so the default image is no longer used.
     */
    public void setShareImage(String url) {
        if (mIsShareGoods) {
            ImageLoadUtils.showImage(url, mSdvShareOptionGoods);
        } else {
            ImageLoadUtils.showImage(url, mSdvShareOptionShop);
        }
        mShareAction.withMedia(new UMImage(mActivity, url));
    }


    /**
     * This text is not shown on screen. If it is never set, share uses the mode's default text.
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
        return R.layout.dialog_share_goods_shop_options;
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
     * Every click ends in dismiss. The F2F option is handed to mOptionClick instead of being
     * shared here.
     */
    @OnClick({R.id.llShareOptionWeixin, R.id.llShareOptionPYQ, R.id.llShareOptionF2F, R.id.tvCloseShareOption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llShareOptionWeixin:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.llShareOptionPYQ:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.llShareOptionF2F:
                // The listener comes from setShareOptionClick and receives the clicked id, so the
                // caller can tell which option was chosen.
                mOptionClick.onClick(R.id.llShareOptionF2F);
                break;
        }

        dismiss();
    }


    /**
     * If the app check fails, this shows a toast and sends nothing. Otherwise it sets the
     * platform, fills each blank field in the order title, text, link, image, then sends. Defaults
     * written here stay in the reused ShareAction for later calls.
     */
    public void share(SHARE_MEDIA share) {
        if (!AppUtils.isWXAppInstalledAndSupported(mActivity)) {
            ToastUtils.showShort(mActivity, "未检测到微信");
        } else {
            mShareAction.setPlatform(share);
            if (TextUtils.isEmpty(mShareAction.getShareContent().mTitle)) {
                mShareAction.withTitle("E联盟商城");
            }
            if (TextUtils.isEmpty(mShareAction.getShareContent().mText)) {
                mShareAction.withText(mDefaultContent);
            }

            // The link is built only at this point, so the entity for the current mode must
            // already be set.
            if (TextUtils.isEmpty(mShareAction.getShareContent().mTargetUrl)) {
                Logger.e("targetUrl:" + getTargetUrl());
                mShareAction.withTargetUrl(getTargetUrl());
            }

            if (mShareAction.getShareContent().mMedia == null) {
                mShareAction.withMedia(mDefaultImage);
            }

            mShareAction.share();
        }
    }

    /**
     * The shared link, which needs the entity for the current mode. Example: goods id 7 in store 3
     * appends "&id=7&storeId=3".
     */
    public String getTargetUrl() {
        // A goods link carries both the goods id and the store id. A shop link carries only the
        // shop id, so shop id 5 appends "&id=5".
        if (mIsShareGoods) {
            return mTargetUrl + "&id=" + mGoodsEntity.data.id + "&storeId=" + mGoodsEntity.data.store.id;
        }
        return mTargetUrl + "&id=" + mShopEntity.data.id;
    }

    /**
     * Every outcome logs the platform and shows a ShareResultToast. The cancel case reuses the
     * failure icon with its own text.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.i(platform.toString() + "分享成功");
            ShareResultToast.show(mActivity, R.mipmap.icon_share_success, "分享成功！");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.i(platform.toString() + "分享失败");
            ShareResultToast.show(mActivity, R.mipmap.icon_share_fail, "分享失败！");
            // The Throwable may be null, so its message and stack trace are logged only when one
            // is present.
            if (t != null) {
                Logger.i("throw:" + t.getMessage());
                t.printStackTrace();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.i(platform.toString() + "分享取消");
            ShareResultToast.show(mActivity, R.mipmap.icon_share_fail, "分享取消！");
        }
    };


    /**
     * This is a callback for options the dialog does not handle itself. onViewClicked passes it
     * only the F2F id.
     */
    public interface OnShareOptionClick {
        void onClick(int type);
    }

    private OnShareOptionClick mOptionClick;

    public void setShareOptionClick(OnShareOptionClick optionClick) {
        mOptionClick = optionClick;
    }
}
