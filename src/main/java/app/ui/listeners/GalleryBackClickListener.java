/*
 * Sends a click to the gallery activity's onBackPressed, so the view acts like the system back
 * button.
 */
package app.ui.listeners;

import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVGalleryActivity;

public class GalleryBackClickListener implements View.OnClickListener {
    public final GVGalleryActivity activity;

    public GalleryBackClickListener(GVGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
