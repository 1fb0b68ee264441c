/*
 * Lists the orders handed over by the egg center screen, or shows an empty-state view when there
 * are none. The list arrives as the datas extra and the tip as eggSendTip, both read once in
 * onCreate. RecycleAdapter renders the list with this activity as its template, which maps
 * OrderBean to item_egg_order and that layout to EggOrderHolder.
 */
package cn.lanmevel.elmsc.mine.eggcenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggOrderHolder;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 继续转账
 */

public class EggContinuePayActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate {


    @Bind(R.id.rvList)
    RecyclerView mRvList;
    @Bind(R.id.llNone)
    LinearLayout mLlNone;
    private RecycleAdapter mAdapter;
    private List<EggEntity.DataBean.OrderBean> datas;

    private String mWords;

    /**
     * Returns the eggSendTip extra, or null when the starting intent did not carry one.
     */
    public String getTip() {
        return mWords;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; all data for this screen comes from the intent.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egg_continuepay);
        // Binding must come before initRecycler and updateEmptyState, which both use the bound
        // views.
        ButterKnife.bind(this);
        // Null when the extra is missing; updateEmptyState treats null the same as an empty list.
        datas = getIntent().getParcelableArrayListExtra("datas");
        mWords = getIntent().getStringExtra("eggSendTip");
        initRecycler();
        updateEmptyState();
    }

    private void initRecycler() {
        // The activity is passed both as context and as the AdapterTemplate that supplies view
        // types and holders.
        mAdapter = new RecycleAdapter(this, datas, this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // A transparent 4dp divider only spaces the items apart.
        mRvList.addItemDecoration(DividerItemDecoration.createCustomVerticalDivider(this, R.color.transparent, ScreenUtils.dp2px(4.0F)));
        mRvList.setAdapter(mAdapter);
    }

    private void updateEmptyState() {
        // Null or empty hides the list and shows llNone; otherwise the adapter is notified and the
        // list shown, e.g. two orders give two item_egg_order rows.
        if (datas != null && datas.size() > 0) {
            mAdapter.notifyDataSetChanged();
            mLlNone.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
        } else {
            mRvList.setVisibility(View.GONE);
            mLlNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("未完成转账");
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Each item class maps to a layout id, which serves as its view type.
        Map<Class<?>, Integer> types = new HashMap<>();
        types.put(EggEntity.DataBean.OrderBean.class, R.layout.item_egg_order);
        return types;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        // Keyed by the same layout id used in getItemViewType, so both maps must change together
        // or an item type gets no holder.
        SparseArray<Class<? extends BaseViewHolder>> holders = new SparseArray<>();
        holders.put(R.layout.item_egg_order, EggOrderHolder.class);
        return holders;
    }
}
