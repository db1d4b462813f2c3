/*
 * Robolectric tests for the screens that show a single WhatsApp status, one for images and one for
 * videos. Each test writes a status file into the first status folder and opens the screen with
 * that file's URI as the "ImageDataFile" extra. It then clicks the screen's download and share
 * buttons. A save is checked by a copy appearing under Download/Status_Saver/Whatsapp, and
 * savedFile must be called before the click so the shadow content resolver can serve the output
 * stream. The first test then opens the main WhatsApp screen to check that the copy is listed on
 * its saved page and opens the full view.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp.GVWhatsapp_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp.GVWhatsappvideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import app.history.ui.HistoryFragment;

@RunWith(RobolectricTestRunner.class)
public class GVWhatsappViewActivityTest {

    /**
     * The application context owns the content resolver whose shadow receives the output stream
     * suppliers in savedFile.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * open always builds its intent from this field, so the video test reassigns it before opening
     * its screen.
     */
    private File status;

    @Before
    public void setUp() throws IOException {
        StoryTestSupport.adsOff();
        // STATUS_DIRS[0] is the folder the main WhatsApp screen scans. The save test later expects
        // the copy of this file to be exactly 3 bytes long.
        status = StoryTestSupport.write(new File(Environment.getExternalStorageDirectory(), GVWhatsapp_Activity.STATUS_DIRS[0]), "s1.jpg");
    }

    /**
     * Closing a ParcelFileDescriptor stream fails under Robolectric on JDK 17 without
     * --add-opens java.base/java.io; the copy's output stream for dest is served as a plain file.
     */
    private File savedFile(String name) {
        // The supplier is keyed on Uri.fromFile(dest), so this path must match where the screen's
        // save writes. With any other path, no stream would be served and saved.exists() would
        // stay false.
        File dest = new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/Whatsapp/" + name);
        // dest does not exist when it is returned. It appears only once the screen writes through
        // the stream this supplier opens.
        shadowOf(context.getContentResolver()).registerOutputStreamSupplier(Uri.fromFile(dest), () -> {
            try {
                return new FileOutputStream(dest);
            } catch (IOException e) {
                // A supplier lambda cannot throw the checked IOException, so the exception is
                // wrapped as unchecked.
                throw new IllegalStateException(e);
            }
        });
        return dest;
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        // The status is passed as a file URI string, the form both view screens read for the shown
        // name, the player source and the shared stream.
        Intent intent = new Intent(context, type).putExtra("ImageDataFile", Uri.fromFile(status).toString());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling the main looper runs work the screen posted during setup, so the views are filled
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void saveCopiesStatusAndSavedPageListsIt() throws IOException {
        GVWhatsappViewActivity view = open(GVWhatsappViewActivity.class);
        // The shown name is the last path segment of the status URI, here "s1.jpg".
        assertEquals("s1.jpg", ((TextView) view.findViewById(R.id.txt_name)).getText().toString());

        File saved = savedFile("s1.jpg");
        view.findViewById(R.id.lvDownload).performClick();

        assertTrue(saved.exists());
        assertEquals(3, Files.readAllBytes(saved.toPath()).length);
        assertEquals("File save..", ShadowToast.getTextOfLatestToast());

        // A fresh main screen scans the storage again, so its saved page should now include the
        // copy made above.
        GVWhatsapp_Activity screen = Robolectric.buildActivity(GVWhatsapp_Activity.class).setup().get();
        // Page index 2 is the saved-history page, and the idle after it lets that fragment be
        // created and load its list.
        screen.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        HistoryFragment history = StoryTestSupport.page(screen, HistoryFragment.class);
        // One item means the list holds only the copy just saved, and the hidden no-data layout
        // confirms the page switched to its filled state.
        assertEquals(1, history.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, history.noDataLayout.getVisibility());

        // a saved status opens the full view
        history.onFileDownloaded(0, saved);
        // The full view receives a list of File objects, and the tapped copy is at index 0.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GVFullViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(saved, ((ArrayList<?>) next.getSerializableExtra("ImageDataFile")).get(0));
    }

    @Test
    public void shareStartsChooserWithTheStatusFile() {
        GVWhatsappViewActivity view = open(GVWhatsappViewActivity.class);

        view.findViewById(R.id.imShare).performClick();

        Intent chooser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(status), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void videoViewPlaysStatusAndSavesIt() throws IOException {
        // The video is written beside the jpg from setUp, and open now passes the video's URI.
        status = StoryTestSupport.write(status.getParentFile(), "v1.mp4");
        GVWhatsappvideoView view = open(GVWhatsappvideoView.class);

        assertEquals("v1.mp4", ((TextView) view.findViewById(R.id.txt_name)).getText().toString());
        // The player is loaded with exactly the status URI, and the next check confirms the
        // on-screen view is bound to that same player instance.
        assertEquals(Uri.fromFile(status), view.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(view.playerView.getPlayer() == view.player);

        File saved = savedFile("v1.mp4");
        view.findViewById(R.id.lvDownload).performClick();
        assertTrue(saved.exists());

        view.findViewById(R.id.imWhatsappShare).performClick();
        Intent send = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        // Releasing the player frees it so it does not outlive this test.
        view.player.release();
    }
}
