/*
 * A button listener that records the user's answer through SpUtils. Left stores true under the SMS
 * permission key and right stores false. Both set the first-check flag to false.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;

import cn.lanmevel.elmsc.utils.SpUtils;

public class TipDialogButtonClick implements OnDialogButtonClick {

    private final Context context;

    public TipDialogButtonClick(Context context) {
        this.context = context;
    }

    @Override
    public void onLeftButtonClick() {
        SpUtils.putBoolean(context, "check_sms_permission", true);
        SpUtils.putBoolean(context, "first_check", false);
    }

    @Override
    public void onRightButtonClick() {
        SpUtils.putBoolean(context, "check_sms_permission", false);
        SpUtils.putBoolean(context, "first_check", false);
    }
}
