/*
 * Shows paged income and expense records, filtered to all records, income only or expenses only.
 * Three fields hold the paging state: Page is the page requested, isRefresh marks whether the
 * pending answer starts over or appends, and isLast stops load-more. Pull to refresh, load-more
 * and the filter popup all call the presenter's getData with type and Page. refresh takes a page
 * of results and loadError undoes a failed request. An empty first page is replaced by one
 * EmptyInfo row that the adapter draws with the empty layout.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.base.model.EmptyInfo;
import cn.lanmevel.elmsc.base.view.EmptyViewHolder;
import cn.lanmevel.elmsc.mine.balance.m.IncomeExpensesDetailEntity;
import cn.lanmevel.elmsc.mine.balance.m.IncomeExpensesEntity;
import cn.lanmevel.elmsc.mine.balance.presenter.IncomeExpensesPresenter;
import cn.lanmevel.elmsc.mine.balance.view.IncomeExpensesViewImpl;
import cn.lanmevel.elmsc.mine.balance.widget.adapter.IncomeExpensesHolder;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.dialog.RightTopPopu;
import cn.lanmevel.elmsc.widget.dialog.RightTopPopuItem;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//收支明细
public class IncomeExpensesActivity extends BaseNewActivity implements CommonRecycleViewAdapter.AdapterTemplate {

    /**
     * Holds detail entities or at most one EmptyInfo placeholder. It is shared with the adapter,
     * so every change needs notifyDataSetChanged.
     */
    private List<Object> datas = new ArrayList<>();
    private RecycleAdapter adapter;//适配器
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;

    private NormalTitleBarNew mTitleBar;

    private Myrefreshview mBgarHolder;
    private RightTopPopu mRightTopPopu;

    /**
     * These filter values go to getData and are read from the type intent extra; any other value
     * falls back to the combined title.
     */
    public static final int TYPE_All = 0;   //0:所有
    public static final int TYPE_INCOME = 1;    //1:收入
    public static final int TYPE_EXPENSE = 2;   //2:支出

    private int type = TYPE_All;

    private boolean isRefresh = true;
    /**
     * Pages start at 1. A refresh resets Page to 1, and load-more adds one before asking.
     */
    private int Page = 1;
    private boolean isLast;

    protected IncomeExpensesPresenter createPresenter() {
        IncomeExpensesPresenter presenter = new IncomeExpensesPresenter();
        presenter.setModelView(new PostModel<IncomeExpensesEntity>(), new IncomeExpensesViewImpl(this));
        return presenter;
    }

    @Override
    public View getTitleBar() {
        if (mTitleBar == null) {
            // Built once. The sieve text opens the filter popup, which is created on the first tap
            // and shown at the right view with offsets of minus 25dp and minus 10dp.
            mTitleBar = createTitleBar().setTitle("").setRightText(R.string.sieve).setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRightTopPopu == null) {
                        initFilterPopu();
                    }
                    mRightTopPopu.show(mTitleBar.getRightView(), -ScreenUtils.dp2px(25.0F), -ScreenUtils.dp2px(10.0F));
                }
            });
        }
        return mTitleBar;
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_record_list);
        initList();
        // createContentView sets the title through mTitleBar, so it depends on getTitleBar having
        // built the bar; the first request uses Page 1.
        type = getIntent().getIntExtra("type", TYPE_All);
        createContentView(type);
        ((IncomeExpensesPresenter) presenter).getData(type, Page);
    }

    //初始化
    private void initList() {
        adapter = new RecycleAdapter(this, datas, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        adapter.setClick(new RecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(int i) {
                // Only detail rows open the detail screen; the empty placeholder does nothing.
                if (datas.get(i) instanceof IncomeExpensesDetailEntity) {
                    // The clicked entity goes to the detail screen as the IncomeExpensesBean
                    // extra.
                    startActivity(new Intent(IncomeExpensesActivity.this, IncomeExpensesDetailActivity.class)
                            .putExtra("IncomeExpensesBean", (IncomeExpensesDetailEntity) datas.get(i)));
                }
            }

            @Override
            public void onItemLongClick(int i) {

            }
        });

        // Both callbacks set isRefresh before asking, so refresh knows whether to clear or append.
        // For example, load-more while on page 2 sets Page to 3 and requests page 3. Once isLast
        // is set, load-more only ends with no more data.
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                Page = 1;
                ((IncomeExpensesPresenter) presenter).getData(type, Page);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!isLast) {
                    isRefresh = false;
                    Page++;
                    ((IncomeExpensesPresenter) presenter).getData(type, Page);
                } else {
                    srlRefresh.finishLoadmoreWithNoMoreData();
                }
            }
        });

    }


    /**
     * Each row class maps to its layout, and getViewHolder maps that layout to a holder: detail
     * rows use income_expenses_item with IncomeExpensesHolder, and the placeholder uses empty_view
     * with EmptyViewHolder.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> itemViewType = new HashMap<>();
        itemViewType.put(IncomeExpensesDetailEntity.class, R.layout.income_expenses_item);
        itemViewType.put(EmptyInfo.class, R.layout.empty_view);
        return itemViewType;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<?extends BaseViewHolder>> viewHolder = new SparseArray<>();
        viewHolder.put(R.layout.income_expenses_item, IncomeExpensesHolder.class);
        viewHolder.put(R.layout.empty_view, EmptyViewHolder.class);
        return viewHolder;
    }

    public void refresh(IncomeExpensesEntity data) {
        // Stops whichever spinner started this request. A refresh also drops the old rows before
        // new ones are added.
        if (isRefresh) {
            datas.clear();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        // Any missing or empty content, on refresh or on load-more, ends paging. On refresh it
        // then shows the placeholder; on load-more the rows already shown stay.
        if (data != null && data.data != null && data.data.content != null && data.data.content.size() > 0) {
            // The server's last flag decides whether further load-more requests are made.
            isLast = data.data.last;

            datas.addAll(data.data.content);
            adapter.notifyDataSetChanged();

        } else {
            isLast = true;
            if (isRefresh) {
                showEmpty2();
            }
        }
    }

    public void loadError() {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (isRefresh) {
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
            Page--;
        }
    }

    /**
     * The popup has three entries: income, expense and all. Picking a different filter sets type,
     * retitles the bar and calls autoRefresh, which starts a pull to refresh and so reloads from
     * page 1. Picking the current filter only closes the popup.
     */
    private void initFilterPopu() {
        mRightTopPopu = new RightTopPopu(this);
        mRightTopPopu.addItem(new RightTopPopuItem(this, getString(R.string.income), 0)
                , new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (type != TYPE_INCOME) {
                            type = TYPE_INCOME;
                            createContentView(type);
                            srlRefresh.autoRefresh();
                        }
                        mRightTopPopu.dismiss();
                    }
                });

        mRightTopPopu.addItem(new RightTopPopuItem(this, getString(R.string.expense), 0)
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type != TYPE_EXPENSE) {
                            type = TYPE_EXPENSE;
                            createContentView(type);
                            srlRefresh.autoRefresh();
                        }
                        mRightTopPopu.dismiss();


                    }
                });

        mRightTopPopu.addItem(new RightTopPopuItem(this, getString(R.string.all), 0)
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type != TYPE_All) {
                            type = TYPE_All;
                            createContentView(type);
                            srlRefresh.autoRefresh();
                        }
                        mRightTopPopu.dismiss();


                    }
                });


    }


    /**
     * Unknown values fall to the default branch and get the combined income and expenses title,
     * the same as TYPE_All.
     */
    private void createContentView(int type) {
        switch (type) {
            case TYPE_INCOME:
                mTitleBar.setTitle(R.string.incomes);
                break;
            case TYPE_EXPENSE:
                mTitleBar.setTitle(R.string.Expenses);
                break;

            case TYPE_All:
            default:
                mTitleBar.setTitle(R.string.incomeExpenses);
                break;
        }
    }

    /**
     * 仅显示空白界面
     */
    private void showEmpty2() {
        // Marking the list as last keeps load-more from asking for more below the placeholder. The
        // single EmptyInfo row carries the icon, tip text and tip colour that the empty row shows.
        isLast = true;
        datas.clear();
        EmptyInfo mEmptyInfo = new EmptyInfo();
        mEmptyInfo.emptyIcon = R.mipmap.news_icon_place;
        mEmptyInfo.tip = "暂无收支明细";
        mEmptyInfo.tipColor = R.color.color_484848;
        datas.add(mEmptyInfo);
        adapter.notifyDataSetChanged();
    }
}
