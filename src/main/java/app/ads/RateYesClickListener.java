/*
 * Click handler that passes TRUE to GVAds_constant.setrate for the activity, then closes the
 * dialog. Apart from the value, it matches RateLaterClickListener.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity.GVStatusMain_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

public class RateYesClickListener implements View.OnClickListener {
    public final GVStatusMain_Activity activity;
    public final Dialog dialog;

    public RateYesClickListener(GVStatusMain_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so any view carrying this listener has the same effect.
        GVAds_constant.setrate(activity, Boolean.TRUE);
        dialog.dismiss();
    }
}
