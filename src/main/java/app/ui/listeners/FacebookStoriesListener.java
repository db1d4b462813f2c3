package app.ui.listeners;

import app.status.gallery.StoryListAdapter;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFacebookActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVEdgesModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the stories response and fills the list; the error callback ignores failures.
 */
public class FacebookStoriesListener implements d.c.e.b_2 {
    public final GVFacebookActivity activity;

    public FacebookStoriesListener(GVFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(JSONObject response) {
        System.out.println("JsonResp- " + response);
        // A null response leaves the current list and adapter untouched.
        if (response != null) {
            try {
                // A missing "data", "bucket" or "unified_stories" key throws JSONException, which
                // is only logged.
                GVEdgesModel edgesModel = (GVEdgesModel) new d.h.e.e_2()
                        .c(String.valueOf(response.getJSONObject("data").getJSONObject("bucket")
                                .getJSONObject("unified_stories")), new d.h.e.b0.a<GVEdgesModel>() {
                        }.b);
                ((GVNodeModel) edgesModel.getEdgeModel().get(0)).getNodeDataModel().getAttachmentsList();
                // Each response replaces the adapter outright instead of updating the existing
                // one.
                activity.storyAdapter = new StoryListAdapter(activity.context, edgesModel.getEdgeModel());
                activity.recyclerView.setAdapter(activity.storyAdapter);
                // notify the adapter's observers that the data changed
                activity.storyAdapter.a_4.b();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(d.c.c.a error) {
    }
}
