/*
 * Shows one gift order: a header with the order code, product name and count, and the total,
 * picked, available and expired period counts, above a pull-to-refresh list of gift periods. The
 * presenter fetches data on each resume (with a dialog) and on pull-down (without), then calls
 * back updateList or showError, which rewrite both the header and mGiftDetailList, the list the
 * adapter renders. A row tap, from the adapter's click listener or its observable event stream,
 * reaches createContentView, which picks a target screen from the item's status.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.babydetail.m.CartGoods;
import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.mine.exchange.giftlist.holder.GiftDetailItemHolder;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetailModel;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;
import cn.lanmevel.elmsc.mine.exchange.giftlist.presenter.GiftDetailListPresenter;
import cn.lanmevel.elmsc.mine.exchange.giftlist.view.GiftDetailListViewImpl;
import cn.lanmevel.elmsc.mine.order.OrderDetailActivity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.refresh.FooterLoadHolder;
import cn.lanmevel.elmsc.widget.refresh.HeaderRefreshHolder;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.widget.refresh.RefreshLoadLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * 类描述：赠品详情
 */
public class GiftDetailListActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterObservable, CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.tvGiftDetailCode)
    TextView mTvGiftDetailCode;
    @Bind(R.id.tvGiftDetailNum)
    TextView mTvGiftDetailNum;
    @Bind(R.id.tvGiftDetailHasGetNum)
    TextView mTvGiftDetailHasGetNum;
    @Bind(R.id.tvGiftDetailNotGetNum)
    TextView mTvGiftDetailNotGetNum;
    @Bind(R.id.tvGiftDetailInvalidNum)
    TextView mTvGiftDetailInvalidNum;
    @Bind(R.id.rvGiftDetail)
    RecyclerView mRvGiftDetail;
    @Bind(R.id.rllRefresh)
    RefreshLoadLayout mRllRefresh;
    @Bind(R.id.tvGiftDetailProdName)
    TextView mTvGiftDetailProdName;
    @Bind(R.id.tvGiftDetailProdCount)
    TextView mTvGiftDetailProdCount;


    /**
     * Shared by reference with mAdapter, so it is only cleared and refilled in place, each time
     * followed by notifyDataSetChanged.
     */
    private List<GiftDetialEntity.GiftDetailData.GiftDetailItem> mGiftDetailList = new ArrayList<>();
    private GiftDetailListPresenter mPresenter;
    private RecycleAdapter mAdapter;
    private String mProdId;//产品id
    private String mCode;//赠品订单号
    /**
     * Reused by getList on each call; it is cleared first so it holds only the gift being claimed.
     */
    private ArrayList<CartGoods> goodsList;
    /**
     * Latest response passed to updateList. getList reads items from it by the same position used
     * for mGiftDetailList, and the two line up because that list is filled from entity.data.list
     * in the same order.
     */
    private GiftDetialEntity mDetialEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData and initView. initData must run first because
        // initView attaches the adapter that initData creates.
        setContentView(R.layout.activity_gift_detail_list);
        initData();
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so a gift claimed in a screen launched from here
        // shows its new status when the user comes back.
        loadGiftDetail(true);
    }

    private void initData() {
        mCode = getIntent().getStringExtra("code");
        mProdId = getIntent().getStringExtra("prodId");//获取产品订单id
        mPresenter = new GiftDetailListPresenter();
        // The view implementation wraps this activity, which is how results come back to
        // updateList and showError.
        mPresenter.setModelView(new GiftDetailModel(),new GiftDetailListViewImpl(this));
        mAdapter = new RecycleAdapter(this, mGiftDetailList, this, this);
        mAdapter.setClick(new RecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                createContentView(position);
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        goodsList=new ArrayList<CartGoods>();

    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * 要领取的赠品商品列表
     */
    public ArrayList<CartGoods> getList(int pos) {
        // Returns the shared goodsList holding exactly one entry built from item pos. Price is
        // forced to 0 and quantity comes from giftAmount. The store id, gift order code and
        // product order id are added so the order screen can tie the claim back to this gift
        // order.
        goodsList.clear();
        CartGoods goods = new CartGoods();
        goods.goodsName = mDetialEntity.data.list.get(pos).giftName;
        goods.id = mDetialEntity.data.list.get(pos).giftId;
        goods.goodsNum = mDetialEntity.data.list.get(pos).giftAmount;//赠品数量
        goods.picUrl = mDetialEntity.data.list.get(pos).giftPicUrl;
        goods.price = 0;
        goods.goodsAttri = mDetialEntity.data.list.get(pos).giftDesc;
        goods.storeId=mDetialEntity.data.list.get(pos).storeId;//门店id
        goods.giftOldCode=mDetialEntity.data.code;//赠品订单号
        goods.giftProdId=mDetialEntity.data.prodId;//产品订单id
        goodsList.add(goods);
        return goodsList;
    }
    private void initView() {
        mRvGiftDetail.setLayoutManager(new LinearLayoutManager(this)); // 线性排布
        mRvGiftDetail.setAdapter(mAdapter);
        mRllRefresh.addHeaderView(new HeaderRefreshHolder(this));
        mRllRefresh.addFooterView(new FooterLoadHolder(this));
        mRllRefresh.setOnRefreshListener(new RefreshLoadLayout.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLoadLayout refreshLoadLayout) {
                // Pull-down reloads without the progress dialog; refreshFinish is then called from
                // updateList or showError.
                loadGiftDetail(false);
            }

            @Override
            public void onLoadMore(RefreshLoadLayout refreshLoadLayout) {
                // There is no paging, so a load-more gesture is ended at once without a request.
                mRllRefresh.loadmoreFinish(0);
            }
        });
    }

    private void loadGiftDetail(boolean showDialog) {
        mPresenter.getGiftDetailList(showDialog);
    }

    public void updateList(GiftDetialEntity entity) {
        mDetialEntity =entity;
        // Clears the list and finishes the refresh before checking the entity. A null or empty
        // response therefore leaves an empty list, while the header keeps the values from the
        // previous load.
        mGiftDetailList.clear();
        mAdapter.notifyDataSetChanged();
        mRllRefresh.refreshFinish(0);
        if (entity != null && entity.data != null && entity.data.list != null && entity.data.list.size() > 0) {
            mGiftDetailList.addAll(entity.data.list);
            mAdapter.notifyDataSetChanged();
            mTvGiftDetailCode.setText(entity.data.code + "");
            // The product name is cut to about 1.5 lines of the view's width, and a null name
            // becomes empty text.
            mTvGiftDetailProdName.setText(ellipsizeText(mTvGiftDetailProdName, entity.data.prodName == null ? "" : entity.data.prodName, 2));//产品名称
            mTvGiftDetailProdCount.setText("x" + entity.data.prodAmount);//产品数量,
            mTvGiftDetailNum.setText(entity.data.pickAll + "期");// 赠品总期数
            mTvGiftDetailHasGetNum.setText("已领赠品：" + entity.data.picked + "期");
            mTvGiftDetailNotGetNum.setText("未领赠品：" + entity.data.pickAvail + "期");
            mTvGiftDetailInvalidNum.setText("失效赠品：" + entity.data.pickExpired + "期");
        }
    }

    /**
     * 文字超出指定行数后省略
     *
     * @param tv      TextView
     * @param content 原文字内容
     * @param count   要显示的行数
     * @return TextView显示的文字内容
     */
    private String ellipsizeText(TextView tv, String content, int count) {
        // 全部内容文字所占用的长度
        float contentLength = tv.getPaint().measureText(content);
        // TextView宽度
        float textViewWidth = tv.getMeasuredWidth();
        // The text's pixel width is compared against (count - 1 + 0.5) view widths, which is 1.5
        // widths for count 2.
        Log.e("tvTest", "text width:" + contentLength);
        Log.e("tvTest", "textView width:" + textViewWidth);
        //之后再让截取的字符增加0.5行的宽度
        if (contentLength < textViewWidth * (count - 1 + 0.5)) {
            return content;
        } else {
            // Keeps a share of characters in proportion to the allowed width, assuming even
            // character widths. With a 300 px view, count 2 and a 30-character text measuring 900
            // px, the limit is 450 px, so 300 * 1.5 * 30 / 900 = 15 characters are kept and "..."
            // is appended. Before layout the measured width is 0, so any non-empty text yields
            // just "...".
            return content.substring(0, (int)(textViewWidth  * (count - 1 + 0.5) * content.length() / contentLength)) + "...";
        }
    }


    public void showError(String msg) {
        ToastUtils.showShort(this, msg);
        // Ends both the refresh and load-more states, then resets the list and header to
        // placeholder values so no stale data stays on screen after a failed load.
        mRllRefresh.loadmoreFinish(0);
        mRllRefresh.refreshFinish(0);
        mGiftDetailList.clear();
        mAdapter.notifyDataSetChanged();
        mTvGiftDetailCode.setText("N/A");
        mTvGiftDetailProdName.setText("N/A");
        mTvGiftDetailProdCount.setText("");
        mTvGiftDetailNum.setText("0期");// 赠品总期数
        mTvGiftDetailHasGetNum.setText("已领赠品：0期");
        mTvGiftDetailNotGetNum.setText("未领赠品：0期");
        mTvGiftDetailInvalidNum.setText("失效赠品：0期");
    }


    /**
     * 获取产品订单id
     */
    public String getProdId() {
        // Returns the extra read once in initData; it is null if the launching intent did not
        // supply it.
        return mProdId;
    }

    /**
     * 赠品订单code
     */
    public String getCode() {
        // Gift order code taken from the launching intent, also read once in initData.
        return mCode;
    }

    /**
     * Set and read only through setProd and getProd; nothing else in this class uses it.
     */
    private String prod;

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("赠品列表", R.color.black).setLeftDrawable(R.mipmap.icon_return);
    }


    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps the item class to its row layout. getViewHolder must map that same layout id to the
        // holder class, so the two maps change together.
        Map<Class<?>, Integer> map = new HashMap<Class<?>, Integer>();
        map.put(GiftDetialEntity.GiftDetailData.GiftDetailItem.class, R.layout.gift_detail_item);

        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.gift_detail_item, GiftDetailItemHolder.class);
        return array;
    }

    @Override
    public void observable(Observable<Object> observable) {
        // Events arrive as maps with a position entry. Parsing its string form accepts either a
        // number or numeric text, and the unchecked cast throws if a different object type is
        // emitted.
        observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                Map<String, Object> event = (Map<String, Object>) o;
                int position = Integer.parseInt(event.get("position").toString());
                createContentView(position);
            }
        });
    }

    private void createContentView(int position) {
        // position indexes mGiftDetailList, the adapter's data, so it matches the tapped row.
        GiftDetialEntity.GiftDetailData.GiftDetailItem item = mGiftDetailList.get(position);
        Intent intent = null;
        // Status 1 (to claim) opens a screen only while the period can be claimed. With no pick
        // order code it goes to order confirmation with typegoods 2 and the item's index; with a
        // code it goes to that order's detail.
        if(item.giftStatus == 1){//待领取
            if (!item.giftPickAvail) {//赠品期数是否处于领取时间中,（处于领取时间才能点击进入）
                return;
            }

            if(StringUtils.isBlank(item.pickOrderCode)){
                intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("list", getList(position));//选择结果数据
                intent.putExtra("typegoods", 2);
                intent.putExtra("index", item.index);
            }else{
                //跳转到绑定的订单详情
                intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("orderCode", item.pickOrderCode);

            }
        }else if(item.giftStatus == 2){//已领取
            // Statuses 2 (claimed) and 3 (expired) only show a toast.
            ToastUtils.showShort(this,"该订单已完成");
            return;
        }else if(item.giftStatus == 3){//已失效
            ToastUtils.showShort(this,"已失效");
            return;
        }
        // 其它状态没有可跳转的页面
        if (intent == null) {
            // Reached for any status other than 1, 2 or 3, which has no screen to open.
            return;
        }
        startActivity(intent);
    }

    public String getProd() {
        return prod;
    }

    public void setProd(String prod) {
        this.prod = prod;
    }


}
