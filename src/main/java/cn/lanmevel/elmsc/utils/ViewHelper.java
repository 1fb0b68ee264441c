/*
 * Builds small order-screen views from layouts, and rounded, bordered backgrounds from colour
 * string resources.
 */
package cn.lanmevel.elmsc.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;

public class ViewHelper {
    public static View getOrderRedBorderView(Context context, String text) {
        // Inflated without a parent, so the layout root's layout_ attributes are not applied until
        // the caller adds the view with its own parameters.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.red_border_button, null);
        tv.setText(text);
        return tv;
    }

    public static View getOrderBlackBorderView(Context context, String text) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.black_border_button, null);
        tv.setText(text);
        return tv;
    }

    public static View getMoreImageView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.more_image, null);
    }

    public static int getMeasuredHeight(View view) {
        // UNSPECIFIED on both axes measures the view at its natural size and replaces any earlier
        // measurement. getMeasuredWidth does the same pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static int getMeasuredWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * color and backgroundColor are string resource ids whose text Color.parseColor reads, for
     * example a hex colour, and a badly formed string throws IllegalArgumentException.
     * cornerWidths holds eight values, an x and a y radius for each corner.
     */
    public static GradientDrawable setGradientDr(Context context, int borderwidth, float[] cornerWidths, int color, int backgroundColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(context.getResources().getString(backgroundColor)));//设置背景颜色
        gd.setCornerRadii(cornerWidths);
        // A border width of 0 leaves the drawable without a stroke.
        if (0 != borderwidth) {
            gd.setStroke(borderwidth, Color.parseColor(context.getResources().getString(color)));//边框宽度和颜色
        }
        return gd;
    }

    public static GradientDrawable setGradientDr(Context context, int borderwidth, float cornerWidths, int color, int backgroundColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(context.getResources().getString(backgroundColor)));//设置背景颜色
        // The same radius is repeated for the x and y of all four corners.
        float[] radii = new float[]{cornerWidths, cornerWidths, cornerWidths, cornerWidths, cornerWidths, cornerWidths, cornerWidths, cornerWidths};
        gd.setCornerRadii(radii);
        if (0 != borderwidth) {
            gd.setStroke(borderwidth, Color.parseColor(context.getResources().getString(color)));//边框宽度和颜色
        }
        return gd;
    }
}
