package app.status.gallery;

import android.content.Intent;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVVideoPlayerActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVMediaModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;

/**
 * Opens the first attachment of a story node in GVVideoPlayerActivity when the play icon is
 * tapped.
 */
public class VideoOpenClickListener
        implements View.OnClickListener
{
    public final StoryListAdapter StoryListAdapter;
    public final GVNodeModel GVNodeModel;

    public VideoOpenClickListener(StoryListAdapter StoryListAdapter, GVNodeModel GVNodeModel)
    {
        this.StoryListAdapter = StoryListAdapter;
        this.GVNodeModel = GVNodeModel;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(this.StoryListAdapter.context, GVVideoPlayerActivity.class);
        // Passes the HD playable URL, a remote address. FullViewPagerAdapter passes a local file
        // path under this same key.
        intent.putExtra("PathVideo",
                ((GVMediaModel)this.GVNodeModel.getNodeDataModel().

                        getAttachmentsList().

                        get(0)).

                        getMediaDataModel().

                        getPlayable_url_quality_hd());
        this.StoryListAdapter.context.startActivity(intent);
    }
}
