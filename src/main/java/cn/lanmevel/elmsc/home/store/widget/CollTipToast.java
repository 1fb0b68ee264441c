/*
 * Full-screen popup that shows two lines of tip text and closes itself. Each of the four show
 * variants calls the base show and then starts a countdown whose finish callback dismisses the
 * popup. The text setters write straight into the bound TextViews, so they need the popup's views
 * bound first.
 */
package cn.lanmevel.elmsc.home.store.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;
import cn.lanmevel.elmsc.widget.dialog.TipToastCountDown;

public class CollTipToast extends BasePopupwindow implements TipToastCountDown.OnFinish {
    @Bind(R.id.tip_top)
    TextView tipTop;
    @Bind(R.id.tip_bottom)
    TextView tipBottom;
    /**
     * Constructed once per popup with 2000 and 1000 and with this popup as the finish listener.
     * Every show path calls start on this same instance. WhiteTipToast differs here only in
     * passing 4000 instead of 2000.
     */
    private TipToastCountDown countDown = new TipToastCountDown(2000, 1000, this);


    public CollTipToast(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.collect_tip;
    }

    public void setTipTop(String tipTop) {
        this.tipTop.setText(tipTop);
    }

    public void setTipBottom(String tipBottom) {
        this.tipBottom.setText(tipBottom);
    }

    @Override
    public void show(View view) {
        super.show(view);
        countDown.start();
    }

    @Override
    public void show(View view, int xoff, int yoff) {
        super.show(view, xoff, yoff);
        countDown.start();
    }

    @Override
    public void show(View view, int pos, int xoff, int yoff) {
        super.show(view, pos, xoff, yoff);
        countDown.start();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        countDown.start();
    }

    /**
     * Called by the countdown when it ends; it closes the popup whichever show method opened it.
     */
    @Override
    public void onFinish() {
        dismiss();
    }
}
