/*
 * Click handler for an image story's thumbnail. It opens GVShowImageActivity from the
 * StoryListAdapter's context. It passes the first attachment's preview image "uri" as a string.
 * The value goes under the extra key "PathVideo", the same key the video intents in this package
 * use, even though the value here is an image URL.
 */
package app.status.gallery;

import android.content.Intent;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVShowImageActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;

public class ImageOpenClickListener implements View.OnClickListener {
    public final StoryListAdapter adapter;
    public final GVNodeModel node;

    public ImageOpenClickListener(StoryListAdapter adapter, GVNodeModel node)
    {
        this.adapter = adapter;
        this.node = node;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(this.adapter.context, GVShowImageActivity.class);
        intent.putExtra("PathVideo",
                this.node.getNodeDataModel().
                        getAttachmentsList().
                        get(0).
                        getMediaDataModel().
                        getPreviewImage().
                        get("uri").getAsString());

        this.adapter.context.startActivity(intent);
    }
}
