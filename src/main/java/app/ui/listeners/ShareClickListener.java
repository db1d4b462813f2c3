/*
 * Shares the file on the current full-view page, as a video through shareVideo when its name
 * contains .mp4 and as an image through shareImage otherwise.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.tools.clipboard.StatusSaverUtils;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;

public class ShareClickListener implements View.OnClickListener {
    public final GVFullViewActivity activity;

    public ShareClickListener(GVFullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any other name, including other video formats, takes the image route; the file is always
        // looked up by the current position.
        if (activity.fileList.get(activity.currentPosition).getName().contains(".mp4")) {
            Log.d("SSSSS", "onClick: " + activity.fileList.get(activity.currentPosition) + "");
            StatusSaverUtils.shareVideo(activity.activity, activity.fileList.get(activity.currentPosition).getPath());
        } else {
            StatusSaverUtils.shareImage(activity.activity, activity.fileList.get(activity.currentPosition).getPath());
        }
    }
}
