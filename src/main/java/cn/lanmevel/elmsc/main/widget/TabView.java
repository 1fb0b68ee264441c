/*
 * Builds a vertical icon-and-title tab in code and keeps four resource ids, so check can switch
 * both parts between the selected and unselected looks. The constructor leaves the tab in the
 * unselected look.
 */
package cn.lanmevel.elmsc.main.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom tab of the main screen: icon above title. Checked shows the selected icon and colour,
 * unchecked the other pair; the colours are colour resource ids.
 */
public class TabView extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final int selIcon;
    private final int unselIcon;
    private final int selColor;
    private final int unselColor;

    public TabView(Context context, int selIcon, int unselIcon, String title, int selColor, int unselColor) {
        super(context);
        this.selIcon = selIcon;
        this.unselIcon = unselIcon;
        this.selColor = selColor;
        this.unselColor = unselColor;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.title = new TextView(context);
        this.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        this.title.setText(title);
        addView(this.title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Runs after both child views exist, since check writes to both of them.
        check(false);
    }

    public void check(boolean checked) {
        icon.setImageResource(checked ? selIcon : unselIcon);
        // The id is resolved again through ContextCompat on every call, so a raw ARGB integer
        // passed here would fail the resource lookup.
        title.setTextColor(ContextCompat.getColor(getContext(), checked ? selColor : unselColor));
    }
}
