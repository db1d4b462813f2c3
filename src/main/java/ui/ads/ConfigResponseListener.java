/*
 * Volley success listener that turns the settings JSON into app state for GVGB_Version_Activity.
 * It hides the progress bar and checks the text by building a JSONObject. Gson then parses the
 * text into GVSettingModel. Only entries whose isIsShow is true are kept in the shared
 * GVMinfo_constant.mainLists. The result is stored through GVAds_constant, after which the
 * listener fills the title and description, swaps the no-internet layout for the main one and
 * calls setupRecyclerView. Any exception in that sequence is logged and shown as a toast.
 */
package ui.ads;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;

import org.json.JSONObject;

import com.google.gson.Gson;

public class ConfigResponseListener implements Response.Listener {

    public final GVGB_Version_Activity activity;

    public ConfigResponseListener(GVGB_Version_Activity gbActivity) {
        activity = gbActivity;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        activity.progressBar.setVisibility(View.GONE);

        try {
            Log.d("RESULT", result);
            // The JSONObject is built only as a check: malformed text throws JSONException here
            // and reaches the catch before Gson runs.
            new JSONObject(result);

            // Parse JSON response
            GVSettingModel config = new Gson().fromJson(result, GVSettingModel.class);

            // The shared list is cleared first, so a repeated response replaces the earlier
            // entries rather than appending to them. For example, 5 entries with 3 shown leave
            // exactly those 3, in their original order.
            GVMinfo_constant.mainLists.clear();

            for (
                    int i = 0;
                    i < config.getData().getMainList().size(); i++) {
                if (config.getData().getMainList().get(i).isIsShow()) {
                    GVMinfo_constant.mainLists.add(config.getData().getMainList().get(i));
                }
            }

            // The model's list is swapped for the filtered one, so setData stores only the shown
            // entries.
            config.getData().setMainList(GVMinfo_constant.mainLists);

            GVAds_constant.setData(activity, config);
            GVMinfo_constant.adexappopenadid = GVAds_constant.getData(activity).getData().getAds2Appopen();

            GVMinfo_constant.adexappopenadid = GVAds_constant.get_ads2_appopen(activity);

            // Update text views
            try {
                // Failures while setting the text are swallowed, so the layout swap and recycler
                // setup still run.
                activity.titleView.setText(GVAds_constant.getData(activity).getData().getTitle());
                activity.descriptionView.setText(GVAds_constant.getData(activity).getData().getDescription());
            } catch (Exception ignored) {
            }

            activity.mainLayout.setVisibility(View.VISIBLE);
            activity.noInternetLayout.setVisibility(View.GONE);

            // setupRecyclerView runs last, after mainLists and the stored config are in place.
            activity.setupRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ORANGEEEE", "JSONException: " + e.getMessage());
            Toast.makeText(activity, "Something went wrong...", Toast.LENGTH_SHORT).show();
        }
    }
}
