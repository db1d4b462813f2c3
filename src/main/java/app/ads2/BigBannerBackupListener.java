/*
 * Logs whether the backup medium-rectangle banner loaded or failed, under the PARV tag; click,
 * open and close events do nothing.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BigBannerBackupListener extends AdListener {
    @Override public void onAdLoaded() { Log.d("PARV", "BigBanner_ID2 onAdLoaded: "); }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Only the error code is logged, and no further banner is tried after this one fails.
        Log.d("PARV", "BigBanner_ID2 onAdFailedToLoad: " + adError.getCode());
    }

    @Override public void onAdClicked() {}
    @Override public void onAdOpened() {}
    @Override public void onAdClosed() {}
}
