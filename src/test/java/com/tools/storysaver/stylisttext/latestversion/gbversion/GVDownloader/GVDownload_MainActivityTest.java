/*
 * Robolectric tests of the story-saver main screen. They check that the hub tile opens it and that
 * a granted media permission creates the save folders. A copied Instagram post link must fill the
 * link field, and Download must queue one request per carousel image, each served from
 * stubs/storymedia. Non-link clipboard text and a link with no post must be ignored. With ads on,
 * the gallery tile shows a loading dialog through both ad loads before opening the gallery.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVGalleryActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.google.gson.Gson;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import app.tools.clipboard.StatusSaverUtils;

@RunWith(RobolectricTestRunner.class)
public class GVDownload_MainActivityTest {
    /**
     * Application context used for permissions, the clipboard, strings and the DownloadManager.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh StoryServer for each test; base() is the prefix of expected source URLs.
     */
    @Rule
    public final StoryTestSupport.Server server = new StoryTestSupport.Server();

    @Test
    public void storySaverTileOfTheHubOpensThisScreen() {
        GVGB_Version_Activity hub = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();
        // The story saver tile on GVGB_Version_Activity must start this screen.
        hub.findViewById(com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R.id.storysaver).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(GVDownload_MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void grantedStoragePermissionCreatesTheSaveFolders() {
        // Permissions are granted before the activity is built so that setup can create the
        // folders.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // File.delete fails on a non-empty folder, so files left by earlier tests are removed
        // first. listFiles returns null when the folder is absent, which is why the empty-array
        // fallback is needed.
        File[] old = StatusSaverUtils.instaDir.listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        StatusSaverUtils.instaDir.delete();
        assertFalse(StatusSaverUtils.instaDir.exists());
        // Only setup runs; the two folders must exist right after it.
        Robolectric.buildActivity(GVDownload_MainActivity.class).setup();
        assertTrue(StatusSaverUtils.instaDir.isDirectory());
        assertTrue(StatusSaverUtils.facebookDir.isDirectory());
    }

    @Test
    public void copiedPostLinkFillsTheFieldAndDownloadSavesEachSidecarImage() throws Exception {
        GVDownload_MainActivity activity = Robolectric.buildActivity(GVDownload_MainActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The field is checked right after the clip changes, with no pause or resume in between.
        // The query string stays in the field text.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/p/CxTwoPics/?igsh=abc"));
        assertEquals("https://www.instagram.com/p/CxTwoPics/?igsh=abc", activity.linkField.getText().toString());

        activity.findViewById(com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R.id.btn_download).performClick();
        // Waits until two requests exist, one per image of the two-image post.
        StoryTestSupport.await(() -> StoryTestSupport.downloads(app).size() == 2);

        List<String> downloads = StoryTestSupport.downloads(app);
        assertEquals(2, downloads.size());
        // Files are named <shortcode>_<n>.png in instaPath. startsWith only fixes the start of
        // each entry, and for the second image only the destination is checked.
        assertTrue(downloads.get(0), downloads.get(0).startsWith(StoryTestSupport.saved(StatusSaverUtils.instaPath, "CxTwoPics_1.png") + " <- " + server.base() + "/media/posts/CxTwoPics/1_left.png"));
        assertTrue(downloads.get(1), downloads.get(1).startsWith(StoryTestSupport.saved(StatusSaverUtils.instaPath, "CxTwoPics_2.png") + " <- "));
        // the stand-in serves the media the download asks for
        String url = downloads.get(0).split(" <- ")[1];
        // Fetches that URL and compares its bytes with the file under stubs/storymedia.
        assertArrayEquals(Files.readAllBytes(new File("stubs/storymedia/posts/CxTwoPics/1_left.png").toPath()), new URL(url).openStream().readAllBytes());
    }

    @Test
    public void otherClipboardTextAndInvalidLinksAreLeftAlone() throws Exception {
        GVDownload_MainActivity activity = Robolectric.buildActivity(GVDownload_MainActivity.class).setup().get();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", "just some text"));
        // Plain text is not copied into the field.
        assertEquals("", activity.linkField.getText().toString());

        // A stories address with no user must be rejected with a toast, and no request may reach
        // DownloadManager.
        activity.linkField.setText("https://www.instagram.com/stories/");
        activity.findViewById(com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R.id.btn_download).performClick();
        assertEquals(app.getString(com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R.string.story_invalid_link), ShadowToast.getTextOfLatestToast());
        assertEquals(0, StoryTestSupport.downloads(app).size());
    }

    @Test
    public void galleryTileGoesThroughBothAdsAndOpensTheStoryGallery() {
        // Stores a config with ads on and two interstitial unit names, so that the gallery tile
        // goes through ad loading before it navigates.
        GVAds_constant.setData(app, new Gson().fromJson("{\"data\":{\"ads_status\":\"on\",\"ads_second\":1000,\"aa_ads_click\":\"1\","
                + "\"ads1_inter_other\":\"unit-first\",\"ads2_inter_other\":\"unit-second\"}}", GVSettingModel.class));
        GVDownload_MainActivity activity = Robolectric.buildActivity(GVDownload_MainActivity.class).setup().get();
        activity.findViewById(com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R.id.ll_gallery).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // A loading dialog must be showing while the ads load.
        assertTrue(loading.isShowing());
        // the stand-in answers "no fill" to both loads; then the gallery opens without an ad
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog must be dismissed before the gallery is started.
        assertFalse(loading.isShowing());
        assertEquals(GVGalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
