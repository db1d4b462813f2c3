/*
 * Static helpers for ad screens. Three names each return a new default AdRequest, and three other
 * names all set LinearLayout params on a view. There is also a StringBuilder factory and a wrapper
 * around layout inflation.
 */
package shared.helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;

/**
 * Small view and ad-request helpers shared by the screens.
 */
public class AdViewUtil {

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static AdRequest newAdRequest() {
        return buildAdRequest();
    }

    public static AdRequest createAdRequest() {
        return buildAdRequest();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * The inflater comes from parent's context, but the new view is attached to, or sized against,
     * root, which may be a different group.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The ad containers sit in LinearLayouts, as in the screens that set these params inline. */
    public static void setLinearLayoutParams(int width, int height, View view) {
        // Replaces the view's current params; width and height take pixel sizes or the
        // MATCH_PARENT and WRAP_CONTENT constants.
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    public static void setLayoutParams(int width, int height, View view) {
        setLinearLayoutParams(width, height, view);
    }

    public static void applyLayoutParams(int width, int height, View view) {
        setLinearLayoutParams(width, height, view);
    }
}
