/*
 * Loads one app-open ad for the splash screen and shows it on the activity it is tracking, telling
 * an AdResultListener when the flow ends. The constructor registers this object for lifecycle
 * callbacks on the splash activity: started and resumed events store the activity, and destroyed
 * clears it. loadAd builds a load callback that, on success, attaches an AppOpenCallback and shows
 * the ad, or reports true at once when it can't be shown. The static isAdShowing flag is shared
 * with AppOpenCallback, which sets and clears it.
 */
package app.ads.appopen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVSpleshActivity;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Used both for registering lifecycle callbacks and as the context of the load request.
     */
    public final GVSpleshActivity splashActivity;

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity activity;
    /**
     * Static, so it is one flag for every manager; AppOpenCallback sets it on show and clears it
     * on dismissal.
     */
    public static boolean isAdShowing;

    public AppOpenManager(GVSpleshActivity splesh) {
        splashActivity = splesh;
        this.splashActivity.registerActivityLifecycleCallbacks(this);

    }


    /**
     * Listener outcomes: false if loading fails; true after the ad is dismissed, fails to show, or
     * is skipped. For any fullType other than "Splesh", ignoring case, nothing is requested and
     * the listener is never called.
     */
    public void loadAd(String adUnitId, String fullType, AdResultListener resultListener) {
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        // Kept so AppOpenCallback can null it after dismissal.
                        appOpenAd = ad;
                        AdResultListener listener = resultListener;

                        // The ad goes to the activity field, the last one started or resumed. If
                        // another app-open ad is showing, or that activity is destroyed, it is
                        // skipped and the listener hears true.
                        if (!AppOpenManager.isAdShowing && ad!=null && activity != null) {
                            Log.d("AppOpenManager", "Will show ad.");
                            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(AppOpenManager.this, listener));
                            appOpenAd.show(activity);
                        } else {
                            if (listener != null) {
                                listener.onAdResult(true);
                            }
                            Log.d("AppOpenManager", "Can not show ad.");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        resultListener.onAdResult(false);
                    }
                };

        if (fullType.equalsIgnoreCase("Splesh")){
            Log.d("ORANGEE", "fetchAd: ");
            Log.d("NPA", "false");
            AdRequest request = new AdRequest.Builder().build();

            // The ad is requested in portrait orientation with a default AdRequest.
            AppOpenAd.load(
                    splashActivity,
                    adUnitId,
                     request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }else {
            Log.d("ORANGEE", "fetchAd111111: ");
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Started and resumed both overwrite the field, so whichever of them happened most
        // recently decides the target.
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears the target whichever activity is destroyed, so a load finishing afterwards takes
        // the skip branch.
        this.activity = null;
    }

}
