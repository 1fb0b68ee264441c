/*
 * Full-screen, two-step guide overlay. A tap on the gesture guide's close button hides that image
 * pair and reveals the second guide; a tap on the second close button dismisses the dialog. reset
 * puts the visibility back to the first step, so the same instance can be shown again from the
 * start.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

public class CategoryGuideDialog extends DialogViewHolder{

    @Bind(R.id.ivGestureGuide)
    ImageView mIvGestureGuide;
    @Bind(R.id.ivGestureGuideClose)
    ImageView mIvGestureGuideClose;
    @Bind(R.id.ivMoreGuide)
    ImageView mIvMoreGuide;
    @Bind(R.id.ivMoreGuideClose)
    ImageView mIvMoreGuideClose;

    public CategoryGuideDialog(Context context) {
        super(context);
        // Lets the dialog window lie under a translucent status bar, which fits the full-screen
        // style and the MATCH_PARENT size returned below.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_category_guide;
    }

    @Override
    protected int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getStyle() {
        return R.style.fullscreen_dialog;
    }

    @Override
    protected int getWindowAnimations() {
        return 0;
    }

    @OnClick({R.id.ivGestureGuideClose, R.id.ivMoreGuideClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGestureGuideClose:
                // INVISIBLE rather than GONE keeps the hidden views' space in the layout, so the
                // second guide does not shift.
                mIvGestureGuide.setVisibility(View.INVISIBLE);
                mIvGestureGuideClose.setVisibility(View.INVISIBLE);
                mIvMoreGuide.setVisibility(View.VISIBLE);
                mIvMoreGuideClose.setVisibility(View.VISIBLE);
                break;
            case R.id.ivMoreGuideClose:
                dismiss();
                break;
        }
    }

    /**
     * Undoes the first close step: it shows the gesture pair and hides the second pair, so the
     * next show starts at step one.
     */
    public void reset() {
        mIvGestureGuide.setVisibility(View.VISIBLE);
        mIvGestureGuideClose.setVisibility(View.VISIBLE);
        mIvMoreGuide.setVisibility(View.INVISIBLE);
        mIvMoreGuideClose.setVisibility(View.INVISIBLE);
    }
}
