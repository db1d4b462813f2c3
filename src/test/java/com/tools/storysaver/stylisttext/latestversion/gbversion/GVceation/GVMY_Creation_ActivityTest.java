/*
 * Robolectric tests of the creation screen, whose three tabs list files saved under
 * Download/Status_Saver in the Facebook, Insta and VidMedia folders. setUp creates the Facebook
 * folder and an empty Insta folder and leaves VidMedia missing. This covers a filled list, an
 * empty folder and an absent one. Tapping a row sends the whole file list and the tapped position
 * to the full view. The Facebook list reloads when the screen is resumed.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVceation;

import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport.page;
import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.ui.gallery.FacebookFilesFragment;
import app.ui.gallery.InstaFilesFragment;
import app.ui.gallery.VidMediaFilesFragment;

@RunWith(RobolectricTestRunner.class)
public class GVMY_Creation_ActivityTest {

    /**
     * The Facebook folder is created in setUp, so tests can write files into it before building
     * the screen.
     */
    private File facebook;

    @Before
    public void setUp() {
        StoryTestSupport.adsOff();
        facebook = new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/Facebook");
        facebook.mkdirs();
        // an empty Insta folder; the VidMedia folder stays missing
        new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/Insta").mkdirs();
    }

    @Test
    public void facebookTabListsFilesAndTapOpensFullViewAtThatFile() throws IOException {
        StoryTestSupport.write(facebook, "a.jpg");
        StoryTestSupport.write(facebook, "b.jpg");
        StoryTestSupport.write(facebook, "c.mp4");
        GVMY_Creation_Activity activity = Robolectric.buildActivity(GVMY_Creation_Activity.class).setup().get();
        // The screen scans the folders during setup. Idling runs the posted work so each tab's
        // fragment holds its list before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.tabLayout.getTabCount());
        FacebookFilesFragment fb = page(activity, FacebookFilesFragment.class);
        assertEquals(3, fb.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, fb.emptyView.getVisibility());

        // The row helper measures and lays out the RecyclerView first, then clicks the third row,
        // at position 2.
        row(fb.recyclerView, 2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVFullViewActivity.class.getName(), intent.getComponent().getClassName());
        // The position extra is the tapped index, so the full view can start at that file.
        assertEquals(2, intent.getIntExtra("Position", -1));
        // The element at index 2 of the sent list equals fb.files.get(2), so the intent keeps the
        // fragment's order. The size check confirms all three files are sent, not just the tapped
        // one.
        assertEquals(fb.files.get(2), ((ArrayList<?>) intent.getSerializableExtra("ImageDataFile")).get(2));
        assertEquals(3, ((ArrayList<?>) intent.getSerializableExtra("ImageDataFile")).size());
    }

    @Test
    public void emptyAndMissingFoldersShowNoData() {
        GVMY_Creation_Activity activity = Robolectric.buildActivity(GVMY_Creation_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        InstaFilesFragment insta = page(activity, InstaFilesFragment.class);
        VidMediaFilesFragment vid = page(activity, VidMediaFilesFragment.class);
        // The empty Insta folder and the missing VidMedia folder lead to the same state: the
        // no-data view is shown and the list is hidden.
        assertEquals(View.VISIBLE, insta.emptyView.getVisibility());
        assertEquals(View.GONE, insta.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, vid.emptyView.getVisibility());
        assertEquals(View.GONE, vid.recyclerView.getVisibility());
    }

    @Test
    public void listEmptiesAfterLastFileIsDeleted() throws IOException {
        File only = StoryTestSupport.write(facebook, "only.jpg");
        ActivityController<GVMY_Creation_Activity> controller = Robolectric.buildActivity(GVMY_Creation_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        FacebookFilesFragment fb = page(controller.get(), FacebookFilesFragment.class);
        assertEquals(1, fb.recyclerView.getAdapter().getItemCount());

        // The file is deleted while the screen is open. Then pause and resume make the fragment
        // read the folder again.
        only.delete();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // After the reload the adapter holds zero items, and the fragment switches back to its
        // no-data view.
        assertEquals(0, fb.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fb.emptyView.getVisibility());
        assertEquals(View.GONE, fb.recyclerView.getVisibility());
    }
}
