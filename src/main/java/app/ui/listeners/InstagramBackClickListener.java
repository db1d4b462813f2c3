/*
 * Sends a click to the Instagram activity's onBackPressed, so the view acts like the system back
 * button.
 */
package app.ui.listeners;

import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVInstagramActivity;

public class InstagramBackClickListener implements View.OnClickListener {
    public final GVInstagramActivity activity;

    public InstagramBackClickListener(GVInstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
