/*
 * Receives full-screen events for an app-open ad and keeps the AppOpenAdManager's state in step
 * with them. A dismissal and a failed show both clear the manager's held ad and showing flag, then
 * ask the manager to load a new ad for the stored activity. A successful show only logs. The
 * manager, callback and activity are fixed at construction.
 */
package app.main;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts.GVMyApplication;

import java.util.Objects;

public class AppOpenAdCallback extends FullScreenContentCallback {

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Both fields are reset before loadAd is called, so the reload starts with no ad held and
        // no show marked as in progress.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // the listener has no work of its own here; only its presence is checked
        Objects.requireNonNull((AppOpenAdListener) callback);
        manager.loadAd(activity);
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // The cast throws ClassCastException for any other AppOpenCallback type, and
        // requireNonNull throws on null; either one ends the method before loadAd, so no new ad is
        // requested.
        Objects.requireNonNull((AppOpenAdListener) callback);
        manager.loadAd(activity);
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
    public final GVMyApplication.AppOpenAdManager manager;
    public final GVMyApplication.AppOpenCallback callback;
    public final Activity activity;
    public AppOpenAdCallback(GVMyApplication.AppOpenAdManager manager, GVMyApplication.AppOpenCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }
}
