/*
 * Fades and shrinks ViewPager pages as they move away from the centre, with floors on both scale
 * and alpha.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVUtil;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GVZoomOutTransformation implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.65f;
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(View view, float position) {
        // Pages outside [-1, 1] are hidden. NaN also fails the second test, so it is hidden too.
        if (position < -1 || !(position <= 1)) {
            view.setAlpha(0);
        } else {

            // For example, at position 0.2 the scale is 0.8 and alpha is 0.8. At 0.5 the scale
            // stops at 0.65 and alpha is 0.5.
            view.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));

        }
    }
}
