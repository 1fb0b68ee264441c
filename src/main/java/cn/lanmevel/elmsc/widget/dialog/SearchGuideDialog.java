/*
 * A full-screen search guide overlay that fills the window in both directions and dismisses itself
 * when its close icon is tapped.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.WindowManager;

import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

/**
 * @描述 搜索引导视图
 */
public class SearchGuideDialog extends DialogViewHolder {

    public SearchGuideDialog(final Context context) {
        super(context);
        // FLAG_TRANSLUCENT_STATUS lets the overlay draw under a translucent status bar instead of
        // stopping below it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected int getStyle() {
        return R.style.fullscreen_dialog;
    }

    @Override
    protected int getWindowAnimations() {
        // Returns 0 instead of an animation style resource id.
        return 0;
    }

    @Override
    protected int getGravity() {
        // 0 equals Gravity.NO_GRAVITY.
        return 0;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_search_guide;
    }

    @OnClick(R.id.ivSearchStoreGuideClose)
    public void onViewClicked() {
        dismiss();
    }
}
