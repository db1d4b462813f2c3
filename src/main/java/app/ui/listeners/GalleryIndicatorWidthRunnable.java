/*
 * Makes the gallery's tab indicator one tab wide and stores that width in the activity for placing
 * the indicator.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVGalleryActivity;

public class GalleryIndicatorWidthRunnable implements Runnable {
    public final GVGalleryActivity activity;

    public GalleryIndicatorWidthRunnable(GVGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Integer division, so 1080 pixels over 3 tabs gives 360 and any remainder is dropped; a
        // tab count of zero would throw.
        activity.tabWidth = activity.tabLayout.getWidth() / activity.tabLayout.getTabCount();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.indicatorView.getLayoutParams();
        layoutParams.width = activity.tabWidth;
        activity.indicatorView.setLayoutParams(layoutParams);
    }
}
