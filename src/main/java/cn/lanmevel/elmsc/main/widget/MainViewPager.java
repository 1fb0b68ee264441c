/*
 * ViewPager whose swipe paging is switched by one flag: while the flag is false, touches are
 * neither intercepted nor handled, so pages change only through setCurrentItem. The flag starts
 * false, so swiping stays off until setScanScroll(true) is called.
 */
package cn.lanmevel.elmsc.main.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MainViewPager extends ViewPager {

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private boolean isCanScroll;

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }


    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false hands the touch back to the parent and child views instead of dragging
        // pages.
        return isCanScroll?super.onTouchEvent(ev):false;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Not intercepting lets child views inside a page still get their own touches while paging
        // is off.
        return isCanScroll ? super.onInterceptTouchEvent(ev) : false;
    }
}
