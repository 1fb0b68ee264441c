/*
 * Shows the shopping cart as a paged list of store groups, each holding its products, and keeps a
 * running selection that feeds the order, collect and delete actions. CartListPresenter loads
 * pages that arrive in refresh and are added to datas. The list adapter reports taps through
 * observable, either as a Map of keyed values or as an Integer store position. Those handlers flip
 * check flags, then rebuild goodsList, the item count, the price text and eggprice from every
 * checked product. Before each presenter call the activity sets the fields its getters expose:
 * prod before collect and delete, checkCount, prodId and storeId before update. Refresh, load-more
 * and error handling share page, isLoadMore and loadMorePending to keep the page number in step
 * with what has loaded.
 */
package cn.lanmevel.elmsc.cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.cart.model.CartAttrModel;
import cn.lanmevel.elmsc.cart.model.CartEntity;
import cn.lanmevel.elmsc.cart.model.CartModel;
import cn.lanmevel.elmsc.cart.presenter.BabyAttrPresenter;
import cn.lanmevel.elmsc.cart.presenter.CartListPresenter;
import cn.lanmevel.elmsc.cart.holder.CartDeleteViewHolder;
import cn.lanmevel.elmsc.cart.view.BabyAttrView;
import cn.lanmevel.elmsc.cart.view.CartActivityView;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.home.babydetail.m.CartGoods;
import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.zuhegoods.dialog.BabyAttriDialog;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.mine.eggcenter.presenter.EggCountPresenter;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggCountViewImpl;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.NormalRoundDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;
import cn.lanmevel.elmsc.widget.title.NormalCustomBar;

import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves the RecycleAdapter in two roles. It supplies the layout and holder class for each row
 * type, and it receives the adapter's event stream through observable.
 */
public class CartActivity extends BaseNewActivity implements CommonRecycleViewAdapter.AdapterObservable, CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.rvCart)
    RecyclerView rvCart;
    @Bind(R.id.cbCheckAll)
    CheckBox rbCheckAll;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @Bind(R.id.tvClose)
    MaterialTextView tvClose;
    @Bind(R.id.llCheck)
    LinearLayout llCheck;

    @Bind(R.id.rlCartParent)
    RelativeLayout rlCartParent;

    @Bind(R.id.tvCartCollect)
    TextView mTvCartCollect;
    @Bind(R.id.tvCartDelete)
    TextView mTvCartDelete;
    @Bind(R.id.llCollectOrDelete)
    LinearLayout mLlCollectOrDelete;
    /**
     * Created in getTitleBar rather than bound. refresh toggles its visibility with the cart's
     * emptiness.
     */
    private TextView mTvTitleEdit;

    @Bind(R.id.llEmptyView)
    LinearLayout mLlEmptyView;
    @Bind(R.id.rlCartOperateArea)
    RelativeLayout mRlCartOperateArea;

    private RecycleAdapter adapter;

    /**
     * Store groups shown by the list, in the order the pages arrive. It is passed to the adapter
     * at creation and is only ever cleared and appended in place, never replaced, and
     * notifyDataSetChanged follows each change.
     */
    private ArrayList<CartEntity.CartStoreGroup> datas = new ArrayList<CartEntity.CartStoreGroup>();

    private CartEntity entity;
    private CartListPresenter presenter;
    private NormalRoundDialog mDeleteDialog;
    /**
     * 1-based page number for getList. It is raised before a load-more request and rolled back by
     * showError if that request fails.
     */
    private int page = 1;
    private int size = 10;
    //要更新的商品数量
    private int checkCount;
    public int proCount;
    /**
     * For collect and delete this is a comma-separated list of storeId^prodId pairs built from
     * goodsList; for a single-row delete it is the value the row supplies. Example: two items in
     * stores S1 and S2 give S1^P1,S2^P2.
     */
    private String prod;
    private boolean isLoadMore;
    private boolean isLast;
    /**
     * True only between sending a load-more request and its result or error, so showError
     * decrements page at most once per request.
     */
    private boolean loadMorePending;
    //编辑状态下prodId
    private String prodId;
    private String storeId;
    private Subscription rxSubscription;
    //点击编辑需要更新数量的某一种商品所在店铺的position
    private int delPosition;
    //点击编辑需要更新数量的某一种商品的position
    private int productPosition;
    //普通模式和对勾模式
    private boolean isEditMode;

    /**
     * One entry per checked product, rebuilt from datas after every check change. The order,
     * collect and delete buttons all read it.
     */
    private ArrayList<CartGoods> goodsList = new ArrayList<>();
    private int count;
    private EggCountPresenter eggpresenter;
    //下单总的积分数
    private int eggprice;
    //用户的总积分数
    private int eggnum;

    @Bind(R.id.bgaRlCart)
    BGARefreshLayout mBgaRlCart;
    private boolean showUpdateToast;
    private BabyAttrPresenter mAttrPresenter;
    /**
     * Store and product positions of the row whose attributes are being edited. getEditProdCount
     * reads the count at these positions each time it is called.
     */
    private int editPosition;
    private int editProductPosition;
    private BabyAttriDialog mAttriDialog;
    private BabyEntity mBabyEntity;

    /**
     * oldProdId is the product the attribute dialog opened on. newProdId stays null until a dialog
     * refresh returns a variant with stock.
     */
    private String oldProdId;
    private String newProdId;
    private double newProdStockNum;
    private int oldProdNum;
    private String newProdUnit;
    private String newProd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);

        // The activity is passed as both template and observer, so getItemViewType, getViewHolder
        // and observable all serve this adapter.
        adapter = new RecycleAdapter(this, datas, this, this);
        presenter = new CartListPresenter();
        presenter.setModelView(new CartModel(), new CartActivityView(this));
        // The first page is requested as soon as the presenter has its model and view.
        presenter.getList();
        eggpresenter = new EggCountPresenter();
        eggpresenter.setModelView(new GetModel<EggEntity>(), new EggCountViewImpl(CartActivity.this, new EggCountViewImpl.OnCountListener() {
            @Override
            public void onCompleted(EggEntity entity) {
                CartActivity.this.setEggnum(entity.data.egg);
            }
        }));
        // The credit balance arrives through the listener into eggnum. onResume asks again, so the
        // balance is fresh when the user comes back to this screen.
        eggpresenter.getEggData();

        mDeleteDialog = new NormalRoundDialog(this);

        mAttrPresenter = new BabyAttrPresenter();
        mAttrPresenter.setModelView(new CartAttrModel(), new BabyAttrView(this));

        mAttriDialog = new BabyAttriDialog(this,null);
        mAttriDialog.setVisibleLayout(4);
        mAttriDialog.setListener(new BabyAttriDialog.DialogListener() {
            @Override
            public void Datarefresh() {
                mAttrPresenter.getRefreshBaby();
            }

            @Override
            public void NextDeal() {
                // An attribute change is only requested once a dialog refresh has picked a variant
                // with stock (newProdId set) that differs from the product already in the cart.
                if (!TextUtils.isEmpty(newProdId) && ! oldProdId.equals(newProdId)) {
                    mAttrPresenter.changeAttr();
                }
            }

            @Override
            public void DialogCart() {

            }

            @Override
            public void DialogPay() {

            }


        });
        // initView needs both the adapter and the bound views, so it runs after both exist.
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        eggpresenter.getEggData();
    }

    private void initView() {
        rvCart.setLayoutManager(new LinearLayoutManager(this));
        rvCart.setAdapter(adapter);
        // Applies the starting mode, which is normal mode: the select-all bar is shown and the
        // collect/delete bar is hidden.
        updateEditMode();

        // Select-all copies the checkbox state onto every store and product before calling
        // checkStores. Unchecking only works because the products are cleared here first:
        // checkStores forces products on for checked stores but never turns them off.
        rbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (CartEntity.CartStoreGroup group : datas) {
                    if (group.getStore().isCheck != rbCheckAll.isChecked()) {
                        group.getStore().isCheck = rbCheckAll.isChecked();
                    }
                    for (CartEntity.CartProduct product : group.getProList()) {
                        if (product.isCheck != rbCheckAll.isChecked()) {
                            product.isCheck = rbCheckAll.isChecked();
                        }
                    }
                }
                checkStores();
            }
        });
        tvCount.setText(getString(R.string.totalCount, String.valueOf(0)));
        tvTotalPrice.setText(getString(R.string.rmbString) + 0d);

        mBgaRlCart.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // A pull refresh restarts at page 1 and clears the pending flag, so a failed
                // refresh never changes page.
                if (LoginManager.isLogin()) {
                    isLoadMore = false;
                    page = 1;
                    loadMorePending = false;
                    presenter.getList();
                    eggpresenter.getEggData();
                } else {
                    Login();
                }
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                if (LoginManager.isLogin()) {
                    // Returning false tells the layout no load-more is running. That happens when
                    // the last page is already in or the user is not logged in.
                    if (!isLast) {
                        isLoadMore = true;
                        // Example: after page 2 has loaded, this asks for page 3. If that fails,
                        // showError puts page back to 2.
                        page++;
                        loadMorePending = true;
                        presenter.getList();
                    } else {
                        return false;
                    }
                } else {
                    Login();
                    return false;
                }
                return true;
            }
        });
        mBgaRlCart.setRefreshViewHolder(new Myrefreshview(this, true, true));
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is handed to the base class; this screen keeps its three presenters in its
        // own fields.
        return null;
    }

    @Override
    public View getTitleBar() {
        ImageView ivBack = new ImageView(this);
        ivBack.setImageResource(R.mipmap.navigationbar_icon_backg);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ImageView ivMsg = new ImageView(this);
        ivMsg.setImageResource(R.mipmap.icon_message_black);
        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.isLogin()) {
                    Intent intent = new Intent(CartActivity.this, MessageCenterActivity.class);
                    startActivity(intent);
                } else {
                    LoginManager.startLogin(CartActivity.this);
                }
            }
        });

        mTvTitleEdit = new TextView(this);
        mTvTitleEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvTitleEdit.setTextColor(getResources().getColor(R.color.black));
        mTvTitleEdit.setGravity(Gravity.CENTER);
        mTvTitleEdit.setText("编辑");
        mTvTitleEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isEditMode, swaps the label between its edit and done texts, and
                // redraws every row in the new mode.
                isEditMode = !isEditMode;
                mTvTitleEdit.setText(isEditMode ? "完成" : "编辑");
                updateEditMode();
            }
        });
        NormalCustomBar normalCustomBar = new NormalCustomBar(this);
        normalCustomBar.addLeftView(ivBack);
        normalCustomBar.addRightView(mTvTitleEdit);
        normalCustomBar.addRightView(ivMsg);
        normalCustomBar.setTitle("购物车", getResources().getColor(R.color.black));
        return normalCustomBar;
    }

    private void updateEditMode() {
        // Pushes isEditMode onto every store's isEdit flag, then swaps the bottom bars. In edit
        // mode collect/delete is shown; otherwise select-all and the totals are shown. INVISIBLE
        // keeps each bar's space, so the layout does not shift.
        if (datas.size() != 0) {
            for (CartEntity.CartStoreGroup g : datas) {
                g.getStore().isEdit = isEditMode;
            }
        }
        if (isEditMode) {
            mLlCollectOrDelete.setVisibility(View.VISIBLE);
            llCheck.setVisibility(View.INVISIBLE);
        } else {
            mLlCollectOrDelete.setVisibility(View.INVISIBLE);
            llCheck.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tvClose, R.id.tvCartCollect, R.id.tvCartDelete})
    public void onViewClicked(View view) {
        // tvClose opens order confirmation with goodsList once the selected items pass the checks
        // below. Collect and delete first join goodsList into prod.
        switch (view.getId()) {
            case R.id.tvClose:
                if (goodsList.size() > 0) {
                    Intent intent = new Intent(this,ConfirmOrderActivity.class);
                    //判断相同店铺(一单只能下对于同一家店铺下服务和下物品时候只能同时选择一种)
                    //判断商品类型(同物品类型)
                    if(goodsList.size() == 1){
                        //一个商品的时候
                        if(goodsList.get(0).eggType == 3){
                            //蛋商品
                            Log.i("购物车 " ,"" + getEggnum());
                            // A single item whose eggType is 3 needs the user's credit balance
                            // eggnum to cover eggprice. Example: eggnum 50 and eggprice 80 block
                            // the order with a toast.
                            if (getEggnum() >= getEggprice()) {
                                intent.putExtra("list",goodsList);
                                intent.putExtra("typegoods",3);
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort(this,"抵用券不足无法购买");
                            }
                        }else{
                            intent.putExtra("list",goodsList);
                            intent.putExtra("typegoods",3);
                            startActivity(intent);
                        }
                    }else if(goodsList.size() > 1){
                        //多个商品的时候
                        boolean isService = goodsList.get(0).isService;
                        String store = goodsList.get(0).storeId;
                        boolean iserror = false;
                        // From the second item on, each item must share the first item's storeId
                        // and isService flag. The first mismatch shows one toast and stops the
                        // loop. Example: items in stores A, A, B fail at index 2 with the
                        // cross-store message.
                        for(int i = 1;i< goodsList.size();i++){
                            if(!store.equals(goodsList.get(i).storeId)){
                                ToastUtils.showShort(this,"暂时不支持跨店铺下单");
                                iserror = true;
                                break;
                            }
                            if(!(isService == goodsList.get(i).isService)){
                                ToastUtils.showShort(this,"产品类型不一致不能下单");
                                iserror = true;
                                break;
                            }
                        }
                        if(!iserror){
                            // For several items, the balance is checked only when the checked
                            // items add up to a positive eggprice.
                            if (getEggprice() > 0) {
                                Log.i("购物车 " ,"" + getEggnum());
                                if (getEggnum() >= getEggprice()) {
                                    intent.putExtra("list",goodsList);
                                    intent.putExtra("typegoods",3);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort(this,"抵用券不足无法购买");
                                }
                            }else{
                                intent.putExtra("list",goodsList);
                                intent.putExtra("typegoods",3);
                                startActivity(intent);
                            }
                        }

                    }
                } else {
                    ToastUtils.showShort(this, "请先选择商品");
                }
                break;
            case R.id.tvCartCollect:
                if (goodsList.size() == 0) {
                    ToastUtils.showShort(this, "请先选择商品");
                    return;
                }
                // prod is reset before joining so no earlier value carries over, and the last pair
                // gets no trailing comma.
                prod = "";
                for (int i = 0; i < goodsList.size(); i++) { //选择的
                    CartGoods productBean = goodsList.get(i);
                    if (i == goodsList.size() - 1) {
                        prod += productBean.storeId + "^" + productBean.id;
                    } else {
                        prod += productBean.storeId + "^" + productBean.id + ",";
                    }
                }
                presenter.collect();
                break;
            case R.id.tvCartDelete:


                if (goodsList.size() == 0) {
                    ToastUtils.showShort(this, "请先选择商品");
                    return;
                }
                // The dialog listener is replaced on every tap, and prod is built only on confirm,
                // so cancelling leaves prod unchanged.
                mDeleteDialog.setContent("是否删除这" + goodsList.size() + "个商品");
                mDeleteDialog.setListener(new NormalRoundDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        prod = "";
                        for (int i = 0; i < goodsList.size(); i++) { //选择的
                            CartGoods productBean = goodsList.get(i);
                            if (i == goodsList.size() - 1) {
                                prod += productBean.storeId + "^" + productBean.id;
                            } else {
                                prod += productBean.storeId + "^" + productBean.id + ",";
                            }
                        }
                        presenter.delete();
                    }
                });
                mDeleteDialog.show();
                break;
        }
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps the cart's one row class, CartStoreGroup, to the cart_item layout. getViewHolder
        // then maps that layout to CartDeleteViewHolder, so the adapter goes from data class to
        // layout to holder.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(CartEntity.CartStoreGroup.class, R.layout.cart_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.cart_item, CartDeleteViewHolder.class);
        return array;
    }

    //调用获取宝贝属性后,回调接口
    public void onGetAttrCompleted(BabyEntity entity) {
        // Records the current product as oldProdId and clears newProdId. Until a refresh in the
        // dialog picks another variant, NextDeal does nothing.
        this.mBabyEntity = entity;
        oldProdId = entity.data.id;
        newProdId = null;
        mAttriDialog.setBabyEntity(entity);
        mAttriDialog.showAtLocation(llCheck,Gravity.BOTTOM,0,0);
    }

    //修改后回调方法
    public void onChangeAttrCompleted(AddcartEntity entity) {
        // If the new variant's stock is below the count the row had when editing began, the toast
        // shows the stock limit instead of success. Example: an old count of 5 with stock 3 gives
        // the limit toast. Either way, a pull refresh reloads the cart.
        if (newProdStockNum < oldProdNum) {
            ToastUtils.showShort(this, "最大购买数量\"" + newProdStockNum + newProdUnit + "\"");
        } else {
            ToastUtils.showShort(this, "修改商品属性成功");
        }
        mBgaRlCart.beginRefreshing();
    }

    //修改的时候需要获取宝贝属性
    public BabyEntity getWaitChangeBabyEntity() {
        return mBabyEntity;
    }

    //获取从属性修改中点击刷新按钮的接口回调
    public void onRefreshBabyCompleted(BabyEntity data) {
        // A result with zero stock is ignored and newProdId keeps its previous value, so NextDeal
        // will not switch to that variant.
        if (data.data.stock != 0) {
            newProdId = data.data.id;
            newProdStockNum = data.data.stock;
            newProdUnit = data.data.stockUnit;
            mAttriDialog.setBabyEntity(data);
        }
    }

    //修改属性时的先前数量
    public int getEditProdCount() {
        // Reads the count live from datas at the stored positions, not the oldProdNum captured
        // when the dialog opened.
        return datas.get(editPosition).getProList().get(editProductPosition).getCount();
    }

    public String getValuesId() {
        String s = mAttriDialog.getValue(mAttriDialog.getValueMap());
        Logger.e("valuesId:" + s);
        return s;
    }

    public String getOldProdId() {
        return oldProdId;
    }

    public String getNewProd() {
        // Joins newProdId, the row's current count and newProdId again with ^. Example: id 42 with
        // a count of 2 gives 42^2^42.
        newProd = newProdId + "^" + getEditProdCount()+ "^" + newProdId;
        return newProd;
    }

    @Override
    public void observable(Observable<Object> observable) {
        // A Map event carries a row action, chosen by the first key found in the order edit,
        // delete, prodid, checkPosition, edit_attr. An Integer event is the position of a store
        // whose checkbox was tapped.
        rxSubscription = observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) o;
                    if (map.containsKey("edit")) { //修改更新数量的回调
                        // Quantity change: every position and id is stored before
                        // presenter.update. Once the update succeeds, onUpdateCompleted writes
                        // checkCount into the row at delPosition/productPosition.
                        checkCount = Integer.parseInt(map.get("edit").toString());
                        prodId = map.get("productId").toString();
                        storeId = map.get("storeId").toString();
                        delPosition = Integer.parseInt(map.get("position").toString());
                        productPosition = Integer.parseInt(map.get("productPosition").toString());
                        showUpdateToast = (boolean) map.get("showToast");
                        presenter.update();
                    } else if (map.containsKey("delete")) { //单个商品的删除
                        // A single delete takes prod exactly as the row sent it, not built from
                        // goodsList.
                        prod = map.get("prod").toString();
                        mDeleteDialog.setContent("是否删除这一个商品");
                        mDeleteDialog.setListener(new NormalRoundDialog.OnDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                presenter.delete();
                            }
                        });
                        mDeleteDialog.show();
                    } else if (map.containsKey("prodid")) { //进入商品详情
                        // Taps that would open product details are ignored in edit mode.
                        if (!isEditMode) {
                            Intent intent = new Intent(CartActivity.this, GoodsActivity.class);
                            intent.putExtra("prodid", map.get("prodid").toString());
                            intent.putExtra("storeid", map.get("storeid").toString());
                            startActivity(intent);
                        }
                    } else {
                        if (map.containsKey("checkPosition")) { //点击单个商品的勾选
                            int checkPosition = Integer.parseInt(map.get("checkPosition").toString());
                            int checkProductPosition = Integer.parseInt(map.get("checkProductPosition").toString());
                            double price = 0;
                            int eggpriceCount = 0;
                            count = 0;
                            // Flips the tapped product, then rebuilds the whole selection from
                            // datas instead of adjusting running totals, so goodsList, count,
                            // price and eggprice match the flags after every tap.
                            datas.get(checkPosition).getProList().get(checkProductPosition).isCheck = !datas.get(checkPosition).getProList().get(checkProductPosition).isCheck;
                            goodsList.clear();

                            for (CartEntity.CartStoreGroup g : datas) {
                                for (CartEntity.CartProduct p : g.getProList()) {
                                    if (p.isCheck) {
                                        count += p.getCount();
                                        price += p.getCount() * p.getPriceSell();
                                        CartGoods goods = new CartGoods();
                                        goods.goodsName = p.getName();
                                        goods.id = p.getProdId();
                                        goods.storeId = g.getStore().getId();
                                        goods.storetype = g.getStore().getType();
                                        goods.storename = g.getStore().getName();
                                        goods.storeaddress = g.getStore().getAddress();
                                        goods.storephone = g.getStore().getPhone();
                                        goods.storeshopHour = g.getStore().getShopHour();
                                        if (p.getEggType() == 3) {
                                            //所有抵用券的商品加在一起
                                            eggpriceCount = eggpriceCount + (p.getCount() * p.getPriceEgg());
                                        }
                                        goods.goodsNum = p.getCount();
                                        goods.picUrl = p.getPicUrl();
                                        goods.price = p.getPrice();
                                        goods.goodsAttri = p.getDesc();
                                        goods.idMain = p.getIdMain();
                                        goods.descPrice = p.getDescPrice();
                                        goods.priceEgg = p.getPriceEgg();
                                        goods.priceSell = p.getPriceSell();
                                        //商品的具体分类
                                        goods.prodType = p.getProdType();
                                        //商品的类型
                                        goods.eggType = p.getEggType();
                                        //是否是服务
                                        goods.isService = p.isIsService();

                                        goods.isGiveEggProductFromMarketing = p.isGiveEggProductFromMarketing;//是否从活动营销后台获取到赠送抵用券的商品
                                        goods.giveEggFromMarketing = p.giveEggFromMarketing;//从活动营销后台获取赠送抵用券商品的积分
                                        goods.giveEggDescFromMarketing = p.giveEggDescFromMarketing;//从活动营销后台获取赠送抵用券商品的具体描述
                                        goodsList.add(goods);
                                    }
                                }
                            }

                            //如果在相同的商家Id下店铺下当前的商品下的子商品都全部勾选的时候,店铺也应该设置为勾选的状态
                            boolean isAllProChecked = true;
                            for (CartEntity.CartProduct p : datas.get(checkPosition).getProList()) {
                                if (!p.isCheck) {
                                    isAllProChecked = false;
                                    break;
                                }
                            }
                            // The store flag is set in both directions, so unchecking one product
                            // also unchecks its store, and checking the last unchecked one checks
                            // it.
                            datas.get(checkPosition).getStore().isCheck = isAllProChecked;

                            tvCount.setText(getString(R.string.totalCount, String.valueOf(count)));
                            tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(price));
                            setEggprice(eggpriceCount);
                            adapter.notifyDataSetChanged();

                        } else {
                            if (map.containsKey("edit_attr")) { //显示属性修改弹框
                                // Attribute edit: the ids, positions and current count are saved
                                // before getAttr, so the later callbacks and getEditProdCount can
                                // find the row.
                                prodId = map.get("productId").toString();
                                storeId = map.get("storeId").toString();
                                editPosition = Integer.parseInt(map.get("position").toString());
                                editProductPosition = Integer.parseInt(map.get("productPosition").toString());
                                oldProdNum = datas.get(editPosition).getProList().get(editProductPosition).getCount();
                                mAttrPresenter.getAttr();
                            }
                        }
                    }
                } else if (o instanceof Integer) { //点击店铺下所有的商品勾选
                    // Store tap: flips the store flag and copies it to all its products before
                    // checkStores rebuilds the totals. Copying false here matters because
                    // checkStores never turns a product off.
                    int position = (int) o;
                    datas.get(position).getStore().isCheck = !datas.get(position).getStore().isCheck;
                    for (CartEntity.CartProduct p : datas.get(position).getProList()) {
                        p.isCheck = datas.get(position).getStore().isCheck;
                    }
                    checkStores();
                }
            }
        });
    }

    /**
     * Checks each product of a checked store, then rebuilds goodsList, count, price and the
     * eggprice from them. A store's box and 全选 both end here.
     */
    private void checkStores() {
        double price = 0;
        int eggpriceCount = 0;
        count = 0;
        goodsList.clear();
        for (CartEntity.CartStoreGroup g : datas) {
            for (CartEntity.CartProduct p : g.getProList()) {
                // A product in a checked store is checked too. A product in a store
                // whose flag is false keeps its own flag.
                if (g.getStore().isCheck) {
                    p.isCheck = true;
                }
                if (p.isCheck) {
                    // Example: two checked products, 2 × 9.5 and 1 × 3.0, give count 3 and price
                    // 22.0. Only products with eggType 3 add count × priceEgg to eggpriceCount.
                    price += p.getPriceSell() * p.getCount();
                    count += p.getCount();
                    CartGoods goods = new CartGoods();
                    goods.goodsName = p.getName();
                    goods.id = p.getProdId();
                    goods.storeId = g.getStore().getId();
                    goods.storetype = g.getStore().getType();
                    goods.storename = g.getStore().getName();
                    goods.storeaddress = g.getStore().getAddress();
                    goods.storephone = g.getStore().getPhone();
                    goods.storeshopHour = g.getStore().getShopHour();
                    if (p.getEggType() == 3) {
                        eggpriceCount = eggpriceCount + (p.getCount() * p.getPriceEgg());//抵用券加在一体

                    }
                    goods.goodsNum = p.getCount();
                    goods.picUrl = p.getPicUrl();
                    goods.price = p.getPrice();
                    goods.goodsAttri = p.getDesc();
                    goods.idMain = p.getIdMain();
                    goods.descPrice = p.getDescPrice();
                    goods.priceEgg = p.getPriceEgg();
                    goods.priceSell = p.getPriceSell();
                    //商品的具体分类
                    goods.prodType = p.getProdType();
                    //商品的类型
                    goods.eggType = p.getEggType();
                    //是否是服务
                    goods.isService = p.isIsService();

                    goods.isGiveEggProductFromMarketing = p.isGiveEggProductFromMarketing;//是否从活动营销后台获取到赠送抵用券的商品
                    goods.giveEggFromMarketing = p.giveEggFromMarketing;//从活动营销后台获取赠送抵用券商品的积分
                    goods.giveEggDescFromMarketing = p.giveEggDescFromMarketing;//从活动营销后台获取赠送抵用券商品的具体描述
                    goodsList.add(goods);
                }
            }
        }
        if (goodsList.size() == 0) {
            count = 0;
            price += 0d;
        }
        // Rows redraw so the store and product checkboxes show the flags set above.
        adapter.notifyDataSetChanged();
        tvCount.setText(getString(R.string.totalCount, String.valueOf(count)));
        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(price));
        setEggprice(eggpriceCount);
    }

    public void getCartData() {
        // Full reload: resets paging, empties the rows and selection, zeroes the totals, then
        // requests page 1 and redraws the list.
        page = 1;
        isLoadMore = false;
        loadMorePending = false;
        datas.clear();
        goodsList.clear();
        tvCount.setText(getString(R.string.totalCount, String.valueOf(0)));
        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(0d));
        presenter.getList();
        adapter.notifyDataSetChanged();

    }

    /**
     * The rows, goodsList and the totals are cleared.
     */
    public void clearData() {
        // Unlike getCartData, this leaves page and the loading flags alone and requests nothing.
        datas.clear();
        goodsList.clear();
        tvCount.setText(getString(R.string.totalCount, String.valueOf(0)));
        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(0d));
        adapter.notifyDataSetChanged();

    }

    /**
     * 接收个人数据变更提醒,重新加载购物车
     */
    @Receive(tag = "personal_data_change")
    public void refreshPersonalData() {
        getCartData();
    }

    /**
     * 接收清除用户数据提醒
     */
    @Receive(tag = "personal_data_clean")
    public void cleanPersonalData() {
        clearData();
    }




    /**
     * 删除后的刷新购物车的数据
     */
    @Receive(tag = "cart_delete")
    public void cartdeleterefresh() {
        getCartData();
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getProd() {
        return prod;
    }

    public int getCount() {
        // Returns checkCount, the quantity waiting to be saved, not count, the total of the
        // selected items.
        return checkCount;
    }

    public String getProdId() {
        return prodId;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getProCount() {
        return proCount;
    }

    public void setProCount(int proCount) {
        this.proCount = proCount;
    }

    public int getEggnum() {
        return eggnum;
    }

    public void setEggnum(int eggnum) {
        this.eggnum = eggnum;
    }

    public int getEggprice() {
        return eggprice;
    }

    public void setEggprice(int eggprice) {
        this.eggprice = eggprice;
    }

    /**
     * 回调,存储数据
     */
    public void refresh(CartEntity entity) {
        this.entity = entity;
        loadMorePending = false;
        // A first-page result (isLoadMore false) ends the pull animation and wipes rows, selection
        // and totals before adding. A load-more result ends the loading animation and appends.
        if (!isLoadMore) {
            mBgaRlCart.endRefreshing();
            datas.clear();
            goodsList.clear();
            count = 0;
            tvCount.setText(getString(R.string.totalCount, String.valueOf(count)));
            tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(0d));
        } else {
            mBgaRlCart.endLoadingMore();
        }
        if (entity != null) {
            if (entity.getData() != null) {
                if (entity.getData().getPage().getContent() != null && entity.getData().getPage().getContent().size() > 0) {
                    // isLast changes only when the page has content, so an empty page keeps the
                    // earlier value.
                    isLast = entity.getData().getPage().isLast();
                    datas.addAll(entity.getData().getPage().getContent());
                    updateEditMode();
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Emptiness is judged on the whole list, so an empty load-more page after earlier pages
        // still shows the cart and the edit label.
        if (datas.size() == 0) {
            mRlCartOperateArea.setVisibility(View.GONE);
            mLlEmptyView.setVisibility(View.VISIBLE);
            mTvTitleEdit.setVisibility(View.INVISIBLE);
        } else {
            mRlCartOperateArea.setVisibility(View.VISIBLE);
            mLlEmptyView.setVisibility(View.INVISIBLE);
            mTvTitleEdit.setVisibility(View.VISIBLE);
        }
    }

    public void onDeleteCompleted(ApiResult result) {
        // After a delete, the selection and totals are cleared and a pull refresh reloads from
        // page 1. The cart_delete2 event goes out through Apollo to any receivers of that tag.
        ToastUtils.showShort(CartActivity.this, "删除成功");
        mDeleteDialog.dismiss();
        prod = "";
        if (goodsList.size() > 0) {
            goodsList.clear();
        }
        tvCount.setText(getString(R.string.totalCount, String.valueOf(0)));
        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(0d));
        mBgaRlCart.beginRefreshing();
        adapter.notifyDataSetChanged();
        Apollo.get().send("cart_delete2");
    }

    public void onUpdateCompleted(ApiResult result) {
        // Writes the accepted count into the stored row first.
        datas.get(delPosition).getProList().get(productPosition).setCount(checkCount);
        if (showUpdateToast) {
            ToastUtils.showShort(CartActivity.this, "更新购物车数量成功");
        }
        Apollo.get().send("incart");
        adapter.notifyDataSetChanged();
        // Totals are rebuilt only when the updated row is checked, because an unchecked row does
        // not count toward them.
        if (datas.get(delPosition).getProList().get(productPosition).isCheck) {
            count = 0;
            double price = 0;
            int eggprice = 0;
            goodsList.clear();
            for (CartEntity.CartStoreGroup g : datas) {
                for (CartEntity.CartProduct p : g.getProList()) {
                    if (p.isCheck) {
                        price += p.getPriceSell() * p.getCount();
                        count += p.getCount();
                        CartGoods goods = new CartGoods();
                        goods.goodsName = p.getName();
                        goods.id = p.getProdId();
                        goods.storeId = g.getStore().getId();
                        goods.storetype = g.getStore().getType();
                        goods.storename = g.getStore().getName();
                        goods.storeaddress = g.getStore().getAddress();
                        goods.storephone = g.getStore().getPhone();
                        goods.storeshopHour = g.getStore().getShopHour();
                        if (p.getEggType() == 3) {
                            eggprice = eggprice + (p.getCount() * p.getPriceEgg());//抵用券加在一体
                        }
                        goods.goodsNum = p.getCount();
                        goods.picUrl = p.getPicUrl();
                        goods.price = p.getPrice();
                        goods.goodsAttri = p.getDesc();
                        goods.idMain = p.getIdMain();
                        goods.descPrice = p.getDescPrice();
                        goods.priceEgg = p.getPriceEgg();
                        goods.priceSell = p.getPriceSell();
                        //商品的具体分类
                        goods.prodType = p.getProdType();
                        //商品的类型
                        goods.eggType = p.getEggType();
                        //是否是服务
                        goods.isService = p.isIsService();

                        goods.isGiveEggProductFromMarketing = p.isGiveEggProductFromMarketing;//是否从活动营销后台获取到赠送抵用券的商品
                        goods.giveEggFromMarketing = p.giveEggFromMarketing;//从活动营销后台获取赠送抵用券商品的积分
                        goods.giveEggDescFromMarketing = p.giveEggDescFromMarketing;//从活动营销后台获取赠送抵用券商品的具体描述
                        goodsList.add(goods);
                    }
                }
            }
            if (goodsList.size() == 0) {
                count = 0;
                price += 0d;
            }
            tvCount.setText(getString(R.string.totalCount, String.valueOf(count)));
            tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(price));
            setEggprice(eggprice);
        }

    }

    public void onCollectCompleted(ApiResult result) {
        // Shows a two-line toast built from two centred white TextViews.
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setPadding(10, 10, 10, 20);
        tv.setText("添加至我的收藏成功！");
        TextView tv2 = new TextView(this);
        tv2.setGravity(Gravity.CENTER);
        tv2.setTextColor(Color.WHITE);
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv2.setPadding(10, 10, 10, 10);
        tv2.setText("你可以在个人中心->我的收藏中查看");
        ToastUtils.show(this, 0, tv, tv2);
    }

    @Override
    public void showError() {
        // A failed first page only stops the animation. A failed load-more rolls page back once.
        // Example: page 3 fails, page returns to 2, and the next pull-up asks for 3 again.
        if (!isLoadMore) {
            mBgaRlCart.endRefreshing();
        } else {
            if (loadMorePending) {
                page--;
                loadMorePending = false;
            }
            mBgaRlCart.endLoadingMore();
        }
    }


    /**
     * Asks the user to log in. Both delegate callbacks call this when the user is logged out, so
     * the left button ends both the refresh and the load-more animation.
     */
    public void Login() {
        NormalDialog dialog = new NormalDialog(this);
        dialog.setTitle("以下操作需要登录");
        dialog.setLeftText("稍后再说");
        dialog.setRightText("登录");
        dialog.show();
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
                mBgaRlCart.endRefreshing();
                mBgaRlCart.endLoadingMore();
            }

            @Override
            public void onRightButtonClick() {
                LoginManager.startLogin(CartActivity.this);
            }
        });

    }

}
