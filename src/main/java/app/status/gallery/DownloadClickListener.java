/*
 * Click handler for a story's download button. It reads the first attachment of the GVNodeModel it
 * was built with. For a video it takes the HD playable URL, and for any other type it takes the
 * preview image "uri". The URL goes to StatusSaverUtils.downloadFile along with the facebookPath
 * folder and the adapter's context.
 */
package app.status.gallery;

import android.view.View;

import app.tools.clipboard.StatusSaverUtils;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;

public class DownloadClickListener
        implements View.OnClickListener
{
    public final StoryListAdapter adapter;
    public final GVNodeModel node;

    public DownloadClickListener(StoryListAdapter adapter, GVNodeModel node)
    {
        this.adapter = adapter;
        this.node = node;
    }

    @Override
    public final void onClick(View view)
    {
        // Only the first attachment is examined, and get(0) assumes there is at least one. The
        // type test ignores case, so "video" or "VIDEO" also take the video branch.
        String type = node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().get__typename();
        if (type.equalsIgnoreCase("Video")) {
            String url = node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().getPlayable_url_quality_hd();
            StringBuilder fb = new StringBuilder();
            // The name is the prefix plus the current time in milliseconds: a click at time 1000
            // gives fbstory_1000.mp4, and two clicks in the same millisecond produce the same
            // name.
            fb.append("fbstory_");
            fb.append(System.currentTimeMillis());
            fb.append(".mp4");
            StatusSaverUtils.downloadFile(url, StatusSaverUtils.facebookPath, adapter.context, fb.toString());
        } else {
            // Non-video attachments are saved from the preview image's "uri" string, and the .png
            // extension below is fixed regardless of what the URL serves.
            String imageUrl = node.
                    getNodeDataModel().
                    getAttachmentsList().
                    get(0).
                    getMediaDataModel().
                    getPreviewImage().
                    get("uri").getAsString();

            StringBuilder fb = new StringBuilder();
            fb.append("fbstory_");
            fb.append(System.currentTimeMillis());
            fb.append(".png");
            StatusSaverUtils.downloadFile(imageUrl, StatusSaverUtils.facebookPath, adapter.context, fb.toString());
        }
    }
}
