/*
 * Shows centered Android toasts in several forms. The string and resource-id helpers all end in
 * show, which inflates toast_layout, adds one white, centered TextView per string to llToast, and
 * sizes that container to three quarters of the screen width. showcustom inflates toast_qr and
 * fills in its title and message views. The showCustomTip and showWhitTip helpers hand their text
 * and view to separate tip toast widgets. No state is kept between calls, and each call builds a
 * fresh toast.
 */
package cn.lanmevel.elmsc.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.store.widget.CollTipToast;
import cn.lanmevel.elmsc.home.store.widget.WhiteTipToast;
import cn.lanmevel.elmsc.widget.dialog.TipToast;

/**
 * Toast工具类
 */
public class ToastUtils {

    /**
     * 显示toast
     *
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public static void show(Context context, int duration, String... texts) {
        // A new Toast is made on every call, so repeated calls queue separate toasts instead of
        // updating one.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View layout = createToastView(context);
        LinearLayout llToast = (LinearLayout) layout.findViewById(R.id.llToast);
        // Each string becomes its own row in order. An empty texts array still shows the inflated
        // layout with no rows.
        for (int i = 0; i < texts.length; i++) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setText(texts[i]);
            text.setPadding(10, 10, 10, 10);
            text.setTextSize(17);
            llToast.addView(text);
        }
        // The width is computed as screen width times three, then divided by four, so a 1080 px
        // screen gives 810 px. The multiplication comes first so less is lost to integer division.
        llToast.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context) * 3 / 4, LinearLayout.LayoutParams.WRAP_CONTENT));
        toast.setView(layout);
        toast.setDuration(duration);
        toast.show();
    }
    public static void show(Context context, int duration, TextView titleView, TextView msgView) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View layout = createToastView(context);
        LinearLayout llToast = (LinearLayout) layout.findViewById(R.id.llToast);
        // The caller's views are added directly. A view that already has a parent makes addView
        // throw IllegalStateException, so callers must pass fresh views.
        llToast.addView(titleView);
        llToast.addView(msgView);
        llToast.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context) * 3 / 4, LinearLayout.LayoutParams.WRAP_CONTENT));
        toast.setView(layout);
        toast.setDuration(duration);
        toast.show();
    }
    public static void showcustom(Context context, int duration, String titleText, String msgText) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so its root layout attributes are not applied
        // through a parent.
        View qr =mInflater.inflate(R.layout.toast_qr, null);




        TextView title = (TextView) qr.findViewById(R.id.qr_title);
        TextView msg = (TextView) qr.findViewById(R.id.qr_msg);
        title.setText(titleText);
        msg.setText(msgText);

        toast.setView(qr);
        toast.setDuration(duration);
        toast.show();
    }

    public static void showCustom(Context context,String titleText,String msgText){
        // Always uses the long duration.
        showcustom(context,Toast.LENGTH_LONG,titleText,msgText);
    }


    public static void showLong(Context context, String... texts) {
        show(context, Toast.LENGTH_LONG, texts);
    }

    public static void showLong(Context context, int... resIds) {
        // Resource ids are resolved to strings in the same order, then the string overload is
        // reused. An unknown id makes getString throw before any toast is built.
        String texts[] = new String[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            texts[i] = context.getString(resIds[i]);
        }
        showLong(context, texts);
    }

    public static void showShort(Context context, String... texts) {
        show(context, Toast.LENGTH_SHORT, texts);
    }

    public static void showShort(Context context, int... resIds) {
        // This is the same resolution as the long variant, but it ends in the short duration.
        String[] texts = new String[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            texts[i] = context.getString(resIds[i]);
        }
        showShort(context, texts);
    }

    private static View createToastView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.toast_layout, null);
    }

    public static void showCustomTip(Context context, int tip, View tipView) {
        // Resolves the id to text and delegates to the string overload.
        String tips = context.getString(tip);
        showCustomTip(context, tips, tipView);
    }

    public static void showCustomTip(Context context, String tip, View tipView) {
        TipToast tipToast = new TipToast(context);
        tipToast.setTvTipText(tip);
        tipToast.show(tipView);
    }

    public static void showCustomTip(Context context, String coll, String tip, View tipView) {
        // The first string goes to the top text and the second to the bottom text.
        CollTipToast collToast = new CollTipToast(context);
        collToast.setTipTop(coll);
        collToast.setTipBottom(tip);
        collToast.show(tipView);
    }

    public static void showWhitTip(Context context, String tip1, String tip2, View view) {
        // tip1 is the top text and tip2 the bottom text. They are set before show is called.
        WhiteTipToast tipToast = new WhiteTipToast(context);
        tipToast.setTipBottom(tip2);
        tipToast.setTipTop(tip1);
        tipToast.show(view);
    }
}
