/*
 * Robolectric tests of the splash screen. On setup the screen starts GVMyService and fetches the
 * settings from the ConfigServer. It stores the fetched data where GVAds_constant.getData reads it
 * and, after SPLASH_DELAY_MS, opens the permission screen. The first test compares the stored data
 * with the "data" object of the settings.json the server serves. The second points HOST_URL at a
 * port with nothing listening and checks the toast and that the earlier stored settings survive.
 * The third checks that an app-open ad arriving after the splash is destroyed is never shown,
 * while the waiting callback still reports success.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.LooperWait;
import com.tools.storysaver.stylisttext.latestversion.gbversion.StoredConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.config.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class StartSplashTest {
    /**
     * The server stays null in the test that points HOST_URL at a closed port, which is why
     * stopServer checks for null.
     */
    private ConfigServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void splashStoresServedConfigThenOpensPermissionScreen() throws Exception {
        server = new ConfigServer();
        // Expected values come from the same settings.json the server serves, so the assertions
        // follow that file's contents.
        JsonObject served = JsonParser.parseString(new String(Files.readAllBytes(
                new File(ConfigServer.FOLDER, "settings.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        GVSpleshActivity splash = Robolectric.buildActivity(GVSpleshActivity.class).setup().get();
        // The service start is checked right after setup, before waiting on the fetch.
        assertEquals(GVMyService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // LooperWait.until keeps going until stored data exists, which happens only once the fetch
        // result has been saved.
        LooperWait.until(() -> GVAds_constant.getData(splash) != null);
        GVSettingModel.Data data = GVAds_constant.getData(splash).getData();
        assertEquals(served.get("title").getAsString(), data.getTitle());
        assertEquals(served.get("ads_status").getAsString(), GVAds_constant.getads_status(splash));
        // The served ads2_appopen value is copied into the static field
        // GVMinfo_constant.adexappopenadid.
        assertEquals(served.get("ads2_appopen").getAsString(), GVMinfo_constant.adexappopenadid);
        assertEquals(served.getAsJsonArray("main_list").size(), data.getMainList().size());

        // Advancing the main looper clock by the splash delay fires the delayed move to the
        // permission screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GVSpleshActivity.SPLASH_DELAY_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GVPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreachableConfigServerShowsToastAndKeepsStoredSettings() throws Exception {
        // stored earlier: ads on with the splash interstitial, which the ad stand-in answers with no fill
        StoredConfig.store(stored -> {
            stored.setAdsStatus("on");
            stored.setAaIsSplashInter(true);
        });
        // The stored settings are serialized to JSON so the later comparison covers every field,
        // not just a few.
        String before = new Gson().toJson(GVAds_constant.getData(RuntimeEnvironment.getApplication()));
        // Binding to port 0 picks a free local port. Closing the socket at the end of the try
        // block leaves that port with nothing listening, so the fetch cannot connect.
        try (ServerSocket free = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            // HOST_URL is a static field, so this change is seen by the splash built below.
            GVMinfo_constant.HOST_URL = "http://127.0.0.1:" + free.getLocalPort() + ConfigServer.PATH;
        }
        GVSpleshActivity splash = Robolectric.buildActivity(GVSpleshActivity.class).setup().get();

        // The failure toast is raised asynchronously, so the test waits for any toast before
        // checking its text.
        LooperWait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong...", ShadowToast.getTextOfLatestToast());
        // A failed fetch leaves the stored settings exactly as they were serialized before.
        assertEquals(before, new Gson().toJson(GVAds_constant.getData(splash)));

        // no fill for both splash interstitials, then on to the permission screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GVSpleshActivity.SPLASH_DELAY_MS));
        // The extra idle runs work that the ad callbacks post after the delay has passed.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GVPermissionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void appOpenAdLoadedAfterTheSplashIsDestroyedIsNotShownAndTheSplashGoesOn() throws Exception {
        server = new ConfigServer();
        ActivityController<GVSpleshActivity> controller = Robolectric.buildActivity(GVSpleshActivity.class).setup();
        List<Boolean> results = new ArrayList<>();
        // "Interstitial" starts no load: the ad below arrives by hand once the splash is gone
        controller.get().appOpenManager.loadAd("app-open", "Interstitial", results::add);
        // The splash is destroyed before any ad arrives, so the manager holds a callback for an
        // activity that is gone.
        controller.pause().stop().destroy();
        List<Activity> shownOn = new ArrayList<>();
        // The loaded callback is invoked directly with an AppOpenAd that records show calls
        // instead of displaying anything.
        controller.get().appOpenManager.loadCallback.onAdLoaded(new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        });
        assertTrue(shownOn.isEmpty());
        // The waiting callback still receives true exactly once, so the splash flow continues even
        // though no ad was shown.
        assertEquals(List.of(true), results);
    }
}
