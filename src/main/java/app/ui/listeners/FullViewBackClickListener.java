/*
 * Sends a click to the full-view activity's onBackPressed, so the view acts like the system back
 * button.
 */
package app.ui.listeners;

import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;

public class FullViewBackClickListener implements View.OnClickListener {
    public final GVFullViewActivity activity;

    public FullViewBackClickListener(GVFullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
