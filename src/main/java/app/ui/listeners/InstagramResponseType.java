package app.ui.listeners;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVInstagramActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVResponseModel;

// captures the generic type GVResponseModel for deserialization
public class InstagramResponseType extends d.h.e.b0.a<GVResponseModel> {
    /**
     * The listener argument is not kept; only the subclass's type argument matters.
     */
    public InstagramResponseType(GVInstagramActivity.ResponseHandler listener) {
    }
}
