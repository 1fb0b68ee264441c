/*
 * Shows one order's shipping details: order number, state, carrier, tracking number and a vertical
 * list of dispatch steps. onCreate inflates and binds the views. initLogistics then wires an
 * adapter to a shared list and starts a presenter request through LogisticViewImpl. When the
 * response arrives, fresh fills the text views and appends the dispatch steps to the list the
 * adapter reads.
 */
package cn.lanmevel.elmsc.mine.checklogistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.checklogistics.presenter.LogisticPresenter;
import cn.lanmevel.elmsc.mine.checklogistics.adapter.LogisticsAdapter;
import cn.lanmevel.elmsc.mine.checklogistics.view.LogisticViewImpl;
import cn.lanmevel.elmsc.mine.checklogistics.m.LogisticEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CheckLogisticsActivity extends BaseActivity {

    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_state)
    TextView orderState;
    @Bind(R.id.wuliu_company)
    TextView wuliuCompany;
    @Bind(R.id.wuliu_num)
    TextView wuliuNum;
    @Bind(R.id.wuliu_tel)
    TextView wuliuTel;
    @Bind(R.id.wuliu_recycler)
    RecyclerView wuliuRecycler;

    private LogisticPresenter logisticpresenter;
    private LogisticsAdapter adapter;
    private List<LogisticEntity.LogisticData.DispatchItem> data;
    private String order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_logists);
        // Binding must follow setContentView so the ids exist, and precede initLogistics, which
        // uses wuliuRecycler.
        ButterKnife.bind(this);
        initLogistics();
    }

    private void initLogistics() {
        data = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        wuliuRecycler.setLayoutManager(manager);
        // The adapter holds this same data list, so fresh only needs to add to it and notify.
        adapter = new LogisticsAdapter(this, data);
        wuliuRecycler.setAdapter(adapter);
        logisticpresenter = new LogisticPresenter();
        // setModelView has to run before getLogistiscData, because the request reads both the
        // model and the view given here.
        logisticpresenter.setModelView(new PostModel<LogisticEntity>(), new LogisticViewImpl(this));
        logisticpresenter.getLogistiscData();
    }

    /**
     * Reads the order number from the "order" intent extra on every call. It feeds both the
     * request's code parameter and the heading.
     */
    public String getOrder() {
        order = getIntent().getStringExtra("order");//订单号
        Log.i("哎呀", order);
        return order;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("查看物流").setLeftDrawable(R.mipmap.icon_return);
    }

    public void fresh(LogisticEntity entity) {
        orderNum.setText("订单号：" + getOrder());
        orderState.setText(Html.fromHtml(String.format(getString(R.string.logistic_state), entity.data.state)));
        wuliuCompany.setText("物流公司：" + entity.data.comName);
        wuliuNum.setText("物流单号：" + entity.data.nu);
        // Steps are appended, not replaced, so a second response would add its steps after the
        // first.
        data.addAll(entity.data.dispatchList);
        adapter.notifyDataSetChanged();
    }
}
