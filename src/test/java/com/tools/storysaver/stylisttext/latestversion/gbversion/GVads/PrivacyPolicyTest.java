/*
 * Checks that the privacy-policy screen loads the URL from stored config into its WebView. It also
 * checks that a load error reported to the screen's WebViewClient raises a showing dialog whose
 * message is the error description.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.StoredConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void loadsConfiguredPolicyAndShowsLoadErrors() {
        // The URL is stored before the screen is built so that onCreate reads it.
        StoredConfig.store(data -> data.setAaPrivacyPolicy("http://127.0.0.1:9/privacy.html"));

        ADS_PrivacyPolicy page = Robolectric.buildActivity(ADS_PrivacyPolicy.class).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:9/privacy.html", shadowOf(web).getLastLoadedUrl());

        // The test calls the four-argument onReceivedError itself instead of waiting on a real
        // load. The description argument is the text the dialog must show.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_CONNECTION_REFUSED", "http://127.0.0.1:9/privacy.html");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        TextView message = alert.findViewById(android.R.id.message);
        assertEquals("net::ERR_CONNECTION_REFUSED", message.getText().toString());
    }
}
