/*
 * Links the gallery's tab strip to its ViewPager, so selecting a tab moves the pager to the same
 * index; unselect and reselect do nothing.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVGalleryActivity;

public class GalleryTabListener implements TabLayout.OnTabSelectedListener {
    public final GVGalleryActivity activity;

    public GalleryTabListener(GVGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // switches the pager to the tab's position
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index and page index are taken as equal, so tab N always shows page N.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }
}
