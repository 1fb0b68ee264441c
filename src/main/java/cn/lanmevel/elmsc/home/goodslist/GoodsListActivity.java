/*
 * Shows the goods list screen: a vertical recycler fed with the CartGoods list passed in the
 * intent extra "list", and a title bar whose right text gives the total goods count. The data
 * field is filled only inside getTitleBar, and initRecyclerView hands the adapter whatever data
 * holds at that moment, so the rows appear only if getTitleBar has run first.
 */
package cn.lanmevel.elmsc.home.goodslist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.babydetail.m.CartGoods;
import cn.lanmevel.elmsc.home.widget.MyScrollView;

import java.util.List;

public class GoodsListActivity extends BaseActivity {
    @Bind(R.id.go_top)
    ImageView goTop;
    @Bind(R.id.ping_recycler)
    RecyclerView pingRecycler;
    @Bind(R.id.ping_scrollw)
    MyScrollView pingScrollw;
    @Bind(R.id.ping_refresh)
    BGARefreshLayout pingRefresh;

    private GoodsListAdapter adapter;
    private List<CartGoods> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come after setContentView, so that the ids resolve in the inflated
        // layout.
        setContentView(R.layout.item_ping_fragmet);
        ButterKnife.bind(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pingRecycler.setLayoutManager(layoutManager);
        // The adapter keeps this reference, so a null data field gives zero rows because
        // getItemCount returns 0.
        adapter = new GoodsListAdapter(this, data);
        pingRecycler.setAdapter(adapter);
    }

    @Override
    protected com.moselin.rmlib.mvp.presenter.BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View getTitleBar() {
        // Sums goodsNum over all items. For example, two goods with 2 and 3 pieces give 共5件, and
        // without the extra the count stays 0.
        int sum = 0;
        if (getIntent().getSerializableExtra("list") != null) {
            // The extra is cast unchecked to a list of CartGoods. The same assignment sets the
            // data field that initRecyclerView passes to the adapter.
            data = (List<CartGoods>) getIntent().getSerializableExtra("list");
            for (CartGoods good : data) {
                sum += good.goodsNum;
            }
        }
        return createTitleBar().setTitle("商品清单").setLeftDrawable(R.mipmap.icon_return)
                .setRightText("共" + sum + "件");
    }
}
