/*
 * Opens the file on the current full-view page with StatusSaverUtils.openMedia, passing a flag
 * that says whether it is a video.
 */
package app.ui.listeners;

import android.view.View;

import app.tools.clipboard.StatusSaverUtils;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;

public class MediaOpenClickListener implements View.OnClickListener {
    public final GVFullViewActivity activity;

    public MediaOpenClickListener(GVFullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The test is a substring match on the name: status.mp4 passes true, photo.jpg passes
        // false, so only names containing .mp4 count as video.
        if (activity.fileList.get(activity.currentPosition).getName().contains(".mp4")) {
            StatusSaverUtils.openMedia(activity.activity, activity.fileList.get(activity.currentPosition).getPath(), true);
        } else {
            StatusSaverUtils.openMedia(activity.activity, activity.fileList.get(activity.currentPosition).getPath(), false);
        }
    }
}
