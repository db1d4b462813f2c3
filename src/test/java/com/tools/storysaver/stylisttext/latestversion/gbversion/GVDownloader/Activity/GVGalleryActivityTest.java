/*
 * Robolectric tests of the gallery screen. Files written under Download/Status_Saver/Insta and
 * Download/Status_Saver/Facebook must appear only in their own tab's list, and the sliding
 * indicator must be half the tab bar wide. Each test writes its files before building the
 * activity, then idles the main looper so the pages attach and fill their lists.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.ui.gallery.FacebookFilesFragment;
import app.ui.gallery.InstaFilesFragment;

@RunWith(RobolectricTestRunner.class)
public class GVGalleryActivityTest {
    @Before
    public void setUp() {
        // Writes the ads-off config before any screen of the test is built.
        StoryTestSupport.adsOff();
    }

    /**
     * Writes each name as a three-byte file into that subfolder of Download/Status_Saver on
     * external storage, creating the folder when it is missing.
     */
    static void save(String folder, String... names) throws Exception {
        for (String name : names) {
            StoryTestSupport.write(new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/" + folder), name);
        }
    }

    @Test
    public void listsTheSavedInstagramFilesAndTheFacebookTabItsOwn() throws Exception {
        save("Insta", "CxTwoPics_1.png", "story_anna_2.mp4");
        save("Facebook", "fbstory_1.png");
        GVGalleryActivity activity = Robolectric.buildActivity(GVGalleryActivity.class).setup().get();
        // Idle so the fragments attach and their adapters are set before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.tabLayout.getTabCount());
        // Both Insta files count, the png and the mp4, but the Facebook file does not.
        assertEquals(2, StoryTestSupport.page(activity, InstaFilesFragment.class).recyclerView.getAdapter().getItemCount());

        // Selecting the second tab must move the pager to page 1, whose list holds only the one
        // Facebook file.
        activity.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, StoryTestSupport.page(activity, FacebookFilesFragment.class).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void indicatorTakesOneTabsWidth() {
        GVGalleryActivity activity = Robolectric.buildActivity(GVGalleryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.tabLayout.getWidth() > 0);
        // With two tabs the indicator width is the bar width divided by 2 in integer division; for
        // example, a 1081 px bar gives 540.
        assertEquals(activity.tabLayout.getWidth() / 2, activity.indicatorView.getLayoutParams().width);
    }
}
