/*
 * Shows one of four message categories, chosen by the "message_type" extra, as a paged,
 * pull-to-refresh list. MessagePresenter loads pages and passes each MessageEntity to refresh,
 * which appends items to list, the same list the adapter renders. page, totalPages and the footer
 * flag track paging. Refresh and load-more requests are deferred through mHandler, which clears or
 * extends the list before calling the presenter. Read state is kept per category in SpUtils keys:
 * the time spent is measured from onCreate. Leaving through back or the title bar saves that time
 * and returns isReaded and type with result code 1001.
 */
package cn.lanmevel.elmsc.mine.message;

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
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mine.message.presenter.MessagePresenter;
import cn.lanmevel.elmsc.mine.message.m.MessageEntity;
import cn.lanmevel.elmsc.mine.message.v.MessageViewHolder;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.widget.adapter.AddHFViewRecycleAdapter;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息common
 */
public class MessageActivity extends BaseNewActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener, CommonRecycleViewAdapter.AdapterTemplate, RecycleAdapter.OnItemClick {
    /**
     * Handler message codes: full reload, next page, and ending a load-more that fetches nothing.
     */
    private static final int WHAT_TAKE_REFRESH = 0;
    private static final int WHAT_ADD_MORE = 1;
    private static final int WHAT_NO_DATA = 2;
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
    /**
     * Message category from the intent, 0 to 3; the presenter's view receives it plus one.
     */
    private int type;
    /**
     * Shared with adapter. It is cleared on reload and appended to by refresh, each time followed
     * by notifyDataSetChanged.
     */
    private List<Object> list = new ArrayList<>();
    private AddHFViewRecycleAdapter adapter;
    private int itemLayout;
    private Class<? extends BaseViewHolder> holderClass;
    /**
     * Last page requested, starting at 1. Load-more raises it before asking, and loadError lowers
     * it on failure.
     */
    private int page = 1;
    /**
     * Taken from the first response in each load cycle that has a non-zero totalPages;
     * isHaveTotalPages guards this and is reset on reload.
     */
    private int totalPages;
    private boolean isHaveTotalPages;
    /**
     * True while the end-of-list hint footer is attached, so the footer is added and removed only
     * once.
     */
    private boolean isHaveFooterView;
    private Myrefreshview mBgarHolder;
    private String title;
    private String noMsgHint;
    /**
     * From the "isGtNotify" extra. When it is true, leaving also returns to an existing
     * MainActivity or starts a new one.
     */
    private boolean isGtNotify;
    private String spConstantName;//最后更新时间sp常量
    /**
     * Set at open by comparing stored times, and later by saveReadTime once the page has been open
     * at least one second.
     */
    private boolean isReaded;
    //消息阅读时长
    private long starTime;
    private long endTime;

    /**
     * Created on the activity's thread, so the delayed messages below can touch list, adapter and
     * views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_TAKE_REFRESH:
                    // Clearing the list and resetting isHaveTotalPages first makes the reload
                    // replace the list and re-read totalPages.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    isHaveTotalPages = false;
                    ((MessagePresenter) presenter).getMsg(false);
                    mBgarMsg.endRefreshing();
                    break;
                case WHAT_ADD_MORE:
                    ((MessagePresenter) presenter).getMsg(page, false);
                    mBgarMsg.endLoadingMore();
                    break;
                case WHAT_NO_DATA:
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
        // Runs before super.onCreate, so type and title are already set if the base class reads
        // them there through getPresenter or getTitleBar.
        initTypeInfo();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        isGtNotify = getIntent().getBooleanExtra("isGtNotify", false);
        mTxtNomsg.setText(noMsgHint);
        // The activity is passed as the AdapterTemplate, so the adapter takes item layouts and
        // holders from getItemViewType and getViewHolder.
        adapter = new AddHFViewRecycleAdapter(this, list, this);
        mRlvMsg.setLayoutManager(new LinearLayoutManager(this));
        mRlvMsg.addItemDecoration(DividerItemDecoration.createCustomVerticalDivider(this, R.color.transparent, 20));
        adapter.setClick(this);
        mRlvMsg.setAdapter(adapter);
        //刷新控件设置
        mBgarMsg.setDelegate(this);
        mBgarHolder = new Myrefreshview(this, true, true);
        mBgarMsg.setRefreshViewHolder(mBgarHolder);
        mMsvMsg.setOnScrollListener(this);
        mMsvMsg.setFocusable(true);
        mMsvMsg.fullScroll(View.FOCUS_UP);//将滚动条移到顶部
        // Read state is decided once here; starTime then marks the start of the reading time that
        // saveReadTime measures.
        isReaded = isMessageRead();
        starTime = TimeUtils.getCurrentTimeInLong();
        ((MessagePresenter) presenter).getMsg(true);
    }

    /**
     * 初始化不同类型消息的数据
     */
    private void initTypeInfo() {
        // Values other than 0 to 3 leave title, noMsgHint and spConstantName null. Each key
        // appends the logged-in user's phone, so read times are kept per user and per category.
        type = getIntent().getIntExtra("message_type", 0);
        switch (type) {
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
        // The left button runs the same exit steps as the back key in onKeyDown: save the read
        // time, set the result, bring up MainActivity if needed, then finish.
        return createTitleBar().setTitle(title).setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveReadTime();
                returnResult();
                if (isGtNotify) {
                    if (ActivityUtil.isExistMainActivity(MessageActivity.this, MainActivity.class)) {
                        ActivityUtil.finishMainClearTop();
                    } else {
                        startActivity(new Intent(MessageActivity.this, MainActivity.class));
                    }
                }
                finish();
            }
        });
    }

    protected MessagePresenter createPresenter() {
        MessagePresenter presenter = new MessagePresenter();
        // The view class shares the name MessagePresenter, hence the full package name. It
        // receives type + 1, so intent types 0 to 3 become 1 to 4.
        presenter.setModelView(new PostModel<>(), new cn.lanmevel.elmsc.mine.message.v.MessagePresenter(this, type + 1));
        return presenter;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Only MessageEntity.DataBean.ContentBean items have a layout, and getViewHolder maps that
        // layout to MessageViewHolder.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(MessageEntity.DataBean.ContentBean.class, R.layout.message_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> holders = new SparseArray<>();
        holders.put(R.layout.message_item, MessageViewHolder.class);
        return holders;
    }

    public void refresh(MessageEntity target) {
        if (target != null) {
            // totalPages is read once per load cycle. A zero value is skipped, so a later response
            // in the same cycle can still supply it.
            if (!isHaveTotalPages && target.data.totalPages != 0) {
                totalPages = target.data.totalPages;
                isHaveTotalPages = true;
            }
            // An empty content list swaps in the empty hint and hides the list. Items already in
            // list are kept.
            if (target.data.content.size() == 0) {
                mBgarMsg.setVisibility(View.GONE);
                mLlNomsg.setVisibility(View.VISIBLE);
            } else {
                mBgarMsg.setVisibility(View.VISIBLE);
                mLlNomsg.setVisibility(View.GONE);
                list.addAll(target.data.content);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    public void loadError() {
        // Never goes below 1: a failed page 3 sets page back to 2, and the next load-more asks for
        // page 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh restarts paging. Load-more is enabled again, the end hint is removed,
        // page returns to 1 and the reload is sent after 500 ms.
        mBgarMsg.setIsShowLoadingMoreView(true);
        if (isHaveFooterView) {
            adapter.removeFooterView();
            isHaveFooterView = false;
        }
        page = 1;
        mHandler.sendEmptyMessageDelayed(WHAT_TAKE_REFRESH, 500);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example with totalPages 3: load-more asks for pages 2 and 3. The next attempt adds the
        // end hint once and only ends the spinner. While totalPages is 0, page never equals it, so
        // page keeps growing.
        if (page == totalPages) {
            mBgarMsg.setIsShowLoadingMoreView(false);
            if (!isHaveFooterView) {
                adapter.addFooterView(View.inflate(this, R.layout.item_bottom_hint, null));
                isHaveFooterView = true;
            }
            mHandler.sendEmptyMessageDelayed(WHAT_NO_DATA, 500);
        } else {
            page++;
            mHandler.sendEmptyMessageDelayed(WHAT_ADD_MORE, 500);
        }
        // Both branches end the load-more later through mHandler's endLoadingMore.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed with true after the same exit steps as the title bar; other
        // keys go to the base class.
        boolean flag = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                saveReadTime();
                returnResult();
                if (isGtNotify) {
                    if (ActivityUtil.isExistMainActivity(MessageActivity.this, MainActivity.class)) {
                        ActivityUtil.finishMainClearTop();
                    } else {
                        startActivity(new Intent(MessageActivity.this, MainActivity.class));
                    }
                }
                finish();
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void onScroll(int scrollY) {

    }

    /**
     * 保存阅读时间
     */
    private void saveReadTime() {
        // Only acts until a visit counts as read; after that isReaded stays true and nothing more
        // is saved.
        if (!isReaded) {
            endTime = TimeUtils.getCurrentTimeInLong();
            long readTime = endTime - starTime;
            // 阅读满一秒才算已读
            if (readTime >= 1000L) {
                // Example: starTime 10,000 and endTime 10,600 give 600 ms, so nothing is saved and
                // the category stays unread.
                isReaded = true;
                long newMsgUpdateTime = SpUtils.getLong(this, "msg_last_updatetime", 0l);
                // Copying the latest update time into this category's key makes isMessageRead
                // return true on the next visit.
                SpUtils.putLong(this, spConstantName, newMsgUpdateTime);
            }
        }
    }

    /**
     * 消息是否已读
     */
    private boolean isMessageRead() {
        long newMsgUpdateTime = SpUtils.getLong(this, "msg_last_updatetime", 0l);
        // The different defaults, 0 and 1, keep two missing keys from matching, so a category that
        // was never saved counts as unread.
        long myMsgUpdateTime = SpUtils.getLong(this, spConstantName, 1l);
        return newMsgUpdateTime == myMsgUpdateTime ? true : false;
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("isReaded", isReaded);
        intent.putExtra("type", type);
        // Result code 1001 carries isReaded and type back to the caller.
        setResult(1001, intent);
    }

    @Receive(tag = "update_message_list")
    public void updateMessageList(){
        mBgarMsg.setIsShowLoadingMoreView(true);
        if (isHaveFooterView) {
            adapter.removeFooterView();
            isHaveFooterView = false;
        }
        page = 1;
        mHandler.sendEmptyMessage(WHAT_TAKE_REFRESH);
    }

    @Override
    public void onItemClick(int position) {
        // Only ContentBean rows with non-blank content open MessageShowActivity. It receives
        // content, type, showButton, msgType as activityType, and isGtNotify.
        if (list.get(position) instanceof MessageEntity.DataBean.ContentBean) {
            MessageEntity.DataBean.ContentBean item = (MessageEntity.DataBean.ContentBean) list.get(position);
            if (!StringUtils.isBlank(item.content))
                startActivity(new Intent(MessageActivity.this, MessageShowActivity.class)
                        .putExtra("content", item.content)
                        .putExtra("type", item.type)
                        .putExtra("showButton", item.showButton)
                        .putExtra("activityType", item.msgType)
                        .putExtra("isGtNotify", isGtNotify));
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }
}
