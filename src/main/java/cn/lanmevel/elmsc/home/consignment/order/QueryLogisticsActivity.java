/*
 * Shows the logistics details of a consignment order that arrive ready-made in the launching
 * intent. onCreate inflates the layout, binds the views and reads the serialized entity, then
 * setupViews fills the screen. The header text views get the order code, status, company and
 * tracking number, and the dispatch records are copied into a list behind a vertical RecyclerView.
 * getPresenter returns null, so the screen has no presenter of its own.
 */
package cn.lanmevel.elmsc.home.consignment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.consignment.order.adapter.QueryLogisticsAdapter;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class QueryLogisticsActivity extends BaseNewActivity {

    /**
     * Backing list shared with the adapter. It is filled only once, in setupViews, after the
     * adapter already holds it.
     */
    private List<QueryLogisticsEntity.LogisticsInfo.DispatchInfo> data;
    QueryLogisticsAdapter adapter;
    private QueryLogisticsEntity queryLogisticsEntity;

    @Bind(R.id.order_num) TextView orderNum;
    @Bind(R.id.order_state) TextView orderState;
    @Bind(R.id.wuliu_company) TextView wuliuCompany;
    @Bind(R.id.wuliu_num) TextView wuliuNum;
    @Bind(R.id.wuliu_tel) TextView wuliuTel;
    @Bind(R.id.wuliu_recycler) RecyclerView wuliuRecycler;
    private String order;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_logists);
        // Binding has to come before setupViews, which writes straight into the bound views.
        ButterKnife.bind(this );

        Intent intent = getIntent();
        // setupViews reads resultObject from this entity without a check, so the intent is
        // expected to carry it under this key.
        queryLogisticsEntity = (QueryLogisticsEntity) intent.getSerializableExtra("logisticsEntity");
        setupViews();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    private void setupViews()
    {
        data = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        wuliuRecycler.setLayoutManager(layoutManager);
        // The adapter keeps this same list instance, which is why adding to data later changes
        // what it shows.
        adapter = new QueryLogisticsAdapter(this,data);
        wuliuRecycler.setAdapter(adapter);

        orderNum.setText("订单号："+queryLogisticsEntity.resultObject.pickUpOrderCode);
        // The status is formatted into the logistic_state string resource and parsed as HTML, so
        // that resource may carry markup around its placeholder.
        orderState.setText(Html.fromHtml(String.format(getString(R.string.logistic_state),queryLogisticsEntity.resultObject.status)));
        wuliuCompany.setText("物流公司："+queryLogisticsEntity.resultObject.logisticsCompany);
        wuliuNum.setText("物流单号："+queryLogisticsEntity.resultObject.logisticsNo);
        // A null or empty dispatch list leaves data empty, and the recycler shows no rows.
        if (queryLogisticsEntity.resultObject.dispatchInfoList != null &&  queryLogisticsEntity.resultObject.dispatchInfoList.size()>0)
        {
            data.addAll(queryLogisticsEntity.resultObject.dispatchInfoList);
        }

        // The adapter was built over the list before it was filled, so this call makes it show the
        // added entries.
        adapter.notifyDataSetChanged();


    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("查看物流").setLeftDrawable(R.mipmap.icon_return);
    }
}
