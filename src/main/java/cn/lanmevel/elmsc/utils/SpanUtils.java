/*
 * Builds styled text for goods names and tips: one or two coloured labels, or a bracketed prefix,
 * in front of a name. Every builder goes through append, which adds a piece of text and stretches
 * each given span over exactly that piece. appendLabel pads the label with a space on each side so
 * the background colour reaches past the characters, then adds a plain space as a gap before what
 * follows.
 */
package cn.lanmevel.elmsc.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/** Goods names and tips with coloured labels in front. */
public class SpanUtils {

    private static void append(SpannableStringBuilder builder, String text, Object... spans) {
        // start is taken before appending, so the spans cover only the new text, e.g. appending
        // "abc" to a 4-character builder styles positions 4 to 7.
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end outside the span, so the
            // plain appends that follow stay unstyled.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** A label such as " 直营 " in textColor on a bgColor block. */
    private static void appendLabel(SpannableStringBuilder builder, String label, int textColor, int bgColor) {
        append(builder, " " + label + " ", new BackgroundColorSpan(bgColor), new ForegroundColorSpan(textColor));
        // The gap is appended outside the coloured span, so two labels in a row show as separate
        // blocks.
        builder.append(" ");
    }

    public static SpannableStringBuilder getRedpriceString(String label, int textColor, int bgColor, String name) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendLabel(builder, label, textColor, bgColor);
        builder.append(name);
        return builder;
    }

    /**
     * bgColor comes before textColor here, the reverse of getRedpriceString; both labels share the
     * same colours.
     */
    public static SpannableStringBuilder getBabyPriceString(String label, String activity, int bgColor, int textColor, String name) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendLabel(builder, label, textColor, bgColor);
        appendLabel(builder, activity, textColor, bgColor);
        builder.append(name);
        return builder;
    }

    public static SpannableStringBuilder getRedBlackString(String label, int color, String name) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The brackets, label and trailing space are all in color; name follows uncoloured.
        append(builder, "[" + label + "] ", new ForegroundColorSpan(color));
        builder.append(name);
        return builder;
    }

    public static SpannableStringBuilder getRedServerpriceString(String label, int textColor, int bgColor, int promoColor, String promo, String name) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendLabel(builder, label, textColor, bgColor);
        // promo and its trailing space take promoColor and come after the label's gap.
        append(builder, promo + " ", new ForegroundColorSpan(promoColor));
        builder.append(name);
        return builder;
    }

    /**
     * Parameter order is label, bgColor, labelColor; the name also gets its own colour span here.
     */
    public static SpannableStringBuilder getSpanBackgroundColor(String label, int bgColor, int labelColor, int nameColor, String name) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendLabel(builder, label, labelColor, bgColor);
        append(builder, name, new ForegroundColorSpan(nameColor));
        return builder;
    }

    public static SpannableStringBuilder getSpanRoundBackgroundColor(String label, int bgColor, int labelColor, int nameColor, String name) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Unlike appendLabel, no padding spaces are added around the label, and the separating
        // space sits outside both spans.
        append(builder, label, new RoundBackgroundSpan(bgColor, labelColor));
        builder.append(" ");
        append(builder, name, new ForegroundColorSpan(nameColor));
        return builder;
    }

    /** first in the text colour, then second in color. */
    public static SpannableStringBuilder getBlackRedCombString(String first, int color, String second) {
        // The constructor puts first in with no span, so it keeps the view's own text colour.
        SpannableStringBuilder builder = new SpannableStringBuilder(first);
        append(builder, second, new ForegroundColorSpan(color));
        return builder;
    }

    public static SpannableStringBuilder getDefaultAddressString(String address, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The fixed prefix, including its trailing space, is coloured; the address after it is
        // not.
        append(builder, "[默认地址] ", new ForegroundColorSpan(color));
        builder.append(address);
        return builder;
    }

    /** text with [start, end) in color and clickable through span. */
    public static SpannableString getTextSpannable(CharSequence text, int start, int end, int color, ClickableSpan span) {
        SpannableString spannable = new SpannableString(text);
        // start and end must lie within text or setSpan throws IndexOutOfBoundsException; the
        // click and colour spans cover the same range.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
