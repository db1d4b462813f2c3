/*
 * Builds a fresh GVSettingModel whose Data starts with ads off and lets the caller's Consumer
 * change it. It stores the model through GVAds_constant.setData and zeros GVMinfo_constant's
 * counters. The model is returned so a test can edit it and store it again.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/** Stores a config through the app's own GVAds_constant.setData (ads off unless settings say otherwise) and resets the click counters. */
public final class StoredConfig {
    public static GVSettingModel store(Consumer<GVSettingModel.Data> settings) {
        GVSettingModel model = new GVSettingModel();
        GVSettingModel.Data data = model.new Data();
        // Set before the caller's settings run, so a caller can still switch ads on.
        data.setAdsStatus("off");
        settings.accept(data);
        model.setData(data);
        GVAds_constant.setData(RuntimeEnvironment.getApplication(), model);
        // The counters are static and outlive a single test; without this reset, HubTest's check
        // that btn_click is 1 after one tap would depend on earlier tests.
        GVMinfo_constant.btn_click = 0;
        GVMinfo_constant.start_admob = 0;
        return model;
    }
}
