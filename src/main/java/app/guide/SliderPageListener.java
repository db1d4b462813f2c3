/*
 * Page listener for a ViewPager in GVSlider_Guide_mainActivity. It keeps the static guideCounter
 * equal to the selected page and toggles the activity's next view. Scroll events are only logged.
 */
package app.guide;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGuide.GVSlider_Guide_mainActivity;

public class SliderPageListener implements ViewPager.OnPageChangeListener {

    public final GVSlider_Guide_mainActivity activity;

    public SliderPageListener(GVSlider_Guide_mainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("ORANGES", "onPageScrolled: "+position);
    }

    @Override
    public void onPageSelected(int i) {
        GVSlider_Guide_mainActivity.guideCounter = i;
        Log.d("ORANGES", "onPageSelected: "+i);
        // The view is visible only on page index 3. Selecting 3 shows it, while 0, 2 or 4 hide it
        // with GONE, so it takes no layout space.
        activity.next.setVisibility(GVSlider_Guide_mainActivity.guideCounter != 3 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Log.d("ORANGES", "onPageScrollStateChanged: "+i);

    }
}
