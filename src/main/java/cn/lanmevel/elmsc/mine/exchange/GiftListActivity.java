/*
 * Shows the gift periods of one order. onCreate binds the views, sets up the list and asks the
 * presenter for data, and the presenter's view hands the result to fatch, which fills the order
 * number, totals and gift list. The order code and product id come from the launching intent
 * through getCode and getProdid. Tapping a row opens a screen chosen by the item's status, with
 * getList supplying the single gift to claim.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.babydetail.m.CartGoods;
import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.mine.exchange.giftlist.adapter.GiftListAdapter;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;
import cn.lanmevel.elmsc.mine.exchange.giftlist.presenter.GiftDetailDataPresenter;
import cn.lanmevel.elmsc.mine.exchange.giftlist.view.GiftDetailViewImpl;
import cn.lanmevel.elmsc.mine.exchange.giftorder.GiftOrderActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：赠品列表
 */
public class GiftListActivity extends BaseActivity {

    @Bind(R.id.tvOrderNum)
    TextView tvOrderNum;
    @Bind(R.id.tvTotalCount)
    TextView tvTotalCount;
    @Bind(R.id.rvList)
    RecyclerView rvList;
    /**
     * Handed to the adapter by reference; fatch fills it and then notifies the adapter.
     */
    private List<GiftDetialEntity.GiftDetailData.GiftDetailItem> datas = new ArrayList<>();
    private String code, prodid;
    private GiftListAdapter adapter;
    @Bind(R.id.tvgiftNum)
    TextView tvgiftNum;
    private ArrayList<CartGoods> goodsList;
    /**
     * Latest entity given to fatch. getList reads items from it by row position, which lines up
     * with datas after the first fatch.
     */
    private GiftDetialEntity giftDetialEntity;

    @Override
    protected BasePresenter getPresenter() {
        // Builds a new presenter on every call. onCreate casts presenter to
        // GiftDetailDataPresenter, so this must keep returning that type.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_list);
        // Views must be bound before initView touches rvList.
        ButterKnife.bind(this);
        initView();
        ((GiftDetailDataPresenter) presenter).getGiftDtailData();

    }

    private void initView() {
        goodsList = new ArrayList<>();
        adapter = new GiftListAdapter(this, datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        adapter.setListener(new GiftListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Status 1 with no pick order code goes to order confirmation; with a code it
                // opens the pick screen for that order. Only null counts as missing here, so an
                // empty string still opens the pick screen.
                if (datas.get(position).giftStatus == 1) {
                    if (datas.get(position).pickOrderCode == null) {
                        Intent intent = new Intent(GiftListActivity.this, ConfirmOrderActivity.class);
                        intent.putExtra("list", getList(position));//选择结果数据
                        intent.putExtra("typegoods", 2);
                        intent.putExtra("index", datas.get(position).index);
                        startActivity(intent);
                    } else if (datas.get(position).pickOrderCode != null) {
                        startActivity(new Intent(GiftListActivity.this, GiftPickActivity.class)
                                .putExtra("order", datas.get(position).pickOrderCode));
                    }

                } else if (datas.get(position).giftStatus == 2||datas.get(position).giftStatus == 3||datas.get(position).giftStatus == 4) {
                    // Statuses 2, 3 and 4 open the gift order screen with the code and status.
                    // Status 5 shows a toast, and any other status does nothing.
                    startActivity(new Intent(GiftListActivity.this, GiftOrderActivity.class)
                            .putExtra("order", datas.get(position).pickOrderCode).putExtra("status", datas.get(position).giftStatus));

                } else if (datas.get(position).giftStatus == 5) {
                    ToastUtils.showShort(GiftListActivity.this, "已失效");
                }
            }
        });
    }


    public String getCode() {
        // Reads the extra on every call and caches it in code; it is null if the caller did not
        // pass it.
        code = getIntent().getStringExtra("code");
        return code;
    }

    public String getProdid() {
        prodid = getIntent().getStringExtra("prodId");
        return prodid;
    }

    public void fatch(GiftDetialEntity detialEntity) {

        // Stored first so that getList can read items once rows can be tapped.
        this.giftDetialEntity = detialEntity;
        // 拼装Html格式的内容
        String total = tvTotalCount.getResources().getString(R.string.giftTotal);
        // The giftTotal string takes the picked, available and expired counts in that order, and
        // the result is rendered as HTML markup.
        String format = String.format(total, detialEntity.data.picked, detialEntity.data.pickAvail, detialEntity.data.pickExpired);
        tvTotalCount.setText(Html.fromHtml(format));
        String ordernum = tvOrderNum.getResources().getString(R.string.giftorderNum);
        // getCode() + "" turns a missing code into the text "null".
        tvOrderNum.setText(String.format(ordernum, getCode() + ""));
        String giftNum = tvgiftNum.getResources().getString(R.string.givegiftNum);
        tvgiftNum.setText(String.format(giftNum, detialEntity.data.pickAll + ""));
        // Appends without clearing datas, so each call adds the new items after any already shown.
        datas.addAll(detialEntity.data.list);
        adapter.notifyDataSetChanged();

    }

    /**
     * 要领取的赠品商品列表
     */
    public ArrayList<CartGoods> getList(int pos) {
        // Returns the shared goodsList holding one entry for item pos, with quantity fixed at 1
        // and price 0.
        goodsList.clear();
        CartGoods goods = new CartGoods();
        goods.goodsName = giftDetialEntity.data.list.get(pos).giftName;
        goods.id = giftDetialEntity.data.list.get(pos).giftId;
        goods.goodsNum = 1;
        goods.picUrl = giftDetialEntity.data.list.get(pos).giftPicUrl;
        goods.price = 0;
        goods.goodsAttri = giftDetialEntity.data.list.get(pos).giftDesc;
        goodsList.add(goods);
        return goodsList;
    }


    @Override
    public View getTitleBar() {
        return createTitleBar().setLeftDrawable(R.mipmap.icon_return).setTitle("赠品列表");
    }

    /**
     * 创建赠品列表的presenter
     */
    protected GiftDetailDataPresenter createPresenter() {
        GiftDetailDataPresenter dataPresenter = new GiftDetailDataPresenter();
        // The view implementation wraps this activity, which is how results reach fatch.
        dataPresenter.setModelView(new PostModel<>(), new GiftDetailViewImpl(this));

        return dataPresenter;
    }

}
