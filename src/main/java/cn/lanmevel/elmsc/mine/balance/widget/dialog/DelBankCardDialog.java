/*
 * Bottom sheet that asks the user to confirm deleting a bank card. The delete button calls the
 * registered listener and the cancel button does not, and both then close the dialog. The dialog
 * does no deletion itself; the caller's Del callback does.
 */
package cn.lanmevel.elmsc.mine.balance.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.dialog.DialogViewHolder;

/**
 * 删除银行卡对话框
 */
public class DelBankCardDialog extends DialogViewHolder {

    @Bind(R.id.tvDel)
    TextView mTvDel; //删除

    @Bind(R.id.tvCancel)
    TextView mTvCancel; //取消

    /**
     * Optional; if it is never set, tapping delete just closes the dialog.
     */
    private onDelListener mOnDelListener; //删除按钮事件监听

    public DelBankCardDialog(Context context) {
        super(context);
    }

    //宽度
    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    //布局
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_del_bankcard;
    }

    //位置
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnClick({R.id.tvDel, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDel:
                if (mOnDelListener != null) {
                    // Called before dismiss, so the callback runs while the dialog is still
                    // showing.
                    mOnDelListener.Del();
                }
                // Closes on delete whether or not a listener was set.
                dismiss();
                break;

            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    //回调接口
    public interface onDelListener {
        void Del();
    }

    //set
    public void setOnDelListener(onDelListener onDelListener) {
        mOnDelListener = onDelListener;
    }
}
