/*
 * Robolectric walk-through of the Facebook story screen against StoryTestSupport's local server.
 * The main test enters from the download hub, signs in, loads the owners and opens one owner's
 * stories. It checks that image and video rows start the right viewer with the server URL and that
 * download records a file under the Facebook folder. It also checks that a rebound row loses its
 * old click target and that an empty story feed empties the list. The second test checks that no
 * owner list is built without a session.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.GVDownload_MainActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;

import java.util.List;

import app.tools.clipboard.StatusSaverUtils;
import app.ui.listeners.FacebookStoriesListener;

@RunWith(RobolectricTestRunner.class)
public class GVFacebookActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final StoryTestSupport.Server server = new StoryTestSupport.Server();

    @Test
    public void signInOwnersStoriesViewPlayAndDownload() throws Exception {
        GVDownload_MainActivity hub = Robolectric.buildActivity(GVDownload_MainActivity.class).setup().get();
        hub.findViewById(R.id.ll_facebook).performClick();
        // Under Robolectric the hub's click only records the intent, so the test starts the
        // Facebook screen itself from that intent.
        Intent open = shadowOf(hub).getNextStartedActivity();
        GVFacebookActivity activity = Robolectric.buildActivity(GVFacebookActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, activity.loginButton.getVisibility());

        activity.loginButton.performClick();
        // Sign-in goes through the helper shared with the Instagram test, and the owners are
        // fetched after it, so the adapter appears some time later.
        GVInstagramActivityTest.logIn(activity, 101);
        StoryTestSupport.await(() -> activity.userAdapter != null);
        assertEquals(2, activity.userAdapter.getItemCount());
        View carla = StoryTestSupport.row(activity.userRecyclerView, 0);
        assertEquals("carla", ((TextView) carla.findViewById(R.id.real_name)).getText().toString());

        carla.findViewById(R.id.RLStoryLayout).performClick();
        StoryTestSupport.await(() -> activity.storyAdapter != null);
        // carla has two stories: row 0 is an image and row 1 is a video.
        assertEquals(2, activity.storyAdapter.getItemCount());

        View image = StoryTestSupport.row(activity.recyclerView, 0);
        image.findViewById(R.id.pcw).performClick();
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVShowImageActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(server.base() + "/media/facebook/carla/1_park.png", show.getStringExtra("PathVideo"));

        View video = StoryTestSupport.row(activity.recyclerView, 1);
        video.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(GVVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(server.base() + "/media/facebook/carla/2_walk.mp4", play.getStringExtra("PathVideo"));

        image.findViewById(R.id.tv_download).performClick();
        List<String> downloads = StoryTestSupport.downloads(app);
        String saved = StoryTestSupport.saved(StatusSaverUtils.facebookPath, "fbstory_");
        // Each download entry reads as the saved path, then " <- ", then the source URL; the saved
        // name starts with fbstory_ under facebookPath and keeps the .png extension.
        assertTrue(downloads.get(0), downloads.get(0).startsWith(saved));
        assertTrue(downloads.get(0), downloads.get(0).endsWith(".png <- " + server.base() + "/media/facebook/carla/1_park.png"));

        // the image's row, bound again to the video, no longer opens the image from its thumbnail
        shadowOf(activity).clearNextStartedActivities();
        activity.storyAdapter.onBindViewHolder(activity.recyclerView.getChildViewHolder(image), 1);
        image.findViewById(R.id.pcw).performClick();
        // The recorded intents were cleared first, so null here can only mean the rebound click
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // an owner with no stories: an empty list
        new FacebookStoriesListener(activity).onResponse(new JSONObject("{\"data\":{\"bucket\":{\"unified_stories\":{\"edges\":[]}}}}"));
        // An empty edges array replaces the list with an adapter of zero items instead of keeping
        // carla's stories.
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void withoutASessionNoOwnersAreLoaded() {
        // Built without the hub's intent and with no sign-in.
        GVFacebookActivity activity = Robolectric.buildActivity(GVFacebookActivity.class).setup().get();
        assertNull(activity.userAdapter);
        assertEquals(View.VISIBLE, activity.loginButton.getVisibility());
    }
}
