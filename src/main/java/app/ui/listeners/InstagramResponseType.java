/*
 * Gives Gson the full generic type GVResponseModel for the Instagram response handler; the
 * constructor takes the handler but keeps nothing from it.
 */
package app.ui.listeners;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVInstagramActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVResponseModel;

import com.google.gson.reflect.TypeToken;

// captures the generic type GVResponseModel for deserialization
public class InstagramResponseType extends TypeToken<GVResponseModel> {
    public InstagramResponseType(GVInstagramActivity.ResponseHandler listener) {
    }
}
