/*
 * Compound view for a login tab whose single TextView, assigned by the generated binder, shows the
 * tab name and can show a circular white-border background.
 */
package cn.lanmevel.elmsc.login.widget;

import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

public class LoginTabView extends BaseCombinationView {
    @Bind(R.id.tvTabName)
    TextView tvTabName;

    public LoginTabView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_tab;
    }

    public void setName(String name) {
        tvTabName.setText(name);
    }

    private void setRes(int res) {
        tvTabName.setBackgroundResource(res);
    }

    @Deprecated
    public void check(boolean checked) {
        // Background resource 0 removes the background, which is how an unchecked tab loses its
        // border.
        if (checked)
            setRes(R.drawable.circle_white_border);
        else
            setRes(0);
    }
}
