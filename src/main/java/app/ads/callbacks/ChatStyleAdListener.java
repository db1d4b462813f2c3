package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.ChatStylePendingAction;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads2.AdUtils;

/**
 * Interstitial callback for the chat style screen: resets the ad counters and
 * opens the target screen when the ad is dismissed, or dismisses the dialog and
 * hands over to {@code showInterstitialOrNavigate} when the ad fails to show.
 *
 * @see ChatStylePendingAction
 */
public class ChatStyleAdListener extends FullScreenContentCallback {

    public final ChatStylePendingAction owner;

    public ChatStyleAdListener(ChatStylePendingAction owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // On dismissal, the counter reset and the navigation run together on the UI thread. The
        // counters are cleared first, so the target opens with start_admob and btn_click at zero.
        owner.chatStyleActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.isintertial_loaded = false;
                GVMinfo_constant.start_admob = 0;
                GVMinfo_constant.btn_click = 0;
                AdUtils.openActivity(owner.chatStyleActivity, owner.targetClass);
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // On failure the counters are not reset. The dialog is closed and navigation is left to
        // showInterstitialOrNavigate.
        owner.dialog.dismiss();
        owner.chatStyleActivity.showInterstitialOrNavigate(owner.targetClass);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared once the ad shows, so the same interstitial is not shown twice.
        owner.chatStyleActivity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
