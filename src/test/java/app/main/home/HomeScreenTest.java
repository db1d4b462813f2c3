/*
 * Robolectric checks for the short-video feed opened through GVMainMenuActivity. Each test starts
 * a ShortVideoServer over the files in stubs/feed and opens the screen. It then waits until the
 * RecyclerView holds two videos and the static HomeScreen.player is set to play. The server is
 * stopped after every test. The touch helper feeds raw MotionEvents into views, so taps, double
 * taps and swipes are told apart only by their timing and x positions.
 */
package app.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.exoplayer2.Player;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts.Activity.GVMainMenuActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.LooperWait;

import java.io.File;
import java.util.List;

import app.main.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.ShortVideoServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    ShortVideoServer server;
    ActivityController<GVMainMenuActivity> controller;
    GVMainMenuActivity activity;
    RecyclerView list;

    @Before
    public void openFeed() throws Exception {
        server = new ShortVideoServer(new File("stubs/feed"));
        controller = Robolectric.buildActivity(GVMainMenuActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recylerview);
        // The feed loads asynchronously, so no test begins until both videos are bound and
        // playback has been requested.
        LooperWait.until(() -> list.getAdapter().getItemCount() == 2 && HomeScreen.player.getPlayWhenReady());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void touch(View view, int action, long time, float x) {
        // downTime is always 0 and y is fixed at 100; only eventTime, action and x change between
        // calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, 100, 0));
    }

    @Test
    public void feedShowsTheServersVideosAndPlaysTheFirst() throws Exception {
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("@city_lights", ((TextView) first.findViewById(R.id.username)).getText().toString());
        assertEquals("Night drive through the city", ((TextView) first.findViewById(R.id.desc_txt)).getText().toString());
        assertEquals("0", ((TextView) first.findViewById(R.id.like_txt)).getText().toString());
        assertTrue(HomeScreen.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("city_lights"));
        // The server must log exactly one view for the first video, so showing it must not report
        // it twice.
        LooperWait.until(() -> server.views.getOrDefault("city_lights", 0) == 1);
        // Waits for either outcome, so a failed load ends the wait and then fails on the null
        // check instead of timing out.
        LooperWait.until(() -> HomeScreen.player.getPlaybackState() == Player.STATE_READY || HomeScreen.player.getPlayerError() != null);
        assertNull(HomeScreen.player.getPlayerError());
    }

    @Test
    public void tapPausesAndAnotherResumes() {
        View player = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playerview);
        touch(player, MotionEvent.ACTION_DOWN, 0, 100);
        // A down and an up 10 ms apart count as a single tap, which pauses playback.
        touch(player, MotionEvent.ACTION_UP, 10, 100);
        assertFalse(HomeScreen.player.getPlayWhenReady());
        // Idling one second lets the double-tap window run out, so the next tap at 2000 ms is a
        // new single tap, and it resumes playback.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        touch(player, MotionEvent.ACTION_DOWN, 2000, 100);
        touch(player, MotionEvent.ACTION_UP, 2010, 100);
        assertTrue(HomeScreen.player.getPlayWhenReady());
    }

    @Test
    public void doubleTapWithoutLoginToasts() {
        View player = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playerview);
        touch(player, MotionEvent.ACTION_DOWN, 0, 100);
        touch(player, MotionEvent.ACTION_UP, 10, 100);
        // A second down 100 ms after the first falls inside the double-tap window, and with no
        // signed-in user it shows the login toast.
        touch(player, MotionEvent.ACTION_DOWN, 100, 100);
        assertEquals("Please Login into app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipeLeftMovesToTheNextVideo() throws Exception {
        View description = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.desc_txt);
        // x moves from 500 to 300 within 40 ms, a leftward drag on the description, after which
        // the player switches to the sea_waves video.
        touch(description, MotionEvent.ACTION_DOWN, 0, 500);
        touch(description, MotionEvent.ACTION_MOVE, 20, 400);
        touch(description, MotionEvent.ACTION_UP, 40, 300);
        LooperWait.until(() -> HomeScreen.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("sea_waves"));
    }

    @Test
    public void hostFragmentPassesAResultOnAndKeepsItsMenuWhenRecreated() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        MainFragment host = (MainFragment) fragments.get(0);
        // Delivering a result through the host must not throw.
        host.onActivityResult(1, Activity.RESULT_OK, null);

        // After recreate, the restored MainFragment must again hold a HomeMenuFragment as
        // homeFragment.
        controller.recreate();
        MainFragment restored = (MainFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(restored.homeFragment instanceof HomeMenuFragment);
    }
}
