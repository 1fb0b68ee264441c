/*
 * Full-screen popup that shares content through the Umeng social library or copies a link to the
 * clipboard. Callers fill in the share content with the chained setters, covering text, image and
 * target link. When the user taps a platform, setsharePlatform fills missing pieces with defaults
 * and starts the share. The outcome comes back through umShareListener as a toast. One ShareAction
 * holds the content for the popup's whole life, so later shares reuse whatever earlier calls set.
 */
package cn.lanmevel.elmsc.wxapi;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

public class Sharepopu extends BasePopupwindow {
    private Activity activity;
    private ShareAction mShareAction;
    private String url;

    public Sharepopu(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws.
        activity = (Activity) context;
        mShareAction = new ShareAction(activity);
        // umShareListener is a field initializer, and field initializers have already run at this
        // point in the constructor, so the callback passed here is not null.
        mShareAction.setCallback(umShareListener);
        // Fallback picture used when no image has been set before a share.
        defaultImage = new UMImage(activity, R.mipmap.icon_logo);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_popu;
    }


    @OnClick({R.id.share_close, R.id.share_weixin, R.id.share_pyq, R.id.share_qq, R.id.share_sina, R.id.share_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_close:
                dismiss();
                break;
            case R.id.share_weixin:
                setsharePlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_pyq:
                setsharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.share_qq:
                setsharePlatform(SHARE_MEDIA.QQ);
                break;
            case R.id.share_sina:
                setsharePlatform(SHARE_MEDIA.SINA);
                break;
            case R.id.share_copy:

                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the current target link, or the fixed download link when none has been
                // set yet.
                String link = mShareAction.getShareContent().mTargetUrl;
                cmb.setText(TextUtils.isEmpty(link) ? "http://downloads.example/download/app.apk" : link);
                Toast.makeText(activity, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
                break;
        }
    }

    public void seturl(String url) {
        this.url = url;
    }

    public void setsharePlatform(SHARE_MEDIA media) {
        mShareAction.setPlatform(media);
        // The title is overwritten on every share, unlike the text, link and image, which are kept
        // when already set.
        mShareAction.withTitle("示例商店");
        if (TextUtils.isEmpty(mShareAction.getShareContent().mText)) {
            mShareAction.withText("结束洗护用品购买时代");
        }
        if (TextUtils.isEmpty(mShareAction.getShareContent().mTargetUrl)) {

            mShareAction.withTargetUrl("http://downloads.example/download/app.apk");
        }
        if (mShareAction.getShareContent().mMedia == null) {
            mShareAction.withMedia(defaultImage);
        }

        // Example: after only setTextContent("a"), tapping the WeChat button shares text "a" with
        // the default download link and defaultImage.
        mShareAction.share();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);

            // The platform value is joined into the toast text, so the user sees which target
            // succeeded.
            Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            // An error may arrive without a throwable, so the message is logged only when one
            // exists.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
    UMImage defaultImage;

    /**
     * 设置分享文字
     */
    public Sharepopu setTextContent(String text) {
        mShareAction.withText(text);
        return this;
    }

    /**
     * 设置分享图片
     */
    public Sharepopu setShareImage(String url) {
        UMImage image = new UMImage(activity, url);
        // Replaces any media set earlier, including an image set through the resource-id overload.
        mShareAction.withMedia(image);
        return this;
    }

    public Sharepopu setShareImage(int resId) {
        UMImage image = new UMImage(activity, resId);
        mShareAction.withMedia(image);
        return this;
    }

    /**
     * 设置分享页面
     */
    public Sharepopu setTargetUrl(String url) {
        // A link set here is used both by platform shares and by the copy button.
        mShareAction.withTargetUrl(url);
        return this;
    }
}
