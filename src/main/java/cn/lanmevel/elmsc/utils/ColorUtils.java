package cn.lanmevel.elmsc.utils;

import android.graphics.Color;

public class ColorUtils {
    /**
     * return the color int in an alpha.
     *
     * @param color Color valu such as {@link Color#BLACK}
     * @param alpha Alpha value. From 0 to 255.
     * @return The color at an alpha.
     */
    public static int getColorAtAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("The alpha should be 0 - 255.");
        }
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
