/*
 * An AppOpenCallback with nothing but a constructor, which ignores the manager it receives.
 */
package app.main;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts.GVMyApplication;

public class AppOpenAdListener implements GVMyApplication.AppOpenCallback {
    public AppOpenAdListener(GVMyApplication.AppOpenAdManager manager) {
    }
}
