/*
 * Keeps login state in two places: a persisted isLogin flag in SpUtils and the current UserEntity
 * in a static field. startLogin opens LoginActivity and records whether it came from the splash
 * screen. Later, login reads that record and either opens MainActivity with CLEAR_TOP or sends
 * refresh events through Apollo. logout unbinds the push alias built from the phone, clears the
 * user and the flag, and sends a clean event. The phone and id getters return an empty string when
 * no user is held, while the balance, consumer and egg getters read the field directly.
 */
package cn.lanmevel.elmsc.login;

import android.content.Context;
import android.content.Intent;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.login.m.UserEntity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.igexin.sdk.PushManager;
import com.lorsalix.apllo.Apollo;

public class LoginManager {

    /**
     * Set by login and updateUserData and cleared by logout; isLogin reads only the stored flag
     * and never this field.
     */
    private static UserEntity mUser;

    public synchronized static boolean isLogin() {
        return SpUtils.getBoolean(App.getInstance(), "isLogin", false);
    }

    /**
     * 跳转登录界面
     */
    public static void startLogin(Context context, boolean fromSplash) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Stored so that login can choose where to go after success.
        SpUtils.putBoolean(context, "login_from_splash", fromSplash);
        context.startActivity(intent);
    }

    public static void startLogin(Context context) {
        startLogin(context, false);
    }

    public synchronized static void login(Context context, UserEntity entity) {
        mUser = entity;
        SpUtils.putBoolean(App.getInstance(), "isLogin", true);
        // The default is true, so a login with no prior startLogin call takes the MainActivity
        // path.
        if (SpUtils.getBoolean(context, "login_from_splash", true)) {
            context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            Apollo.get().send("personal_data_change");
            Apollo.get().send("checkout_reward_list");
            Apollo.get().send("gt_bindalias");
        }
    }

    public synchronized static void logout() {
        // A blank phone means no user is held, so no alias is unbound; otherwise the alias is the
        // fixed prefix followed by the phone.
        if (!StringUtils.isBlank(getUserPhone())) {
            PushManager.getInstance().unBindAlias(App.getInstance().getApplicationContext(), "elmscbuyer"+getUserPhone(), true);
        }
        // The user is cleared after the unbind, because the alias is built from the phone.
        mUser = null;
        SpUtils.putBoolean(App.getInstance(), "isLogin", false);
        Apollo.get().send("personal_data_clean");
    }

    public synchronized static void updateUserData(UserEntity entity) {
        mUser = entity;
    }

    public static String getUserPhone() {
        return mUser != null ? mUser.phone : "";
    }

    public static String getUserId() {
        return mUser != null ? mUser.id : "";
    }

    public static double getUserSmallCharge() {
        // This getter and the two below it expect a user to be held, because they read mUser
        // without a null check.
        return mUser.balance;
    }

    public static double getUserConsume() {
        return mUser.consumer;
    }

    public static int getUserEgg() {
        return mUser.egg;
    }
}
