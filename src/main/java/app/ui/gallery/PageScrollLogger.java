/*
 * Page-change listener that only logs scroll positions and scroll states under the ORANGES tag;
 * page selection does nothing, and the activity passed to the constructor is not kept.
 */
package app.ui.gallery;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVceation.GVMY_Creation_Activity;

public class PageScrollLogger implements ViewPager.OnPageChangeListener {
    public PageScrollLogger(GVMY_Creation_Activity activity) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("ORANGES", "onPageScrolled: " + position);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("ORANGES", "onPageScrollStateChanged: " + state);
    }
}
