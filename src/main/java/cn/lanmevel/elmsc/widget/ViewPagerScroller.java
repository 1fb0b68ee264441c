/*
 * Forces every ViewPager page scroll to take one set duration. It does this by placing itself into
 * the pager's private scroller field. Call setScrollDuration and initViewPagerScroll before the
 * pages scroll.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Scroller with a fixed page-change duration, installed into a ViewPager in place of its own.
 */
public class ViewPagerScroller extends Scroller {
    /**
     * The duration in milliseconds. A change affects only scrolls that start afterwards.
     */
    private int mScrollDuration = 250;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the pager asks for is ignored and mScrollDuration is used instead.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Reflection on the private field. If the lookup or assignment fails, the stack trace
            // is printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
