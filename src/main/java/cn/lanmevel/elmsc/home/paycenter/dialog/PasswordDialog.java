/*
 * A full-screen popup that collects a payment password in a grid input and reports it once entry
 * is complete. The constructor relies on the base class having already inflated getLayoutId()'s
 * layout and bound the fields, because it then attaches a change listener to gpvIdCard. When the
 * grid is filled, the entry goes to the PasswordInputListener given to setListener, so setListener
 * must be called before the user finishes typing. Callers can clear, read, mask or unmask the
 * entry and change the two tip texts.
 */
package cn.lanmevel.elmsc.home.paycenter.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;

import com.jungly.gridpasswordview.GridPasswordView;

public class PasswordDialog extends BasePopupwindow {

    @Bind(R.id.tip_message)
    TextView tipMessage;
    @Bind(R.id.gpvIdCard)
    GridPasswordView gpvIdCard;
    @Bind(R.id.close_popu)
    ImageView closePopu;
    @Bind(R.id.password_tip)
    TextView passwordTip;
    private PasswordInputListener listener;

    public PasswordDialog(Context context) {
        super(context);

        gpvIdCard.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String s) {

            }

            @Override
            public void onInputFinish(String s) {
                // Only the finished entry is forwarded; partial edits reaching onTextChanged are
                // ignored.
                listener.getfinishpw(s);
            }
        });

    }

    public void claer() {
        gpvIdCard.clearPassword();
    }

    public String getpassword() {
        return gpvIdCard.getPassWord();
    }

    public void setPasswordTip(String passwordTips) {
        passwordTip.setText(passwordTips);
    }

    public void setTipMessage(String message) {
        tipMessage.setText(message);
    }

    @Override
    protected int getWidth() {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
        return -1;
    }

    @Override
    protected int getHeight() {
        return -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.password_dialog;
    }

    public void setPWVisibility(boolean visible){
        gpvIdCard.setPasswordVisibility(visible);
    }

    @OnClick(R.id.close_popu)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_popu:
                dismiss();
                break;
        }
    }

    public void setListener(PasswordInputListener listener) {
        this.listener = listener;
    }

    public interface PasswordInputListener {
        void getfinishpw(String s);
    }
}
