package app.ui.listeners;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVGalleryActivity;

public class GalleryPageListener implements ViewPager.OnPageChangeListener {
    public final GVGalleryActivity activity;
    public int pageIndex;

    public GalleryPageListener(GVGalleryActivity activity) {
        this.activity = activity;
        this.pageIndex = 0;
    }

    // moves the tab indicator along with the scroll offset
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pageIndex = position;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.indicatorView.getLayoutParams();
        // The left edge follows the scroll. Page 1 at offset 0.5 with 360-pixel tabs gives (0.5 +
        // 1) * 360 = 540.
        layoutParams.leftMargin = (int) ((positionOffset + position) * activity.tabWidth);
        activity.indicatorView.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When scrolling settles (SCROLL_STATE_IDLE), the pager is set to the last page the scroll callback
        // reported; failures are only logged.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            try {
                activity.viewPager.setCurrentItem(pageIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
