/*
 * Popup shown after a reward is received. It shows the amount after a yuan sign in a wrap-sized
 * window with a transparent background and no dimming, and it closes itself when the countdown
 * started in show finishes.
 */
package cn.lanmevel.elmsc.home.consignment.reward.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.dialog.TipToastCountDown;

/**
 * 描述:领取成功弹框
 */
public class GetRewardDialog extends Dialog implements TipToastCountDown.OnFinish {
    /**
     * The dialog passes itself as the finish listener, so onFinish runs when the countdown ends.
     */
    private TipToastCountDown countDown = new TipToastCountDown(2000, 1000, this);
    TextView tvMoney;
    String money;

    public GetRewardDialog(Context context,String money) {
        super(context);
        this.money=money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_reward);
        tvMoney= (TextView) findViewById(R.id.tvMoney);
        tvMoney.setText("￥"+money);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        attributes.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        attributes.dimAmount = 0;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onFinish() {
        dismiss();
    }
    @Override
    public void show() {
        super.show();
        // The countdown is started only here, so the auto-dismiss timer runs from the moment the
        // dialog appears.
        countDown.start();
    }
}
