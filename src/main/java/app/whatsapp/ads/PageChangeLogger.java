/*
 * Logs each ViewPager scroll, scroll-state change and page selection under the ORANGES tag and
 * does nothing else; the activity passed to the constructor is not kept.
 */
package app.whatsapp.ads;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp.GVWhatsapp_Activity;

public class PageChangeLogger implements ViewPager.OnPageChangeListener {
   public PageChangeLogger(GVWhatsapp_Activity activity) {
   }
   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      Log.d("ORANGES", "onPageScrolled: " + position);
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      Log.d("ORANGES", "onPageScrollStateChanged: " + state);
   }

   @Override
   public void onPageSelected(int position) {
      Log.d("ORANGES", "onPageSelected: " + position);
   }
}
