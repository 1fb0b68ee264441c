/*
 * Shows the account page: avatar, name, balance, egg count, order shortcuts and a list of option
 * rows. Taps are routed to other screens, and users who are not logged in are sent to login
 * instead. The option rows are built once in onCreate and re-attached to the freshly inflated
 * container in onActivityCreated. Views are bound in onCreateView and released in onDestroyView.
 * User info is requested through a presenter only after two flags show that the view has been
 * created and the page is visible to the user. A long press on the left title button opens an
 * environment switcher that changes the app's base URL and the stored share-link base, then
 * restarts login.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.UploadModel;
import cn.lanmevel.elmsc.b.model.DownloadModel;
import cn.lanmevel.elmsc.base.presenter.DownloadPresenter;
import cn.lanmevel.elmsc.base.view.DownloadDialogHelper;
import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.reward.RewardActivity;
import cn.lanmevel.elmsc.home.consignment.share.ConsignShareActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.main.callback.UserInfoViewImpl;
import cn.lanmevel.elmsc.mine.balance.BalanceActivity;
import cn.lanmevel.elmsc.mine.collect.CollectActivity;
import cn.lanmevel.elmsc.mine.eggcenter.EggCenterActivity;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.setting.SettingActivity;
import cn.lanmevel.elmsc.mine.user.UserManagerActivity;
import cn.lanmevel.elmsc.mine.user.presenter.UserInfoPresenter;
import cn.lanmevel.elmsc.mine.user.m.UserManagerEntity;
import cn.lanmevel.elmsc.utils.AppUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.PermissionUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.OptionItemView;
import cn.lanmevel.elmsc.widget.dialog.EnvironmentDialog;
import cn.lanmevel.elmsc.widget.dialog.EnvironmentTestInputDialog;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.OnEnSwitchDialogButtonClick;

import com.facebook.drawee.view.SimpleDraweeView;

public class MineFragment extends Fragment {

    /**
     * ButterKnife.bind in onCreateView fills these fields and unbind in onDestroyView nulls them.
     * Outside that span they are null.
     */
    @Bind(R.id.llMineItemParent)
    LinearLayout mLlMineItemParent;
    @Bind(R.id.flMineTop)
    FrameLayout mFlMineTop;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvVIP)
    TextView mTvVIP;
    @Bind(R.id.tvBalance)
    TextView mTvBalance;
    @Bind(R.id.llBalance)
    LinearLayout mLlBalance;
    @Bind(R.id.tvRice)
    TextView mTvRice;
    @Bind(R.id.llRice)
    LinearLayout mLlRice;
    @Bind(R.id.tvIntegral)
    TextView mTvIntegral;
    @Bind(R.id.llIntegral)
    LinearLayout mLlIntegral;
    @Bind(R.id.mbUserManager)
    MaterialTextView mMbUserManager;
    @Bind(R.id.llMineContent)
    LinearLayout mLlMineContent;
    @Bind(R.id.rcv_article_photo)
    SimpleDraweeView mRcvArticlePhoto;
    @Bind(R.id.rlMineParent)
    RelativeLayout mRlMineParent;
    @Bind(R.id.llWaitPay)
    LinearLayout mLlWaitPay;
    @Bind(R.id.llWaitShipments)
    LinearLayout mLlWaitShipments;
    @Bind(R.id.llWaitGetGoods)
    LinearLayout mLlWaitGetGoods;
    @Bind(R.id.llWaitEvaluate)
    LinearLayout mLlWaitEvaluate;
    @Bind(R.id.llAllOrder)
    LinearLayout mLlAllOrder;
    /**
     * Created once per fragment instance in onCreate. lazyLoad and getUserInfo both call it.
     */
    private UserInfoPresenter presenter;
    /**
     * This is the host cast in onAttach. Every not-logged-in path passes it to
     * LoginManager.startLogin.
     */
    private MainActivity activity;
    /**
     * These rows outlive view recreation. Each is created with its listener once in onCreate, then
     * detached from any old parent and added to the new container every time onActivityCreated
     * runs.
     */
    OptionItemView collectItem;
    OptionItemView consignItem;
    OptionItemView redPacketItem;
    OptionItemView shareItem;
    OptionItemView downloadItem;

    /**
     * Set only in onViewCreated and never reset. As a result, onViewCreated triggers lazyLoad only
     * for the first view this instance creates.
     */
    private boolean isPrepared;
    /**
     * Mirrors the latest user-visible hint. lazyLoad needs both this flag and isPrepared.
     */
    private boolean isVisible;
    /**
     * Built in onActivityCreated and used only by the download row's confirm callback.
     */
    private DownloadPresenter mDownloadPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any host other than MainActivity attaches this
        // fragment.
        activity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        collectItem = new OptionItemView(getContext(),R.mipmap.icon_collection,"我的收藏");
        consignItem = new OptionItemView(getContext(),R.mipmap.centre_icon_consign,"我的寄售");
        redPacketItem = new OptionItemView(getContext(),R.mipmap.centre_icon_redpacket,"红包");
        shareItem = new OptionItemView(getContext(),R.mipmap.centre_icon_share,"我的分享");
        downloadItem = new OptionItemView(getContext(),R.mipmap.icon_download_biz,"下载商家版APP");
        // Each protected row checks login at tap time, not when the row is built. A login that
        // happens later takes effect without rebuilding the rows.
        collectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginManager.isLogin())
                    startActivity(new Intent(getContext(), CollectActivity.class));
                else
                    LoginManager.startLogin(activity);
            }
        });
        // Unlike the other rows, this one has no login check. It first asks for confirmation in a
        // dialog.
        downloadItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.setTitle("提示");
                dialog.setMsg("是否确定下载商家版APP？");
                dialog.setLeftText("取消");
                dialog.setRightText("确认下载");
                dialog.show();
                dialog.setButtonClick(new OnDialogButtonClick() {
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick() {
                        // The download logic is handed to PermissionUtils as a Runnable together
                        // with the storage request. If AppUtils.isInstallApk fails, a toast asks
                        // the user to allow installs from unknown sources instead of downloading.
                        // mDownloadPresenter is set by the time of any tap: this row only appears
                        // on screen after onActivityCreated has added it and then built the
                        // presenter.
                        PermissionUtils.requestReadWriteStorage(getActivity(), new Runnable() {
                            @Override
                            public void run() {
                                if (AppUtils.isInstallApk(getActivity()))
                                    mDownloadPresenter.download("https://cdn.shop.example/a/seller-app.apk", "seller.apk");
                                else
                                    ToastUtils.showShort(getActivity(), "请授权未知应用来源的权限");
                            }
                        });
                    }
                });
            }
        });
        consignItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginManager.isLogin())
                    startActivity(new Intent(getActivity(), ConsignOrderActivity.class));
                else
                    LoginManager.startLogin(activity);
            }
        });
        shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.isLogin())
                    startActivity(new Intent(getActivity(), ConsignShareActivity.class));
                else
                    LoginManager.startLogin(activity);
            }
        });
        redPacketItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.isLogin())
                    startActivity(new Intent(getActivity(), RewardActivity.class));
                else
                    LoginManager.startLogin(activity);
            }
        });
    }

    private UserInfoPresenter createPresenter() {
        UserInfoPresenter presenter = new UserInfoPresenter();
        // The view side wraps this fragment, so the presenter's results can reach its public
        // methods, such as onCompleted.
        presenter.setModelView(new UploadModel<>(), new UserInfoViewImpl(this));
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, view);
        mRcvArticlePhoto.setImageURI(Uri.parse("res:///" + R.mipmap.default_avatar));

        // The user-manager navigation lives in this callback. onClick only hands the mbUserManager
        // tap to the widget through handlePerformClick.
        mMbUserManager.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                startActivity(new Intent(getContext(), UserManagerActivity.class));
            }

            @Override
            public void performLongClickAfterAnimation() {

            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These rows survive view recreation and may still belong to the previous container.
        // Calling addView on a view that already has a parent throws IllegalStateException, so
        // each row is detached first.
        if (consignItem.getParent() != null)
            ((ViewGroup) consignItem.getParent()).removeView(consignItem);
        if (redPacketItem.getParent() != null)
            ((ViewGroup) redPacketItem.getParent()).removeView(redPacketItem);
        if (shareItem.getParent() != null)
            ((ViewGroup) shareItem.getParent()).removeView(shareItem);
        if (collectItem.getParent() != null)
            ((ViewGroup) collectItem.getParent()).removeView(collectItem);
        if (downloadItem.getParent() != null)
            ((ViewGroup) downloadItem.getParent()).removeView(downloadItem);
        // The addView order sets the on-screen order: collection, consignment, red packet, share,
        // download.
        mLlMineItemParent.addView(collectItem);
        mLlMineItemParent.addView(consignItem);
        mLlMineItemParent.addView(redPacketItem);
        mLlMineItemParent.addView(shareItem);
        mLlMineItemParent.addView(downloadItem);
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_set, 0, 0, 0);
        // Long press on the settings button opens the server environment switcher
        mTvLeft.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                EnvironmentDialog dialog = new EnvironmentDialog(getActivity());
                dialog.show();
                dialog.setButtonClick(new OnEnSwitchDialogButtonClick() {
                    @Override
                    public void onFormalButtonClick() {
                        // Switches to the formal environment. It sets the app base URL and stores
                        // the matching share base under the preference key share_base_url.
                        App.getInstance().setUrl("https://cms.shop.example/api/");
                        SpUtils.putString(App.getInstance(), "share_base_url",
                                "http://m.shop.example/index.php?");
                        // The Handler is created on the main thread, where this callback runs.
                        // After a 1000 ms delay it shows a toast and sends the user to login.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong(getActivity(), "开始改变环境");
                                LoginManager.startLogin(activity);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onTestInputButtonClick() {
                        // The input dialog is created and given its listener only once, then
                        // reused. Repeated long presses therefore never stack listeners, while the
                        // default URL and show() are applied on every open.
                        if (mTestInputDialog == null) {
                            mTestInputDialog = new EnvironmentTestInputDialog(getActivity());
                            mTestInputDialog.setOnTestUrlInput(new EnvironmentTestInputDialog.OnTestUrlInput() {
                                @Override
                                public void onInput(String url) {
                                    // The typed URL becomes the base URL as entered. The share
                                    // base is set to a fixed test value no matter what was typed.
                                    App.getInstance().setUrl(url);
                                    SpUtils.putString(App.getInstance(), "share_base_url",
                                            "http://webpay.test.shop.example/index.php?");
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.showLong(getActivity(), "开始改变环境");
                                            LoginManager.startLogin(activity);
                                        }
                                    }, 1000);
                                }
                            });
                        }
                        mTestInputDialog.setDefaultUrl("http://192.168.1.142:8080/");
                        mTestInputDialog.show();
                    }
                });
                // Returning true consumes the long press, so the short-click listener on tvLeft
                // does not also fire when the finger lifts.
                return true;
            }
        });
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_button_news, 0, 0, 0);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        mLTitle.setPadding(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);

        mDownloadPresenter=new DownloadPresenter();
        // The dialog helper receives both the activity and the presenter it serves, so the
        // presenter is created first and then passed in.
        mDownloadPresenter.setModelView(new DownloadModel(), new DownloadDialogHelper(getActivity(),mDownloadPresenter));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 标志位，标志已经初始化完成。
        if (!isPrepared) {
            // The flag is set before calling lazyLoad, because lazyLoad returns early while
            // isPrepared is false.
            isPrepared = true;
            lazyLoad();
        }
    }

    /**
     * The hint can arrive before the view exists; lazyLoad then returns because isPrepared is
     * still false. For example, if the hint is true first, isVisible becomes true and nothing
     * loads, and the load then happens in onViewCreated. If the hint is false, nothing loads until
     * a later true hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    // Loads user info only once the view is prepared and the page is visible
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // After preparation, every switch to visible sends a new request, so returning to this
        // page refreshes the user data.
        presenter.getUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the bound views, but the option rows and presenters stay on the fragment.
        // Callbacks arriving later find null view fields.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.llBalance, R.id.llIntegral, R.id.llWaitPay,
            R.id.llWaitShipments, R.id.llWaitGetGoods, R.id.llWaitEvaluate, R.id.llAllOrder,
            R.id.mbUserManager, R.id.rcv_article_photo, R.id.llRice})
    public void onClick(View view) {
        // The login check comes before the switch. When logged out, every listed id, including
        // settings and messages, leads to login.
        if (LoginManager.isLogin()) {
            switch (view.getId()) {
                case R.id.tvLeft:
                    startActivity(new Intent(getContext(), SettingActivity.class));
                    break;
                case R.id.tvRight:
                    startActivity(new Intent(getContext(), MessageCenterActivity.class));
                    break;
                case R.id.llBalance:
                    startActivity(new Intent(getContext(), BalanceActivity.class));
                    break;
                case R.id.llIntegral:
                    startActivity(new Intent(getContext(), EggCenterActivity.class));
                    break;
                // Passes the tap to the widget instead of starting an activity here. The callback
                // set in onCreateView holds the UserManagerActivity start.
                case R.id.mbUserManager:
                    mMbUserManager.handlePerformClick();
                    break;
                case R.id.rcv_article_photo:
                    startActivity(new Intent(getContext(), UserManagerActivity.class));
                    break;
                // The order shortcuts differ only in the page number they pass. For example,
                // tapping llWaitShipments opens OrderActivity with page=2, and llAllOrder sends 0.
                case R.id.llWaitPay:
                    openOrderPage(1);
                    break;
                case R.id.llWaitShipments:
                    openOrderPage(2);
                    break;
                case R.id.llWaitGetGoods:
                    openOrderPage(3);
                    break;
                case R.id.llWaitEvaluate:
                    openOrderPage(4);
                    break;
                case R.id.llAllOrder:
                    openOrderPage(0);
                    break;
            }
        } else {
            LoginManager.startLogin(activity);
        }

    }

    private void openOrderPage(int i) {
        // The page number i travels as the "page" extra on the intent to OrderActivity.
        startActivity(new Intent(getContext(), OrderActivity.class).putExtra("page", i));
    }

    /**
     * Declared apart from the other fields but bound and unbound by the same binder.
     */
    @Bind(R.id.lTitle)
    LinearLayout mLTitle;
    @Bind(R.id.tvLeft)
    TextView mTvLeft;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    /**
     * Created lazily on the first test-input choice and kept for later long presses.
     */
    private EnvironmentTestInputDialog mTestInputDialog;


    /**
     * Requests user info directly, without the prepared-and-visible check that lazyLoad applies.
     */
    public void getUserInfo() {
        presenter.getUserInfo();
    }

    public void onCompleted(UserManagerEntity result) {
        // Only a ret value of 1 updates anything; any other value leaves the stored user data and
        // the header unchanged. The user data is stored before the view checks, so it is saved
        // even when the view is already gone.
        if (result.ret == 1) {
            LoginManager.updateUserData(result.data);

            // Each view is null-checked because this can run after onDestroyView has cleared the
            // fields. A blank headPic falls back to the default avatar.
            if (!StringUtils.isBlank(result.data.headPic) && mRcvArticlePhoto != null)
                mRcvArticlePhoto.setImageURI(Uri.parse(result.data.headPic));
            else if (mRcvArticlePhoto != null)
                mRcvArticlePhoto.setImageURI(Uri.parse("res:///" + R.mipmap.default_avatar));

            // A blank nickname falls back to the phone number.
            if (!StringUtils.isBlank(result.data.nick)) {
                if (mTvName != null)
                    mTvName.setText(result.data.nick);
            } else if (mTvName != null)
                mTvName.setText(result.data.phone);


            if (mTvBalance != null)
                mTvBalance.setText("¥" + MoneyUtils.formatMoney(result.data.totalBalance));

            if (mTvIntegral != null)
                mTvIntegral.setText(String.valueOf(result.data.egg));

        }

    }

    public void clearData() {
        // Unlike onCompleted, this dereferences the bound views directly. Call it only while the
        // view is bound, between onCreateView and onDestroyView.
        mRcvArticlePhoto.setImageURI(Uri.parse("res:///" + R.mipmap.default_avatar));
        mTvName.setText("");
        // Resets the balance by formatting 0 with the same MoneyUtils path as a real balance, so
        // it matches onCompleted's display.
        mTvBalance.setText("¥" + MoneyUtils.formatMoney(0d));
        mTvIntegral.setText(String.valueOf(0));
    }
}
