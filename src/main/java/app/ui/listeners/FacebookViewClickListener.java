/*
 * Forwards a click to the Facebook activity's openLogin, passing along the view that was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFacebookActivity;

public class FacebookViewClickListener implements View.OnClickListener {
    public final GVFacebookActivity activity;

    public FacebookViewClickListener(GVFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openLogin(view);
    }
}
