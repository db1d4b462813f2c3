// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served) at the v20+ API: every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows nothing: every loadAd answers the listener with "no fill" on the main looper. */
public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest adRequest) {
        // The ad size and unit id set above are ignored here; the SDK requires both before a load.
        LoadAdError.postNoFill(adListener);
    }
}
