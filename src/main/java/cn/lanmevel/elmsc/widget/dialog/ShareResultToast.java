/*
 * Shows a short, centred custom toast with an icon and a line of text, used by the share dialog to
 * report whether a share succeeded, failed or was cancelled.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.lanmevel.elmsc.R;

public class ShareResultToast {

    public static void show(Context context, int imageResource, String text) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent because the toast owns it. The layout must contain
        // ivShareResult and tvShareResult, or the casts below fail with a null view.
        View view = inflater.inflate(R.layout.toast_share_result, null);
        ImageView ivShareResult = ((ImageView) view.findViewById(R.id.ivShareResult));
        TextView tvShareResult = ((TextView) view.findViewById(R.id.tvShareResult));
        ivShareResult.setImageResource(imageResource);
        tvShareResult.setText(text);
        toast.setView(view);
        toast.show();
    }
}
