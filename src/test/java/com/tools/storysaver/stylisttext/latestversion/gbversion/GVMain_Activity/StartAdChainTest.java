/*
 * Checks that the start button ends on the tools screen when every interstitial load reports no
 * fill. startScreen parses a settings model from inline JSON with ads on and short unit ids,
 * changing only aa_is_lunchads, stores it, and builds the main screen. The shared assertion
 * expects a loading dialog to be showing right after the tap, both loads to fail during one looper
 * idle, the dialog to be dismissed, and GVGB_Version_Activity to start with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.gson.Gson;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The "start" tile's interstitial chains, answered "no fill" by the stand-in, end on the tools screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAdChainTest {

    @Before
    public void resetCounters() {
        // Both counters are static fields, so they are zeroed before each test to keep counts from
        // carrying over between tests.
        GVMinfo_constant.btn_click = 0;
        GVMinfo_constant.start_admob = 0;
    }

    private GVStatusMain_Activity startScreen(boolean startAds) {
        // aa_is_lunchads is spliced in unquoted, so it parses as a JSON boolean. aa_ads_click is
        // "1", so the first start tap already reaches the click threshold.
        String json = "{\"data\":{\"ads_status\":\"on\",\"aa_is_lunchads\":" + startAds + ",\"aa_ads_click\":\"1\","
                + "\"ads_second\":100,\"ads1_native\":\"n1\",\"ads1_inter_start\":\"s1\",\"ads2_inter_start\":\"s2\","
                + "\"ads1_inter_other\":\"o1\",\"ads2_inter_other\":\"o2\"}}";
        GVAds_constant.setData(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, GVSettingModel.class));
        return Robolectric.buildActivity(GVStatusMain_Activity.class).setup().get();
    }

    private void assertToolsScreenOpensAfterNoFill(GVStatusMain_Activity screen) {
        Dialog loading = ShadowDialog.getLatestDialog();
        // This must be checked before idling: the failures arrive through the paused looper, so
        // the dialog is still showing here.
        assertTrue(loading.isShowing());

        shadowOf(Looper.getMainLooper()).idle(); // first and second unit both answer "no fill"

        assertFalse(loading.isShowing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GVGB_Version_Activity.class.getName(), next.getComponent().getClassName());
        // The flags are compared with equals, so no flag other than CLEAR_TOP may be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void startWithStartAdsFallsBackToSecondUnitThenOpensTools() {
        GVStatusMain_Activity screen = startScreen(true);

        screen.findViewById(R.id.start).performClick();

        assertToolsScreenOpensAfterNoFill(screen);
    }

    @Test
    public void startPastClickThresholdTriesBothOtherUnitsThenOpensTools() {
        GVStatusMain_Activity screen = startScreen(false);

        screen.findViewById(R.id.start).performClick();

        assertToolsScreenOpensAfterNoFill(screen);
    }
}
