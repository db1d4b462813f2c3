/*
 * Robolectric tests of the Instagram story screen, each against a fresh StoryServer that the rule
 * starts. Without a stored session only the login button shows. Logging in through GVLoginActivity
 * hands back a sessionid cookie, and the screen then loads the tray users and a user's stories,
 * which can be opened, played or downloaded. A stored cookie that the server refuses must give the
 * load-failed toast and offer login again. Answers arrive off the main thread, so every wait goes
 * through StoryTestSupport.await.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.GVDownload_MainActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.tools.clipboard.AppPrefs;
import app.tools.clipboard.StatusSaverUtils;

@RunWith(RobolectricTestRunner.class)
public class GVInstagramActivityTest {
    /**
     * Application context used to read DownloadManager requests, preferences and strings.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server for each test; its base() prefixes every expected media URL.
     */
    @Rule
    public final StoryTestSupport.Server server = new StoryTestSupport.Server();

    /** Signs in through the login screen the Instagram screen starts, and hands its result back. */
    static void logIn(Activity from, int requestCode) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(GVLoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        GVLoginActivity login = Robolectric.buildActivity(GVLoginActivity.class, started.intent).setup().get();
        login.userField.setText("me");
        login.passwordField.setText("secret");
        login.findViewById(R.id.btn_login).performClick();
        // isFinishing turns true only after the login screen has its answer; await polls it up to
        // 200 times, 20 ms apart.
        StoryTestSupport.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Intent result = shadowOf(login).getResultIntent();
        assertTrue(result.getStringExtra(GVLoginActivity.EXTRA_COOKIE).startsWith("sessionid="));
        // receiveResult runs the screen's onActivityResult with the login Intent, as a real result
        // would.
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void loginTraysStoriesViewPlayAndDownload() throws Exception {
        // Starts from the hub so that the Intent built by the Instagram tile is the one under
        // test.
        GVDownload_MainActivity hub = Robolectric.buildActivity(GVDownload_MainActivity.class).setup().get();
        hub.findViewById(R.id.ll_instagram).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        GVInstagramActivity activity = Robolectric.buildActivity(GVInstagramActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, activity.loginButton.getVisibility());

        activity.loginButton.performClick();
        logIn(activity, 100);
        // userAdapter stays null until the tray answer has been handled.
        StoryTestSupport.await(() -> activity.userAdapter != null);
        assertEquals(View.GONE, activity.loginButton.getVisibility());
        // The server's tray lists two users.
        assertEquals(2, activity.userAdapter.getItemCount());

        // anna: an image, then a video
        StoryTestSupport.row(activity.userRecyclerView, 0).findViewById(R.id.RLStoryLayout).performClick();
        StoryTestSupport.await(() -> activity.postAdapter != null);
        assertEquals(2, activity.postAdapter.getItemCount());

        View image = StoryTestSupport.row(activity.recyclerView, 0);
        image.findViewById(R.id.pcw).performClick();
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVShowImageActivity.class.getName(), show.getComponent().getClassName());
        // The image screen receives the remote URL under the extra "PathVideo", the same key the
        // video player uses.
        assertEquals(server.base() + "/media/instagram/anna/1_beach.png", show.getStringExtra("PathVideo"));
        GVShowImageActivity shown = Robolectric.buildActivity(GVShowImageActivity.class, show).setup().get();
        assertTrue(shown.imageView.isShown());

        View video = StoryTestSupport.row(activity.recyclerView, 1);
        video.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(server.base() + "/media/instagram/anna/2_waves.mp4", play.getStringExtra("PathVideo"));

        // The download is handed to DownloadManager, so its request is checked rather than any
        // written file.
        video.findViewById(R.id.tv_download).performClick();
        List<String> downloads = StoryTestSupport.downloads(app);
        // The destination name is built from the user and the story number 2, not from the
        // server's file name. The entry format "<destination> <- <source URL>" comes from
        // StoryTestSupport.downloads.
        assertEquals(StoryTestSupport.saved(StatusSaverUtils.instaPath, "story_anna_2.mp4") + " <- " + server.base() + "/media/instagram/anna/2_waves.mp4", downloads.get(0));

        // the image's row, bound again to the video, no longer opens the image from its thumbnail
        shadowOf(activity).clearNextStartedActivities();
        // Calls onBindViewHolder directly on the holder that showed position 0, with position 1,
        // to imitate recycling.
        activity.postAdapter.onBindViewHolder(activity.recyclerView.getChildViewHolder(image), 1);
        image.findViewById(R.id.pcw).performClick();
        // Null means the thumbnail click started nothing after the started list was cleared.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutASessionNoTraysAreLoaded() throws Exception {
        GVInstagramActivity activity = Robolectric.buildActivity(GVInstagramActivity.class).setup().get();
        // The condition is already true, so this only idles the main looper once, giving any
        // posted load a chance to run.
        StoryTestSupport.await(() -> true);
        assertNull(activity.userAdapter);
        assertEquals(View.VISIBLE, activity.loginButton.getVisibility());
    }

    @Test
    public void aRefusedSessionOffersLoginAgainAndTheNewOneLoadsTrays() throws Exception {
        // Store the refused cookie before building the screen so that setup starts a tray load
        // with it.
        AppPrefs.getInstance(app).preferences.edit().putString(GVInstagramActivity.COOKIE_KEY, "sessionid=stale").apply();
        GVInstagramActivity activity = Robolectric.buildActivity(GVInstagramActivity.class).setup().get();
        // Waits on the toast because userAdapter stays null when the load fails.
        StoryTestSupport.await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.story_load_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(activity.userAdapter);
        assertEquals(View.VISIBLE, activity.loginButton.getVisibility());

        activity.loginButton.performClick();
        // The retry goes through the same request code 100 as a first login.
        logIn(activity, 100);
        StoryTestSupport.await(() -> activity.userAdapter != null);
        assertEquals(2, activity.userAdapter.getItemCount());
        assertEquals(View.GONE, activity.loginButton.getVisibility());
    }
}
