/*
 * Second-stage load callback created by showInterstitialOrNavigate, with no dialog to manage. On
 * failure it clears the activity's stored ad and opens the target through AdUtils.openActivity. No
 * further ad is tried, so the chain ends here. On success it stores the ad, sets the shared loaded
 * flag, and attaches a ChatStyleRetryAdListener built from this object.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import app.ads.callbacks.ChatStyleRetryAdListener;
import app.ads2.AdUtils;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class ChatStyleRetryPendingAction extends InterstitialAdLoadCallback {
    public final GVChatStyleActivity chatStyleActivity;
    public final Class targetClass;

    public ChatStyleRetryPendingAction(GVChatStyleActivity activity, Class cls) {
        this.chatStyleActivity = activity;
        this.targetClass = cls;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.chatStyleActivity.interstitialAd = null;
        AdUtils.openActivity(chatStyleActivity, targetClass);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.chatStyleActivity.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        // Show the ad only while the activity is at least started
        if (chatStyleActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.chatStyleActivity.interstitialAd.show(chatStyleActivity);
        }
        this.chatStyleActivity.interstitialAd.setFullScreenContentCallback(new ChatStyleRetryAdListener(ChatStyleRetryPendingAction.this));
    }

}
