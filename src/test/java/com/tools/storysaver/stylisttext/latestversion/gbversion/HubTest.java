/*
 * Tests the hub screen against configs stored by StoredConfig. It covers the title and
 * description, tiles and grid items opening their screens, the ad chain with its loading dialog, a
 * GVMyService timer that gates that chain, and the offline layout whose retry fetches the config
 * from a local ConfigServer. config runs before each test with ads off and two tools. Tests that
 * need ads change the shared data and store it again through GVAds_constant.setData before
 * building the hub, because the hub reads the stored config when it is created.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVChatStyleActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVSettingModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVMyService;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.Directmsg.GVDirectmsg_MainActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.config.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class HubTest {
    Application app;
    /**
     * These are the model and data just stored; a test that edits data must call
     * GVAds_constant.setData(app, model) again before building the hub.
     */
    GVSettingModel model;
    GVSettingModel.Data data;

    @Before
    public void config() {
        app = RuntimeEnvironment.getApplication();
        model = StoredConfig.store(settings -> {
            settings.setAdsSecond(1000);
            settings.setAaAdsClick("100");
            settings.setTitle("All tools");
            settings.setDescription("Pick a tool");
            settings.setHome_screen_content("<b>Welcome</b>");
            ArrayList<GVSettingModel.MainList> tools = new ArrayList<>();
            for (String name : new String[]{"Direct Chat", "Privacy"}) {
                // MainList is an inner class, so each item needs an enclosing GVSettingModel
                // instance.
                GVSettingModel.MainList tool = new GVSettingModel().new MainList();
                tool.setToolName(name);
                // Both tools are marked to show, which the grid test relies on when it expects
                // exactly 2 items.
                tool.setIsShow(true);
                tools.add(tool);
            }
            settings.setMainList(tools);
        });
        data = model.getData();
    }

    @Test
    public void showsConfigAndTileOpensItsScreen() {
        GVGB_Version_Activity hub = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();
        assertEquals("All tools", hub.titleView.getText().toString());
        assertEquals("Pick a tool", hub.descriptionView.getText().toString());
        assertEquals(View.GONE, hub.noInternetLayout.getVisibility());

        // With ads off, the tile opens its screen straight away; btn_click goes from the 0 set by
        // StoredConfig to 1.
        hub.chatStyleLayout.performClick();
        assertEquals(GVChatStyleActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, GVMinfo_constant.btn_click);
    }

    @Test
    public void withNoStoredConfigATileTapOpensItsScreen() {
        // Clears the app's package-named preferences, so the hub is created after the config
        // stored in config() has been removed; the tap must still open its screen.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().clear().commit();
        GVGB_Version_Activity hub = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();
        hub.chatStyleLayout.performClick();
        assertEquals(GVChatStyleActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridItemGoesThroughAdChainAndOpensItsScreen() {
        data.setAdsStatus("on");
        data.setAds1InterOther("unit-first");
        data.setAds2InterOther("unit-second");
        data.setAaAdsClick("1");
        // The changed data is stored again; only after this does the hub, built next, see ads
        // switched on.
        GVAds_constant.setData(app, model);
        GVGB_Version_Activity hub = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();
        RecyclerView grid = hub.recyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());
        // The grid is measured and laid out by hand at 1080x1920 so that view holders exist;
        // without layout, findViewHolderForAdapterPosition would find none.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The loading dialog appears at the moment of the tap, before any ad load has answered.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The stand-in answers "no fill" to both loads; the chain then opens the tool itself.
        shadowOf(Looper.getMainLooper()).idle();
        // Once posted work has run, the dialog is gone and the first grid item, "Direct Chat", has
        // opened GVDirectmsg_MainActivity.
        assertFalse(loading.isShowing());
        assertEquals(GVDirectmsg_MainActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTheAdTimersSecondsATileTapGoesThroughTheAdChain() {
        data.setAdsSecond(30);
        data.setAdsStatus("on");
        data.setAds1InterOther("unit-first");
        data.setAds2InterOther("unit-second");
        GVAds_constant.setData(app, model);
        // The service is only created, which is enough for its timer to start counting on the main
        // looper.
        ServiceController<GVMyService> timer = Robolectric.buildService(GVMyService.class).create();
        GVGB_Version_Activity hub = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();

        // Before the 30 seconds have passed, the tap shows no dialog and opens the screen
        // directly.
        hub.chatStyleLayout.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(GVChatStyleActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // Advancing the looper clock by the configured 30 seconds lets the service's timer fire,
        // after which the next tap goes through the ad chain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        hub.chatStyleLayout.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertEquals(GVChatStyleActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // Destroys the service so its timer does not outlive this test.
        timer.destroy();
    }

    @Test
    public void offlineRetryFillsHubFromConfigServer() throws Exception {
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().clear().commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live network info is kept before going offline, so it can be restored for the second
        // retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        GVGB_Version_Activity hub = Robolectric.buildActivity(GVGB_Version_Activity.class).setup().get();
        assertEquals(View.VISIBLE, hub.noInternetLayout.getVisibility());
        assertEquals(View.GONE, hub.mainLayout.getVisibility());

        // A retry while still offline only shows a toast and leaves the offline layout up.
        hub.retryButton.performClick();
        assertEquals("No internet connection please check your connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, hub.noInternetLayout.getVisibility());

        // The server is started before going online and stopped in finally, so its socket closes
        // even if the wait fails.
        ConfigServer server = new ConfigServer();
        try {
            shadowOf(cm).setActiveNetworkInfo(online);
            hub.retryButton.performClick();
            // The progress bar is visible while the request is pending. The answer arrives on real
            // network threads, so LooperWait keeps idling the main looper until the bar hides.
            assertEquals(View.VISIBLE, hub.progressBar.getVisibility());
            LooperWait.until(() -> hub.progressBar.getVisibility() == View.GONE);
        } finally {
            server.stop();
        }
        // Exactly one config request was made: the offline retry sent none.
        assertEquals(1, server.configRequests);
        assertEquals("Status Tools", hub.titleView.getText().toString());
        assertEquals("Status saver, text and chat tools", hub.descriptionView.getText().toString());
        assertEquals(View.VISIBLE, hub.mainLayout.getVisibility());
        // The 9 grid items come from the server's config, and the last line checks that this
        // config was also stored for GVAds_constant.getData.
        assertEquals(9, hub.recyclerView.getAdapter().getItemCount());
        assertEquals("Status Tools", GVAds_constant.getData(hub).getData().getTitle());
    }
}
