/*
 * A ViewPager page transformer that scales each page by its offset from the centre, so the pages
 * beside the current one look smaller.
 */
package cn.lanmevel.elmsc.home.newproduct.vpban;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.7f;

    @Override
    public void transformPage(View page, float position) {
        float scaleFactor;
        // Pages more than one page away are fixed at MIN_SCALE, so they are already 0.7 when they
        // slide back into range.
        if (position < -1 || position > 1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // shrink linearly from 1 at the centre to MIN_SCALE at one page away
            if (position < 0) {
                // For example, position -0.5 gives 1 + 0.3 × -0.5 = 0.85, and position -1 gives
                // 0.7, which equals MIN_SCALE.
                float scaleX = 1 + 0.3f * position;
                page.setScaleX(scaleX);
                page.setScaleY(scaleX);
            } else {
                float scaleX = 1 - 0.3f * position;
                page.setScaleX(scaleX);
                page.setScaleY(scaleX);
            }
        }
    }
}
