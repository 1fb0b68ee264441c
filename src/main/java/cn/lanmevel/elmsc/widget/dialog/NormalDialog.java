/*
 * A message dialog with a title, a message and either one button or a row of two. The constructor
 * picks the button layout once and hides the other group. Setters then fill in text, and a blank
 * title or message hides that view entirely. Every button click goes to onClick, which calls the
 * optional OnDialogButtonClick and then dismisses the dialog. The single button reports itself as
 * the left button.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.StringUtils;

/**
 * 正常弹窗
 */
public class NormalDialog extends DialogViewHolder {
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvMsg)
    TextView mTvMsg;
    @Bind(R.id.tvLeft)
    TextView mTvLeft;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.llTwoButton)
    LinearLayout mLlTwoButton;
    @Bind(R.id.tvOneButton)
    TextView mTvOneButton;
    /**
     * Optional. While null, a button press only dismisses the dialog.
     */
    private OnDialogButtonClick mButtonClick;

    public NormalDialog(Context context) {
        this(context, false);
    }

    /**
     * The bound views are used right after super(context), so they must already be set when it
     * returns. With isOneButton true only tvOneButton shows; with false only the llTwoButton row
     * shows.
     */
    public NormalDialog(Context context, boolean isOneButton) {
        super(context);
        if (isOneButton) {
            // 一个按钮
            showTwoButton(false);
            showOneButton(true);
        } else {
            // 两个个按钮
            showOneButton(false);
            showTwoButton(true);
        }
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.normal_dialog;
    }

    /**
     * A blank value leaves the layout's own label in place instead of clearing it. The same rule
     * holds for setRightText and setOneText.
     */
    public void setLeftText(String leftText) {
        if (!StringUtils.isBlank(leftText)) {
            mTvLeft.setText(leftText);
        }
    }

    public void setRightText(String rightText) {
        if (!StringUtils.isBlank(rightText)) {
            mTvRight.setText(rightText);
        }
    }

    public void setOneText(String oneText) {
        if (!StringUtils.isBlank(oneText)) {
            mTvOneButton.setText(oneText);
        }
    }

    /**
     * Unlike the button setters, a blank message hides the view with GONE so it takes no space. A
     * later non-blank call makes it visible again.
     */
    public void setMsg(String msg) {
        if (StringUtils.isBlank(msg)) {
            mTvMsg.setVisibility(View.GONE);
        } else {
            mTvMsg.setVisibility(View.VISIBLE);
            mTvMsg.setText(msg);
        }
    }

    /**
     * Follows the same rule as setMsg: a blank title removes the title view from the layout.
     */
    public void setTitle(String title) {
        if (StringUtils.isBlank(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    public void setButtonClick(OnDialogButtonClick buttonClick) {
        mButtonClick = buttonClick;
    }

    /**
     * Returns the bound view itself, so changes made through it act on the dialog directly.
     */
    public TextView getTitleView() {
        return mTvTitle;
    }

    public TextView getMsgView() {
        return mTvMsg;
    }

    private void showTwoButton(boolean show) {
        if (show) {
            mLlTwoButton.setVisibility(View.VISIBLE);
        } else {
            mLlTwoButton.setVisibility(View.GONE);
        }
    }

    private void showOneButton(boolean show) {
        if (show) {
            mTvOneButton.setVisibility(View.VISIBLE);
        } else {
            mTvOneButton.setVisibility(View.GONE);
        }
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog showing. tvOneButton maps to
     * onLeftButtonClick, so in a one-button dialog the listener never receives onRightButtonClick.
     */
    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.tvOneButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                if (mButtonClick != null) {
                    mButtonClick.onLeftButtonClick();
                }
                dismiss();
                break;
            case R.id.tvRight:
                if (mButtonClick != null) {
                    mButtonClick.onRightButtonClick();
                }
                dismiss();
                break;
            case R.id.tvOneButton:
                if (mButtonClick != null) {
                    mButtonClick.onLeftButtonClick();
                }
                dismiss();
                break;
        }
    }
}
