/*
 * Click handler that records a FALSE rating flag for the activity through GVAds_constant.setrate
 * and then closes the dialog it belongs to.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity.GVStatusMain_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

public class RateLaterClickListener implements View.OnClickListener {

    public final GVStatusMain_Activity activity;
    public final Dialog dialog;

    public RateLaterClickListener(GVStatusMain_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Counterpart of RateYesClickListener, which passes TRUE here.
        GVAds_constant.setrate(activity, Boolean.FALSE);
        dialog.dismiss();
    }
}
