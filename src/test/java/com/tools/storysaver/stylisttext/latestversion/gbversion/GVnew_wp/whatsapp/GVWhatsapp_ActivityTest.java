/*
 * Robolectric tests for the main WhatsApp status screen. The screen reads the first STATUS_DIRS
 * folder into the static statusUris and splits the files across an image page, a video page and a
 * saved-history page. Tests write files before opening the screen because the scan happens during
 * setup. Tapping an image row opens GVWhatsappViewActivity, and tapping a video row opens
 * GVWhatsappvideoView. Both receive the status URI string in the "ImageDataFile" extra.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp;

import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport.page;
import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport.row;
import static com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVWhatsappViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import app.history.ui.HistoryFragment;
import app.whatsapp.ads.StatusVideoFragment;
import app.whatsapp.ads.WhatsappFragment;

@RunWith(RobolectricTestRunner.class)
public class GVWhatsapp_ActivityTest {

    /**
     * This is the folder the screen scans, the same STATUS_DIRS[0] path used by the single-status
     * view tests.
     */
    private File statuses;

    @Before
    public void setUp() {
        StoryTestSupport.adsOff();
        statuses = new File(Environment.getExternalStorageDirectory(), GVWhatsapp_Activity.STATUS_DIRS[0]);
        // The folder is created even when it stays empty, so the empty test covers an existing
        // folder with no files.
        statuses.mkdirs();
    }

    private GVWhatsapp_Activity open() {
        GVWhatsapp_Activity activity = Robolectric.buildActivity(GVWhatsapp_Activity.class).setup().get();
        // Idling runs the scan results posted during setup so every page is filled before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsImageAndVideoStatusesAndOpensTheirViews() throws IOException {
        write(statuses, "a.jpg");
        write(statuses, "b.jpg");
        File video = write(statuses, "c.mp4");
        // The .nomedia file is written to show it is left out: four files are written but only
        // three status URIs are expected.
        write(statuses, ".nomedia");

        GVWhatsapp_Activity activity = open();

        // The three statuses are a.jpg, b.jpg and c.mp4. They are split by type into 2 image rows
        // and 1 video row below.
        assertEquals(3, GVWhatsapp_Activity.statusUris.size());
        WhatsappFragment images = page(activity, WhatsappFragment.class);
        StatusVideoFragment videos = page(activity, StatusVideoFragment.class);
        assertEquals(2, images.recyclerView.getAdapter().getItemCount());
        assertEquals(1, videos.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, images.noDataLayout.getVisibility());
        assertEquals(View.GONE, videos.noDataLayout.getVisibility());

        row(images.recyclerView, 0).performClick();
        Intent imageIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVWhatsappViewActivity.class.getName(), imageIntent.getComponent().getClassName());
        // Only the .jpg ending is checked, because the test does not fix which of the two images
        // comes first.
        assertTrue(imageIntent.getStringExtra("ImageDataFile").endsWith(".jpg"));

        row(videos.recyclerView, 0).performClick();
        Intent videoIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVWhatsappvideoView.class.getName(), videoIntent.getComponent().getClassName());
        // The video row sends exactly the file URI string of c.mp4.
        assertEquals(Uri.fromFile(video).toString(), videoIntent.getStringExtra("ImageDataFile"));
    }

    @Test
    public void emptyStatusesFolderShowsNoDataOnEveryPage() {
        GVWhatsapp_Activity activity = open();

        assertEquals(View.VISIBLE, page(activity, WhatsappFragment.class).noDataLayout.getVisibility());
        // With no images, the image page is never given an adapter, so it is null rather than an
        // empty adapter.
        assertNull(page(activity, WhatsappFragment.class).recyclerView.getAdapter());
        assertEquals(View.VISIBLE, page(activity, StatusVideoFragment.class).noDataLayout.getVisibility());
        // Nothing was saved in this test, so the saved-history page also shows its no-data layout
        // and hides its list.
        HistoryFragment saved = page(activity, HistoryFragment.class);
        assertEquals(View.VISIBLE, saved.noDataLayout.getVisibility());
        assertEquals(View.GONE, saved.recyclerView.getVisibility());
    }

    @Test
    public void imagesOnlyLeaveTheVideoPageEmpty() throws IOException {
        write(statuses, "a.jpg");

        GVWhatsapp_Activity activity = open();

        // A lone image leaves the video page in its no-data state while the image page shows its
        // list.
        assertEquals(View.VISIBLE, page(activity, StatusVideoFragment.class).noDataLayout.getVisibility());
        assertEquals(View.GONE, page(activity, WhatsappFragment.class).noDataLayout.getVisibility());
    }
}
