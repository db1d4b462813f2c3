package com.tools.storysaver.stylisttext.latestversion.gbversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.gson.Gson;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVChatStyleActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolTileAdChainTest {

    @Test
    public void tileAtClickThresholdTriesBothUnitsThenOpensTool() {
        GVMinfo_constant.btn_click = 0;
        GVMinfo_constant.start_admob = 0;
        String json = "{\"data\":{\"ads_status\":\"on\",\"aa_ads_click\":\"1\",\"ads_second\":100,\"ads1_native\":\"n1\","
                + "\"ads1_inter_other\":\"o1\",\"ads2_inter_other\":\"o2\",\"main_list\":[]}}";
        GVAds_constant.setData(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, GVSettingModel.class));
        GVGB_Version_Activity tools = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();

        tools.findViewById(R.id.chatstyle).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        shadowOf(Looper.getMainLooper()).idle(); // both interstitial units answer "no fill"

        assertFalse(loading.isShowing());
        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(GVChatStyleActivity.class.getName(), next.getComponent().getClassName());
    }
}
