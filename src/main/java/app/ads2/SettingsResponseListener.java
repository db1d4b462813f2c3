/*
 * Turns the splash settings response into stored settings. It checks that the text parses as JSON,
 * maps it with Gson to GVSettingModel, keeps only main-list entries flagged to show, saves the
 * trimmed model via GVAds_constant.setData and copies the app-open ad unit id into
 * GVMinfo_constant. Exceptions inside the try are only logged.
 */
package app.ads2;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVSpleshActivity;

import org.json.JSONObject;

public class SettingsResponseListener implements Response.Listener {
    public final GVSpleshActivity activity;

    public SettingsResponseListener(GVSpleshActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast sits outside the try, so a non-String response throws ClassCastException to the
        // caller.
        String str_response = (String) response;
        try {
            Log.d("RESULT", str_response);

            // throws if the response is not valid JSON
            new JSONObject(str_response);
            GVSettingModel gvSettingModel = new Gson().fromJson(str_response, GVSettingModel.class);

            // Clearing the shared list first makes each response replace earlier entries; five
            // entries with two flagged to show leave exactly two.
            GVMinfo_constant.mainLists.clear();
            for (int j = 0; j < gvSettingModel.getData().getMainList().size(); j++) {
                if (gvSettingModel.getData().getMainList().get(j).isIsShow()) {
                    GVMinfo_constant.mainLists.add(gvSettingModel.getData().getMainList().get(j));
                }
            }
            gvSettingModel.getData().setMainList(GVMinfo_constant.mainLists);
            GVAds_constant.setData(activity, gvSettingModel);

            GVMinfo_constant.adexappopenadid = GVAds_constant.getData(activity).getData().getAds2Appopen();
            GVMinfo_constant.adexappopenadid = GVAds_constant.get_ads2_appopen(activity);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ORANGEEEE", "JSONException: " + e.getMessage());
        }
    }
}
