/*
 * Text view whose text grows with a pinch gesture. Every touch event goes to a
 * ScaleGestureDetector, and its listener multiplies a running scale factor, clamps it between 1
 * and maxScale, and sets the text size to the size read at construction times that factor.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.extrass;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatTextView;

public class GVTabView extends AppCompatTextView {
    public float baseTextSize;

    public float currentScale;
    public ScaleGestureDetector scaleDetector;

    public GVTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentScale = 1.0f;
        maxScale = 2.0f;
        // Read once, in pixels, so each resize starts from the original size rather than
        // compounding on the last one.
        baseTextSize = getTextSize();

        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    public float maxScale;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);

        scaleDetector.onTouchEvent(ev);
        // Returning true claims the whole gesture, so later move and up events keep arriving and
        // the detector can follow the pinch.
        return true;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            currentScale *= detector.getScaleFactor();
            // Example: a scale of 1.8 times a factor of 1.25 gives 2.25, which clamps to 2.0. A
            // factor below 1 at scale 1 stays at 1, so text never drops below its base size.
            currentScale = Math.max(1.0f, Math.min(currentScale, maxScale));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * currentScale);
            setGravity(Gravity.BOTTOM);
            return true;
        }
    }
}
