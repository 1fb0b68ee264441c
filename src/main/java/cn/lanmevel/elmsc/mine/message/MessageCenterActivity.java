/*
 * Builds four rows from string resources, then asks MsgCenterPresenter for their counts, sending
 * each kind's stored read time, which is kept per user by appending the login phone to its key. A
 * response reaches refreshData, which writes the counts into the rows in order and saves the
 * request time. A row's listener opens MessageActivity for a result, and a returned read flag
 * zeroes that row without reloading.
 */
package cn.lanmevel.elmsc.mine.message;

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
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.message.m.MessageCenterEntity;
import cn.lanmevel.elmsc.mine.message.m.MsgCenterEntity;
import cn.lanmevel.elmsc.mine.message.presenter.MsgCenterPresenter;
import cn.lanmevel.elmsc.mine.message.v.MessageCenterHolder;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心: the four message kinds with their unread counts. Row i opens MessageActivity with
 * message_type i; the server counts kind i + 1 after the time that kind was last read.
 */
public class MessageCenterActivity extends BaseNewActivity implements CommonRecycleViewAdapter.AdapterTemplate {

    /**
     * Lets onActivityResult pick out results coming back from MessageActivity.
     */
    private static final int REQUEST_MESSAGE = 1;
    /** Read-time keys of MessageActivity, by message_type. */
    private static final String[] READ_TIME_KEYS = {"sysmsg_last_updatetime", "platformmsg_last_updatetime",
            "dyamicmsg_last_updatetime", "trademsg_last_updatetime"};

    @Bind(R.id.rvList)
    RecyclerView rvList;

    /**
     * Row index equals message kind: refreshData fills indexes 0 to 3 from num1 to num4, and
     * onActivityResult indexes it by the returned type, so the order set in onCreate must match
     * READ_TIME_KEYS.
     */
    private List<MessageCenterEntity> list = new ArrayList<>();
    private CommonRecycleViewAdapter adapter;
    /**
     * Taken before the request goes out, so the saved time marks when the counts were measured,
     * not when they arrived.
     */
    private long requestTime;

    @Override
    protected BasePresenter getPresenter() {
        MsgCenterPresenter presenter = new MsgCenterPresenter();
        presenter.setModelView(new PostModel<MsgCenterEntity>(), new cn.lanmevel.elmsc.mine.message.v.MsgCenterPresenter(this));
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        int[] names = {R.string.sysMsgTitle, R.string.platformTitle, R.string.dynamicNewsTitle, R.string.tradeTipTitle};
        for (int name : names) {
            MessageCenterEntity item = new MessageCenterEntity();
            item.name = getString(name);
            item.image = R.mipmap.icon_message_black;
            list.add(item);
        }
        adapter = new CommonRecycleViewAdapter(this, list, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        loadCounts();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("消息中心");
    }

    private void loadCounts() {
        requestTime = TimeUtils.getCurrentTimeInLong();
        long[] times = new long[READ_TIME_KEYS.length];
        for (int i = 0; i < times.length; i++) {
            // A kind never read has no stored value and is sent as 0. For key K and phone P the
            // stored name is K followed by P, so different users on one device keep separate
            // times.
            times[i] = SpUtils.getLong(this, READ_TIME_KEYS[i] + LoginManager.getUserPhone(), 0L);
        }
        ((MsgCenterPresenter) presenter).getMsgCount(times[0], times[1], times[2], times[3]);
    }

    public void refreshData(MsgCenterEntity entity) {
        // A failed parse or empty data leaves both the counts and the saved time as they were.
        if (entity == null || entity.data == null) {
            return;
        }
        // Reading a kind after this copies this time into its read-time key.
        SpUtils.putLong(this, "msg_last_updatetime", requestTime);
        list.get(0).count = entity.data.num1;
        list.get(1).count = entity.data.num2;
        list.get(2).count = entity.data.num3;
        list.get(3).count = entity.data.num4;
        adapter.notifyDataSetChanged();
    }

    public View.OnClickListener getOnMessageCenterClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row index becomes message_type; onActivityResult expects the same index back
                // in the type extra.
                startActivityForResult(new Intent(MessageCenterActivity.this, MessageActivity.class)
                        .putExtra("message_type", position), REQUEST_MESSAGE);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 with isReaded true clears a badge; backing out without that result
        // keeps the count.
        if (requestCode == REQUEST_MESSAGE && resultCode == 1001 && data != null
                && data.getBooleanExtra("isReaded", false)) {
            int type = data.getIntExtra("type", -1);
            // A missing type arrives as -1 and any index past the rows is ignored, so a bad extra
            // cannot throw here.
            if (type >= 0 && type < list.size()) {
                list.get(type).count = 0;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        // Every row is a MessageCenterEntity, so this single entry and the single holder below
        // serve the whole list.
        map.put(MessageCenterEntity.class, R.layout.item_message_center);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> holders = new SparseArray<>();
        holders.put(R.layout.item_message_center, MessageCenterHolder.class);
        return holders;
    }
}
