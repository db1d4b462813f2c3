/*
 * Adds an on/off switch for swiping to ViewPager: while pagingEnabled is false, both touch
 * handlers return false without calling the superclass, so a drag neither moves pages nor is taken
 * from child views, while page changes made in code still work.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class GVCustom_ViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    public GVCustom_ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves the gesture with the child views instead of letting the
        // pager claim it.
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
