/*
 * A second base screen with the same lifecycle and frame as BaseActivity, but with dark status-bar
 * icons by default, a loading state and a title bar that can be replaced at run time.
 * setContentView(int) wraps the subclass layout in a frame whose toolbar strip sits above a
 * RelativeLayout body, and showLoading, showEmpty, showError and hideLoading add and remove state
 * views in that body. Because toolbar and rlParent are assigned only while the frame is built,
 * setTitleBar, the show methods and getTitleHeight depend on setContentView(int) having run first.
 */
package cn.lanmevel.elmsc.base.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.getui.DemoIntentService;
import cn.lanmevel.elmsc.getui.DemoPushService;
import cn.lanmevel.elmsc.home.widget.CustomHomejumpTitlerbar;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.LoadingEmptyView;
import cn.lanmevel.elmsc.widget.LoadingErrorView;
import cn.lanmevel.elmsc.widget.LoadingView;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.igexin.sdk.PushManager;
import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.entity.SubscriptionBinder;
import com.moselin.rmlib.activity.PresenterActivity;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

/**
 * 新界面基类
 */
public abstract class BaseNewActivity<P extends BasePresenter> extends PresenterActivity<P> {

    /**
     * Title-bar strip of the frame; setTitleBar replaces its children later.
     */
    private LinearLayout toolbar;
    private RelativeLayout rlParent;
    private View contentView;

    /**
     * Created once in onCreate through the overridable factories and reused on every state switch.
     */
    private View loadingView;
    private View errorView;
    private View emptyView;


    private Handler handler;
    private SubscriptionBinder mBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies status-bar flags before content is set; subclasses can override initStatusBar to
        // change them.
        initStatusBar();
        mBinder = Apollo.get().bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PushAgent.getInstance(this).onAppStart();
        // Built before any setContentView call; showLoading still checks the empty and error views
        // for null in case a factory override returns none.
        loadingView = getLoadingView();
        errorView = getErrorView();
        emptyView = getEmptyView();
        MobclickAgent.setCatchUncaughtExceptions(true);
        ActivityUtil.getInstance().addActivity(this);
         /*
         *  SDK初始化，第三方程序启动时，都要进行SDK初始化工作
         */
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        // 注册 intentService 后, sdk 会使用 DemoIntentService 传递数据
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Binding runs after the wrapped frame is attached so ButterKnife finds views inside the
        // subclass layout.
        setContentView(createContentView(layoutResID));
        ButterKnife.bind(this);  //黄油刀.
    }

    private View createContentView(@LayoutRes int layoutResID) {

        LayoutInflater inflater = LayoutInflater.from(this);
        // Uses the new layout pair; the relative variant is chosen when isRelativeLayout is true,
        // and both must provide toolbar and rlParent.
        View view = inflater.inflate(R.layout.activity_toolbar_base_new, null);
        if (isRelativeLayout()) {
            view = inflater.inflate(R.layout.activity_toolbar_base_relative_new, null);
        }
        contentView = inflater.inflate(layoutResID, null);
        toolbar = (LinearLayout) view.findViewById(R.id.toolbar);
        rlParent = (RelativeLayout) view.findViewById(R.id.rlParent);
        // In the default linear mode the toolbar pads for the status bar itself through
        // fitsSystemWindows.
        if (isFitsSystemWindows()) {
            toolbar.setFitsSystemWindows(isFitsSystemWindows());
        }

        if (getTitleBar() != null) {
            if (isRelativeLayout()) {
                RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lParams.setMargins(0, getTopOffset(), 0, 0);
                // Top padding equal to getTopOffset (the status bar height in relative mode)
                // starts the bar's content below the transparent status bar while its background
                // still fills the area behind it.
                toolbar.setPadding(0, getTopOffset(), 0, 0);
            }
            toolbar.addView(getTitleBar());
        } else {
            toolbar.setVisibility(View.GONE);
        }
        // Content fills the body; state views added later draw above it.
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rlParent.addView(contentView, lParams);
        return view;
    }


    protected boolean isFitsSystemWindows() {
        return !isRelativeLayout();


    }

    protected int getTopOffset() {
        return isFitsSystemWindows() ? 0 : ScreenUtils.getStatusHeight(this);
    }

    /**
     * Returning true lets content run under the status bar; it also turns fitsSystemWindows off
     * and makes getTopOffset return the status bar height.
     */
    protected boolean isRelativeLayout() {
        return false;
    }

    /**
     * 获得标题栏
     */
    public abstract View getTitleBar();

    /**
     * 创建加载中布局;
     */
    public View getLoadingView() {
        return new LoadingView(this);
    }

    /**
     * 创建加载失败错误页面
     */
    public View getErrorView() {
        return new LoadingErrorView(this);
    }

    /**
     * 创建空数据布局
     */
    public View getEmptyView() {
        return new LoadingEmptyView(this);
    }

    /**
     * 显示加载中页面;
     */
    protected void showLoading() {
        // The other states are removed first, and the loading view itself too, so a repeated call
        // re-adds it instead of adding a view that already has a parent.
        if (emptyView != null)rlParent.removeView(emptyView);
        if (errorView != null)rlParent.removeView(errorView);
        rlParent.removeView(loadingView);
        rlParent.addView(loadingView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showEmpty() {
        rlParent.removeView(loadingView);
        rlParent.removeView(errorView);
        rlParent.addView(emptyView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showError() {
        rlParent.removeView(loadingView);
        rlParent.removeView(emptyView);
        rlParent.addView(errorView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    /**
     * Each state view is removed only if attached, so a call with nothing showing leaves the
     * content visible and unchanged.
     */
    public void hideLoading() {
        if (loadingView != null && loadingView.getParent() != null) {
            rlParent.removeView(loadingView);
        }
        if (emptyView != null && emptyView.getParent() != null) {
            rlParent.removeView(emptyView);
        }
        if (errorView != null && errorView.getParent() != null) {
            rlParent.removeView(errorView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);  //解绑
        // Releases the ButterKnife and event-bus bindings set up in setContentView and onCreate.
        mBinder.unbind();
    }

    /**
     * 可重写该方法来自定义标题栏，默认是个普通的标题栏
     *
     * @return 标题栏
     */
    protected NormalTitleBarNew createTitleBar() {
        return new NormalTitleBarNew(this);
    }


    /**
     * 设置标题栏
     *
     * @param titleBar 标题栏
     */
    protected void setTitleBar(View titleBar, boolean isOnlyTopTitlerbar) {
        // A null bar hides the strip; otherwise the bar is detached from any current parent, since
        // a view can have only one, the old children are cleared, and the strip is shown even if
        // createContentView hid it.
        if (titleBar != null) {
            if (titleBar.getParent() != null) {
                ((ViewGroup)titleBar.getParent()).removeView(titleBar);
            }
            toolbar.removeAllViews();
            if (isRelativeLayout()) {
                // Re-applies the status-bar padding in relative mode so a replacement bar keeps
                // the same top offset.
                toolbar.setPadding(0, getTopOffset(), 0, 0);
            }
            toolbar.addView(titleBar);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a color resource id and does nothing before the frame exists.
     */
    public void changeTitleBarBg(int bgColor) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(getResources().getColor(bgColor));
        }
    }

    public int getTitleHeight() {
        // UNSPECIFIED specs make the toolbar report its natural height, including any top padding,
        // even before layout has run.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        toolbar.measure(w, h);
        return toolbar.getMeasuredHeight();
    }

    /**
     * Lazily creates one Handler on the main looper, so posted tasks run on the UI thread.
     */
    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }
        return handler;
    }

    protected CustomHomejumpTitlerbar createHomeTitleBar() {
        return new CustomHomejumpTitlerbar(this);
    }

    /**
     * 获取内容布局，用于在子类自定义一些特殊布局时，
     * 例如toolbar和rlParent间距。
     *
     * @return 布局View
     */
    protected View getContentView() {
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 设置状态栏文字颜色：true 为白色，false 为深色
     */
    public void setStatusBarWhite(boolean isLight) {
        // setSystemUiVisibility replaces the whole flag set: true keeps LAYOUT_STABLE without
        // LIGHT_STATUS_BAR for light icons, false sets LIGHT_STATUS_BAR for dark icons and drops
        // LAYOUT_STABLE.
        if (isLight) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 设置透明状态栏（沉浸式状态栏），状态栏文字为深色
     */
    protected void initStatusBar() {
        // From Lollipop the translucent flag is cleared and a transparent status bar color is
        // drawn with content laid out beneath it; KitKat only gets the translucent flag and keeps
        // its default icon color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LIGHT_STATUS_BAR takes effect only from API 23; on API 21 and 22 the icons stay
            // light.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);   // 状态栏
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }


}
