/*
 * A full-screen guide overlay for fuel cards that closes when its close image is tapped. Its
 * overrides make the window match the parent in both directions, use the fullscreen_dialog style
 * with no gravity and pass 0 for the window animations.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

/**
 * 功能：油卡引导对话框
 */

public class FuelCardGuideDialog extends DialogViewHolder {

    public FuelCardGuideDialog(Context context) {
        super(context);
        // The translucent status flag lets the overlay extend behind the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fuelcard_guide;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    protected int getStyle() {
        return R.style.fullscreen_dialog;
    }

    @Override
    protected int getWindowAnimations() {
        return 0;
    }

    @OnClick(R.id.ivGuideClose)
    public void onViewClicked() {
        dismiss();
    }
}
