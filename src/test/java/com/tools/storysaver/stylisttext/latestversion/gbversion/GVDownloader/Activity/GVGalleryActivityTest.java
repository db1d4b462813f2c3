package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.ui.gallery.FacebookFilesFragment;
import app.ui.gallery.InstaFilesFragment;
import standin.StoryServer;

@RunWith(RobolectricTestRunner.class)
public class GVGalleryActivityTest {
    StoryServer server;

    @Before
    public void setUp() throws Exception {
        server = StoryTestSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void save(String folder, String... names) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/" + folder);
        dir.mkdirs();
        for (String name : names) {
            Files.write(new File(dir, name).toPath(), new byte[]{1, 2, 3});
        }
    }

    static RecyclerView list(GVGalleryActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R.id.rv_fileList);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void listsTheSavedInstagramFilesAndTheFacebookTabItsOwn() throws Exception {
        save("Insta", "CxTwoPics_1.png", "story_anna_2.mp4");
        save("Facebook", "fbstory_1.png");
        GVGalleryActivity activity = Robolectric.buildActivity(GVGalleryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals(2, list(activity, InstaFilesFragment.class).getAdapter().getItemCount());

        activity.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, list(activity, FacebookFilesFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void indicatorTakesOneTabsWidth() {
        GVGalleryActivity activity = Robolectric.buildActivity(GVGalleryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.tabLayout.getWidth() > 0);
        assertEquals(activity.tabLayout.getWidth() / 2, activity.indicatorView.getLayoutParams().width);
    }
}
