/*
 * Click handler for a non-video post thumbnail. It logs the first entry of
 * getImage_versions2().getCandidates(), then opens GVShowImageActivity with that URL under the
 * "PathVideo" extra, using the PostListAdapter's context.
 */
package app.status.gallery;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVShowImageActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GV;

public class ImageShareClickListener implements View.OnClickListener {

    public final PostListAdapter adapter;
    public final GV post;

    public ImageShareClickListener(PostListAdapter postListAdapter, GV post) {
        this.adapter = postListAdapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        String TAG = "ORANGEEE2121";
        // The log repeats the lookup, so an empty candidates list fails here, before any intent is
        // built.
        Log.d(TAG, "onClick: " + post.getImage_versions2().getCandidates().get(0).getUrl());
        Intent intent = new Intent(this.adapter.context, GVShowImageActivity.class);
        intent.putExtra("PathVideo", post.getImage_versions2().getCandidates().get(0).getUrl());
        this.adapter.context.startActivity(intent);
    }
}
