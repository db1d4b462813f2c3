package app.tools.clipboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void openMediaViewsFileWithItsType() {
        StatusSaverUtils.openMedia(screen, "/sdcard/Download/Status_Saver/Insta/x.mp4", true);

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("file:///sdcard/Download/Status_Saver/Insta/x.mp4"), intent.getData());
        assertEquals("video/*", intent.getType());
    }

    @Test
    public void openMediaWithoutViewerShowsToast() {
        shadowOf(app).checkActivities(true);

        StatusSaverUtils.openMedia(screen, "/sdcard/Download/Status_Saver/Insta/x.jpg", false);

        assertEquals(app.getString(R.string.no_app_installed), ShadowToast.getTextOfLatestToast());
    }
}
