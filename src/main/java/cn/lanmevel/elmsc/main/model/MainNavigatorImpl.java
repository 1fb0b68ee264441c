/*
 * Opens the message center or settings only for a logged-in user; otherwise it starts the login
 * flow instead of the requested screen.
 */
package cn.lanmevel.elmsc.main.model;

import android.content.Context;
import android.content.Intent;

import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.mine.setting.SettingActivity;

public class MainNavigatorImpl implements MainNavigator {


    @Override
    public void startToMessageCenter(Context context) {
        // The login state is read on each call, so a user who logs in later reaches the screen on
        // the next tap.
        if (LoginManager.isLogin()) {
            context.startActivity(new Intent(context, MessageCenterActivity.class));
        } else {
            // The requested screen is not opened after login here; the user must tap again.
            LoginManager.startLogin(context);
        }
    }

    @Override
    public void startTosetting(Context context) {
        if (LoginManager.isLogin()) {
            context.startActivity(new Intent(context, SettingActivity.class));
        } else {
            LoginManager.startLogin(context);
        }
    }

}
