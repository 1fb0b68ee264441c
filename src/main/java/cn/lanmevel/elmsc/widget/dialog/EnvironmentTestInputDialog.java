/*
 * A dialog at content width where a test server address is typed. Confirm passes the text with
 * "api/" appended to the optional OnTestUrlInput and then closes. Cancel closes without calling
 * back. setDefaultUrl fills the field in advance.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

/**
 * 功能：测试环境服务器地址输入框
 */

public class EnvironmentTestInputDialog extends DialogViewHolder {
    @Bind(R.id.etTestUrlInput)
    EditText mEtTestUrlInput;

    protected OnTestUrlInput mOnTestUrlInput;

    public void setOnTestUrlInput(OnTestUrlInput onTestUrlInput) {
        this.mOnTestUrlInput = onTestUrlInput;
    }

    /**
     * Writes straight into the bound EditText, so the views must already be bound when it is
     * called.
     */
    public void setDefaultUrl(String url) {
        this.mEtTestUrlInput.setText(url);
    }

    public EnvironmentTestInputDialog(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.environment_test_input_dialog;
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                if (null != mOnTestUrlInput) {
                    mOnTestUrlInput.onInput(mEtTestUrlInput.getText().toString() + "api/");
                }
                dismiss();
                break;
        }
    }

    /**
     * Callback that receives the completed address on confirm.
     */
    public interface OnTestUrlInput {
        void onInput(String url);
    }
}
