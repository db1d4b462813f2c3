/*
 * Holds a Uri together with the Context passed in alongside it.
 */
package app.history.ui.request;

import android.content.Context;
import android.net.Uri;

public class MediaRequest {
    public Uri uri;
    public Context context;

    public MediaRequest(MediaRequest mediaRequest, Context ctx, Uri uri) {
        context = ctx;
        this.uri = uri;
    }
}
