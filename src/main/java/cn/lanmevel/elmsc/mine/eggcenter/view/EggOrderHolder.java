/*
 * Shows one egg gift order as its exchange code and creation time, and its continue button reopens
 * the send screen for that order.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.eggcenter.EggContinuePayActivity;
import cn.lanmevel.elmsc.mine.eggcenter.EggSendActivity;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

/**
 * 鸡蛋赠送订单item的holder
 */
public class EggOrderHolder extends BaseViewHolder<EggEntity.DataBean.OrderBean> {

    @Bind(R.id.tvOrderCode)
    TextView mTvOrderCode;
    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.tvContinue)
    TextView mTvContinue;

    private EggContinuePayActivity mContext;

    private EggEntity.DataBean.OrderBean mBean;


    public EggOrderHolder(View itemView) {
        super(itemView);
        createObservable();
        // The item view's context is cast to EggContinuePayActivity, so this holder works only
        // inside that activity; any other host throws ClassCastException here.
        mContext = (EggContinuePayActivity) itemView.getContext();
    }

    @Override
    public void bindViewHolder(EggEntity.DataBean.OrderBean orderBean, int position) {
        // The bound order is kept so onClick passes on this row's own order.
        this.mBean = orderBean;
        mTvOrderCode.setText(context.getString(R.string.exchangeOrderNum, orderBean.code));
        mTvTime.setText(orderBean.createTime);

    }

    @OnClick(R.id.tvContinue)
    public void onClick() {

        // The order travels as the Parcelable extra datas along with the activity's tip under
        // eggSendTip, and the current activity is finished so the send screen replaces it.
        mContext.startActivity(new Intent(mContext,EggSendActivity.class).putExtra("datas",mBean).putExtra("eggSendTip",mContext.getTip()));
        mContext.finish();
    }
}
