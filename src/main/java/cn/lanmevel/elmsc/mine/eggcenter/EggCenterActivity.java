/*
 * Shows the user's egg count and opens three follow-up screens, two of them gated on a
 * transfer-permission query. Two presenters feed it. The count presenter, returned from
 * getPresenter, loads an EggEntity through a GetModel and hands it to showEggData. The status
 * presenter uses a PostModel with this activity as its DataCallback, and onCompleted records
 * whether a response came, the status flag and a message. Both requests are repeated in every
 * onStart, and the send and continue-pay clicks read the recorded state and pass the loaded count
 * and orders on as intent extras.
 */
package cn.lanmevel.elmsc.mine.eggcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.mine.eggcenter.presenter.EggCountPresenter;
import cn.lanmevel.elmsc.mine.eggcenter.presenter.EggStatusPresenter;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggTransStatusEntity;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggCountViewImpl;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 蛋蛋
 */

public class EggCenterActivity extends BaseActivity implements DataCallback<EggTransStatusEntity> {

    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvEggCount)
    TextView mTvEggCount;
    @Bind(R.id.llContent)
    LinearLayout mLlContent;
    @Bind(R.id.rvList)
    RecyclerView mRvList;
    @Bind(R.id.llEggSend)
    LinearLayout mLlEggSend;
    @Bind(R.id.llContinuePay)
    LinearLayout mLlContinuePay;
    /**
     * Egg balance from the last count response; it stays 0 until one arrives and is passed to the
     * send screen as maxCount.
     */
    private int maxCount;
    /**
     * Orders from the last count response, replaced wholesale on each load and read only when
     * continue-pay is clicked.
     */
    private ArrayList<EggEntity.DataBean.OrderBean> datas = new ArrayList<>();
    private EggStatusPresenter mTransStatusPresenter;
    /**
     * Set true by the first non-null status response and never reset; until then both gated clicks
     * show the fixed failure toast.
     */
    private boolean mNetSuccess = false;
    /**
     * Permission flag and message from the latest status response: mWords is toasted when the
     * status is false and passed on as eggSendTip when it is true.
     */
    private boolean mTransStatus = false;
    private String mWords;
    private boolean isFromFuelCard;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egg_center);
        initTitle();
    }

    @Override
    protected void onStart() {
        // Runs on every return to the screen, so count and permission are refreshed each time. The
        // cast relies on presenter holding the EggCountPresenter that createPresenter returns.
        super.onStart();
        ((EggCountPresenter) presenter).getEggData();
        mTransStatusPresenter.getStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the status presenter's Rx registration is released here.
        mTransStatusPresenter.unRegistRx();
    }

    /**
     * No base title bar is supplied; initTitle sets up the layout's own rlTitle row instead.
     */
    @Override
    public View getTitleBar() {
        return null;
    }

    public void initTitle() {
        // Top padding equal to the status bar height keeps the title row's content below the
        // status bar.
        rlTitle.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //  creat presenter
    protected EggCountPresenter createPresenter() {

        // Also builds the status presenter as a side effect, so mTransStatusPresenter exists only
        // after getPresenter has run; onStart and onDestroy rely on that. This activity is its
        // callback, supplying the parameters, URL action and result class below.
        mTransStatusPresenter = new EggStatusPresenter();
        mTransStatusPresenter.setModelView(new PostModel<EggTransStatusEntity>(), this);
        EggCountPresenter countPresenter = new EggCountPresenter();
        // Count results come back through EggCountViewImpl's OnCountListener and go to
        // showEggData.
        countPresenter.setModelView(new GetModel<EggEntity>(),
                new EggCountViewImpl(EggCenterActivity.this,
                        new EggCountViewImpl.OnCountListener() {
                            @Override
                            public void onCompleted(EggEntity entity) {
                                showEggData(entity);
                            }
                        }));
        return countPresenter;
    }

    /**
     * Example: a response with egg 12 and three orders shows "12" and leaves datas holding exactly
     * those three orders; no adapter is refreshed here.
     */
    private void showEggData(EggEntity entity) {
        maxCount = entity.data.egg;
        mTvEggCount.setText(String.valueOf(maxCount));
        datas.clear();
        datas.addAll(entity.data.orderList);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public ArrayList<EggEntity.DataBean.OrderBean> getDatas() {
        return datas;
    }

    public boolean getFromFuelCard() {
        // Read from the starting intent on every call, defaulting to false when the extra is
        // absent.
        isFromFuelCard = getIntent().getBooleanExtra("isFromFuelCard", false);
        return isFromFuelCard;
    }

    @OnClick({R.id.llEggSend, R.id.llContinuePay, R.id.llDetail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llEggSend:
                // Three outcomes: no status response yet gives the fixed failure toast, status
                // false toasts the server's words, and status true opens the send screen with
                // count, words and fuel-card flag.
                if (mNetSuccess) {
                    if (mTransStatus) {
                        startActivity(new Intent(this, EggSendActivity.class)
                                .putExtra("maxCount", getMaxCount())
                                .putExtra("eggSendTip", mWords)
                                .putExtra("isFromFuelCard", getFromFuelCard())
                        );
                    } else {
                        ToastUtils.showShort(this, mWords);
                    }
                } else {
                    ToastUtils.showShort(this, "抵用券转账权限请求失败");
                }
                break;
            case R.id.llContinuePay:
                if (mNetSuccess) {
                    if (mTransStatus) {
                        // datas goes as a parcelable list, so OrderBean must be Parcelable; it
                        // holds whatever the last count load produced, possibly empty.
                        startActivity(new Intent(this, EggContinuePayActivity.class)
                                .putParcelableArrayListExtra("datas", getDatas())
                                .putExtra("eggSendTip", mWords)
                        );
                    } else {
                        ToastUtils.showShort(this, mWords);
                    }
                } else {
                    ToastUtils.showShort(this, "抵用券转账权限请求失败");
                }
                break;
            case R.id.llDetail:
                // The detail screen opens without any permission check.
                startActivity(new Intent(this, EggDetailActivity.class));
                break;
        }
    }

    @Override
    public Map<String, Object> getParameters() {
        // The status query sends an empty parameter map.
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void onCompleted(EggTransStatusEntity entity) {
        // A null entity leaves all three fields untouched, so an earlier result stays in effect; a
        // non-null one must carry data.
        if (entity != null) {
            mNetSuccess = true;
            mTransStatus = entity.data.status;
            mWords = entity.data.words;
        }
    }

    @Override
    public String getUrlAction() {
        return "user/egg/query-gfd-status";
    }

    @Override
    public Class<EggTransStatusEntity> getEClass() {
        return EggTransStatusEntity.class;
    }

    @Override
    public void loading() {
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
    public void onError(int code, String message) {
        ToastUtils.showShort(this, message);
    }

    /**
     * Finishes this screen when an event tagged finish_eggactivity is delivered to this receiver.
     */
    @Receive(tag = "finish_eggactivity")
    public void finishaAtivity() {
        finish();
    }
}
