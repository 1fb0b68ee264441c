/*
 * Shows one product on three pager tabs, for goods, details and reviews, above a bar for calling
 * the seller, collecting, opening the cart, adding to the cart and buying. onCreate stores the
 * product id, store id and source from the intent. initViews builds the tabs, wires a collect
 * presenter and a detail presenter to request objects given this activity, and starts the detail
 * request. Fragments and presenters read ids, collect state, quantity and attribute values through
 * the public getters. The attribute dialog is created lazily and reused, and it relays refresh and
 * next-step events to the registered GoodsActivityListener.
 */
package cn.lanmevel.elmsc.home.zuhegoods.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.cart.CartActivity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyWebentity;
import cn.lanmevel.elmsc.home.babydetail.presenter.BabyCollectPresenter;
import cn.lanmevel.elmsc.home.babydetail.presenter.BabyWebPresenter;
import cn.lanmevel.elmsc.home.babydetail.request.CollectRequest;
import cn.lanmevel.elmsc.home.babydetail.request.WebDetailRequest;
import cn.lanmevel.elmsc.home.widget.HomePopu;
import cn.lanmevel.elmsc.adapter.TabAdapter;
import cn.lanmevel.elmsc.home.zuhegoods.dialog.BabyAttriDialog;
import cn.lanmevel.elmsc.home.zuhegoods.fragment.DetailFragment;
import cn.lanmevel.elmsc.home.zuhegoods.fragment.GoodsFragment;
import cn.lanmevel.elmsc.home.zuhegoods.m.BabycollectEntity;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.fragment.ItemFragment;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.main.widget.MainViewPager;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends BaseNewActivity{
    @Bind(R.id.goods_return)
    ImageView goodsReturn;
    @Bind(R.id.TableLayout)
    TabLayout TableLayout;
    @Bind(R.id.goods_more)
    ImageView goodsMore;
    @Bind(R.id.Baby_phone)
    LinearLayout BabyPhone;
    @Bind(R.id.baby_iscollect)
    ImageView babyIscollect;
    @Bind(R.id.baby_collect_layout)
    LinearLayout babyCollectLayout;
    @Bind(R.id.baby_entry_cart)
    RelativeLayout babyEntryCart;
    @Bind(R.id.shop_cart)
    Button shopCart;
    @Bind(R.id.shop_pay)
    Button shopPay;
    @Bind(R.id.goods_Viewpager)
    MainViewPager goodsViewpager;
    @Bind(R.id.cart_goods_num)
    TextView cartGoodsNum;

    private List<Fragment> fragments;
    private List<String> Title;
    private String id;
    private String storeid;
    private String Prod;
    /**
     * Collect state to send: onClick sets it to the inverse of the goods fragment's current state,
     * and getiscollect exposes it.
     */
    private boolean iscollect;
    private TabAdapter adapter;
    private GoodsFragment goodsFragment;
    private DetailFragment detailfragment;
    private BabyEntity babyentity;
    private BabyAttriDialog attriDialog;
    private HomePopu homepopu;
    private BabyCollectPresenter collectPresenter;
    /**
     * Last quantity read from the attribute dialog; it stays 0 until the dialog exists.
     */
    private int attrinum;
    private BabyWebPresenter detailpresenter;
    /**
     * Must be set through setListener before the attribute dialog reports a refresh or next step,
     * since those callbacks call it directly.
     */
    private GoodsActivityListener listener;
    private View rootview;
    /**
     * The initial empty string is overwritten in onCreate, and getStringExtra gives null when no
     * source extra was passed.
     */
    private String source = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        id = getIntent().getStringExtra("prodid");
        storeid = getIntent().getStringExtra("storeid");
        source = getIntent().getStringExtra("source");
        // initViews uses the view fields and starts the detail request, so it runs after the
        // layout is set and the intent values are stored.
        initViews();
        initEvents();
    }

    public String getSource() {
        return source;
    }

    /**
     * The base class gets no presenter; this activity builds its own two presenters in initViews.
     */
    @Override
    protected BasePresenter getPresenter(){
        return null;
    }

    @Override
    public View getTitleBar(){
        return null;
    }

    private void initEvents() {
    }

    /**
     * Creates the dialog first if needed, so the entity can reach it before the user has opened
     * it.
     */
    public void setEntity(BabyEntity b) {
        initAttriDialog();
        attriDialog.setBabyEntity(b);
    }

    public void setCartGoodsNum(String num) {
        cartGoodsNum.setText(num);
    }

    public String getId(){
        return  id;
    }

    /**
     * Comes from the goods fragment, not from the intent id.
     */
    public String getProd(){
        return goodsFragment.getproid();
    }

    public String getStoreid(){
        return storeid;
    }

    public boolean getiscollect(){
        return iscollect;
    }
    private void initViews(){
        goodsViewpager.setScanScroll(true);
        fragments = new ArrayList<>();
        Title = new ArrayList<>();
        goodsFragment = new GoodsFragment();
        detailfragment = new DetailFragment();
        // The fragment order must match Title: index 0 is goods, 1 is details, 2 is reviews.
        fragments.add(goodsFragment);
        fragments.add(detailfragment);
        fragments.add(new ItemFragment());
        Title.add("商品");
        Title.add("详情");
        Title.add("评价");
        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so these
        // manual tabs do not stay as extra entries.
        TableLayout.addTab(TableLayout.newTab().setText(Title.get(0)));
        TableLayout.addTab(TableLayout.newTab().setText(Title.get(1)));
        TableLayout.addTab(TableLayout.newTab().setText(Title.get(2)));
        adapter = new TabAdapter(getSupportFragmentManager(),fragments,Title);
        goodsViewpager.setAdapter(adapter);
        TableLayout.setupWithViewPager(goodsViewpager);
        // With three pages, a limit of 3 keeps every fragment alive while switching tabs, so none
        // reloads.
        goodsViewpager.setOffscreenPageLimit(3);
        TableLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        collectPresenter = new BabyCollectPresenter();
        collectPresenter.setModelView(new PostModel<>(), new CollectRequest(this));
        detailpresenter = new BabyWebPresenter();
        detailpresenter.setModelView(new PostModel<>(),new WebDetailRequest(this));
        // Starts the product detail request as soon as the views and presenters are ready.
        detailpresenter.getBabyWebData();
    }

    @OnClick({R.id.goods_return, R.id.goods_more, R.id.Baby_phone, R.id.baby_collect_layout, R.id.baby_entry_cart, R.id.shop_cart, R.id.shop_pay})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.goods_return:
                finish();
                break;
            case R.id.goods_more:

                    showMorePopup();
                break;
            case R.id.Baby_phone:
                NormalDialog phonedialog = new NormalDialog(this);
                phonedialog.setTitle("卖家电话");
                // The dialog shows the number held by the goods fragment, and the call button
                // dials that same number.
                phonedialog.setMsg(goodsFragment.getPhoneno());
                phonedialog.setLeftText("等会再联系");
                phonedialog.setRightText("立即拨打");
                phonedialog.show();
                phonedialog.setButtonClick(new OnDialogButtonClick(){

                    @Override
                    public void onLeftButtonClick(){

                    }

                    @Override
                    public void onRightButtonClick(){
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + goodsFragment.getPhoneno());
                        intent.setData(data);
                        // FLAG_ACTIVITY_NEW_TASK starts the call activity in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Without CALL_PHONE already granted, the permission is requested and this
                        // tap places no call.
                        if (ActivityCompat.checkSelfPermission(GoodsActivity.this, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(GoodsActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE}, 1);
                            return;
                        }
                        GoodsActivity.this.startActivity(intent);
                    }
                });
                break;
            case R.id.baby_collect_layout:
                // The request sends the toggled collect state
                iscollect = goodsFragment.getCollecttype();
                // Example: if the fragment reports collected (true), iscollect becomes false. The
                // value is flipped even when not logged in, but each tap reads the fragment again,
                // so it cannot drift.
                iscollect = iscollect?false:true;

                // Only a logged-in user sends the request; otherwise a dialog offers login and
                // nothing is sent.
                if (LoginManager.isLogin()){
                    collectPresenter.BabyCollect();
                }else {
                    NormalDialog dialog = new NormalDialog(this);
                    dialog.setTitle("以下操作需要登录");
                    dialog.setLeftText("稍后再说");
                    dialog.setRightText("登录");
                    dialog.show();
                    dialog.setButtonClick(new OnDialogButtonClick(){
                        @Override
                        public void onLeftButtonClick(){

                        }

                        @Override
                        public void onRightButtonClick(){
                            LoginManager.startLogin(GoodsActivity.this);
                        }
                    });
                }
                break;
            case R.id.baby_entry_cart:
                // The cart needs a login; without one, the login screen opens instead.
                if (LoginManager.isLogin()){
                    Intent intent_cart = new Intent();
                    intent_cart.setClass(this,CartActivity.class);
                    startActivity(intent_cart);
                }else {
                    LoginManager.startLogin(this);
                }
                break;
            case R.id.shop_cart:
                initAttriDialog();
                // The cart button passes mode 2 and the pay button mode 3; getVisibleLayout later
                // reports which mode the dialog was last given.
                attriDialog.setVisibleLayout(2);
                attriDialog.showAtLocation(shopCart, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.shop_pay:
                initAttriDialog();
                attriDialog.setVisibleLayout(3);
                attriDialog.showAtLocation(shopPay, Gravity.BOTTOM, 0, 0);
                break;

        }
    }

    private void initAttriDialog(){
        // Created once and reused, so its listener is also set only once and the chosen attributes
        // and quantity persist between openings.
        if(attriDialog == null){
            attriDialog = new BabyAttriDialog(this, goodsFragment);
            attriDialog.setListener(new BabyAttriDialog.DialogListener(){
                @Override
                public void Datarefresh(){
                    listener.dialogChange();
                }

                @Override
                public void NextDeal(){
                    listener.dialogdeal();
                }

                @Override
                public void DialogPay(){

                }

                @Override
                public void DialogCart(){

                }

            });
        }


    }

    private void showMorePopup(){
        // The popup is built on first use and reused after that.
        if (homepopu == null){
            homepopu = new HomePopu(this);
        }
        homepopu.show(goodsMore);
    }

    public int getAttrinum(){
        // When the dialog exists, the quantity is refreshed from it; otherwise the cached value, 0
        // at start, is returned.
        if (attriDialog!=null){
            attrinum = attriDialog.getNumber();
        }
        return attrinum;
    }
    public int getVisibleLayout(){
        // Needs the attribute dialog to exist, which setEntity or the cart or pay button creates.
        return attriDialog.getVisibleLayout();
    }
    public String getValueIds(){
        // Same precondition as getVisibleLayout: the dialog turns its own value map into the value
        // string.
        return attriDialog.getValue(attriDialog.getValueMap());
    }

    public void getWeb(BabyWebentity webentity){
        // One detail result feeds both the goods tab and the details tab.
        goodsFragment.setWeb(webentity);
        detailfragment.setWeb(webentity);
    }

    public void CheckCollect(BabycollectEntity babycollectEntity){
        // Matches the reply text exactly. "Collected successfully" marks the item collected with
        // the red icon, and "cancelled successfully" clears it. Any other text changes neither the
        // state nor the icon.
        if (babycollectEntity.data.equals("收藏成功")){
            goodsFragment.setCollecttype(true);
            babyIscollect.setImageResource(R.mipmap.icon_collection58red);
            ToastUtils.showShort(this,"收藏成功");
        }else if(babycollectEntity.data.equals("取消成功")){
            goodsFragment.setCollecttype(false);
            babyIscollect.setImageResource(R.mipmap.icon_collection58);
            ToastUtils.showShort(this,"取消收藏");
        }

    }
    /**
     * Lets the owner react when the attribute dialog changes its data or moves on to the next
     * step.
     */
    public interface GoodsActivityListener{
        void dialogChange();
        void dialogdeal();
    }

    public void setListener(GoodsActivityListener listener){
        this.listener = listener;
    }
}
