/*
 * Shows a paged list of messages of one of four kinds, picked by the "message_type" intent extra,
 * which sets the title, the empty-state text and a per-user preferences key. Pull-to-refresh,
 * load-more and the "update_message_list" event all post codes to mHandler, which clears or
 * extends the list and asks SystemMessagePresenter for data. The presenter's results come back
 * through refresh, and its failures through onError. Leaving by back key or title-bar arrow may
 * mark the kind as read and returns isReaded and type to the caller.
 */
package cn.lanmevel.elmsc.home.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.homepage.holder.SysMessageViewHolder;
import cn.lanmevel.elmsc.home.homepage.m.SystemMessageEntity;
import cn.lanmevel.elmsc.home.homepage.presenter.SystemMessagePresenter;
import cn.lanmevel.elmsc.home.homepage.request.SystemMessageRequest;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.AddHFViewRecycleAdapter;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：系统消息详情页面
 */
public class SysMessageActivity extends BaseNewActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener, CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.rlv_msg)
    RecyclerView mRlvMsg;
    @Bind(R.id.bgar_msg)
    BGARefreshLayout mBgarMsg;
    @Bind(R.id.txt_nomsg)
    TextView mTxtNomsg;
    @Bind(R.id.ll_nomsg)
    LinearLayout mLlNomsg;
    @Bind(R.id.msv_msg)
    MyScrollView mMsvMsg;
    @Bind(R.id.image_nomsg)
    ImageView imageNomsg;
    private List<Object> list = new ArrayList<>();
    private String title;
    private String noMsgHint;
    private Myrefreshview mBgarHolder;
    private int page = 1;
    private int totalPages;
    private boolean isHaveTotalPages;
    private boolean isHaveFooterView;
    private AddHFViewRecycleAdapter adapter;
    private Class<? extends BaseViewHolder> holderClass;
    private int itemLayout;
    private long starTime;
    private long endTime;
    private boolean isReaded;
    private String spConstantName;
    private int type;

    /**
     * Code 0 resets the list and the known page count before fetching, code 1 fetches the next
     * page, and code 2 only closes the loading-more view. getSysMessage is not given a page
     * number; getPage exposes the counter set before each post.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    list.clear();
                    adapter.notifyDataSetChanged();
                    isHaveTotalPages = false;
                    ((SystemMessagePresenter) presenter).getSysMessage(false);
                    mBgarMsg.endRefreshing();
                    break;
                case 1:
                    ((SystemMessagePresenter) presenter).getSysMessage(false);
                    mBgarMsg.endLoadingMore();
                    break;
                case 2:
                    mBgarMsg.endLoadingMore();
                    break;
            }
        }
    };

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so title, noMsgHint and spConstantName are filled before anything reads them,
        // including getTitleBar.
        initTypeConfig();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        mTxtNomsg.setText(noMsgHint);
        adapter = new AddHFViewRecycleAdapter(this, list, this);
        mRlvMsg.setLayoutManager(new LinearLayoutManager(this));
        mRlvMsg.addItemDecoration(DividerItemDecoration.createCustomVerticalDivider(this, R.color.transparent, 20));
        mRlvMsg.setAdapter(adapter);
        mBgarMsg.setDelegate(this);
        mBgarHolder = new Myrefreshview(this, true, true);
        mBgarMsg.setRefreshViewHolder(mBgarHolder);
        mMsvMsg.setOnScrollListener(this);
        mMsvMsg.setFocusable(true);
        mMsvMsg.fullScroll(ScrollView.FOCUS_UP);
        // Read state is taken once on entry; it changes later only through
        // markReadIfStayedLongEnough.
        isReaded = isUpToDate();
        // Start of the stay that markReadIfStayedLongEnough measures.
        starTime = TimeUtils.getCurrentTimeInLong();
        ((SystemMessagePresenter) presenter).getSysMessage(true);
    }

    private void initTypeConfig() {
        type = getIntent().getIntExtra("message_type",0);
        // Each key ends with the user's phone, so read state is kept per user and per kind. Any
        // type outside 0 to 3 leaves title, noMsgHint and spConstantName null.
        switch (type){
            case 0:
                title = getString(R.string.sysMsgTitle);
                noMsgHint = "暂无系统消息";
                spConstantName = "sysmsg_last_updatetime" + LoginManager.getUserPhone();
                break;
            case 1:
                title = getString(R.string.platformTitle);
                noMsgHint = "暂无平台公告";
                spConstantName = "platformmsg_last_updatetime" + LoginManager.getUserPhone();
                break;
            case 2:
                title = getString(R.string.dynamicNewsTitle);
                noMsgHint = "暂无最新动态";
                spConstantName = "dyamicmsg_last_updatetime" + LoginManager.getUserPhone();
                break;
            case 3:
                title = getString(R.string.tradeTipTitle);
                noMsgHint = "暂无交易提示";
                spConstantName = "trademsg_last_updatetime" + LoginManager.getUserPhone();
                break;
        }
    }

    @Override
    public View getTitleBar() {
        return createTitleBar()
                .setTitle(title)
                .setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        markReadIfStayedLongEnough();
                        sendResult();
                        finish();
                    }
                });
    }

    protected SystemMessagePresenter createPresenter() {
        SystemMessagePresenter presenter = new SystemMessagePresenter();
        presenter.setModelView(new HttpRequestModel(), new SystemMessageRequest(this));
        return presenter;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(SystemMessageEntity.MessagePage.MessageItem.class, R.layout.message_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> map = new SparseArray<>();
        map.put(R.layout.message_item, SysMessageViewHolder.class);
        return map;
    }

    /**
     * A null result is ignored. totalPages is taken from the first response in a refresh cycle
     * that reports a nonzero count, then kept until message 0 clears isHaveTotalPages. Non-empty
     * content is appended, so pages build up in order.
     */
    public void refresh(SystemMessageEntity resultObject) {
        if (resultObject != null) {
            if (!isHaveTotalPages) {
                if (resultObject.resultObject.totalPages != 0) {
                    totalPages = resultObject.resultObject.totalPages;
                    isHaveTotalPages = true;
                }
            }
            if (resultObject.resultObject.content.size() == 0) {
                mBgarMsg.setVisibility(View.GONE);
                mLlNomsg.setVisibility(View.VISIBLE);
            } else {
                mBgarMsg.setVisibility(View.VISIBLE);
                mLlNomsg.setVisibility(View.GONE);
                list.addAll(resultObject.resultObject.content);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * An error on the first page shows the empty-state view; a load-more error keeps the messages
     * shown and gives its page back.
     */
    public void onError(int type, String msg) {
        // For example, a failure while loading page 3 sets page back to 2, so the next load-more
        // asks for page 3 again.
        if (page > 1) {
            page--;
        } else {
            mBgarMsg.setVisibility(View.GONE);
            mLlNomsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Re-enables load-more and drops the end-of-list footer that the last page may have added.
        mBgarMsg.setIsShowLoadingMoreView(true);
        if (isHaveFooterView) {
            adapter.removeFooterView();
            isHaveFooterView = false;
        }
        page = 1;
        // The 500 ms delay posts code 0, which clears the list, requests page 1 and ends the
        // refreshing view.
        mHandler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // With totalPages 3 and page 3, no fetch is made: load-more is hidden, the footer is added
        // once, and code 2 just ends the loading view. With page 2, the page becomes 3 and code 1
        // fetches it.
        if (page == totalPages) {
            mBgarMsg.setIsShowLoadingMoreView(false);
            if (!isHaveFooterView) {
                adapter.addFooterView(View.inflate(this, R.layout.item_bottom_hint, null));
                isHaveFooterView = true;
            }
            mHandler.sendEmptyMessageDelayed(2, 500);
        } else {
            page++;
            mHandler.sendEmptyMessageDelayed(1, 500);
        }
        // Both branches return true, and each one ends the loading view later through mHandler.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown;
        switch (keyCode) {
            // Back does the same as the title-bar arrow and consumes the key, so the default back
            // handling does not run.
            case KeyEvent.KEYCODE_BACK:
                markReadIfStayedLongEnough();
                sendResult();
                finish();
                onKeyDown = true;
                break;
            default:
                onKeyDown = super.onKeyDown(keyCode, event);
                break;
        }
        return onKeyDown;
    }

    @Override
    public void onScroll(int scrollY) {

    }

    /**
     * Marks the kind as read only after at least 1000 ms on the page: started at 10000 and leaving
     * at 10800 gives 800 and leaves it unread. It copies the global "msg_last_updatetime" into
     * this kind's key, so the next isUpToDate check returns true.
     */
    private void markReadIfStayedLongEnough() {
        if (!isReaded) {
            endTime = TimeUtils.getCurrentTimeInLong();
            if (endTime - starTime >= 1000) {
                isReaded = true;
                SpUtils.putLong(this, spConstantName, SpUtils.getLong(this, "msg_last_updatetime", 0));
            }
        }
    }

    private boolean isUpToDate() {
        // The defaults differ (0 and 1), so when neither value is stored the kind counts as unread
        // rather than read.
        return SpUtils.getLong(this, "msg_last_updatetime", 0)
                == SpUtils.getLong(this, spConstantName, 1);
    }

    private void sendResult() {
        Intent intent = new Intent();
        intent.putExtra("isReaded", isReaded);
        intent.putExtra("type",type);
        // The caller receives result code 1001 with isReaded and type, telling it which kind may
        // now be read.
        setResult(1001, intent);
    }

    /**
     * Same reset as pull-to-refresh, but code 0 is sent without the 500 ms delay.
     */
    @Receive(tag = "update_message_list")
    public void updateMessageList(){
        mBgarMsg.setIsShowLoadingMoreView(true);
        if (isHaveFooterView) {
            adapter.removeFooterView();
            isHaveFooterView = false;
        }
        page = 1;
        mHandler.sendEmptyMessage(0);

    }

    public int getPage() {
        return page;
    }
}
