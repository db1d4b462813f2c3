/*
 * Robolectric checks for AdUtils. Each ad test writes a settings JSON through
 * GVAds_constant.setData, opens an ADS_PrivacyPolicy screen and presses back. It then checks
 * whether the screen finishes at once or first shows a loading dialog. The file tests write into
 * external storage and check what copyFileToSavedDir copies and what it returns.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.ADS_PrivacyPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetCounter() {
        // btn_click is static, so without this reset the clicks counted in one test would carry
        // into the next.
        GVMinfo_constant.btn_click = 0;
    }

    private void config(String adsStatus, String clicks) {
        // ads_status switches ads on or off, and aa_ads_click carries the click count the
        // threshold test uses; aa_is_back_count is always true here.
        String json = "{\"data\":{\"ads_status\":\"" + adsStatus + "\",\"aa_is_back_count\":true,"
                + "\"aa_ads_click\":\"" + clicks + "\",\"ads2_inter_other\":\"unit-2\"}}";
        GVAds_constant.setData(context, new Gson().fromJson(json, GVSettingModel.class));
    }

    private ADS_PrivacyPolicy openScreen() {
        // setup drives the activity through create, start and resume, so it is in the foreground
        // before back is pressed.
        return Robolectric.buildActivity(ADS_PrivacyPolicy.class).setup().get();
    }

    @Test
    public void backPressWithAdsOffFinishesScreen() {
        config("off", "0");
        ADS_PrivacyPolicy screen = openScreen();

        screen.onBackPressed();

        assertTrue(screen.isFinishing());
    }

    @Test
    public void backPressPastClickThresholdShowsLoadingDialogThenFinishesOnNoFill() {
        // With a threshold of 2, only the second back press shows the loading dialog; the first
        // still finishes straight away.
        config("on", "2");
        ADS_PrivacyPolicy first = openScreen();
        first.onBackPressed();
        assertTrue(first.isFinishing()); // first click is under the threshold

        ADS_PrivacyPolicy second = openScreen();
        second.onBackPressed();
        // While the ad request is pending, the loading dialog is up and the screen stays open.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertTrue(loading.isShowing());
        assertFalse(second.isFinishing());

        shadowOf(Looper.getMainLooper()).idle(); // the stand-in answers "no fill"

        // Once the failed load is delivered, the dialog is dismissed and the screen finishes
        // anyway.
        assertFalse(loading.isShowing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void copyFileToSavedDirCopiesIntoWhatsappFolder() throws Exception {
        File source = new File(Environment.getExternalStorageDirectory(), "status1.jpg");
        byte[] bytes = {1, 2, 3, 4, 5};
        // Five known bytes, so the copy can be compared byte for byte.
        Files.write(source.toPath(), bytes);

        assertTrue(AdUtils.copyFileToSavedDir(context, Uri.fromFile(source).toString()));

        // The copy keeps the source file's name under Download/Status_Saver/Whatsapp.
        File copied = new File(Environment.getExternalStorageDirectory(), "Download/Status_Saver/Whatsapp/status1.jpg");
        assertArrayEquals(bytes, Files.readAllBytes(copied.toPath()));
    }

    @Test
    public void copyFileToSavedDirAnswersFalseForMissingSource() {
        File missing = new File(Environment.getExternalStorageDirectory(), "gone.mp4");

        // A source that does not exist gives false instead of throwing.
        assertFalse(AdUtils.copyFileToSavedDir(context, Uri.fromFile(missing).toString()));
    }
}
