/*
 * Handles a failed settings request from the splash activity by showing a short generic toast; the
 * VolleyError is neither inspected nor logged.
 */
package app.ads2;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVSpleshActivity;

public class SettingsErrorListener implements Response.ErrorListener {
    public final GVSpleshActivity activity;

    public SettingsErrorListener(GVSpleshActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        String err = "Something went wrong...";
        Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
    }
}
