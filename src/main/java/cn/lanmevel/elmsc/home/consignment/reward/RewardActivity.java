/*
 * Shows the user's red envelopes in a paged list with pull-to-refresh and load-more. A
 * RewardPresenter makes the requests; results and errors come back to the on…Completed and
 * on…Error methods here. Those methods share Page, isRefresh, isLast and mList with the refresh
 * listener. The adapter renders mList as either reward rows or one empty placeholder. Claiming an
 * envelope from a row triggers a receive request, and a successful claim reloads from the first
 * page. When the screen was opened with the isGtNotify extra, leaving it returns to MainActivity.
 */
package cn.lanmevel.elmsc.home.consignment.reward;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.base.model.EmptyInfo;
import cn.lanmevel.elmsc.base.view.EmptyViewHolder;
import cn.lanmevel.elmsc.home.consignment.WebViewActivity;
import cn.lanmevel.elmsc.home.consignment.reward.presenter.RewardPresenter;
import cn.lanmevel.elmsc.home.consignment.reward.view.RewardViewImpl;
import cn.lanmevel.elmsc.home.consignment.reward.holder.RewardHolder;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardListEntity;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardReceiveEntity;
import cn.lanmevel.elmsc.home.consignment.share.ConsignShareActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * 红包
 */
public class RewardActivity extends BaseNewActivity<RewardPresenter> implements CommonRecycleViewAdapter.AdapterObservable, CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.tvAllMoney)
    TextView tvAllMoney;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvRule)
    TextView tvRule;
    @Bind(R.id.tvShareList)
    TextView tvShareList;
    @Bind(R.id.rvReward)
    RecyclerView rvReward;
    /**
     * Built in initData over mList; every list change here is followed by notifyDataSetChanged on
     * it.
     */
    RecycleAdapter adapter;
    @Bind(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    @Bind(R.id.rlBg)
    RelativeLayout rlBg;
    @Bind(R.id.tvTip)
    TextView tvTip;
    private String consignmentBonusRulesUrl;//红包规则地址
    @Bind(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;
    /**
     * Read from the intent; when true, both back paths bring MainActivity forward before this
     * screen finishes.
     */
    private boolean isGtNotify;

    /**
     * 是否刷新
     */
    private boolean isRefresh = true;
    /**
     * Page number that the presenter reads through getPage. A refresh sets it to 1, load-more
     * increments it, and a failed load-more decrements it.
     */
    private int Page = 1;
    /**
     * Backing list for the adapter. It holds either reward items or a single EmptyInfo
     * placeholder.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * Set from the server's last-page flag or by an empty result; while true, load-more ends with
     * the no-more-data state.
     */
    private boolean isLast;
    @Bind(R.id.scrollview)
    NestedScrollView scrollview;

    @Override
    protected RewardPresenter getPresenter() {
        return initPresenter();
    }

    @Override
    public View getTitleBar() {
        return null;
    }

    /**
     * Both stores the presenter in the inherited field and returns it, so later calls such as
     * presenter.getRewardList see the same instance.
     */
    protected RewardPresenter initPresenter() {
        presenter = new RewardPresenter();
        presenter.setModelView(new HttpRequestModel(), new RewardViewImpl(this));
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        initTitle();
        initData();
    }

    public void initTitle() {
        setStatusBarWhite(true);
        // Top padding equal to the status bar height keeps the title content below the status bar.
        rlTitle.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        tvTitle.setText("我的红包");
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.navigationbar_icon_backw, 0, 0, 0);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From a notification, the existing MainActivity is brought to the top if present,
                // otherwise a new one is started; this screen finishes in every case.
                if (isGtNotify) {
                    if (ActivityUtil.isExistMainActivity(RewardActivity.this, MainActivity.class)) {
                        ActivityUtil.finishMainClearTop();
                    } else {
                        startActivity(new Intent(RewardActivity.this, MainActivity.class));
                    }
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same return-to-main handling as the title-bar back arrow, done after the default back
        // handling.
        if (isGtNotify) {
            if (ActivityUtil.isExistMainActivity(RewardActivity.this, MainActivity.class)) {
                ActivityUtil.finishMainClearTop();
            } else {
                startActivity(new Intent(RewardActivity.this, MainActivity.class));
            }
        }
        finish();
    }

    private void initData() {
        isGtNotify = getIntent().getBooleanExtra("isGtNotify", false);
        adapter = new RecycleAdapter(this, mList, this, this);
        rvReward.setLayoutManager(new LinearLayoutManager(this));
        rvReward.setAdapter(adapter);
        // The first page is requested before the listener is attached. isRefresh starts true, so
        // this result replaces the list like a pull-to-refresh.
        presenter.getRewardList();
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh resets to page 1, and the response then clears the list instead of
                // appending.
                isRefresh = true;
                Page = 1;
                presenter.getRewardList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Past the last page no request is sent; the footer just shows no more data.
                if (!isLast) {
                    isRefresh = false;
                    Page++;
                    presenter.getRewardList();
                } else {
                    srlRefresh.finishLoadmoreWithNoMoreData();
                }
            }
        });
    }

    public int getPage() {
        return Page;
    }

    public void onRewardListCompleted(RewardListEntity rewardListEntity) {
        consignmentBonusRulesUrl = rewardListEntity.resultObject.consignmentBonusRulesUrl;
        if (!StringUtils.isEmpty(rewardListEntity.resultObject.bonusRuleRemark)) {
            tvTip.setText(rewardListEntity.resultObject.bonusRuleRemark);
        }
        // An empty amount is shown as ¥0.00. An amount of "12.50" is shown as ¥12.50, without
        // reformatting.
        if (StringUtils.isEmpty(rewardListEntity.resultObject.bonusAmount)) {
            tvAllMoney.setText("¥" + "0.00");
        } else {
            tvAllMoney.setText("¥" + rewardListEntity.resultObject.bonusAmount);
        }
        tvNum.setText(String.valueOf(rewardListEntity.resultObject.bonusCount));
        // The list is cleared only on refresh and only after a response arrives, so old rows stay
        // visible while page 1 loads.
        if (isRefresh) {
            mList.clear();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        // An empty page marks the last page; on refresh it also shows the placeholder, while on
        // load-more the rewards already shown stay.
        if (rewardListEntity == null || rewardListEntity.resultObject.bonusVOList.size() <= 0) {
            if (isRefresh) {
                showEmptyState();
            } else {
                isLast = true;
            }
            return;
        }

        // A flag of 1 marks the last page; any other value allows another load-more.
        isLast = rewardListEntity.resultObject.isLastPage == 1 ? true : false;
        mList.addAll(rewardListEntity.resultObject.bonusVOList);

        // Switches back to the red backgrounds, undoing the gray ones set by showEmptyState.
        rlBg.setBackgroundResource(R.mipmap.redpacket_image_listred);
        scrollview.setBackgroundResource(R.color.color_e62f2e);

        llEmptyView.setVisibility(View.GONE);
        rvReward.setVisibility(View.VISIBLE);

        adapter.notifyDataSetChanged();
    }

    /**
     * A refresh error shows the empty placeholder; a load-more error keeps the rewards shown and
     * gives its page back.
     */
    public void onRewardListError(int code, String msg) {
        if (isRefresh) {
            srlRefresh.finishRefresh();
            showEmptyState();
        } else {
            srlRefresh.finishLoadmore();
            // Gives the failed page number back so the next load-more asks for it again: a failed
            // page 3 returns Page to 2, and the retry requests 3.
            Page--;
        }
    }

    /**
     * Also sets isLast, so load-more stays disabled until a refresh returns items. The gray
     * backgrounds stay until a non-empty page arrives.
     */
    private void showEmptyState() {
        isLast = true;
        mList.clear();
        scrollview.setBackgroundResource(R.color.color_f4f4f4);
        rlBg.setBackgroundResource(R.mipmap.redpacket_image_listgray);
        EmptyInfo emptyInfo = new EmptyInfo();
        emptyInfo.emptyIcon = R.mipmap.redpacket_image_place;
        emptyInfo.tip = "暂无待领红包";
        emptyInfo.tipColor = R.color.color_484848;
        mList.add(emptyInfo);
        adapter.notifyDataSetChanged();
    }

    /**
     * With getViewHolder this forms a chain from item class to layout to holder class. Reward
     * items use item_reward with RewardHolder; EmptyInfo uses empty_view with EmptyViewHolder.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> viewType = new HashMap<>();
        viewType.put(RewardListEntity.RewardResult.RewardBonus.class, R.layout.item_reward);
        viewType.put(EmptyInfo.class, R.layout.empty_view);
        return viewType;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> viewHolder = new SparseArray<>();
        viewHolder.put(R.layout.item_reward, RewardHolder.class);
        viewHolder.put(R.layout.empty_view, EmptyViewHolder.class);
        return viewHolder;
    }

    /**
     * Row events arrive as maps with position, operateId and bonusId; only the get-reward button
     * id starts a claim, using bonusId.
     */
    @Override
    public void observable(Observable<Object> observable) {
        observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Map) {
                    Map<String, Integer> map = (Map<String, Integer>) o;
                    int position = map.get("position");
                    int operateId = map.get("operateId");
                    int id = map.get("bonusId");
                    switch (operateId) {
                        case R.id.tvGetReward:
                            presenter.getRewardReceive(id);
                            break;
                    }
                }
            }
        });
    }

    /**
     * autoRefresh runs the refresh listener, which resets to page 1 and reloads, so the claimed
     * envelope's new state appears.
     */
    public void onRewardReceiveCompleted(RewardReceiveEntity rewardListEntity) {
        srlRefresh.autoRefresh();
        ToastUtils.showShort(RewardActivity.this, "领取成功");
    }

    /**
     * The server message is not shown; any failure gets the same fixed toast.
     */
    public void onRewardReceiveError(int code, String msg) {
        ToastUtils.showShort(RewardActivity.this, "领取失败");
    }

    /**
     * Reached through the binder's debounced listeners. The rule page opens only after a list
     * response has supplied a non-empty rules URL.
     */
    @OnClick({R.id.tvRule, R.id.tvShareList})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tvRule:
                if (!StringUtils.isEmpty(consignmentBonusRulesUrl))
                    startActivity(new Intent(this, WebViewActivity.class).putExtra("rulesUrl", consignmentBonusRulesUrl));
                break;
            case R.id.tvShareList:
                startActivity(new Intent(this, ConsignShareActivity.class));
                break;
        }
    }
}
