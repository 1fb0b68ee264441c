/*
 * A full-screen, unanimated overlay that shows the store search guide layout and closes when its
 * close image is tapped.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

public class StoreSearchGuideDialog extends DialogViewHolder {

    public StoreSearchGuideDialog(Context context) {
        super(context);
        // Draws under the status bar, so the guide covers the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_search_guide;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        // NO_GRAVITY places the window at its default position; since it fills both dimensions,
        // this does not change the result.
        return Gravity.NO_GRAVITY;
    }

    @Override
    protected int getStyle() {
        return R.style.fullscreen_dialog;
    }

    @Override
    protected int getWindowAnimations() {
        // Returning 0 means no window animation, so the guide appears and disappears instantly.
        return 0;
    }

    @OnClick(R.id.ivStoreSearchGuideClose)
    public void onViewClicked() {
        dismiss();
    }
}
