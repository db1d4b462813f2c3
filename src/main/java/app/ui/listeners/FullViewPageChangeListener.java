/*
 * Keeps the full-view activity's currentPosition equal to the page the ViewPager has selected; the
 * scroll callbacks do nothing.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;

public class FullViewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GVFullViewActivity activity;

    public FullViewPageChangeListener(GVFullViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // called with the newly selected page
    @Override
    public void onPageSelected(int position) {
        // The delete, share and open listeners in this package all index fileList with this value,
        // so it has to follow every page change.
        activity.currentPosition = position;
        System.out.println("Current position==" + activity.currentPosition);
    }
}
