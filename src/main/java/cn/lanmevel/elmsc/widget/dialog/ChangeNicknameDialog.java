/*
 * Abstract dialog that asks for a new nickname. A tap on confirm is handed to the
 * MaterialTextView's handlePerformClick; the callback set in the constructor is where the field's
 * text goes to onChangeNickname and the dialog is dismissed. Cancel only dismisses, and subclasses
 * decide what to do with the name.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.EditTextMoreIcon;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public abstract class ChangeNicknameDialog extends DialogViewHolder {

    public ChangeNicknameDialog(Context context) {
        super(context);
        mEtNick.hideActionIcon();
        mEtNick.addTextChangedListener(null);
        mMbSure.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                // The text is read at this moment with no trim or emptiness check, so any such
                // rule belongs in onChangeNickname.
                onChangeNickname(mEtNick.getText());

                dismiss();
            }

            @Override
            public void performLongClickAfterAnimation() {

            }
        });
    }

    @Override
    protected int getWidth() {
        // Division happens before multiplication, so the remainder is dropped first. A 1080px
        // screen gives 1080/5*4 = 864, and a 1083px screen also gives 864.
        return ScreenUtils.getScreenWidth(getContext()) / 5 * 4;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_nickname;
    }

    @Bind(R.id.etNick)
    EditTextMoreIcon mEtNick;
    @Bind(R.id.mbSure)
    MaterialTextView mMbSure;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    @OnClick({R.id.mbSure, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mbSure:
                mMbSure.handlePerformClick();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public abstract void onChangeNickname(String nickname);
}
