/*
 * Handles the network response for Facebook stories by pulling the unified_stories object out of
 * the JSON, turning it into a GVEdgesModel with Gson and showing its edge list in the activity's
 * recycler view through a fresh StoryListAdapter.
 */
package app.ui.listeners;

import app.status.gallery.StoryListAdapter;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFacebookActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVEdgesModel;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookStoriesListener implements JSONObjectRequestListener {
    public final GVFacebookActivity activity;

    public FacebookStoriesListener(GVFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        System.out.println("JsonResp- " + response);
        // A null response is ignored, and any adapter already shown stays in place.
        if (response != null) {
            try {
                // The path data, bucket, unified_stories is walked with getJSONObject, which
                // throws JSONException if any key is missing; that is caught and printed, so the
                // screen keeps its old list.
                GVEdgesModel edgesModel = new Gson()
                        .fromJson(String.valueOf(response.getJSONObject("data").getJSONObject("bucket")
                                .getJSONObject("unified_stories")), new TypeToken<GVEdgesModel>() {
                        }.getType());
                // An owner with no stories gets an empty list.
                if (!edgesModel.getEdgeModel().isEmpty()) {
                    edgesModel.getEdgeModel().get(0).getNodeDataModel().getAttachmentsList();
                }
                // Each response builds and sets a new adapter, which replaces the previous one
                // rather than adding to it.
                activity.storyAdapter = new StoryListAdapter(activity.context, edgesModel.getEdgeModel());
                activity.recyclerView.setAdapter(activity.storyAdapter);
                // notify the adapter's observers that the data changed
                activity.storyAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ANError error) {
    }
}
