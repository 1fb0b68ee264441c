/*
 * Lets the user review one ordered product: it shows the product's picture and name, collects
 * review text and picked photos, and posts them to the "order/comment" action through an
 * EvaluationPresenter paired with an UploadModel. The activity is also the presenter's data
 * callback: it supplies the URL action, the parameters and the result class, and it gets the
 * outcome through onError or onCompleted. On success it hands the product back to its caller as a
 * result and closes two seconds later.
 */
package cn.lanmevel.elmsc.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.UploadModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.order.m.OrderDealEntity;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.mine.order.presenter.EvaluationPresenter;
import cn.lanmevel.elmsc.third.pickphoto.MultiPickResultView;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * 订单评价activity
 */

public class EvaluateActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterObservable, DataCallback<OrderDealEntity> {
    @Bind(R.id.sdvGoodsIcon)
    SimpleDraweeView mSdvGoodsIcon;
    @Bind(R.id.tvGoodsTitle)
    TextView mTvGoodsTitle;
    @Bind(R.id.pickPhoto)
    MultiPickResultView mPickPhoto;
    @Bind(R.id.etEvaluate)
    EditText mEtEvaluate;
    /**
     * The product under review, read from the "datas" extra in onCreate; every later step
     * dereferences it, so the extra must be present.
     */
    private OrderEntity.GoodsBean good;
    /**
     * The photo path list handed to the picker in initPhotoPicker and read by addPicParams when
     * the request is built.
     */
    private ArrayList<String> pics = new ArrayList<>();

    @Override
    protected BasePresenter getPresenter() {
        // Builds a new presenter on each call; the cast in the submit listener expects the base
        // class's presenter to be one of these.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluate);
        good = getIntent().getParcelableExtra("datas");
        initPhotoPicker();
        showGoodsInfo();
    }

    private void showGoodsInfo() {
        ImageLoadUtils.showImage(good.picUrl, mSdvGoodsIcon);
        mTvGoodsTitle.setText(good.name);
    }

    private void initPhotoPicker() {
        mPickPhoto.init(this, 1, pics, 8, null);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar()
                .setTitle(R.string.evaluate)
                .setLeftDrawable(R.mipmap.icon_return)
                .setRightText(R.string.submit)
                .setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Submission only starts when the review text is non-empty; with an empty
                        // box the submit button does nothing.
                        if (mEtEvaluate.getText().length() > 0){
                            ((EvaluationPresenter) presenter).subEvaluation();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPickPhoto != null) {
            // The picker gets every result, whatever the request code, and is skipped while the
            // field is null.
            mPickPhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected EvaluationPresenter createPresenter() {
        EvaluationPresenter pre = new EvaluationPresenter();
        pre.setModelView(new UploadModel<OrderDealEntity>(), this);
        return pre;
    }

    @Override
    public void observable(Observable<Object> objectObservable) {
        objectObservable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object result) {
                // Each emitted item is cast to MultiPickResultView and replaces the bound picker,
                // so result forwarding and later reads use that instance; an item of another type
                // throws ClassCastException.
                mPickPhoto = (MultiPickResultView) result;
            }
        });
    }

    @Override
    public Map<String, Object> getParameters() {
        // Example: with two photos, the map holds code, content, prodId, pic0 and pic1.
        Map<String, Object> params = new HashMap<>();
        params.put("code", good.orderCode);
        params.put("content", mEtEvaluate.getText().toString());
        params.put("prodId", good.prodId);
        addPicParams(params);
        return params;
    }

    /**
     * 添加图片文件
     */
    private void addPicParams(Map<String, Object> params) {
        // With no photos selected, no photo key is added to the request at all.
        if (pics.size() == 0) {
            return;
        }
        ToastUtils.showShort(this, String.valueOf(pics.size()));
        // Each photo goes under its own key, so none replaces another.
        for (int i = 0; i < pics.size(); i++) {
            // Example: pics ["a.jpg", "b.jpg"] gives pic0 as a File for a.jpg and pic1 as a File
            // for b.jpg.
            params.put("pic" + i, new File(pics.get(i)));
        }
    }

    @Override
    public String getUrlAction() {
        return "order/comment";
    }

    @Override
    public void loading() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public Class<OrderDealEntity> getEClass() {
        return OrderDealEntity.class;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int code, String desc) {
        // On failure the server's description is shown and the screen stays open, so the user can
        // submit again.
        ToastUtils.showShort(this, desc);
    }

    @Override
    public void onCompleted(OrderDealEntity entity) {
        ToastUtils.showShort(this, "评价成功");
        // Result code 1 carries the reviewed product under "completed" for the calling screen.
        setResult(1, new Intent().putExtra("completed", good));
        // The screen closes 2000 ms after the success toast, through the base class's handler.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
