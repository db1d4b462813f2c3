/*
 * Watches the first standard-size banner and, if it fails to load, replaces it with a backup
 * AdView using the unit id from GVAds_constant.get_ads2_banner, loaded into the same layout. The
 * backup is watched by SmallBannerBackupListener, which only logs, so one failure produces at most
 * one replacement.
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

public class SmallBannerListener extends AdListener {
    public final Activity activity;
    public final LinearLayout layout;

    public SmallBannerListener(Activity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override public void onAdLoaded() { Log.d("PARV", "SmallBanner_ID1 onAdLoaded: "); }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("PARV", "SmallBanner_ID1 onAdFailedToLoad: " + adError.getCode());
        // replace the failed banner with one using the second banner id
        AdView backupBanner = new AdView(activity);
        backupBanner.setAdSize(AdSize.BANNER);
        backupBanner.setAdUnitId(GVAds_constant.get_ads2_banner(activity));
        backupBanner.loadAd(new AdRequest.Builder().build());

        // Removing all children drops the failed banner before the backup is added, leaving one
        // banner in the container.
        layout.removeAllViews();
        layout.addView(backupBanner);

        backupBanner.setAdListener(new SmallBannerBackupListener());
    }

    @Override public void onAdClicked() {}
    @Override public void onAdOpened() {}
    @Override public void onAdClosed() {}
}
