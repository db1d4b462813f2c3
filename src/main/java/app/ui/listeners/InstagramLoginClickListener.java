/*
 * Opens the login screen from the Instagram activity when the view is clicked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVInstagramActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVLoginActivity;

public class InstagramLoginClickListener implements View.OnClickListener {
    public final GVInstagramActivity activity;

    public InstagramLoginClickListener(GVInstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // startActivityForResult sends the login screen's result back to the Instagram activity's
        // onActivityResult, where it arrives under request code 100.
        activity.startActivityForResult(new Intent(activity.context, GVLoginActivity.class), 100);
    }
}
