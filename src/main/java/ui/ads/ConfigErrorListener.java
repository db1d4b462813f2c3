/*
 * Volley error listener for the config request of GVGB_Version_Activity. On any error it hides the
 * progress bar and shows a short toast. The main and no-internet layouts keep the visibility they
 * already had.
 */
package ui.ads;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;

public class ConfigErrorListener implements Response.ErrorListener {
    public final GVGB_Version_Activity activity;

    public ConfigErrorListener(GVGB_Version_Activity gbActivity) {
        activity = gbActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Something went wrong...", Toast.LENGTH_SHORT).show();
    }
}
