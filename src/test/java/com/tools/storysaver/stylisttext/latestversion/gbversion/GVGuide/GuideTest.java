/*
 * Checks the two ways out of the onboarding slider. Next on the last page and skip both record the
 * guide as done, then start a screen chosen by the isLaunch flag in the stored config: true leads
 * to GVStatusMain_Activity and false to GVGB_Version_Activity. The next button is hidden until the
 * four-page pager reaches its last page, and hidden again when the pager leaves it.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVGuide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity.GVStatusMain_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.StoredConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /** Stores a config with ads off; isLaunch names the start screen as the guide's target. */
    static void config(boolean isLaunch) {
        StoredConfig.store(data -> data.setIsLaunch(isLaunch));
    }

    @Test
    public void nextOnLastPageStoresDoneAndOpensStartScreen() {
        config(true);
        GVSlider_Guide_mainActivity guide = Robolectric.buildActivity(GVSlider_Guide_mainActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, guide.next.getVisibility());

        // Visibility follows the selected page: page 3, the last, shows next, and page 2 hides it
        // again.
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, guide.next.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.GONE, guide.next.getVisibility());
        pager.setCurrentItem(3);

        guide.next.performClick();
        // The done flag is read back as the string "true", not a boolean.
        assertEquals("true", GVAds_constant.getis_guildeDone(guide));
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(GVStatusMain_Activity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void skipStoresDoneAndOpensHubWhenNoStartScreen() {
        config(false);
        GVSlider_Guide_mainActivity guide = Robolectric.buildActivity(GVSlider_Guide_mainActivity.class).setup().get();
        // Before either exit, the flag reads "false".
        assertEquals("false", GVAds_constant.getis_guildeDone(guide));

        guide.skip.performClick();
        assertEquals("true", GVAds_constant.getis_guildeDone(guide));
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(GVGB_Version_Activity.class.getName(), started.getComponent().getClassName());
    }
}
