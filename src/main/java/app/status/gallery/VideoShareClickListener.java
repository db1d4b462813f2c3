/*
 * Click handler for a post's play icon. It opens GVVideoPlayerActivity from the PostListAdapter's
 * context, passing the first getVideo_versions() URL under "PathVideo", which is the URL
 * PostDownloadClickListener saves for media type 2.
 */
package app.status.gallery;

import android.content.Intent;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVVideoPlayerActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GV;

public class VideoShareClickListener implements View.OnClickListener {

    public final PostListAdapter adapter;
    public final GV post;

    public VideoShareClickListener(PostListAdapter postListAdapter, GV post) {
        this.adapter = postListAdapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, GVVideoPlayerActivity.class);
        intent.putExtra("PathVideo", post.getVideo_versions().get(0).getUrl());
        this.adapter.context.startActivity(intent);
    }
}
