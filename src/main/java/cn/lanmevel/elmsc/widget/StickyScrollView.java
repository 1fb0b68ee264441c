/*
 * A ScrollView with no added behaviour. Its constructors let it be created in code or inflated
 * from layouts.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
