/*
 * A full-width popup that shows a tip text and closes itself. Each of the four show variants first
 * calls the superclass to display the window and then starts a three-second countdown. When the
 * countdown finishes, its callback dismisses the popup.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;

public class TipToast extends BasePopupwindow implements TipToastCountDown.OnFinish {

    @Bind(R.id.ivTipIcon)
    ImageView ivTipIcon;
    @Bind(R.id.tvTipText)
    TextView tvTipText;

    /**
     * 3000 ms in total with a 1000 ms tick; the tick does nothing, so only the end matters and the
     * popup stays up about three seconds. Each toast owns one timer.
     */
    private TipToastCountDown countDown = new TipToastCountDown(3000, 1000, this);

    public TipToast(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tip_toast;
    }

    public void setTvTipText(String msg) {
        tvTipText.setText(msg);
    }

    @Override
    public void show(View anchor) {
        super.show(anchor);
        countDown.start();
    }

    @Override
    public void show(View anchor, int xoff, int yoff) {
        super.show(anchor, xoff, yoff);
        countDown.start();
    }

    @Override
    public void show(View anchor, int xoff, int yoff, int grivaty) {
        super.show(anchor, xoff, yoff, grivaty);
        countDown.start();
    }

    @Override
    public void showAtLocation(View anchor, int grivaty, int x, int y) {
        super.showAtLocation(anchor, grivaty, x, y);
        countDown.start();
    }

    @Override
    public void onFinish() {
        // Called by the countdown at the end of its 3000 ms.
        dismiss();
    }
}
