/*
 * Robolectric tests of the permission screen's request for the two media-read permissions. Tapping
 * the button shows a reason dialog, and accepting it adds a PermissionFragment, which starts the
 * platform permission request. The test then delivers the result to that fragment by hand. Setup
 * stores a config that asks for the guide, so a grant should lead to the guide slider and finish
 * the screen. A denial should keep the screen open and show a dialog that points to the settings
 * page.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.hjq.permissions.PermissionFragment;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGuide.GVSlider_Guide_mainActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.StoredConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {
    /**
     * The order here pairs with the results array passed back to the fragment, where both entries
     * carry the same answer.
     */
    static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    GVPermissionActivity activity;

    @Before
    public void configAsksForTheGuide() {
        // The config must be stored before the activity is built so the screen reads it when it
        // decides where a grant leads.
        StoredConfig.store(data -> data.setAaIsGuide(true));
        activity = Robolectric.buildActivity(GVPermissionActivity.class).setup().get();
    }

    /** Taps the button, accepts the reason dialog and answers the platform's request with result. */
    void requestAndAnswer(int result) {
        activity.findViewById(R.id.btn_done).performClick();
        // The latest dialog is the reason dialog raised by the button click, and its positive
        // button starts the request.
        AlertDialog reason = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling commits the fragment transaction so the PermissionFragment is in the fragment
        // manager before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment request = null;
        // If several PermissionFragments are present, the last one wins. If there are none,
        // request stays null and the next call throws a NullPointerException.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof PermissionFragment) {
                request = fragment;
            }
        }
        // The fragment's own request code is echoed back in onRequestPermissionsResult so the
        // result pairs with this request.
        int code = request.getArguments().getInt("request_code");
        // the platform's own permission request
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The shadow application is granted the permissions as well, so any later permission
            // check agrees with the granted results array.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        }
        request.onRequestPermissionsResult(code, MEDIA, new int[]{result, result});
        // Idling runs what the result callback posts, such as starting the guide or showing the
        // settings dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedMovesOnToTheGuideTheConfigAsksFor() {
        requestAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals(GVSlider_Guide_mainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedStaysAndOffersTheSettingsPage() {
        requestAndAnswer(PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // After a denial the latest dialog is the settings dialog, identified by its positive
        // button label.
        AlertDialog settings = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.common_permission_goto_setting_page),
                settings.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
