/*
 * A confirm dialog with one content line and cancel and confirm buttons, or a confirm button
 * alone. In confirm-only mode the constructor hides cancel and its divider. In either mode, taps
 * outside the dialog do not close it. Cancel dismisses and then reports onCancel. Confirm only
 * reports onConfirm and leaves the dialog open, so a listener that wants it closed must dismiss
 * it.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

/**
 * 圆角弹窗
 */
public class NormalRoundDialog extends DialogViewHolder {


    @Bind(R.id.tvContent)
    TextView mTvContent;
    @Bind(R.id.tvCancel)
    TextView mTvCancel;
    @Bind(R.id.vDivider)
    View mVDivider;
    @Bind(R.id.tvConfirm)
    TextView mTvConfirm;
    private OnDialogListener mListener;

    @Override
    protected int getGravity() {
        return 0;
    }

    /**
     * -1 is the value of MATCH_PARENT, so width, and height below, ask for the full size.
     */
    @Override
    protected int getWidth() {
        return -1;
    }

    public NormalRoundDialog(Context context) {
        this(context, false);
    }

    /**
     * Hiding both cancel and the divider leaves confirm on its own.
     * setCanceledOnTouchOutside(false) applies in both modes.
     */
    public NormalRoundDialog(Context context, boolean onlyConfirm) {
        super(context);
        if (onlyConfirm) {
            mTvCancel.setVisibility(View.GONE);
            mVDivider.setVisibility(View.GONE);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getHeight() {
        return -1;
    }

    /**
     * Text is passed straight through with no blank check, unlike NormalDialog's setters.
     */
    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setCancelText(String cancelText) {
        mTvCancel.setText(cancelText);
    }

    public void setConfirmText(String confirmText) {
        mTvConfirm.setText(confirmText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_round_normal;
    }

    @Override
    protected int getStyle() {
        return R.style.fullscreen_dialog;
    }

    @Override
    protected int getWindowAnimations() {
        return 0;
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                // Dismiss comes before onCancel, so the listener runs with the dialog already
                // closing. The confirm branch below never dismisses.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
                break;
            case R.id.tvConfirm:
                if (mListener != null) {
                    mListener.onConfirm();
                }
                break;
        }
    }

    public void setListener(OnDialogListener listener) {
        mListener = listener;
    }

    public interface OnDialogListener {
        void onCancel();

        void onConfirm();
    }

}
