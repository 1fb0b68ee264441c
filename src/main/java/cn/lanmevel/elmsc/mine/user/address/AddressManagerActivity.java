/*
 * Shows the user's saved addresses in a list, or a status panel when there are none, and lets the
 * user add one in EditAddressActivity. Data reaches the screen either through refresh or as the
 * editor's result in onActivityResult, and both apply the same rule to pick between list and
 * panel. The list rows come from RecycleAdapter, which reads its row layout and holder class from
 * the two template methods here. On finish, the last entity received goes back to the caller under
 * "address_data".
 */
package cn.lanmevel.elmsc.mine.user.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.mine.user.address.holder.AddressManagerViewHolder;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.mine.user.address.presenter.AddressPresenter;
import cn.lanmevel.elmsc.mine.user.address.view.AddressListView;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialButton;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As the adapter template it maps AddressData to a layout, and that layout to its holder class;
 * both maps must use the same layout id.
 */
public class AddressManagerActivity extends BaseNewActivity implements CommonRecycleViewAdapter.AdapterTemplate {

    /**
     * The adapter keeps this list by reference, so it is refilled in place with clear and addAll,
     * never replaced.
     */
    private List<AddressEntity.AddressData> datas = new ArrayList<>();
    private RecycleAdapter adapter;
    /**
     * True when the last data had no addresses; sent to the editor as "first_address".
     */
    private boolean isFirstAddress;
    public static final int REQUEST_CODE = 0x0001;
    /**
     * Last entity received; finish returns it, so it may be null if nothing has loaded.
     */
    private AddressEntity entity;
    @Bind(R.id.ivStatus)
    ImageView ivStatus;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.rvAddress)
    RecyclerView rvAddress;
    @Bind(R.id.llStatus)
    LinearLayout llStatus;
    @Bind(R.id.mbAdd)
    MaterialButton mbAdd;

    /**
     * Delegates to createPresenter so this method and getAppointPresenter wire the presenter the
     * same way.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        // The list shows until the first data arrives and refresh decides between list and panel.
        llStatus.setVisibility(View.GONE);
        rvAddress.setVisibility(View.VISIBLE);
        adapter = new RecycleAdapter(this, datas, this);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.addItemDecoration(DividerItemDecoration.createVerticalDivider(this, ScreenUtils.dp2px(3.0F)));
        rvAddress.setAdapter(adapter);
        // The button plays its press animation first, so the editor opens from this callback
        // rather than directly from onClick.
        mbAdd.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                // REQUEST_CODE tags this request so onActivityResult handles only the editor's
                // reply.
                startActivityForResult(new Intent(AddressManagerActivity.this, EditAddressActivity.class)
                        .putExtra("title", getString(R.string.addAddress)).putExtra("first_address", isFirstAddress), REQUEST_CODE);
            }

            @Override
            public void performLongClickAfterAnimation() {

            }
        });
        ((AddressPresenter) presenter).getData();
    }

    protected AddressPresenter createPresenter() {
        AddressPresenter presenter = new AddressPresenter();
        presenter.setModelView(new PostModel<>(), new AddressListView(this));
        return presenter;
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle(R.string.addressManager);
    }

    /**
     * Hands the tap to the button, which then runs the callback set in onCreate.
     */
    @OnClick(R.id.mbAdd)
    public void onClick() {
        mbAdd.handlePerformClick();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(AddressEntity.AddressData.class, R.layout.address_manager_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.address_manager_item, AddressManagerViewHolder.class);
        return array;
    }

    /**
     * Treats a null entity, null data or zero items as empty; for example an entity with three
     * addresses hides the panel and replaces the rows with those three.
     */
    public void refresh(AddressEntity entity) {
        this.entity = entity;
        isFirstAddress = entity == null || entity.data == null || entity.data.size() == 0;
        if (isFirstAddress) {
            llStatus.setVisibility(View.VISIBLE);
            rvAddress.setVisibility(View.GONE);
        } else {
            llStatus.setVisibility(View.GONE);
            rvAddress.setVisibility(View.VISIBLE);
            datas.clear();
            datas.addAll(entity.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies from other requests, cancelled editors, or replies without an intent leave the
        // screen unchanged.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null) return;
        // The editor returns the full address list, which replaces the rows under the same empty
        // rule as refresh.
        entity = data.getParcelableExtra("address_data");
        isFirstAddress = entity == null || entity.data == null || entity.data.size() == 0;
        if (isFirstAddress) {
            llStatus.setVisibility(View.VISIBLE);
            rvAddress.setVisibility(View.GONE);
        } else {
            llStatus.setVisibility(View.GONE);
            rvAddress.setVisibility(View.VISIBLE);
            datas.clear();
            datas.addAll(entity.data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the presenter on demand if the base class has not assigned one yet.
     */
    public AddressPresenter getAppointPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return (AddressPresenter) presenter;
    }

    @Override
    public void finish() {
        // Always reports RESULT_OK, even when entity is null; ChooseAddressActivity reads this
        // "address_data" extra.
        setResult(RESULT_OK, new Intent().putExtra("address_data", entity));
        super.finish();
    }
}
