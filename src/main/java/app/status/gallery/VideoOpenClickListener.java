/*
 * Click handler for a video story's play icon. It starts GVVideoPlayerActivity from the
 * StoryListAdapter's context. It passes the first attachment's getPlayable_url_quality_hd() value
 * under the "PathVideo" extra. DownloadClickListener saves this same URL for video stories, so
 * playing and downloading use one source.
 */
package app.status.gallery;

import android.content.Intent;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVVideoPlayerActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;

public class VideoOpenClickListener
        implements View.OnClickListener
{
    public final StoryListAdapter adapter;
    public final GVNodeModel node;

    public VideoOpenClickListener(StoryListAdapter adapter, GVNodeModel node)
    {
        this.adapter = adapter;
        this.node = node;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(this.adapter.context, GVVideoPlayerActivity.class);
        intent.putExtra("PathVideo",
                this.node.getNodeDataModel().
                        getAttachmentsList().
                        get(0).
                        getMediaDataModel().
                        getPlayable_url_quality_hd());
        this.adapter.context.startActivity(intent);
    }
}
