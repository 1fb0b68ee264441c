/*
 * Screen listing the people a user has shared with, split into a current-period section and a
 * cumulative section; each section is a header row over a list wrapped in a SmartRefreshLayout.
 * onCreate builds both sections in their empty state and asks the SharePresenter for data. Refresh
 * and load-more on either list set typeList, Page and isRefresh and then call getShare again,
 * while getPage and getType expose those values. Results arrive through onShareCompleted or
 * onShareError, which update the counts, arrows and empty view; both lists display the same mList
 * and share the paging fields.
 */
package cn.lanmevel.elmsc.home.consignment.share;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.consignment.share.adapter.ShareAdapter;
import cn.lanmevel.elmsc.home.consignment.share.holder.ConsignShareHolder;
import cn.lanmevel.elmsc.home.consignment.share.m.ShareEntity;
import cn.lanmevel.elmsc.home.consignment.share.presenter.SharePresenter;
import cn.lanmevel.elmsc.home.consignment.share.view.ShareViewImpl;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述：代销分享
 */
public class ConsignShareActivity extends BaseNewActivity implements CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.rlCurrentLine)
    RelativeLayout rlCurrentLine;
    @Bind(R.id.ivCurrentArrow)
    ImageView ivCurrentArrow;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.rvList)
    RecyclerView rvList;
    @Bind(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    @Bind(R.id.rlHistoryLine)
    RelativeLayout rlHistoryLine;
    @Bind(R.id.ivHistoryArrow)
    ImageView ivHistoryArrow;
    @Bind(R.id.tvHistoryNum)
    TextView tvHistoryNum;
    @Bind(R.id.rvListHistory)
    RecyclerView rvListHistory;
    @Bind(R.id.srlRefreshHistory)
    SmartRefreshLayout srlRefreshHistory;
    @Bind(R.id.llEmptyView)
    LinearLayout llEmptyView;

    private ShareAdapter shareAdapter;
    /**
     * This is true for a first-page load (initial or pull-to-refresh) and false for load-more. It
     * decides whether results replace mList or append to it, and which finish call stops the
     * spinner.
     */
    private boolean isRefresh = true;
    /**
     * Page numbers start at 1 and are shared by both lists. Load-more increments the value, and a
     * failed load-more steps it back.
     */
    private int Page = 1;
    RecycleAdapter adapter;
    /**
     * A single backing list is handed to both adapters, so the current and history lists show the
     * same items.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * The flag is set from the response's isLastPage value or from an empty page. While it is
     * true, load-more ends with no more data instead of sending a request.
     */
    private boolean isLast;
    /**
     * The value is 1 when the current-period list made the request and 2 for the history list; it
     * is read back through getType.
     */
    private int typeList = 1;

    @Override
    protected BasePresenter getPresenter() {
        return initPresenter();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("我的分享");
    }

    /**
     * This creates the presenter, stores it in the inherited presenter field and gives it the HTTP
     * model and a view wrapper around this activity. The SharePresenter casts elsewhere in the
     * class rely on that field.
     */
    protected SharePresenter initPresenter() {
        presenter = new SharePresenter();
        ((SharePresenter) presenter).setModelView(new HttpRequestModel(), new ShareViewImpl(this));
        return (SharePresenter) presenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consign_share);
        initCurrentView();
        initCurrentList();
        initViewHistory();
        ((SharePresenter) presenter).getShare();
    }


    /**
     * Resets both sections to the empty state: zero counts in grey normal text, the empty view
     * shown, arrows hidden, rows not clickable and both lists collapsed. It also runs on errors
     * and when both counts are zero.
     */
    private void initCurrentView() {
        tvNum.setText("本期活动分享人数：" + "0");
        tvHistoryNum.setText("累计分享人数：" + "0");
        //空界面
        tvNum.setTextColor(getResources().getColor(R.color.color_8f8e94));
        tvHistoryNum.setTextColor(getResources().getColor(R.color.color_8f8e94));
        tvNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvHistoryNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        llEmptyView.setVisibility(View.VISIBLE);

        ivCurrentArrow.setVisibility(View.GONE);
        rlCurrentLine.setClickable(false);
        srlRefresh.setVisibility(View.GONE);

        ivHistoryArrow.setVisibility(View.GONE);
        rlHistoryLine.setClickable(false);
        srlRefreshHistory.setVisibility(View.GONE);
    }

    private void initCurrentList() {
        // This activity is passed as the adapter template, which supplies the maps from item class
        // to layout and from layout to holder defined below.
        adapter = new RecycleAdapter(this, mList, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        //刷新设置监听
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1 and marks the next result as a replacement
                // for mList.
                typeList = 1;
                isRefresh = true;
                Page = 1;
                ((SharePresenter) presenter).getShare();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The next page is requested only while isLast is false; otherwise the footer
                // shows the no-more-data state without a request.
                if (!isLast) {
                    typeList = 1;
                    isRefresh = false;
                    Page++;
                    ((SharePresenter) presenter).getShare();
                } else {
                    srlRefresh.finishLoadmoreWithNoMoreData();
                }
            }
        });
    }

    public void initViewHistory() {
        // This reassigns the adapter field, so after onCreate it refers to the history adapter.
        // Both adapters wrap the same mList.
        adapter = new RecycleAdapter(this, mList, this);
        rvListHistory.setLayoutManager(new LinearLayoutManager(this));
        rvListHistory.setAdapter(adapter);
        //刷新设置监听
        srlRefreshHistory.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // These handlers match the current list's, except that typeList is 2 so the
                // request is tagged as the history list's.
                typeList = 2;
                isRefresh = true;
                Page = 1;
                ((SharePresenter) presenter).getShare();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (!isLast) {
                    typeList = 2;
                    isRefresh = false;
                    Page++;
                    ((SharePresenter) presenter).getShare();
                } else {
                    srlRefreshHistory.finishLoadmoreWithNoMoreData();
                }
            }
        });
    }

    public int getPage() {
        return Page;
    }

    public int getType() {
        return typeList;
    }


    /**
     * 错误
     *
     * @param errCode
     * @param errStr
     */
    public void onShareError(int errCode, String errStr) {
        ToastUtils.showShort(this, errStr);
        // Both refresh layouts are finished because either one may have started the request. A
        // failed load-more undoes the Page increment: for example, if page 3 fails, Page returns
        // to 2 and the next load-more retries page 3.
        if (isRefresh) {
            srlRefresh.finishRefresh();
            srlRefreshHistory.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
            srlRefreshHistory.finishLoadmore();
            Page--;
        }
        initCurrentView();
    }


    /**
     * 获取分享数据
     *
     * @param data
     */
    public void onShareCompleted(ShareEntity data) {
        // A refresh clears mList before the new items are added, while a load-more keeps the
        // existing items and appends.
        if (isRefresh) {
            mList.clear();
            srlRefresh.finishRefresh();
            srlRefreshHistory.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
            srlRefreshHistory.finishLoadmore();
        }
        if (data != null) {
            // An isLastPage value of 1 means there are no further pages; any other value allows
            // load-more.
            isLast = data.resultObject.isLastPage == 1 ? true : false;
            if (data.resultObject.memberVOList.size() > 0) {
                mList.addAll(data.resultObject.memberVOList);
            } else {
                // An empty page marks the list last. Only a refresh clears it.
                isLast = true;
                if (isRefresh) {
                    mList.clear();
                    resetList();
                }
            }

            // When both counts are zero, the screen returns to the empty state and the method
            // returns before the adapters are notified.
            if (data.resultObject.memberCountPeriod == 0 && data.resultObject.memberCount == 0) {
                initCurrentView();
                return;
            } else {
                // At least one count is nonzero here, so the counts switch to dark bold text and
                // the empty view is hidden.
                tvNum.setTextColor(getResources().getColor(R.color.color_030303));
                tvHistoryNum.setTextColor(getResources().getColor(R.color.color_030303));
                tvNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvHistoryNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                llEmptyView.setVisibility(View.GONE);

                tvNum.setText("本期活动分享人数：" + String.valueOf(data.resultObject.memberCountPeriod));
                tvHistoryNum.setText("累计分享人数：" + String.valueOf(data.resultObject.memberCount));
                // A section can be expanded only when its count is positive. A zero count hides
                // its arrow, disables its row and collapses its list.
                if (data.resultObject.memberCountPeriod > 0) {
                    ivCurrentArrow.setVisibility(View.VISIBLE);
                    rlCurrentLine.setClickable(true);
                } else {
                    ivCurrentArrow.setVisibility(View.GONE);
                    rlCurrentLine.setClickable(false);
                    srlRefresh.setVisibility(View.GONE);
                }

                if (data.resultObject.memberCount > 0) {
                    ivHistoryArrow.setVisibility(View.VISIBLE);
                    rlHistoryLine.setClickable(true);
                } else {
                    ivHistoryArrow.setVisibility(View.GONE);
                    rlHistoryLine.setClickable(false);
                    srlRefreshHistory.setVisibility(View.GONE);
                }
            }
        } else {
            // A null response leaves the counts unchanged but empties the list and stops further
            // paging.
            resetList();
        }

        // The adapter field now refers to the history adapter, so the current list's adapter is
        // notified separately through rvList.
        adapter.notifyDataSetChanged();
        rvList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Marks paging as finished and clears the shared list; it does not notify the adapters itself.
     */
    private void resetList() {
        isLast = true;
        mList.clear();
    }


    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // ShareMember is the only item type, and each one is drawn with item_consign_share, which
        // getViewHolder maps to ConsignShareHolder.
        Map<Class<?>, Integer> itemType = new HashMap<>();
        itemType.put(ShareEntity.ShareResult.ShareMember.class, R.layout.item_consign_share);
        return itemType;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> viewHolders = new SparseArray<>();
        viewHolders.put(R.layout.item_consign_share, ConsignShareHolder.class);
        return viewHolders;
    }

    @OnClick({R.id.rlCurrentLine, R.id.rlHistoryLine})
    public void OnClick(View view) {
        // The two sections behave as an accordion: opening one collapses the other and points its
        // arrow down. Opening a section also calls autoRefresh, so its list reloads from page 1
        // through onRefresh, while tapping an open section only collapses it.
        switch (view.getId()) {
            case R.id.rlCurrentLine:
                if (srlRefresh.getVisibility() == View.VISIBLE) {
                    srlRefresh.setVisibility(View.GONE);
                    ivCurrentArrow.setImageResource(R.mipmap.share_button_down);
                } else {
                    srlRefresh.setVisibility(View.VISIBLE);
                    ivCurrentArrow.setImageResource(R.mipmap.share_button_up);
                    srlRefresh.autoRefresh();
                    srlRefreshHistory.setVisibility(View.GONE);
                    ivHistoryArrow.setImageResource(R.mipmap.share_button_down);
                }
                break;
            case R.id.rlHistoryLine:
                if (srlRefreshHistory.getVisibility() == View.VISIBLE) {
                    srlRefreshHistory.setVisibility(View.GONE);
                    ivHistoryArrow.setImageResource(R.mipmap.share_button_down);
                } else {
                    srlRefreshHistory.setVisibility(View.VISIBLE);
                    ivHistoryArrow.setImageResource(R.mipmap.share_button_up);
                    srlRefreshHistory.autoRefresh();
                    srlRefresh.setVisibility(View.GONE);
                    ivCurrentArrow.setImageResource(R.mipmap.share_button_down);
                }
                break;
        }
    }
}
