package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVGalleryActivity;

public class GalleryTabListener implements TabLayout.d_2 {
    public final GVGalleryActivity activity;

    public GalleryTabListener(GVGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void c(TabLayout.g_2 tab) {
    }

    // switches the pager to the tab's position
    @Override
    public void b(TabLayout.g_2 tab) {
        // The tab's value is used directly as the page index, so tab order must match page order.
        activity.viewPager.setCurrentItem(tab.d);
    }
}
