/*
 * Bottom-anchored, full-width sheet with two choices and a cancel row. Picking either choice calls
 * the matching abstract hook and then closes; cancel only closes. Subclasses decide what left and
 * right mean.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

public abstract class CheckGenderDialog extends DialogViewHolder {
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    public CheckGenderDialog(Context context) {
        super(context);
        // Sets the window animation to the fromBottomToUp style, which matches the bottom gravity
        // returned by getGravity.
        getWindow().setWindowAnimations(R.style.fromBottomToUp);
    }

    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // The hook runs before dismiss, so if a hook throws, dismiss is never reached and the
            // dialog stays open.
            case R.id.tvLeft:
                onClickLeft();
                dismiss();
                break;
            case R.id.tvRight:
                onClickRight();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_check_gender;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public abstract void onClickLeft();

    public abstract void onClickRight();

    private Uri uri;
}
