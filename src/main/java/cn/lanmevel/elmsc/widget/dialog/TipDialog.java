/*
 * A centred prompt dialog with a title, a message and up to two buttons, whose views are bound
 * into the annotated fields below. Callers set or hide each part through the setters, or chain the
 * same calls through Build. Build creates the dialog at once and applies every call to it
 * immediately. A tap on either button first tells the optional OnDialogButtonClick listener and
 * then dismisses the dialog.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

/**
 * 提示Dialog,提示按钮可灵活设置
 */
public class TipDialog extends DialogViewHolder {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMsg)
    TextView tvMsg;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.line)
    FrameLayout line;

    /**
     * Optional; when it is null the buttons only dismiss.
     */
    private OnDialogButtonClick buttonClick;

    public TipDialog(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Four fifths of the screen width, multiplied before dividing: a 1080 px screen gives 4320
        // / 5 = 864 px.
        return screenWidth * 4 / 5;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tip_dialog;
    }

    public void setLeftText(String text) {
        // A blank label hides the left button together with the line view, rather than showing an
        // empty button.
        if (!StringUtils.isBlank(text)) {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(text);
        } else {
            hideLeft();
        }
    }

    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                if (buttonClick != null)
                    buttonClick.onLeftButtonClick();
                // Dismissal follows the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
                break;
            case R.id.tvRight:
                if (buttonClick != null)
                    buttonClick.onRightButtonClick();
                dismiss();
                break;
        }
    }

    public void setRightText(String text) {
        // Only non-blank text makes the button visible; blank text is still written, but the
        // visibility is left as it was.
        if (!StringUtils.isBlank(text)) {
            tvRight.setVisibility(View.VISIBLE);
        }
        tvRight.setText(text);
    }

    public void setMsg(String msg) {
        // Defaults the message to horizontally centred text.
        setMsg(msg, Gravity.CENTER_HORIZONTAL);
    }

    public void setMsg(String msg, int gravity) {
        if (!StringUtils.isBlank(msg)) {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setGravity(gravity);
            tvMsg.setText(msg);
        } else {
            // A blank message is removed from the layout and its old text cleared.
            tvMsg.setVisibility(View.GONE);
            tvMsg.setText("");
        }
    }


    public void setMsgSpannableString(SpannableStringBuilder builder, int gravity) {
        // Unlike setMsg, this always shows the message and keeps the builder's spans as styled
        // text.
        tvMsg.setVisibility(View.VISIBLE);
        tvMsg.setGravity(gravity);
        tvMsg.setText(builder);
    }

    public void setMsgScroll() {
        // Caps the message at ten visible lines; the scrolling movement method lets longer text be
        // dragged within that height.
        tvMsg.setMaxLines(10);
        tvMsg.setVerticalScrollBarEnabled(true);
        tvMsg.setMovementMethod(new ScrollingMovementMethod());
    }

    public void setTitle(String title) {
        // INVISIBLE rather than GONE keeps the title's space, so the layout height stays the same
        // when the title is blank.
        tvTitle.setVisibility(StringUtils.isBlank(title) ? View.INVISIBLE : View.VISIBLE);
        tvTitle.setText(title);
    }

    public void hideTitle() {
        tvTitle.setVisibility(View.INVISIBLE);
    }

    public void hideMsg() {
        tvMsg.setVisibility(View.GONE);
    }


    public void hideLeft() {
        tvLeft.setVisibility(View.GONE);
        // The line view is hidden along with either button, so a single remaining button is shown
        // without it.
        line.setVisibility(View.GONE);
    }

    public void hideRight() {
        tvRight.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }

    public void setButtonClick(OnDialogButtonClick buttonClick) {
        this.buttonClick = buttonClick;
    }


    /**
     * @return 构建Dialog
     */
    public static Build build(Context context) {
        return new Build(context);
    }

    public static class Build {
        /**
         * Created in the constructor, so every Build call acts on one live dialog.
         */
        TipDialog tipDialog;

        public Build(Context context) {
            tipDialog = new TipDialog(context);
        }

        public Build setLeftText(String text) {
            tipDialog.setLeftText(text);
            return this;
        }

        public Build setRightText(String text) {
            tipDialog.setRightText(text);
            return this;
        }

        public Build setMsg(String msg) {
            tipDialog.setMsg(msg);
            return this;
        }

        public Build setMsg(String msg, int gravity) {
            tipDialog.setMsg(msg, gravity);
            return this;
        }

        public Build setTitle(String title) {
            tipDialog.setTitle(title);
            return this;
        }

        public Build hideTitle() {
            tipDialog.hideTitle();
            return this;
        }

        public Build hideMsg() {
            tipDialog.hideMsg();
            return this;
        }

        public Build hideLeft() {
            tipDialog.hideLeft();
            return this;
        }

        public Build hideRight() {
            tipDialog.hideRight();
            return this;
        }

        public Build setButtonClick(OnDialogButtonClick buttonClick) {
            tipDialog.setButtonClick(buttonClick);
            return this;
        }


        public Build setCanceledOnTouchOutside(boolean flag) {
            tipDialog.setCanceledOnTouchOutside(flag);
            return this;
        }

        public Build setCancelable(boolean flag) {
            tipDialog.setCancelable(flag);
            return this;
        }

        public void show() {
            // There is no separate create step; show just displays the dialog that has been
            // configured in place.
            tipDialog.show();
        }
    }


}
