/*
 * Exercises the main screen with ads left off: the start button, the back-press chain of rate
 * dialog then exit sheet, and the offline dialog. adsOff stores a config and each test opens a
 * fresh activity. The first back press shows the rate dialog; after that is cancelled, a second
 * press shows a bottom-sheet exit. Started and stopped services are read from the application's
 * shadow.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.StoredConfig;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVMyService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads2.NativeAdService;

@RunWith(RobolectricTestRunner.class)
public class StatusMainTest {
    Application app;

    @Before
    public void adsOff() {
        app = RuntimeEnvironment.getApplication();
        // Only ads_second and aa_ads_click are set; the other fields stay as StoredConfig leaves
        // them, and with those values the start button opens the hub directly.
        StoredConfig.store(data -> {
            data.setAdsSecond(30);
            data.setAaAdsClick("1");
        });
    }

    GVStatusMain_Activity open() {
        return Robolectric.buildActivity(GVStatusMain_Activity.class).setup().get();
    }

    @Test
    public void startButtonOpensToolsHub() {
        GVStatusMain_Activity main = open();
        main.findViewById(R.id.start).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GVGB_Version_Activity.class.getName(), started.getComponent().getClassName());
        // One tap takes the static click counter to 1.
        assertEquals(1, GVMinfo_constant.btn_click);
    }

    @Test
    public void backShowsRateDialogAndAStarEnablesRating() {
        GVStatusMain_Activity main = open();
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        TextView rateApp = rate.findViewById(R.id.rateapp);

        // Rating with no star selected keeps the dialog open and shows a toast instead.
        rateApp.performClick();
        assertEquals("Please Fill Star.", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());

        // Choosing four stars shows the rate button and hides feedback. Rating then closes the
        // dialog, records the rate flag, and opens the store page built from the package name.
        rate.findViewById(R.id.star4).performClick();
        assertEquals(View.VISIBLE, rateApp.getVisibility());
        assertEquals(View.GONE, rate.findViewById(R.id.feedback).getVisibility());
        rateApp.performClick();
        assertFalse(rate.isShowing());
        assertTrue(GVAds_constant.getrate(main));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    @Test
    public void exitSheetAfterRateDialogLeavesTheApp() {
        GVStatusMain_Activity main = open();
        // Opening the screen starts NativeAdService. Reading it here removes it from the queue, so
        // later service checks see only what follows.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NativeAdService.class.getName(), service.getComponent().getClassName());

        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.cancle).performClick();
        assertFalse(rate.isShowing());

        main.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.dismiss).performClick();
        assertFalse(sheet.isShowing());
        // Leaving starts a home-category intent, finishes the activity and stops GVMyService.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
        assertEquals(GVMyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void offlineAtStartShowsInternetDialogWhoseButtonCloses() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen sees itself as offline while it is being created.
        shadowOf(cm).setActiveNetworkInfo(null);
        GVStatusMain_Activity main = open();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        offline.findViewById(R.id.btn_no).performClick();
        // The dialog's btn_no finishes the activity.
        assertTrue(main.isFinishing());
    }
}
