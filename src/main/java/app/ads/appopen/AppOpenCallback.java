/*
 * Full-screen callback for a shown app-open ad that updates the manager's shared state and reports
 * to an optional AdResultListener. Showing sets the static isAdShowing flag; dismissal clears it,
 * drops the manager's ad reference, then reports true.
 */
package app.ads.appopen;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback{
    public final AppOpenManager appOpenManager;
    public final AdResultListener resultListener;

    public AppOpenCallback(AppOpenManager appOpenManager, AdResultListener resultListener) {
        this.appOpenManager = appOpenManager;
        this.resultListener = resultListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        if (resultListener != null) {
            resultListener.onAdResult(true);
        }
        super.onAdDismissedFullScreenContent();
    }

    /**
     * A failure to show also reports true, so the listener carries on the same way as after
     * dismissal; the manager's fields are left as they are.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        if (resultListener != null) {
            resultListener.onAdResult(true);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isAdShowing = true;

    }

}
