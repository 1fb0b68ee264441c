/*
 * A small chooser dialog with a formal option, a test-input option and a quit option, laid out
 * from environment_dialog at content width. Both options notify the optional
 * OnEnSwitchDialogButtonClick and then dismiss; quit only dismisses. The views and click routing
 * come from the ButterKnife annotations.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

/**
 * 功能：环境对话框
 */
public class EnvironmentDialog extends DialogViewHolder {
    @Bind(R.id.formal)
    LinearLayout mFormal;
    @Bind(R.id.llTestInput)
    LinearLayout mLlTestInput;

    /**
     * May be null, in which case a choice just closes the dialog.
     */
    private OnEnSwitchDialogButtonClick mButtonClick;

    public void setButtonClick(OnEnSwitchDialogButtonClick buttonClick) {
        this.mButtonClick = buttonClick;
    }

    public EnvironmentDialog(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.environment_dialog;
    }

    /**
     * The callback runs before dismiss, so it still sees the dialog as showing.
     */
    @OnClick({R.id.formal, R.id.llTestInput, R.id.quit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quit:
                dismiss();
                break;
            case R.id.formal:
                if (null != mButtonClick) {
                    mButtonClick.onFormalButtonClick();
                }
                dismiss();
                break;
            case R.id.llTestInput:
                if (null != mButtonClick) {
                    mButtonClick.onTestInputButtonClick();
                }
                dismiss();
                break;
        }
    }
}
