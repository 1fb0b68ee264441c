/*
 * A full-screen guide dialog whose only action is the close icon, which dismisses it. It fills the
 * window in both directions and uses the fullscreen_dialog style. It adds a translucent status bar
 * flag so its content can extend beneath the status bar.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.WindowManager;

import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

/**
 * 扫描二维码弹窗确认
 */
public class QrCodeGuideDialog extends DialogViewHolder {
    public QrCodeGuideDialog(Context context) {
        super(context);
        // The flag is added to the window once the base constructor has returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_qrcode_guide;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return 0;
    }

    @Override
    protected int getStyle() {
        return R.style.fullscreen_dialog;
    }

    @Override
    protected int getWindowAnimations() {
        return 0;
    }

    @OnClick(R.id.ivQrCodeGuideClose)
    public void onViewClicked() {
        dismiss();
    }
}
