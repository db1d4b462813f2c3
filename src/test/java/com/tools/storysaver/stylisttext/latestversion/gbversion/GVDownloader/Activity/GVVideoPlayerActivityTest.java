/*
 * Robolectric tests that GVVideoPlayerActivity passes its "PathVideo" extra to its ExoPlayer. A
 * local path must become a file Uri that reaches the ready state with no error. A remote URL must
 * be used exactly as given. Each test releases the player it built.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.tools.storysaver.stylisttext.latestversion.gbversion.LooperWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class GVVideoPlayerActivityTest {

    /**
     * Builds the player screen for the path, reads the Uri of the player's current media item and
     * releases the player. It does not wait for any playback, so the address never has to answer.
     */
    private Uri play(String pathVideo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GVVideoPlayerActivity.class).putExtra("PathVideo", pathVideo);
        ActivityController<GVVideoPlayerActivity> controller = Robolectric.buildActivity(GVVideoPlayerActivity.class, intent).setup();
        Uri uri = controller.get().player.getCurrentMediaItem().localConfiguration.uri;
        controller.get().player.release();
        return uri;
    }

    @Test
    public void localVideoReachesReadyWithNoError() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/Facebook/c.mp4");
        video.getParentFile().mkdirs();
        // Copies a real clip from stubs/feed so the player has media it can parse; the duration
        // asserted below is 1000 ms.
        Files.copy(Paths.get("stubs/feed/city_lights.mp4"), video.toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GVVideoPlayerActivity.class).putExtra("PathVideo", video.getPath());
        GVVideoPlayerActivity activity = Robolectric.buildActivity(GVVideoPlayerActivity.class, intent).setup().get();
        // Stops on ready or on an error, so a failed decode ends the wait and surfaces in the next
        // assertion.
        LooperWait.until(() -> activity.player.getPlaybackState() == Player.STATE_READY || activity.player.getPlayerError() != null);
        assertNull(activity.player.getPlayerError());
        // The bare file path given in the extra must reach the player as a file Uri.
        assertEquals(Uri.fromFile(video), activity.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(1000, activity.player.getDuration());
        // The progress bar must be hidden once the player is ready.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        activity.player.release();
    }

    @Test
    public void remoteUrlPlaysAsGiven() {
        assertEquals(Uri.parse("http://127.0.0.1:9/story.mp4"), play("http://127.0.0.1:9/story.mp4"));
    }
}
