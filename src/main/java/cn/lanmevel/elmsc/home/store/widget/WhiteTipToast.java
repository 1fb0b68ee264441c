/*
 * Full-screen popup inflated from black_tip that shows two lines of tip text and closes itself.
 * Every show variant calls the base show and then starts a countdown whose finish callback
 * dismisses the popup. It matches CollTipToast except for the layout and the first countdown
 * argument, which is 4000 here against 2000 there.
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

public class WhiteTipToast extends BasePopupwindow implements TipToastCountDown.OnFinish {
    @Bind(R.id.tip_bottom)
    TextView tipBottom;
    @Bind(R.id.tip_top)
    TextView tipTop;
    /**
     * One countdown per popup, with this popup as the finish listener. All four show overrides
     * call start on this same instance.
     */
    private TipToastCountDown countDown = new TipToastCountDown(4000, 1000, this);

    public WhiteTipToast(Context context) {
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
        return R.layout.black_tip;
    }

    /**
     * Both setters write to views bound by ButterKnife, so they only work once the popup's views
     * are bound.
     */
    public void setTipBottom(String tipBottom) {
        this.tipBottom.setText(tipBottom);
    }

    public void setTipTop(String tipTop) {
        this.tipTop.setText(tipTop);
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

    @Override
    public void onFinish() {
        dismiss();
    }
}
