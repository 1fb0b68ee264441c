/*
 * Shows one product's detail page inside GoodsActivity and drives its buy, add-to-cart, share,
 * call-seller and store actions. onStart asks BabyPresenter for the product, and refresh or
 * refreshSecond pass a loaded BabyEntity to setBabyData, which fills the banner, prices, first
 * comment and store block and hands the entity to the activity. A purchase starts from either the
 * attribute dialog (numtype 1) or the activity's own bar (numtype 2): both build prod as
 * id^count^idMain, ask EggCountPresenter for the user's egg count, and setEggnum then decides
 * whether to open ConfirmOrderActivity. babyentity, attriDialog, prod and valueIds are shared by
 * these callbacks, so product data must have arrived through setBabyData before any of them run.
 */
package cn.lanmevel.elmsc.home.zuhegoods.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.home.babydetail.presenter.AddCartPresenter;
import cn.lanmevel.elmsc.home.babydetail.presenter.BabyPresenter;
import cn.lanmevel.elmsc.home.babydetail.request.AddCartRequest;
import cn.lanmevel.elmsc.home.babydetail.request.MainRequest;
import cn.lanmevel.elmsc.home.babydetail.adapter.BabytalkAdapter;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyWebentity;
import cn.lanmevel.elmsc.home.babydetail.m.CartGoods;
import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.widget.ScrollViewContainer;
import cn.lanmevel.elmsc.home.zuhegoods.dialog.BabyAttriDialog;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.m.EvaluateEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.main.widget.DataSwitch;
import cn.lanmevel.elmsc.main.widget.MainViewPager;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.mine.eggcenter.presenter.EggCountPresenter;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggCountViewImpl;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.widget.ad.AdBannerView;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsOrShopF2FDialog;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsOrShopGuideDialog;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsOrShopOptionDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsalix.apllo.Apollo;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with babyContainer in onCreateView, so the container reports through onScroll whether
 * the upper or lower page is showing.
 */
public class GoodsFragment extends Fragment implements ScrollViewContainer.OnScrollContainerListener {
    @Bind(R.id.baby_banner)
    AdBannerView babyBanner;
    @Bind(R.id.baby_name)
    TextView babyName;
    @Bind(R.id.baby_price)
    TextView babyPrice;
    @Bind(R.id.youhuijia_price)
    TextView youhuijiaprice;
    @Bind(R.id.baby_num)
    TextView babyNum;
    @Bind(R.id.attribute_choose)
    ImageView attributeChoose;
    @Bind(R.id.forth_layout)
    RelativeLayout forthLayout;
    @Bind(R.id.baby_talk)
    TextView babyTalk;
    @Bind(R.id.baby_good_talk)
    ImageView babyGoodTalk;
    @Bind(R.id.six_layout)
    RelativeLayout sixLayout;
    @Bind(R.id.customer_photo)
    SimpleDraweeView customerPhoto;
    @Bind(R.id.customer_name)
    TextView customerName;
    @Bind(R.id.customer_data)
    TextView customerData;
    @Bind(R.id.customer_talk)
    TextView customerTalk;
    @Bind(R.id.buby_talk_phpto)
    RecyclerView bubyTalkPhpto;
    @Bind(R.id.baby_talk_layout)
    RelativeLayout babyTalkLayout;
    @Bind(R.id.baby_store_name)
    TextView babyStoreName;
    @Bind(R.id.baby_store_induct)
    TextView babyStoreInduct;
    @Bind(R.id.baby_tv_connect)
    LinearLayout babyTvConnect;
    @Bind(R.id.entry_cert_bt)
    LinearLayout entryCertBt;
    @Bind(R.id.baby_store_image)
    SimpleDraweeView babyStore;
    @Bind(R.id.baby_scr)
    ScrollView babyScr;
    @Bind(R.id.ttWeb)
    WebView ttWeb;
    @Bind(R.id.baby_container)
    ScrollViewContainer babyContainer;
    @Bind(R.id.baby_web_detail)
    TextView babyWebDetail;
    @Bind(R.id.baby_web_param)
    TextView babyWebParam;
    @Bind(R.id.baby_details_layout)
    LinearLayout detailsLayout;
    @Bind(R.id.baby_price_all)
    TextView babyPriceAll;
    @Bind(R.id.baby_egg_des)
    TextView babyEggDes;
    @Bind(R.id.baby_talk_sm)
    RelativeLayout babyTalkSm;
    @Bind(R.id.eight_layout)
    RelativeLayout eightLayout;
    @Bind(R.id.baby_image_big) SimpleDraweeView mBabyImageBig;
    @Bind(R.id.llBaby_share)
    LinearLayout mLlBabyShare;
    /**
     * These views belong to the host activity's layout, not this fragment's, and are looked up in
     * initViews.
     */
    private ImageView iscollect;
    private TabLayout tableLayout;
    private MainViewPager viewPager;
    private TextView textView;
    private BabyAttriDialog attriDialog;
    private GoodsActivity activity;
    private View goodview;

    private BabyPresenter babypresenter;
    private AddCartPresenter addpresenter;
    private BabyEntity babyentity;
    private BabyWebentity webentity;
    /**
     * Store phone copied from each loaded entity and shown and dialled by the call-seller dialog.
     */
    private String phoneno;
    private List<EvaluateEntity> list;
    /**
     * Banner pages for the current product; cleared on every reload so images from an earlier
     * attribute choice do not pile up.
     */
    private ArrayList<View> mViews = new ArrayList<View>();
    private boolean collecttype;
    private int buyNum;   //购买数量
    /**
     * Order key in the form id^count^idMain, for example "501^2^500" for item 501, count 2, main
     * item 500; Datarefresh writes only id^count.
     */
    private String prod;
    /**
     * Selected attribute value ids, taken from the activity or the attribute dialog before a
     * second data load.
     */
    private String valueIds;
    /**
     * Last egg count received from EggCountPresenter, compared against priceEgg times the count in
     * setEggnum.
     */
    private int eggnum;
    /**
     * Records where a purchase began: 1 for the attribute dialog, 2 for the activity bar; it stays
     * 0 until a purchase starts, and setEggnum acts only on 1 or 2.
     */
    private int numtype;
    private String spuId;
    private boolean isDa;
    private EggCountPresenter eggpresenter;
    /**
     * A single list reused by getList, which clears it and adds one item each call.
     */
    private ArrayList<CartGoods> goodsList;
    private LinearLayout goos_bar;
    /**
     * Set only by refresh and refreshSecond, so it stays null until data has arrived; share and
     * attribute taps check it before acting.
     */
    private BabyEntity mBabyEntity;
    private ShareGoodsOrShopOptionDialog mShareOptionDialog;
    private ShareGoodsOrShopGuideDialog mShareGuideDialog;
    private ShareGoodsOrShopF2FDialog mShareF2FDialog;

    /**
     * The cast throws ClassCastException if the fragment is attached to anything other than
     * GoodsActivity; all later activity calls rely on it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (GoodsActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout params are not applied.
        goodview = inflater.inflate(R.layout.goods_fragment, null);
        // Binding must come before initViews, which configures the bound comment-photo list.
        ButterKnife.bind(this, goodview);
        initViews();
        initActivityListener();
        initShareDialogs();
        // Without this registration onScroll is never called and the tabs and details bar keep
        // their initial visibility.
        babyContainer.setListener(this);
        return goodview;
    }

    /**
     * The guide and face-to-face dialogs are built up front because the share option callback
     * shows the face-to-face one; the option dialog itself is built on the first share tap.
     */
    private void initShareDialogs() {
        mShareGuideDialog = new ShareGoodsOrShopGuideDialog(getActivity(),true);
        mShareF2FDialog = new ShareGoodsOrShopF2FDialog(getActivity(), true);
    }

    //公共监听
    private void initActivityListener() {
        // Receives actions from the activity's own bottom bar and attribute picker, which share
        // this fragment's product state.
        activity.setListener(new GoodsActivity.GoodsActivityListener() {
            @Override
            public void dialogChange() {
                // An attribute change reloads the product through getSecondData using the
                // activity's value ids; the banner list is emptied first.
                mViews.clear();
                valueIds = activity.getValueIds();
                secondRefresh();
            }

            @Override
            public void dialogdeal() {
                // Layout value 2 leads to add-to-cart and 3 to the purchase path; any other value
                // does nothing here.
                if (activity.getVisibleLayout() == 2) {
                    // prod is written before the login check, so it holds the new key even when
                    // the login prompt is shown instead.
                    prod = babyentity.data.id + "^" + activity.getAttrinum() + "^" + babyentity.data.idMain;
                    if (LoginManager.isLogin()) {
                        Addcart();
                    } else {
                        Login();
                    }
                } else if (activity.getVisibleLayout() == 3) {
                    prod = babyentity.data.id + "^" + activity.getAttrinum() + "^" + babyentity.data.idMain;
                    if (LoginManager.isLogin()) {
                        setNumtype(2);
                        // The egg count comes back asynchronously through onCompleted, which calls
                        // setEggnum; numtype 2 makes that method use the activity's count.
                        eggpresenter.getEggData();
                    } else {
                        Login();
                    }
                }
            }
        });
    }

    /**
     * A count equal to stock is allowed: with stock 5, a count of 5 opens the order screen and 6
     * shows the stock toast.
     */
    public void startactivity(int count) {
        if (count > babyentity.data.stock) {
            ToastUtils.showShort(getActivity(), "库存不足无法下单");
        } else {
            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
            // The order screen receives a one-item CartGoods list, the prod key, a fixed typegoods
            // of 1 and the activity's source.
            intent.putExtra("list", getList(count));
            intent.putExtra("prod", getProd());
            intent.putExtra("typegoods", 1);
            intent.putExtra("source", activity.getSource());
            startActivity(intent);
        }
    }

    /**
     * Looks views up through getActivity(), so the activity's content view must already hold these
     * ids when onCreateView runs.
     */
    private void initViews() {
        goodsList = new ArrayList<>();
        viewPager = (MainViewPager) getActivity().findViewById(R.id.goods_Viewpager);
        tableLayout = (TabLayout) getActivity().findViewById(R.id.TableLayout);
        textView = (TextView) getActivity().findViewById(R.id.baby_detali_tv);
        iscollect = (ImageView) getActivity().findViewById(R.id.baby_iscollect);
        goos_bar = (LinearLayout) getActivity().findViewById(R.id.goos_bar);

        textView.setText("商品详情");


        // Horizontal so the first comment's photos scroll sideways in one row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bubyTalkPhpto.setLayoutManager(manager);

        //主数据
        babypresenter = new BabyPresenter();
        // MainRequest gets this fragment as well as the activity, so its results can be delivered
        // back here.
        babypresenter.setModelView(new PostModel<BabyEntity>(), new MainRequest(getActivity(), this));

        //加入购物车
        addpresenter = new AddCartPresenter();
        addpresenter.setModelView(new PostModel<AddcartEntity>(), new AddCartRequest(getActivity(), this));

        //获取用户的鸡蛋数量
        eggpresenter = new EggCountPresenter();
        // Each egg count result goes straight to setEggnum, which also finishes the purchase check
        // started by DialogPay or dialogdeal.
        eggpresenter.setModelView(new GetModel<EggEntity>(), new EggCountViewImpl(getActivity(), new EggCountViewImpl.OnCountListener() {
            @Override
            public void onCompleted(EggEntity entity) {
                setEggnum(entity.data.egg);
            }
        }));

    }

    /**
     * Only eggType 3 checks the balance: with priceEgg 10 and a count of 3, 30 eggs are needed, so
     * 25 shows the shortage toast and 30 opens the order. Other egg types go straight to
     * startactivity, where only stock is checked.
     */
    public void setEggnum(int eggnum) {  //是否允许购买
        this.eggnum = eggnum;
        if (babyentity.data.eggType == 3) {
            if (getNumtype() == 1) {
                // numtype 1 is set only from the attribute dialog's listener, so attriDialog
                // exists whenever this branch runs.
                int NeedEgg = babyentity.data.priceEgg * attriDialog.getNumber();
                Log.i("哎呀", "" + getEggnum());
                if (getEggnum() >= NeedEgg) {
                    startactivity(attriDialog.getNumber());
                } else {
                    ToastUtils.showShort(getActivity(), "您的抵用券数量不足支付本次消费");
                }

            } else if (getNumtype() == 2) {
                int NeedEgg = babyentity.data.priceEgg * activity.getAttrinum();
                if (getEggnum() >= NeedEgg) {
                    startactivity(activity.getAttrinum());
                } else {
                    ToastUtils.showShort(getActivity(), "您的抵用券数量不足支付本次消费");
                }
            }
        } else {
            if (getNumtype() == 1) {
                startactivity(attriDialog.getNumber());
            } else if (getNumtype() == 2) {
                startactivity(activity.getAttrinum());
            }
        }
    }

    /**
     * Runs on every start, so returning from login or the order screen reloads the product data.
     */
    @Override
    public void onStart() {
        super.onStart();
        babypresenter.getBabyData();
    }

    /**
     * The left button only closes the dialog; the right one starts the login flow, and the
     * interrupted action is not resumed afterwards.
     */
    public void Login() {
        NormalDialog dialog = new NormalDialog(getActivity());
        dialog.setTitle("以下操作需要登录");
        dialog.setLeftText("稍后再说");
        dialog.setRightText("登录");
        dialog.show();
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {
                LoginManager.startLogin(getActivity());
            }
        });
    }

    /**
     * The banner is stopped before unbind because unbind sets babyBanner to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        babyBanner.stopPlay();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        babypresenter.unRegistRx();
    }

    /**
     * The ids listed here are the same seven the binder makes clickable; each case below handles
     * one of them.
     */
    @OnClick({R.id.forth_layout, R.id.six_layout, R.id.baby_tv_connect, R.id.entry_cert_bt, R.id.baby_web_detail, R.id.baby_web_param, R.id.llBaby_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBaby_share:
                // Sharing waits for loaded data, and a logged-out user gets the login prompt and
                // the method returns without sharing.
                if (mBabyEntity != null) {
                    if (!LoginManager.isLogin()) {
                        NormalDialog dialog = new NormalDialog(getActivity());
                        dialog.setTitle("以下操作需要登录");
                        dialog.setLeftText("稍后再说");
                        dialog.setRightText("登录");
                        dialog.show();
                        dialog.setButtonClick(new OnDialogButtonClick() {
                            @Override
                            public void onLeftButtonClick() {
                            }

                            @Override
                            public void onRightButtonClick() {
                                LoginManager.startLogin(getActivity());
                            }
                        });
                        return;
                    }
                    // The option dialog and its callback are created once; the callback reads
                    // mBabyEntity when tapped, so later reloads are reflected, and setGoodsEntity
                    // updates it before every show.
                    if (mShareOptionDialog == null) {
                        mShareOptionDialog = new ShareGoodsOrShopOptionDialog(getActivity(), true);
                        mShareOptionDialog.setShareOptionClick(new ShareGoodsOrShopOptionDialog.OnShareOptionClick() {
                            @Override
                            public void onClick(int type) {
                                // Whatever type is passed, the face-to-face dialog is filled with
                                // the current name, picture and the option dialog's target link,
                                // then shown.
                                mShareF2FDialog.setShareName(mBabyEntity.data.name);
                                mShareF2FDialog.setShareImage(mBabyEntity.data.picUrl);
                                mShareF2FDialog.setShareQRCodeLink(mShareOptionDialog.getTargetUrl());
                                mShareF2FDialog.show();
                            }
                        });
                    }
                    mShareOptionDialog.setGoodsEntity(mBabyEntity);
                    mShareOptionDialog.show();
                }
                break;

            case R.id.forth_layout:
                if (mBabyEntity != null) {
                    // Visible-layout mode 1 is used when the attribute dialog is opened from this
                    // row, anchored at the bottom of the fragment's view.
                    attriDialog.setVisibleLayout(1);
                    attriDialog.showAtLocation(goodview, Gravity.BOTTOM, 0, 0);
                }
                break;

            case R.id.six_layout:
                // Moves the host pager to page index 2.
                viewPager.setCurrentItem(2);
                break;

            case R.id.baby_tv_connect: {
                NormalDialog dialog = new NormalDialog(getActivity());
                dialog.setTitle("联系卖家");
                dialog.setMsg(getPhoneno());
                dialog.setLeftText("等会再联系");
                dialog.setRightText("立即拨打");
                dialog.show();
                dialog.setButtonClick(new OnDialogButtonClick() {
                    @Override
                    public void onLeftButtonClick() {
                    }

                    @Override
                    public void onRightButtonClick() {
                        // Dialling uses ACTION_CALL, which places the call directly rather than
                        // opening the dialler.
                        Intent intent2 = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + getPhoneno());
                        intent2.setData(data);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Without the CALL_PHONE permission, it is requested and this tap places no call.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent2);
                        } else {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                    }
                });
                break;
            }
            case R.id.entry_cert_bt:
                // Opens the store page with the activity's store id.
                startActivity(new Intent(getActivity(), StoreActivity.class).putExtra("storeid", activity.getStoreid()));
                break;

            case R.id.baby_web_detail:
                // inwebView first resets both tab colours, so only the tapped tab ends up
                // highlighted.
                inwebView();
                babyWebDetail.setTextColor(getResources().getColor(R.color.home_good_price));
                // webentity is filled by setWeb; this tab and the spec tab need setWeb to have run
                // first.
                ttWeb.loadDataWithBaseURL(null, webentity.data.detail, "text/html", "utf-8", null);
                break;

            case R.id.baby_web_param:
                inwebView();
                babyWebParam.setTextColor(getResources().getColor(R.color.home_good_price));
                ttWeb.loadDataWithBaseURL(null, webentity.data.spec, "text/html", "utf-8", null);
                break;


        }
    }

    /**
     * Puts both web tab labels back to the normal colour; the click cases then highlight one of
     * them.
     */
    public void inwebView() {
        babyWebDetail.setTextColor(getResources().getColor(R.color.home_good_name));
        babyWebParam.setTextColor(getResources().getColor(R.color.home_good_name));
    }

    @Override
    public void onScroll(int state) {
        // State 0 is the upper page: the details bar hides, the tabs show and the pager may swipe;
        // state 1 reverses all of this and locks paging. Other states change nothing.
        if (state == 0) {
            if (detailsLayout != null)
                detailsLayout.setVisibility(View.GONE);
            tableLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            viewPager.setScanScroll(true);
        } else if (state == 1) {
            detailsLayout.setVisibility(View.VISIBLE);
            tableLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            viewPager.setScanScroll(false);

        }
    }

    /**
     * Persists the first-visit flag as false and the version code as 88 whenever the flag is still
     * true or the stored code differs; once both are written, later calls change nothing.
     */
    public void refresh(BabyEntity entity) {
        setBabyData(entity);
        mBabyEntity = entity;
        if (SpUtils.getBoolean(App.getInstance(), "first_enter_goods", true) || SpUtils.getInt(App.getInstance(), "version_code", 0) != 88) {
            SpUtils.putBoolean(App.getInstance(), "first_enter_goods", false);
            SpUtils.putInt(App.getInstance(), "version_code", 88);
        }
    }

    /**
     * Same refresh without the stored-flag step, used for the second data load.
     */
    public void refreshSecond(BabyEntity entity) {
        setBabyData(entity);
        mBabyEntity = entity;
    }

    public void Addcart() {
        addpresenter.getAddCartState();
    }

    public void secondRefresh() {
        babypresenter.getSecondData();
    }

    /**
     * Shows the given product and makes it the fragment's current product; the attribute dialog
     * and its listener are created on the first call only.
     */
    public void setBabyData(BabyEntity entity) {
        if (attriDialog == null) {
            attriDialog = new BabyAttriDialog(getActivity(), this);
            attriDialog.setListener(new BabyAttriDialog.DialogListener() {
                @Override
                public void DialogPay() {
                    // The dialog's chosen count feeds prod, then numtype 1 tells setEggnum to use
                    // that count once the egg result arrives.
                    prod = babyentity.data.id + "^" + attriDialog.getNumber() + "^" + babyentity.data.idMain;
                    if (LoginManager.isLogin()) {
                        setNumtype(1);
                        eggpresenter.getEggData();
                    } else {
                        Login();
                    }
                }

                @Override
                public void DialogCart() {
                    prod = babyentity.data.id + "^" + attriDialog.getNumber() + "^" + babyentity.data.idMain;
                    if (LoginManager.isLogin()) {
                        Addcart();
                    } else {
                        Login();
                    }
                }

                @Override
                public void Datarefresh() {
                    mViews.clear();
                    // This key has no idMain part, for example "501^2"; it is rebuilt with three
                    // parts the next time a pay or cart action runs.
                    prod = babyentity.data.id + "^" + attriDialog.getNumber();
                    // The dialog's value map is turned into value ids before the reload, so
                    // getSecondData requests the chosen variant.
                    valueIds = attriDialog.getValue(attriDialog.getValueMap());
                    secondRefresh();
                }

                @Override
                public void NextDeal() {

                }


            });
        }
        // The dialog gets every new entity so its attributes and stock follow the current variant.
        attriDialog.setBabyEntity(entity);
        if (goodsList != null) {
            goodsList.clear();
        }
        babyentity = entity;

        if (mViews != null) {
            mViews.clear();
        }
        // Banner pages are rebuilt from picList: more than one view shows the auto-playing banner,
        // exactly one shows the single large image, and zero leaves both views as they were.
        mViews.addAll(babypresenter.getViews(entity.data.picList));        //载入公共图片

        if (mViews != null && mViews.size() > 1) {          //多于一张图
            babyBanner.setVisibility(View.VISIBLE);
            mBabyImageBig.setVisibility(View.GONE);
            babyBanner.setBanners(mViews);                    //载入轮播图片
            babyBanner.startPlay();
        }

        if (mViews != null && mViews.size() == 1) {
            babyBanner.setVisibility(View.GONE);
            mBabyImageBig.setVisibility(View.VISIBLE);
            ImageLoadUtils.showImage(entity.data.picList.get(0), mBabyImageBig);
        }

        setbabynamerices(entity);                        //刷新价格，库存 等一系列数据

        babyTalk.setText("宝贝评价 (" + entity.data.commentCount + ")");           //评论信息

        // Only the first comment is shown; with no comments the whole comment block is hidden.
        if (entity.data.comments != null && entity.data.comments.size() > 0) {
            babyTalkLayout.setVisibility(View.VISIBLE);
            customerPhoto.setImageURI(Uri.parse(entity.data.comments.get(0).userPic));
            customerName.setText(entity.data.comments.get(0).userName);
            // createTime is turned into a string before DataSwitch formats it for display.
            customerData.setText(DataSwitch.getStrTime(entity.data.comments.get(0).createTime + ""));
            customerTalk.setText(entity.data.comments.get(0).content);
            List<String> art_pic_numlist = entity.data.comments.get(0).picList;
            bubyTalkPhpto.setAdapter(new BabytalkAdapter(getActivity(), art_pic_numlist));
        } else {
            babyTalkLayout.setVisibility(View.GONE);
        }

        babyStoreName.setText(entity.data.store.name);   //门店信息
        babyStore.setImageURI(Uri.parse(entity.data.store.logo));   //门店图片
        babyStoreInduct.setText(entity.data.store.adword);  //门店语句

        phoneno = entity.data.store.phone;                 //联系卖家号码
        collecttype = entity.data.collected;
        // The collect icon follows the server's collected flag; setCollecttype changes the flag
        // only, not the icon.
        if (collecttype) {
            iscollect.setImageResource(R.mipmap.icon_collection58red);
        } else {
            iscollect.setImageResource(R.mipmap.icon_collection58);
        }

        // The activity is given the entity and cart count so its own bar shows the same product
        // state.
        activity.setEntity(entity);
        activity.setCartGoodsNum("" + entity.data.cartCount);

        setDa(entity.data.isDa);
    }

    public String getPhoneno() {
        return phoneno;
    }

    public boolean getCollecttype() {
        return collecttype;
    }

    public void setCollecttype(boolean collecttype) {
        this.collecttype = collecttype;
    }

    public BabyEntity getEntity() {
        return babyentity;
    }

    public void setEntity(BabyEntity entity) {
        this.babyentity = entity;
    }

    /**
     * Product id as held by the activity, not by babyentity.
     */
    public String getID() {
        return activity.getId();
    }

    public String getproid() {
        return babyentity.data.id + "";
    }

    /**
     * Reads spuId from the current entity on each call and keeps a copy in the field.
     */
    public String getspuId() {
        spuId = babyentity.data.spuId;
        return spuId;
    }

    public int getEggnum() {
        return eggnum;
    }

    public int getNumtype() {
        return numtype;
    }

    public void setNumtype(int numtype) {
        this.numtype = numtype;
    }

    public boolean isDa() {
        return isDa;
    }

    public void setDa(boolean da) {
        isDa = da;
    }

    /**
     * Returns the same list instance every time, always holding one item: for goodsNum 2 it holds
     * a single CartGoods with goodsNum 2 and the current entity's price, egg and store fields.
     */
    public ArrayList<CartGoods> getList(int goodsNum) {
        CartGoods goods = new CartGoods();
        goods.goodsName = babyentity.data.name;
        goods.id = babyentity.data.id;
        goods.storeId = getStoreId();
        goods.idMain = babyentity.data.idMain;           //添加主商品ID
        goods.goodsNum = goodsNum;
        goods.picUrl = babyentity.data.picUrl;
        goods.price = babyentity.data.price;
        goods.goodsAttri = babyentity.data.desc;
        goods.isService = babyentity.data.isService;
        goods.eggType = babyentity.data.eggType;
        goods.descPrice = babyentity.data.descPrice;
        goods.priceEgg = babyentity.data.priceEgg;
        goods.priceSell = babyentity.data.priceSell;
        goods.prodType = babyentity.data.prodType;
        goods.storename = babyentity.data.store.name;
        goods.storeaddress = babyentity.data.store.address;
        goods.storephone = babyentity.data.store.phone;
        goods.storeshopHour = babyentity.data.store.shopHour;
        goods.storetype = babyentity.data.store.type;
        goods.isGiveEggProductFromMarketing = babyentity.data.isGiveEggProductFromMarketing;
        goods.giveEggFromMarketing = babyentity.data.giveEggFromMarketing;
        goods.giveEggDescFromMarketing = babyentity.data.giveEggDescFromMarketing;

        if (goodsList != null) {
            goodsList.clear();
        }
        goodsList.add(goods);

        return goodsList;
    }

    /**
     * Uses the dialog's current number when the dialog exists, otherwise the last cached value,
     * which is 0 before any dialog was made.
     */
    public int getbuyNum() {
        if (attriDialog != null) {
            buyNum = attriDialog.getNumber();
        }
        return buyNum;
    }

    public String getStoreId() {
        return activity.getStoreid();
    }

    public String getProd() {
        Log.i("--------------", prod);
        return prod;
    }

    public String getValueIds() {
        Log.i("--------------", valueIds);
        return valueIds;
    }

    /**
     * Detail HTML is loaded with a null base URL, so it is not tied to any origin for relative
     * links.
     */
    public void setWeb(BabyWebentity entity) {
        webentity = entity;
        ttWeb.loadDataWithBaseURL(null, entity.data.detail, "text/html", "utf-8", null);
    }

    /**
     * entity.data is shown as the new cart count, and the "incart" event is sent through Apollo so
     * other listeners can react to the change.
     */
    public void addCartstate(AddcartEntity entity) {
        activity.setCartGoodsNum(entity.data + "");
        Apollo.get().send("incart");
        ToastUtils.showLong(getActivity(), "加入购物车" + entity.msg);
    }

    /**
     * Chooses the name badge and price text from store.type (21 or not), prodType (11 or 12),
     * eggType (1 to 3) and promoType (1 to 4); combinations outside these values leave the related
     * views as they were.
     */
    public void setbabynamerices(BabyEntity entity) {
        String rmb = getActivity().getString(R.string.rmbString);
        String sellPrice = rmb + MoneyUtils.formatMoney(entity.data.priceSell);     //直营 打折零售价
        String price = rmb + MoneyUtils.formatMoney(entity.data.price);            //直营组合装价格

        if (StringUtils.isBlank(entity.data.descEgg)) {
            babyEggDes.setVisibility(View.GONE);
        } else {
            // A non-blank descEgg is shown when isDa is set or eggType is not 1; the marketing
            // step at the end can still replace it.
            if (entity.data.isDa || entity.data.eggType != 1) {
                babyEggDes.setVisibility(View.VISIBLE);
                babyEggDes.setText(entity.data.descEgg);
            } else {
                babyEggDes.setVisibility(View.GONE);
            }
        }

        if (entity.data.store.type == 21) {   //商品是直营门店的情况
            if (entity.data.prodType == 11) { //普通商品
                babyName.setText(SpanUtils.getRedpriceString("直营", getResources().getColor(R.color.white), getResources().getColor(R.color.color_ff0000), entity.data.name));
                //企业直供  1.单价售卖   2.单价+鸡蛋加价购   3.鸡蛋购买
                if (entity.data.eggType == 1) {
                    // Only the all-price and price text are set here; youhuijiaprice and babyNum
                    // keep whatever visibility they had.
                    babyPriceAll.setVisibility(View.GONE);
                    babyPrice.setText(sellPrice);
                } else if (entity.data.eggType == 2) {
                    babyPriceAll.setVisibility(View.VISIBLE);
                    babyPriceAll.setText(rmb + MoneyUtils.formatMoney(entity.data.price));
                    // The sell price is joined with the egg price: for priceEgg 20, the text is
                    // sellPrice, then "+20", then a fixed label.
                    babyPrice.setText(sellPrice + "+" + entity.data.priceEgg + "抵用券");
                    youhuijiaprice.setVisibility(View.GONE);
                    if (entity.data.buyLimit > 0) {
                        babyNum.setVisibility(View.VISIBLE);
                        // The limit and unit are formatted into the zuhe_stock resource and parsed
                        // as HTML so the string's markup is rendered.
                        babyNum.setText(android.text.Html.fromHtml(String.format(getString(R.string.zuhe_stock), entity.data.buyLimit + "", entity.data.stockUnit)));
                    } else {
                        babyNum.setVisibility(View.GONE);
                    }
                } else if (entity.data.eggType == 3) {
                    babyPriceAll.setVisibility(View.VISIBLE);
                    babyPriceAll.setText(rmb + MoneyUtils.formatMoney(entity.data.price));
                    babyPrice.setText(entity.data.priceEgg + "抵用券");
                    youhuijiaprice.setVisibility(View.GONE);
                    if (entity.data.buyLimit > 0) {
                        babyNum.setVisibility(View.VISIBLE);
                        babyNum.setText(android.text.Html.fromHtml(String.format(getString(R.string.zuhe_stock), entity.data.buyLimit + "", entity.data.stockUnit)));
                    } else {
                        babyNum.setVisibility(View.GONE);
                    }
                }
            } else if (entity.data.prodType == 12) {
                babyPrice.setText(price);
                babyPriceAll.setVisibility(View.GONE);
                // promoType 1 to 4 each give a different badge next to the store label; any other
                // value leaves the name text as before.
                switch (entity.data.promoType) {
                    case 1:
                        babyName.setText(SpanUtils.getBabyPriceString("直营", "买一送一", getResources().getColor(R.color.color_a20200), getResources().getColor(R.color.white), entity.data.name));
                        break;
                    case 2:
                        babyName.setText(SpanUtils.getBabyPriceString("直营", "第二件半价", getResources().getColor(R.color.color_a20200), getResources().getColor(R.color.white), entity.data.name));
                        break;
                    case 3:
                        babyName.setText(SpanUtils.getBabyPriceString("直营", "送赠品", getResources().getColor(R.color.color_a20200), getResources().getColor(R.color.white), entity.data.name));
                        break;
                    case 4:
                        babyName.setText(SpanUtils.getBabyPriceString("直营", "组合装", getResources().getColor(R.color.color_a20200), getResources().getColor(R.color.white), entity.data.name));
                        break;
                }
                youhuijiaprice.setVisibility(View.VISIBLE);

                // The reduced amount is shown with the same currency prefix and MoneyUtils format
                // as the prices.
                youhuijiaprice.setText("优惠了" + rmb + MoneyUtils.formatMoney(entity.data.priceReduced));

                if (entity.data.buyLimit > 0) {
                    babyNum.setVisibility(View.VISIBLE);
                    babyNum.setText(android.text.Html.fromHtml(String.format(getString(R.string.zuhe_stock), entity.data.buyLimit + "", entity.data.stockUnit)));
                } else {
                    babyNum.setVisibility(View.GONE);
                }
            }
        } else {
            if (entity.data.prodType == 11) {

                babyName.setText(entity.data.name);
                if (entity.data.eggType == 1) {
                    babyPrice.setText(sellPrice);
                    // For non-21 stores with eggType 1 the egg description is hidden even if it
                    // was just shown above.
                    babyEggDes.setVisibility(View.GONE);
                } else if (entity.data.eggType == 2) {
                    babyPriceAll.setVisibility(View.VISIBLE);
                    babyPriceAll.setText(rmb + MoneyUtils.formatMoney(entity.data.price));
                    babyPrice.setText(entity.data.descPrice + " " + sellPrice + "+" + entity.data.priceEgg + "抵用券");
                    youhuijiaprice.setVisibility(View.GONE);
                    // In this branch the limit line is shown even when buyLimit is 0.
                    babyNum.setVisibility(View.VISIBLE);
                    babyNum.setText(android.text.Html.fromHtml(String.format(getString(R.string.zuhe_stock), entity.data.buyLimit + "", entity.data.stockUnit)));
                } else if (entity.data.eggType == 3) {
                    babyPriceAll.setVisibility(View.VISIBLE);
                    babyPriceAll.setText(rmb + MoneyUtils.formatMoney(entity.data.price));
                    babyPrice.setText(entity.data.descPrice + " " + entity.data.priceEgg + "抵用券");
                    if (entity.data.buyLimit > 0) {
                        babyNum.setVisibility(View.VISIBLE);
                        babyNum.setText(android.text.Html.fromHtml(String.format(getString(R.string.zuhe_stock), entity.data.buyLimit + "", entity.data.stockUnit)));
                    } else {
                        babyNum.setVisibility(View.GONE);
                    }
                }
            } else if (entity.data.prodType == 12) {
                babyPriceAll.setVisibility(View.GONE);
                babyPrice.setText(price);
                switch (entity.data.promoType) {
                    case 1:
                        // Non-21 stores get a badge with the promotion text only, without the
                        // store label used for type 21.
                        babyName.setText(SpanUtils.getRedBlackString("买一送一", getResources().getColor(R.color.color_a20200), entity.data.name));
                        break;
                    case 2:
                        babyName.setText(SpanUtils.getRedBlackString("第二件半价", getResources().getColor(R.color.color_a20200), entity.data.name));
                        break;
                    case 3:
                        babyName.setText(SpanUtils.getRedBlackString("送赠品", getResources().getColor(R.color.color_a20200), entity.data.name));
                        break;
                    case 4:
                        babyName.setText(SpanUtils.getRedBlackString("组合装", getResources().getColor(R.color.color_a20200), entity.data.name));
                        break;
                }
                youhuijiaprice.setVisibility(View.VISIBLE);

                youhuijiaprice.setText("优惠了" + rmb + MoneyUtils.formatMoney(entity.data.priceReduced));

                if (entity.data.buyLimit > 0) {
                    babyNum.setVisibility(View.VISIBLE);
                    babyNum.setText(android.text.Html.fromHtml(String.format(getString(R.string.zuhe_stock), entity.data.buyLimit + "", entity.data.stockUnit)));
                } else {
                    babyNum.setVisibility(View.GONE);
                }
            }
        }

        //在促销活动中的鸡蛋赠送
        if (entity.data.isGiveEggProductFromMarketing) {
            // Runs last, so when the marketing flag is set its description wins over descEgg; a
            // blank description hides the line, and when the flag is unset the earlier choice
            // stands.
            if (StringUtils.isBlank(entity.data.giveEggDescFromMarketing)) {

                babyEggDes.setVisibility(View.GONE);
            } else {
                babyEggDes.setVisibility(View.VISIBLE);
                babyEggDes.setText(entity.data.giveEggDescFromMarketing);
            }
        }

    }
}
