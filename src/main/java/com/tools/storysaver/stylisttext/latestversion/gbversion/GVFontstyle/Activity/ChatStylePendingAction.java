/*
 * Finishes a tap's ad-then-navigate step once the first interstitial load started behind a
 * progress dialog completes. Both callbacks dismiss the dialog. On failure it clears the
 * activity's stored ad and passes the target class to showInterstitialOrNavigate, which may try a
 * second ad unit. On success it stores the ad, sets the shared isintertial_loaded flag, and
 * attaches a ChatStyleAdListener built from this object.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;

import app.ads.callbacks.ChatStyleAdListener;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class ChatStylePendingAction extends InterstitialAdLoadCallback {
    public final GVChatStyleActivity chatStyleActivity;
    public final Dialog dialog;
    /**
     * Kept only so a callback can continue to the same screen the user tapped.
     */
    public final Class targetClass;

    public ChatStylePendingAction(GVChatStyleActivity activity, Dialog dialog, Class cls) {
        this.chatStyleActivity = activity;
        this.dialog = dialog;
        this.targetClass = cls;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.chatStyleActivity.interstitialAd = null;
        this.dialog.dismiss();
        // The dialog is gone before this call, and that path shows no dialog of its own.
        this.chatStyleActivity.showInterstitialOrNavigate(this.targetClass);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.chatStyleActivity.interstitialAd = interstitialAd;
        GVMinfo_constant.isintertial_loaded = true;
        this.dialog.dismiss();
        // Show the ad only while the activity is at least started
        if (chatStyleActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.chatStyleActivity.interstitialAd.show(chatStyleActivity);
        }
        this.chatStyleActivity.interstitialAd.setFullScreenContentCallback(new ChatStyleAdListener(ChatStylePendingAction.this));
    }
}
