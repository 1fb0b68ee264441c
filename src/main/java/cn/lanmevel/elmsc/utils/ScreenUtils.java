/*
 * Screen measurements for layout code: dp to pixel conversion, screen width and height, status bar
 * height, and a dialog width taken from the application context's screen width.
 */
package cn.lanmevel.elmsc.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import cn.lanmevel.elmsc.App;

public class ScreenUtils {

    public static int dip2px(float dp) {
        // Uses the system display density rather than a context's; adding 0.5 before the int cast
        // rounds to nearest, e.g. 10dp at density 2.75 gives 27.5+0.5, which is 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dip2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, so the height falls
        // back to 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Dialogs take four fifths of the screen width. */
    public static int getDialogWidth() {
        // E.g. a 1080-pixel-wide screen gives 4320/5 = 864; multiplying before dividing keeps the
        // integer result from losing the fraction early.
        return getScreenWidth(App.getInstance()) * 4 / 5;
    }

    public static void HideKeyboard(View view) {
        AppUtils.hideKeyboard(view);
    }
}
