/*
 * Shows the signed-in user's cart as store groups in a paged, pull-to-refresh list, and lets the
 * user check products, change quantities or attributes, collect, delete or check out. Loads go
 * through CartListPresenter, which calls back into refresh, showError and the onXxxCompleted
 * methods, and the public getters hand the request parameters back to it. Row events arrive as
 * maps or integers on the adapter's observable and are routed by key. Every check change rebuilds
 * goodsList, the checked count, the money total and eggprice from datas, and checkout, collect and
 * delete all read goodsList. A separate attribute flow runs through BabyAttrPresenter and
 * BabyAttriDialog, and it ends by pulling a fresh first page.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.cart.holder.CartDeleteViewHolder;
import cn.lanmevel.elmsc.cart.model.CartAttrModel;
import cn.lanmevel.elmsc.cart.model.CartEntity;
import cn.lanmevel.elmsc.cart.model.CartModel;
import cn.lanmevel.elmsc.cart.presenter.BabyAttrPresenter;
import cn.lanmevel.elmsc.cart.presenter.CartListPresenter;
import cn.lanmevel.elmsc.cart.view.BabyAttrView;
import cn.lanmevel.elmsc.cart.view.CartFragmentView;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.home.babydetail.m.CartGoods;
import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.zuhegoods.dialog.BabyAttriDialog;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.mine.eggcenter.presenter.EggCountPresenter;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggCountViewImpl;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.NormalRoundDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.moselin.rmlib.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 购物车界面
 */
public class CartFragment extends Fragment implements CommonRecycleViewAdapter.AdapterObservable, CommonRecycleViewAdapter.AdapterTemplate {

    /**
     * Filled by CartFragment$$ViewBinder in onCreateView and set back to null in onDestroyView.
     * Code that touches these views between those two calls risks a null reference.
     */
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
    @Bind(R.id.llEmptyView)
    LinearLayout mLlEmptyView;
    @Bind(R.id.rlCartOperateArea)
    RelativeLayout mRlCartOperateArea;
    @Bind(R.id.bgaRlCart)
    BGARefreshLayout mBgaRlCart;
    /**
     * Built in onCreate around datas, with this fragment as both its observer and its template.
     * Each change to datas is followed by notifyDataSetChanged.
     */
    private RecycleAdapter adapter;

    /**
     * Store groups in server order. A pull refresh empties it and a load-more appends to it, and
     * the adapter, the totals and every position index read from it.
     */
    private ArrayList<CartEntity.CartStoreGroup> datas = new ArrayList<>();
    private MainActivity activity;
    private CartEntity entity;
    private boolean isPrepared;
    private boolean isVisible;
    private CartListPresenter presenter;
    /**
     * delPosition is the group index for the quantity edit event.
     */
    private int delPosition, productPosition;//删除的位置
    /**
     * Set from the last edit or edit_attr event and exposed through getProdId and getStoreId.
     */
    private String prodId, storeId;//商品id、店铺id
    /**
     * Comma-joined storeId^id pairs, or the single prod string from a row's delete event. getProd
     * exposes it.
     */
    private String prod;//选中的要加入收藏的或要删除的
    private Subscription rxSubscription;
    //选中的商品数量
    private int count;
    /**
     * page is the next or current page to request, starting at 1. size is the page size reported
     * by getSize.
     */
    private int page = 1, size = 10;
    //最后一页
    private boolean isLast;
    /**
     * True only while a load-more request is in flight. showError uses it to decide whether page
     * must be stepped back.
     */
    private boolean loadMorePending;
    public int proCount;
    private EggCountPresenter eggpresenter;
    /**
     * Receives a title-bar edit control owned elsewhere and shows it only when the cart has rows.
     * refresh keeps its visibility in step afterwards.
     */
    public void setTvEditText(TextView mTvEditText) {
        this.mTvEditText = mTvEditText;
        if(datas.size()==0){
            mTvEditText.setVisibility(View.INVISIBLE);
        }else{
            mTvEditText.setVisibility(View.VISIBLE);
        }

    }
    private TextView mTvEditText;

    /**
     * Voucher balance, set from EggCountPresenter's result. Checkout compares it against eggprice.
     */
    private int eggnum;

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
     * Sum of count × priceEgg over checked products whose eggType is 3, recomputed by every
     * rebuild of goodsList.
     */
    private int eggprice;
    /**
     * Snapshot of the checked products, one CartGoods per product with its store's details copied
     * in. It is rebuilt from scratch on each check change and passed whole to
     * ConfirmOrderActivity.
     */
    private ArrayList<CartGoods> goodsList = new ArrayList<>();

    private boolean isEditMode = false;
    private BabyAttrPresenter mAttrPresenter;
    private BabyAttriDialog mAttriDialog;

    private TextView mTvTitleEdit;
    /**
     * checkCount is the requested quantity from an edit event. editPosition and
     * editProductPosition locate the product whose attributes are being changed, and oldProdNum is
     * that product's quantity before the change.
     */
    private int checkCount, editPosition, editProductPosition, oldProdNum;
    /**
     * oldProdId is the product shown when the attribute dialog opened. newProdId stays null until
     * a refreshed attribute choice with stock arrives.
     */
    private String oldProdId, newProdId, newProd, newProdUnit;
    private double newProdStockNum;
    /**
     * Taken from the edit event so that onUpdateCompleted can decide whether to show a toast.
     */
    private boolean showUpdateToast;
    private BabyEntity mBabyEntity;

    private NormalRoundDialog mDeleteDialog;
    /**
     * The host must be a MainActivity: the cast throws otherwise, and onCreateView needs its
     * getTitleHeight.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity= (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before any view exists, so the first getList result can fill
        // datas even before the list is attached in onActivityCreated.
        adapter=new RecycleAdapter(getContext(),datas,this,this);
        presenter=new CartListPresenter();
        presenter.setModelView(new CartModel(),new CartFragmentView(this));
        // Both the first cart page and the voucher balance are requested here, during onCreate,
        // rather than when the view appears.
        presenter.getList();
        eggpresenter = new EggCountPresenter();
        eggpresenter.setModelView(new GetModel<>(), new EggCountViewImpl(getActivity(), new EggCountViewImpl.OnCountListener() {
            @Override
            public void onCompleted(EggEntity entity) {
                setEggnum(entity.data.egg);
            }
        }));
        eggpresenter.getEggData();
        mDeleteDialog = new NormalRoundDialog(getActivity());
        mAttrPresenter = new BabyAttrPresenter();
        mAttrPresenter.setModelView(new CartAttrModel(), new BabyAttrView(this));
        mAttriDialog = new BabyAttriDialog(getActivity(), null);
        mAttriDialog.setVisibleLayout(4);
        // Datarefresh reloads the product for the current choice in the dialog. NextDeal commits
        // the change.
        mAttriDialog.setListener(new BabyAttriDialog.DialogListener() {
            @Override
            public void Datarefresh() {
                mAttrPresenter.getRefreshBaby();
            }

            @Override
            public void NextDeal() {
                Logger.e("dialog next");
                // The change is sent only after a refresh found stock (newProdId set) and the
                // chosen product differs from the one the dialog opened with. Any other case
                // closes silently.
                if (!TextUtils.isEmpty(newProdId) && !oldProdId.equals(newProdId)) {
                    mAttrPresenter.changeAttr();
                }
            }

            @Override
            public void DialogCart() {
                Logger.e("dialog cart");
            }

            @Override
            public void DialogPay() {
                Logger.e("dialog pay");
            }
        });
    }

    /**
     * Result of getAttr for the edit_attr row. It records the current product id and clears
     * newProdId, so an earlier choice cannot be committed, then opens the dialog anchored at the
     * bottom.
     */
    public void onGetAttrCompleted(BabyEntity entity) {
        mBabyEntity = entity;
        oldProdId = entity.data.id;
        newProdId = null;
        mAttriDialog.setBabyEntity(entity);
        mAttriDialog.showAtLocation(llCheck, Gravity.BOTTOM, 0, 0);
    }

    /**
     * If the new choice's stock is below the old quantity, the toast shows the stock and unit as
     * the maximum. Otherwise it reports success.
     */
    public void onChangeAttrCompleted(AddcartEntity entity) {
        if (newProdStockNum < oldProdNum) {
            ToastUtils.showShort(getActivity(), "最大购买数量" + "\"" + newProdStockNum + newProdUnit + "\"");
        } else {
            ToastUtils.showShort(getActivity(), "修改商品属性成功");
        }
        // beginRefreshing runs the delegate's refresh path, which reloads page 1 and so shows the
        // changed line.
        mBgaRlCart.beginRefreshing();
    }

    public BabyEntity getWaitChangeBabyEntity() {
        return mBabyEntity;
    }

    public void onRefreshBabyCompleted(BabyEntity entity) {
        // A choice with zero stock leaves newProdId and the dialog unchanged, so NextDeal will not
        // commit it.
        if (entity.data.stock != 0) {
            newProdId = entity.data.id;
            newProdStockNum = entity.data.stock;
            newProdUnit = entity.data.stockUnit;
            mAttriDialog.setBabyEntity(entity);
        }
    }

    /**
     * Quantity of the product under attribute edit, read from datas at the indices saved by the
     * edit_attr event.
     */
    public int getEditProdCount() {
        return datas.get(editPosition).getProList().get(editProductPosition).getCount();
    }

    /**
     * Asks the dialog to turn its current selection map into the value id string.
     */
    public String getValuesId() {
        String valuesId = mAttriDialog.getValue(mAttriDialog.getValueMap());
        Logger.e("valuesId:" + valuesId);
        return valuesId;
    }

    public String getOldProdId() {
        return oldProdId;
    }

    /**
     * Builds newProdId^quantity^newProdId. For example, id "A" with quantity 2 gives "A^2^A".
     */
    public String getNewProd() {
        newProd = newProdId + "^" + getEditProdCount() + "^" + newProdId;
        return newProd;
    }

    /**
     * Full reload: the lists and labels are reset, isLoadMore and page go back to the first-page
     * state, then the cart and voucher balance are requested again.
     */
    public void getCartData() {
        datas.clear();
        goodsList.clear();
        tvCount.setText(getString(R.string.totalCount, String.valueOf(0)));
        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(0.0));
        isLoadMore = false;
        page = 1;
        presenter.getList();
        eggpresenter.getEggData();
        adapter.notifyDataSetChanged();
    }
    //供外部调用的清空购物车列表
    public void clearData(){
        // Empties the list and zeroes the labels locally, without any request.
        datas.clear();
        goodsList.clear();
        adapter.notifyDataSetChanged();
        tvCount.setText(getString(R.string.totalCount, String.valueOf(0)));
        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.addComma(0.0));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the layout's root layout parameters are not
        // applied against the container.
        View view = inflater.inflate(R.layout.fragment_cart, null);
        ButterKnife.bind(this, view);
        // Top padding equals the activity's title height plus the status bar, so the content
        // starts below both.
        rlCartParent.setPadding(0,activity.getTitleHeight()+ ScreenUtils.getStatusHeight(getContext()),0,0);
        rbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets every store and product flag to the box state; checkStores rebuilds the totals.
                for (CartEntity.CartStoreGroup data : datas) {

                    if (data.getStore().isCheck != rbCheckAll.isChecked()) {
                        data.getStore().isCheck = rbCheckAll.isChecked();
                    }
                    for (CartEntity.CartProduct product : data.getProList()) {
                        if (product.isCheck != rbCheckAll.isChecked()) {
                            product.isCheck = rbCheckAll.isChecked();
                        }
                    }
                }
                // checkStores leaves products checked, because every store flag now matches the
                // box state.
                checkStores();
            }
        });
        tvCount.setText(getString(R.string.totalCount, String.valueOf(0)));
        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.addComma(0.0));
        // Both paths need a login. Without it they show the login dialog, and its cancel button
        // ends the spinner.
        mBgaRlCart.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                if (LoginManager.isLogin()) {
                    isLoadMore = false;
                    page = 1;
                    presenter.getList();
                    eggpresenter.getEggData();
                } else {
                    Login();
                }
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                if (LoginManager.isLogin()) {
                    if (!isLast) {
                        isLoadMore=true;
                        // page is advanced before the request goes out. For example, 1 becomes 2,
                        // and showError returns it to 1 if that request fails.
                        page++;
                        loadMorePending = true;
                        presenter.getList();
                        return true;
                    }
                } else {
                    Login();
                    return false;
                }
                return false;
            }
        });
        mBgaRlCart.setRefreshViewHolder(new Myrefreshview(getActivity(), true, true));
        return view;
    }

    /**
     * Pushes isEditMode into each store's isEdit flag for the row holders. It also swaps the
     * bottom bar between collect/delete and the check-all/total/checkout controls, using INVISIBLE
     * so the bar keeps its size.
     */
    private void updateEditState(){
        if(datas.size()!=0){
            for (CartEntity.CartStoreGroup group : datas) {
                group.getStore().isEdit = isEditMode;
            }
        }
        if(isEditMode){
            mLlCollectOrDelete.setVisibility(View.VISIBLE);
            llCheck.setVisibility(View.INVISIBLE);
        }else{
            mLlCollectOrDelete.setVisibility(View.INVISIBLE);
            llCheck.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Called from outside with the wanted mode. It redraws at once.
     */
    public void changeEditMode(boolean isEdit){
        if (isEdit) {
            isEditMode = true;
        } else {
            isEditMode = false;
        }
        updateEditState();
    }

    /**
     * The dialog is built anew on each call. The right button only starts the login screen, and
     * the cart reloads when a refresh is triggered again.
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
                mBgaRlCart.endRefreshing();
                mBgaRlCart.endLoadingMore();
            }

            @Override
            public void onRightButtonClick() {
                LoginManager.startLogin(getActivity());
            }
        });
    }

    //是否是上拉加载
    private boolean isLoadMore;

    /**
     * The adapter is attached here, after the view exists and after onCreate has built it, and the
     * edit bar is set to the current mode.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rvCart.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCart.setAdapter(adapter);
        updateEditState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. Callbacks that land after this point find the view fields null.
        ButterKnife.unbind(this);
    }

    /**
     * Also wired by the ViewBinder through debounced listeners.
     */
    @OnClick({R.id.tvClose, R.id.tvCartCollect, R.id.tvCartDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClose:
                if (goodsList.size() > 0) {
                    Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                    // A single product needs enough vouchers only when its eggType is 3. Any other
                    // single product goes straight to checkout.
                    if (goodsList.size() == 1) {
                        if (goodsList.get(0).eggType == 3) {
                            Log.i("购物车 ", "" + getEggnum());
                            if (getEggnum() >= getEggprice()) {
                                intent.putExtra("list", goodsList);
                                intent.putExtra("typegoods", 3);
                                startActivity(intent);
                            }else{
                                ToastUtils.showShort(getActivity(),"抵用券不足无法购买");
                                return;
                            }

                        } else {
                            intent.putExtra("list", goodsList);
                            intent.putExtra("typegoods", 3);
                            startActivity(intent);
                        }

                    } else if (goodsList.size() > 1) {//当选中商品大于1个时,一个店铺的只能在一起结算
                        // With several products, all must share the first one's storeId and
                        // isService value. The first mismatch shows a toast and stops.
                        boolean isService = goodsList.get(0).isService;
                        String storeId = goodsList.get(0).storeId;
                        for (int i = 1; i < goodsList.size(); i++) {
                            CartGoods cartGoods = goodsList.get(i);
                            if (!storeId.equals(cartGoods.storeId)) {
                                ToastUtils.showShort(getActivity(), "暂时不支持跨店铺下单");
                                return;
                            }
                            if (isService != cartGoods.isService) {
                                ToastUtils.showShort(getActivity(), "产品类型不一致不能下单");
                                return;
                            }
                        }
                        // Here the voucher check runs whenever eggprice is positive. For example,
                        // eggprice 10 with eggnum 8 is refused, and eggnum 10 passes.
                        if (getEggprice() > 0) {
                            Log.i("购物车 ", "" + getEggnum());
                            if (getEggnum() >= getEggprice()) {
                                intent.putExtra("list", goodsList);
                                intent.putExtra("typegoods", 3);
                                startActivity(intent);
                            }else{
                                ToastUtils.showShort(getActivity(),"抵用券不足无法购买");
                                return;
                            }

                        } else {
                            intent.putExtra("list", goodsList);
                            intent.putExtra("typegoods", 3);
                            startActivity(intent);
                        }

                    }
                } else {
                    ToastUtils.showShort(getActivity(), "请先选择商品");
                }
                break;
            case R.id.tvCartCollect:
                if (goodsList.size() == 0) {
                    ToastUtils.showShort(getActivity(), "请先选择商品");
                    return;
                }
                // Joins storeId^id pairs with commas and no trailing comma. For example, (s1,p1)
                // and (s1,p2) give "s1^p1,s1^p2", which getProd hands to the collect call.
                prod = "";
                for (int i = 0; i < goodsList.size(); i++) {
                    CartGoods goods = goodsList.get(i);
                    if (i == goodsList.size() - 1) {
                        prod += goods.storeId + "^" + goods.id;
                    } else {
                        prod += goods.storeId + "^" + goods.id + ",";
                    }
                }
                presenter.collect();
                break;
            case R.id.tvCartDelete:
                if (goodsList.size() == 0) {
                    ToastUtils.showShort(getActivity(), "请先选择商品");
                    return;
                }
                // The dialog is shared with single-row deletes, so the listener is replaced on
                // each use, and prod is built only on confirm.
                mDeleteDialog.setContent("是否删除这" + goodsList.size() + "个商品");
                mDeleteDialog.setListener(new NormalRoundDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        prod = "";
                        for (int i = 0; i < goodsList.size(); i++) {//拼接删除或者收藏商品的id
                            CartGoods goods = goodsList.get(i);
                            if (i == goodsList.size() - 1) {
                                prod += goods.storeId + "^" + goods.id;
                            } else {
                                prod += goods.storeId + "^" + goods.id + ",";
                            }
                        }
                        presenter.delete();
                    }
                });
                mDeleteDialog.show();
                break;
        }
    }

    /**
     * Every row is a CartStoreGroup drawn with cart_item. getViewHolder maps that same layout id
     * to its holder, so the two maps must agree.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> mMap = new HashMap<>();
        mMap.put(CartEntity.CartStoreGroup.class, R.layout.cart_item);
        return mMap;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> mArray = new SparseArray<>();
        mArray.put(R.layout.cart_item, CartDeleteViewHolder.class);
        return mArray;
    }

    /**
     * The adapter's event stream. A map is dispatched by the first of its keys found, in this
     * order: edit, delete, prodid, checkPosition, edit_attr. An Integer is a store position whose
     * box was tapped.
     */
    @Override
    public void observable(Observable<Object> observable) {
        rxSubscription = observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) o;
                    // Quantity change: the values are stored for the getters and for
                    // onUpdateCompleted, and datas is only changed once the server confirms.
                    if (map.containsKey("edit")) {
                        checkCount = Integer.parseInt(map.get("edit").toString());
                        prodId = map.get("productId").toString();
                        storeId = map.get("storeId").toString();
                        delPosition = Integer.parseInt(map.get("position").toString());
                        productPosition = Integer.parseInt(map.get("productPosition").toString());
                        // The value must be a Boolean, or the cast throws.
                        showUpdateToast = (boolean) map.get("showToast");
                        presenter.update();
                    } else if (map.containsKey("delete")) {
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
                    } else if (map.containsKey("prodid")) {
                        // Opening the product page is blocked in edit mode, so that taps there act
                        // on the row only.
                        if (!isEditMode) {
                            Intent intent = new Intent(getActivity(), GoodsActivity.class);
                            intent.putExtra("prodid", map.get("prodid").toString());
                            intent.putExtra("storeid", map.get("storeid").toString());
                            startActivity(intent);
                        }
                    } else if (map.containsKey("checkPosition")) {
                        int position = Integer.parseInt(map.get("checkPosition").toString());
                        int p = Integer.parseInt(map.get("checkProductPosition").toString());
                        count = 0;
                        double total = 0;
                        // Indices come from the row. An index outside datas throws.
                        datas.get(position).getProList().get(p).isCheck = !datas.get(position).getProList().get(p).isCheck;
                        goodsList.clear();
                        int eggprice = 0;
                        for (CartEntity.CartStoreGroup data : datas) {
                            for (CartEntity.CartProduct product : data.getProList()) {
                                if (product.isCheck) {
                                    count += product.getCount();
                                    total += product.getCount() * product.getPriceSell();
                                    CartGoods g = new CartGoods();
                                    g.goodsName = product.getName();
                                    g.id = product.getProdId();
                                    g.storeId = data.getStore().getId();
                                    g.storetype = data.getStore().getType();
                                    g.storename = data.getStore().getName();
                                    g.storeaddress = data.getStore().getAddress();
                                    g.storephone = data.getStore().getPhone();
                                    g.storeshopHour = data.getStore().getShopHour();
                                    if (product.getEggType() == 3) {
                                        eggprice += product.getCount() * product.getPriceEgg();
                                    }
                                    g.goodsNum = product.getCount();
                                    g.picUrl = product.getPicUrl();
                                    g.price = product.getPrice();
                                    g.goodsAttri = product.getDesc();
                                    g.idMain = product.getIdMain();
                                    g.descPrice = product.getDescPrice();
                                    g.priceEgg = product.getPriceEgg();
                                    g.priceSell = product.getPriceSell();
                                    g.prodType = product.getProdType();
                                    g.eggType = product.getEggType();
                                    g.isService = product.isIsService();
                                    g.isGiveEggProductFromMarketing = product.isGiveEggProductFromMarketing;
                                    g.giveEggFromMarketing = product.giveEggFromMarketing;
                                    g.giveEggDescFromMarketing = product.giveEggDescFromMarketing;
                                    goodsList.add(g);
                                }
                            }
                        }
                        // Only the tapped store's flag is recomputed here. The check-all box is
                        // not touched.
                        boolean isCheckAll = true;
                        for (CartEntity.CartProduct product : datas.get(position).getProList()) {
                            if (!product.isCheck) {
                                isCheckAll = false;
                                break;
                            }
                        }
                        datas.get(position).getStore().isCheck = isCheckAll;
                        tvCount.setText(getString(R.string.totalCount, String.valueOf(count)));
                        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(total));
                        setEggprice(eggprice);
                        adapter.notifyDataSetChanged();
                    } else if (map.containsKey("edit_attr")) {
                        prodId = map.get("productId").toString();
                        storeId = map.get("storeId").toString();
                        editPosition = Integer.parseInt(map.get("position").toString());
                        editProductPosition = Integer.parseInt(map.get("productPosition").toString());
                        oldProdNum = datas.get(editPosition).getProList().get(editProductPosition).getCount();
                        mAttrPresenter.getAttr();
                    }
                } else if (o instanceof Integer) {
                    //店铺的全选
                    int position = (int) o;
                    // Toggles the tapped store's flag and sets its products to match, then
                    // checkStores rebuilds the totals. Products in other stores keep their own
                    // state.
                    datas.get(position).getStore().isCheck = !datas.get(position).getStore().isCheck;
                    for (CartEntity.CartProduct product : datas.get(position).getProList()) {
                        product.isCheck = datas.get(position).getStore().isCheck;
                    }
                    // checkStores forces this store's products checked again only when the store
                    // is now checked.
                    checkStores();
                }
            }
        });
    }

    /**
     * Checks every product of a checked store, then rebuilds goodsList, count, total and eggprice
     * from them. A store's box and 全选 both end here.
     */
    private void checkStores() {
        count = 0;
        int eggprice = 0;
        double total = 0;
        goodsList.clear();
        for (CartEntity.CartStoreGroup data : datas) {
            for (CartEntity.CartProduct product : data.getProList()) {
                // A checked store forces its products checked. An unchecked store leaves each
                // product's own flag, so check-all off depends on the products having been cleared
                // first.
                if (data.getStore().isCheck) {
                    product.isCheck = true;
                }
                if (product.isCheck) {
                    // For example, 2 × 10.5 plus 1 × 3.0 gives total 24.0 and count 3.
                    total += product.getPriceSell() * product.getCount();
                    count += product.getCount();
                    CartGoods g = new CartGoods();
                    g.goodsName = product.getName();
                    g.id = product.getProdId();
                    g.storeId = data.getStore().getId();
                    g.storetype = data.getStore().getType();
                    g.storename = data.getStore().getName();
                    g.storeaddress = data.getStore().getAddress();
                    g.storephone = data.getStore().getPhone();
                    g.storeshopHour = data.getStore().getShopHour();
                    if (product.getEggType() == 3) {
                        eggprice += product.getCount() * product.getPriceEgg();
                    }
                    g.goodsNum = product.getCount();
                    g.picUrl = product.getPicUrl();
                    g.price = product.getPrice();
                    g.goodsAttri = product.getDesc();
                    g.idMain = product.getIdMain();
                    g.descPrice = product.getDescPrice();
                    g.priceEgg = product.getPriceEgg();
                    g.priceSell = product.getPriceSell();
                    g.prodType = product.getProdType();
                    g.eggType = product.getEggType();
                    g.isService = product.isIsService();
                    g.isGiveEggProductFromMarketing = product.isGiveEggProductFromMarketing;
                    g.giveEggFromMarketing = product.giveEggFromMarketing;
                    g.giveEggDescFromMarketing = product.giveEggDescFromMarketing;
                    goodsList.add(g);
                }
            }
        }
        if (goodsList.size() == 0) {
            total += 0;
            count = 0;
        }
        adapter.notifyDataSetChanged();
        tvCount.setText(getString(R.string.totalCount, String.valueOf(count)));
        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(total));
        setEggprice(eggprice);
    }

    /**
     * These getters feed request parameters from fragment state, so each must be set before the
     * request that reads it.
     */
    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getProd() {
        return prod;
    }

    /**
     * Returns the requested quantity from the last edit event, not the checked-product count held
     * in count.
     */
    public int getCount() {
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

    /**
     * Presenter callback for a loaded page. A first-page load ends the refresh spinner and clears
     * datas, goodsList and the labels. A load-more ends the load-more indicator and keeps the
     * rows.
     */
    public void refresh(CartEntity entity) {
        this.entity = entity;
        loadMorePending = false;

        if (!isLoadMore) {
            mBgaRlCart.endRefreshing();
            datas.clear();
            goodsList.clear();
            count=0;
            tvCount.setText(getString(R.string.totalCount, String.valueOf(count)));
            tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(0.0));
        } else {
            mBgaRlCart.endLoadingMore();
        }

        // An empty or missing page adds nothing and leaves isLast unchanged.
        if (entity != null && entity.getData() != null && entity.getData().getPage().getContent() != null && entity.getData().getPage().getContent().size() > 0) {
            isLast = entity.getData().getPage().isLast();
            datas.addAll(entity.getData().getPage().getContent());
            Logger.e("size:" + datas.size());
            updateEditState();
            adapter.notifyDataSetChanged();
        }
        // The empty view, the bottom bar and the outside edit control follow the row count after
        // the merge.
        if (datas.size() == 0) {
            mRlCartOperateArea.setVisibility(View.GONE);
            mLlEmptyView.setVisibility(View.VISIBLE);
            if(mTvEditText!=null){
                mTvEditText.setVisibility(View.INVISIBLE);
            }
        } else {
            mRlCartOperateArea.setVisibility(View.VISIBLE);
            mLlEmptyView.setVisibility(View.INVISIBLE);
            if(mTvEditText!=null){
                mTvEditText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears the selection and labels, then beginRefreshing reloads page 1 through the delegate,
     * so the deleted rows go away only after that reload.
     */
    public void onDeleteCompleted(ApiResult result) {
        ToastUtils.showShort(getActivity(), "删除成功");
        mDeleteDialog.dismiss();
        prod = "";
        if (goodsList.size() > 0) {
            goodsList.clear();
        }

        tvCount.setText(getString(R.string.totalCount, String.valueOf(0)));
        tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.addComma(0.0));
        mBgaRlCart.beginRefreshing();
        adapter.notifyDataSetChanged();
    }

    public void onUpdateCompleted(ApiResult result) {
        // Applies the confirmed quantity at the positions saved by the edit event.
        datas.get(delPosition).getProList().get(productPosition).setCount(checkCount);
        adapter.notifyDataSetChanged();
        if (showUpdateToast) {
            ToastUtils.showShort(getActivity(), "更新购物车数量成功");
        }
        // Totals are rebuilt only if the edited product is checked. An unchecked product does not
        // count toward them.
        if (datas.get(delPosition).getProList().get(productPosition).isCheck) {
            count = 0;
            goodsList.clear();
            double total = 0;
            int eggprice = 0;
            for (CartEntity.CartStoreGroup data : datas) {
                for (CartEntity.CartProduct product : data.getProList()) {
                    if (product.isCheck) {
                        total += product.getPriceSell() * product.getCount();
                        count += product.getCount();
                        CartGoods g = new CartGoods();
                        g.goodsName = product.getName();
                        g.id = product.getProdId();
                        g.storeId = data.getStore().getId();
                        g.storetype = data.getStore().getType();
                        g.storename = data.getStore().getName();
                        g.storeaddress = data.getStore().getAddress();
                        g.storephone = data.getStore().getPhone();
                        g.storeshopHour = data.getStore().getShopHour();
                        if (product.getEggType() == 3) {
                            eggprice += product.getCount() * product.getPriceEgg();
                        }
                        g.goodsNum = product.getCount();
                        g.picUrl = product.getPicUrl();
                        g.price = product.getPrice();
                        g.goodsAttri = product.getDesc();
                        g.idMain = product.getIdMain();
                        g.descPrice = product.getDescPrice();
                        g.priceEgg = product.getPriceEgg();
                        g.priceSell = product.getPriceSell();
                        g.prodType = product.getProdType();
                        g.eggType = product.getEggType();
                        g.isService = product.isIsService();
                        g.isGiveEggProductFromMarketing = product.isGiveEggProductFromMarketing;
                        g.giveEggFromMarketing = product.giveEggFromMarketing;
                        g.giveEggDescFromMarketing = product.giveEggDescFromMarketing;
                        goodsList.add(g);
                    }
                }
            }
            if (goodsList.size() == 0) {
                count=0;
                total= 0;
            }
            tvCount.setText(getString(R.string.totalCount, String.valueOf(count)));
            tvTotalPrice.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(total));
            setEggprice(eggprice);
        }
    }

    /**
     * A two-line custom toast, white text at 15sp, built fresh on each success.
     */
    public void onCollectCompleted(ApiResult result) {
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setPadding(10, 10, 10, 20);
        title.setText("添加至我的收藏成功！");
        TextView subTitle = new TextView(getActivity());
        subTitle.setGravity(Gravity.CENTER);
        subTitle.setTextColor(Color.WHITE);
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        subTitle.setPadding(10, 10, 10, 10);
        subTitle.setText("你可以在个人中心->我的收藏中查看");
        ToastUtils.show(getActivity(), Toast.LENGTH_SHORT, title, subTitle);
    }

    /**
     * A failed first-page load only ends the spinner. A failed load-more also undoes the page++
     * from the delegate, and loadMorePending makes sure that happens at most once per request.
     */
    public void showError() {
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

}
