// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served) at the v20+ API: every load answers "no fill".
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Stand-in only: answers "no fill" on the main looper. */
    public static void answerNoFill(final AdLoadCallback<?> callback) {
        LoadAdError.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
