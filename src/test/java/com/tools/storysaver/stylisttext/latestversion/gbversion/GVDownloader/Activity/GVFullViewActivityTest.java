/*
 * Robolectric checks for GVFullViewActivity, the pager that shows saved files one per page. setUp
 * writes two images and a video into the saved Facebook folder and passes the file list and a
 * start position of 1 in the intent. It then idles the main looper so the pages are built. The
 * tests drive the pager and its toolbar buttons. They check the current position, the share and
 * view intents, the delete dialog, the video page's play button, and that deleting every file
 * closes the screen.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GVFullViewActivityTest {

    private final ArrayList<File> files = new ArrayList<>();
    private GVFullViewActivity activity;

    @Before
    public void setUp() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/Facebook");
        for (String name : new String[]{"a.jpg", "b.jpg", "c.mp4"}) {
            files.add(StoryTestSupport.write(dir, name));
        }
        // ArrayList is Serializable, so the File list travels as a Serializable extra; Position 1
        // opens b.jpg first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GVFullViewActivity.class)
                .putExtra("ImageDataFile", files).putExtra("Position", 1);
        activity = Robolectric.buildActivity(GVFullViewActivity.class, intent).setup().get();
        // Runs the posted work, so the pages exist before any test touches them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsAtPositionAndSwipeMovesCurrentFile() {
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, activity.currentPosition);

        // setCurrentItem moves the page without a swipe, and currentPosition must follow at once.
        activity.viewPager.setCurrentItem(2);

        assertEquals(2, activity.currentPosition);
    }

    @Test
    public void toolbarShareSendsTheVideoFile() {
        // Page 2 is c.mp4, so share and open act on the video.
        activity.viewPager.setCurrentItem(2);

        activity.findViewById(R.id.iv_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the send intent, whose stream is the file Uri of the current page's
        // file.
        assertEquals(Uri.fromFile(files.get(2)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void toolbarOpenViewsTheFileWithItsType() {
        activity.viewPager.setCurrentItem(2);

        activity.findViewById(R.id.iv_open).performClick();

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(files.get(2)), view.getData());
        assertEquals("video/*", view.getType());
    }

    @Test
    public void openWithoutAViewerShowsAToast() {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, and the screen answers with the no_app_installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.findViewById(R.id.iv_open).performClick();

        assertEquals(activity.getString(R.string.no_app_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toolbarDeleteAsksThenRemovesTheFile() {
        File shown = files.get(1);
        activity.findViewById(R.id.iv_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // Cancel leaves b.jpg on disk.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(shown.exists());

        activity.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion completes only after the main looper runs the posted work.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shown.exists());
        // Both the adapter and fileList shrink from three files to two.
        assertEquals(2, activity.adapter.getCount());
        assertFalse(activity.fileList.contains(shown));
    }

    @Test
    public void playOnVideoPageShowsItsWordAndOpensPlayerWithItsPath() {
        View play = null;
        int words = 0;
        // Goes over every attached page: only the video page should show its play button, and the
        // word beside it must have the button's visibility.
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) activity.viewPager.getChildAt(i);
            View button = page.findViewById(R.id.im_vpPlay);
            TextView word = page.findViewById(R.id.play_word);
            assertEquals(button.getVisibility(), word.getVisibility());
            if (button.getVisibility() == View.VISIBLE) {
                play = button;
                words++;
                assertEquals("Play", word.getText().toString());
            }
        }
        // All three pages are attached at once, and exactly one of them shows Play.
        assertEquals(3, activity.viewPager.getChildCount());
        assertEquals(1, words);

        play.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVVideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The player receives the plain file path, not a Uri.
        assertEquals(files.get(2).getPath(), intent.getStringExtra("PathVideo"));
    }

    @Test
    public void deletingTheLastFileClosesTheView() {
        for (int i = 0; i < 3; i++) {
            // deleteItem is called directly, without the dialog, so the test removes the file from
            // disk itself; it uses index 0 each time because the list shifts after every removal.
            activity.fileList.get(0).delete();
            activity.deleteItem(0);
        }
        // Removing the last of the three files finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
