/*
 * Download handler for a post row. Media type 2 is fetched from the first getVideo_versions() URL,
 * and every other type from the first image candidate; both are saved into the instaPath folder.
 */
package app.status.gallery;

import android.view.View;

import app.tools.clipboard.StatusSaverUtils;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GV;

public class PostDownloadClickListener implements View.OnClickListener {

    public final PostListAdapter adapter;
    public final GV post;

    public PostDownloadClickListener(PostListAdapter postListAdapter, GV post) {
        this.adapter = postListAdapter;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        // media type 2 is a video
        if (post.getMedia_type() == 2) {
            // Names come from the post id, so id 42 gives story_42.mp4 or story_42.png, and
            // downloading the same post twice reuses the same name.
            StatusSaverUtils.downloadFile(post.getVideo_versions().get(0).getUrl(), StatusSaverUtils.instaPath, this.adapter.context, "story_" + post.getId() + ".mp4");
        } else {
            StatusSaverUtils.downloadFile(post.getImage_versions2().getCandidates().get(0).getUrl(), StatusSaverUtils.instaPath, this.adapter.context, "story_" + post.getId() + ".png");
        }
    }
}
