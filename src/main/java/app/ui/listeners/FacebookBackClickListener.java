/*
 * Sends a click to the Facebook activity's onBackPressed, so the view acts like the system back
 * button.
 */
package app.ui.listeners;

import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFacebookActivity;

public class FacebookBackClickListener implements View.OnClickListener {
    public final GVFacebookActivity activity;

    public FacebookBackClickListener(GVFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
