package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GVVideoPlayerActivityTest {

    private Uri play(String pathVideo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GVVideoPlayerActivity.class).putExtra("PathVideo", pathVideo);
        ActivityController<GVVideoPlayerActivity> controller = Robolectric.buildActivity(GVVideoPlayerActivity.class, intent).setup();
        Uri uri = controller.get().player.getCurrentMediaItem().localConfiguration.uri;
        controller.get().player.release();
        return uri;
    }

    @Test
    public void localPathPlaysAsFile() {
        File video = new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/Facebook/c.mp4");
        assertEquals(Uri.fromFile(video), play(video.getPath()));
    }

    @Test
    public void remoteUrlPlaysAsGiven() {
        assertEquals(Uri.parse("http://127.0.0.1:9/story.mp4"), play("http://127.0.0.1:9/story.mp4"));
    }
}
