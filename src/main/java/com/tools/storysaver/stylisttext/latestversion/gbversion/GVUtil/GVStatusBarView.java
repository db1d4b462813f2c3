/*
 * A view whose measured height tracks the top system-window inset, so it can sit in a layout and
 * fill the space taken by the status bar. Its height is 0 until insets are delivered.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

public class GVStatusBarView extends View {
    private int mStatusBarHeight = 0;

    public GVStatusBarView(Context context) {
        this(context, null);
    }

    public GVStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // The inset is stored here and read later by onMeasure. Consuming the insets keeps them
        // from being applied again further down.
        mStatusBarHeight = insets.getSystemWindowInsetTop();
        return insets.consumeSystemWindowInsets();//消费当前控件的WindowInsets
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mStatusBarHeight);
    }
}
