/*
 * Watches the first medium-rectangle banner and, if it fails to load, builds a second AdView with
 * the unit id from GVAds_constant.get_ads2_banner, starts loading it and appends it to the given
 * layout. The backup gets a BigBannerBackupListener, which only logs, so at most one fallback
 * banner is created per failure.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

public class BigBannerListener extends AdListener {
    public final Activity activity;
    public final LinearLayout layout;

    public BigBannerListener(Activity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() { Log.d("PARV", "BigBanner_ID1 onAdLoaded: "); }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("PARV", "BigBanner_ID1 onAdFailedToLoad: " + adError.getCode());
        // add a second banner using the second banner id
        AdView backupBig = new AdView(activity);
        backupBig.setAdSize(AdSize.MEDIUM_RECTANGLE);
        backupBig.setAdUnitId(GVAds_constant.get_ads2_banner(activity));
        backupBig.loadAd(new AdRequest.Builder().build());
        // The layout is not cleared first, so any views it already holds, such as the failed
        // banner, stay next to the backup; SmallBannerListener removes them instead.
        layout.addView(backupBig);

        backupBig.setAdListener(new BigBannerBackupListener());
    }

    @Override public void onAdClicked() {}
    @Override public void onAdOpened() {}
    @Override public void onAdClosed() {}
}
