/*
 * Shows a value obtained through the presenter above a grid of task entries, and opens the detail
 * and task screens. onCreate fills the grid with nine placeholder entries and wires the adapter
 * through the two AdapterTemplate maps below. It then calls getIntegral on the presenter. refresh
 * writes a result into tvIntegralValue, and onClick dispatches on the view id to start the other
 * activities.
 */
package cn.lanmevel.elmsc.mine.integral;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.integral.m.IntegralGetEntity;
import cn.lanmevel.elmsc.mine.integral.m.IntegralTaskEntity;
import cn.lanmevel.elmsc.mine.integral.presenter.IntegralPresenter;
import cn.lanmevel.elmsc.mine.integral.view.IntegralActivityView;
import cn.lanmevel.elmsc.mine.integral.view.IntegralHolder;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate{

    @Bind(R.id.tvIntegralDetail)
    TextView tvIntegralDetail;

    @Bind(R.id.tvIntegralValue)
    TextView tvIntegralValue;

    @Bind(R.id.tvSign)
    TextView tvSign;

    @Bind(R.id.tvGoToTask)
    TextView tvGoToTask;

    @Bind(R.id.rvTaskList)
    RecyclerView rvTaskList;

    CommonRecycleViewAdapter adapter;

    /**
     * Backing list for the grid; it holds Object so the adapter can pick a layout from each item's
     * class via getItemViewType.
     */
    private List<Object> datas = new ArrayList<>();

    @Override
    protected BasePresenter getPresenter() {
        // Builds a new presenter on each call; onCreate casts the inherited presenter field to
        // IntegralPresenter, so the two must agree.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);

        // Nine placeholders named by a fixed prefix plus index 0 to 8; in the five-column grid
        // below they fill one row of five and a second of four.
        for (int i = 0;i < 9;i++) {
            IntegralTaskEntity taskEntity = new IntegralTaskEntity();
            taskEntity.name = "任务" + i;
            datas.add(taskEntity);
        }

        adapter = new CommonRecycleViewAdapter(this,datas,this);
        rvTaskList.setLayoutManager(new GridLayoutManager(this,5));
        rvTaskList.setAdapter(adapter);

        ((IntegralPresenter)presenter).getIntegral();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setLeftDrawable(R.mipmap.icon_return)
                .setTitle("抵用券账号");
    }

    protected IntegralPresenter createPresenter() {
        IntegralPresenter presenter = new IntegralPresenter();
        // The model's type parameter, IntegralGetEntity, is the same type refresh receives.
        presenter.setModelView(new GetModel<IntegralGetEntity>(),new IntegralActivityView(this));
        return presenter;
    }

    @OnClick({
            R.id.tvIntegralDetail,
            R.id.tvSign,
            R.id.tvGoToTask,
            R.id.rvTaskList
    })
    public void onClick(View v){
        // The list and tvGoToTask fall through to one case, so both open the task screen.
        switch (v.getId()) {
            case R.id.tvIntegralDetail :{
                startActivity(new Intent(this,IntegralDetailActivity.class));
                break;
            }
            case R.id.rvTaskList :
            case R.id.tvGoToTask :{
                startActivity(new Intent(this,IntegralTaskActivity.class));
                break;
            }
        }
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps item class to layout id; that id is also the key in getViewHolder, so a new item
        // type needs an entry in both.
        HashMap<Class<?>,Integer> map = new HashMap<>();
        map.put(IntegralTaskEntity.class,R.layout.vertical_img_text);
        return map;
    }
    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.vertical_img_text,IntegralHolder.class);
        return array;
    }

    public void refresh(IntegralGetEntity data) {
        if (data != null) {
            // String.valueOf turns data.data into text; a null entity leaves the previous text in
            // place.
            tvIntegralValue.setText(String.valueOf(data.data));
        }
    }
}
