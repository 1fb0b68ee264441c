/*
 * Lets the user pick one address and returns it to the caller. The activity is its own view for
 * AddressListPresenter: it supplies the endpoint, empty parameters and entity class, shows and
 * hides progress, and receives the list in onCompleted. The position field tracks the chosen row;
 * loading sets it to the default address, a row tap sets it and finishes. The "manage" action
 * opens AddressManagerActivity, whose returned list replaces the rows. finish returns the row at
 * position, or a cancel result when that index is out of range.
 */
package cn.lanmevel.elmsc.mine.user.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.user.address.holder.AddressViewHolder;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.mine.user.address.presenter.AddressListPresenter;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;
import com.moselin.rmlib.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as adapter template, row click listener and data callback at once.
 */
public class ChooseAddressActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate, RecycleAdapter.OnItemClick, DataCallback<AddressEntity> {


    @Bind(R.id.rvAddress)
    RecyclerView mRvAddress;
    private List<AddressEntity.AddressData> datas = new ArrayList<>();
    private RecycleAdapter adapter;
    /**
     * Index into datas of the chosen row, read by finish; starts at 0.
     */
    private int position;
    /**
     * Tags the request to AddressManagerActivity so onActivityResult can pick out its reply.
     */
    private static int REQUEST_CODE=1;
    @Bind(R.id.llStatus)
    LinearLayout mLlStatus;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_addressr);
        mLlStatus.setVisibility(View.GONE);
        mRvAddress.setVisibility(View.VISIBLE);
        adapter = new RecycleAdapter(this, datas, this);
        // Without this, row taps never reach onItemClick.
        adapter.setClick(this);
        mRvAddress.setLayoutManager(new LinearLayoutManager(this));
        mRvAddress.addItemDecoration(DividerItemDecoration.createVerticalDivider(this, ScreenUtils.dp2px(3.0F)));
        mRvAddress.setAdapter(adapter);
        ((AddressListPresenter) presenter).getData();
    }


    @Override
    public View getTitleBar() {
        // The right-hand "manage" text opens the manager screen for a result.
        return createTitleBar().setLeftDrawable(R.mipmap.icon_return).setTitle(R.string.chooseAddress)
                .setRightText(R.string.manage).setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(ChooseAddressActivity.this,AddressManagerActivity.class),REQUEST_CODE);
                    }
                });
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        // Uses a different row layout and holder from the manager screen's list.
        map.put(AddressEntity.AddressData.class, R.layout.address_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.address_item, AddressViewHolder.class);
        return array;
    }

    @Override
    public void onItemClick(int position) {
        // Stored before finish because finish reads position to pick the returned row.
        this.position = position;
        finish();
    }

    @Override
    public void onItemLongClick(int position) {

    }

    protected AddressListPresenter createPresenter() {
        AddressListPresenter presenter = new AddressListPresenter();
        // Passing this activity as the view makes it answer getUrlAction, getParameters and
        // getEClass.
        presenter.setModelView(new PostModel<>(), this);
        return presenter;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The list request carries no parameters.
        return new HashMap<>();
    }

    public void onCompleted(AddressEntity entity) {
        dismiss();
        // Null entity, null data or zero items shows the status panel.
        if (entity == null || entity.data == null || entity.data.size() == 0) {
            mLlStatus.setVisibility(View.VISIBLE);
            mRvAddress.setVisibility(View.GONE);
        } else {
            mLlStatus.setVisibility(View.GONE);
            mRvAddress.setVisibility(View.VISIBLE);
            // Picks the last isDefault row; for rows [a, b default, c] position becomes 1. With no
            // default, position keeps its previous value.
            for (int i = 0; i < entity.data.size(); i++) {
                if (entity.data.get(i).isDefault){
                    position=i;
                }
            }
            datas.clear();
            datas.addAll(entity.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getUrlAction() {
        return "user/address/list";
    }

    @Override
    public Class<AddressEntity> getEClass() {
        return AddressEntity.class;
    }

    @Override
    public void loading() {
        // loading and dismiss share one progress dialog helper.
        ProgressDialogUtils.showProgressDialog(this);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int code, String msg) {
        dismiss();
        Logger.w(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null) return;
        // Position and rows are reset before reading, so an empty reply leaves no rows and finish
        // then cancels.
        position=0;
        datas.clear();
        AddressEntity entity = data.getParcelableExtra("address_data");
        if (entity == null || entity.data == null || entity.data.size() == 0) {
            mLlStatus.setVisibility(View.VISIBLE);
            mRvAddress.setVisibility(View.GONE);
        } else {
            mLlStatus.setVisibility(View.GONE);
            mRvAddress.setVisibility(View.VISIBLE);
            for (int i = 0; i < entity.data.size(); i++) {
                if (entity.data.get(i).isDefault){
                    position=i;
                }
            }
            datas.addAll(entity.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        // Back presses also come through here; with three rows and position 1 the caller gets row
        // 1 with -1 (RESULT_OK), while an empty list (size 0, position 0) gives 0
        // (RESULT_CANCELED).
        if (position<datas.size()){
            setResult(-1, new Intent().putExtra("address_data", datas.get(position)));
        }else {
            setResult(0);
        }
        super.finish();
    }
}
