/*
 * Tests how the Retrofit service from GVRestClient reports failures of fetchStory. A body that is
 * not JSON must reach the Gson converter whole and fail with a MalformedJsonException. A refused
 * connection must surface with a ConnectException as its cause. Each test starts its own
 * StoryServer and stops it in finally or before the call.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.StoryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;

import app.network.api.StoryApiClient;
import standin.StoryServer;

@RunWith(RobolectricTestRunner.class)
public class GVRestClientTest {

    @Test
    public void anAnswerThatIsNoJsonObjectReachesTheConverterWhole() throws Exception {
        StoryServer server = StoryTestSupport.start();
        try {
            // blockingFirst rethrows the stream's error as a RuntimeException. fail throws an
            // AssertionError, which this catch does not take, so a call that succeeds still fails
            // the test.
            GVRestClient.getInstance(null).getService().fetchStory(server.base() + "/media/posts/CxOnePic/1_only.png", "", StoryApiClient.USER_AGENT).blockingFirst();
            fail();
        } catch (RuntimeException e) {
            // Gson read the PNG's bytes, not a closed body
            assertTrue(String.valueOf(e), e.toString().contains("MalformedJsonException"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedConnectionIsReportedAsSuch() throws Exception {
        StoryServer server = StoryTestSupport.start();
        // The server is stopped before the request, so this test expects the connection to
        // BASE_URL to be refused.
        server.stop();
        try {
            GVRestClient.getInstance(null).getService().fetchStory(GVRestClient.BASE_URL + "api/v1/feed/reels_tray/", "", StoryApiClient.USER_AGENT).blockingFirst();
            fail();
        } catch (RuntimeException e) {
            // The ConnectException is expected as the direct cause, not as the exception itself.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ConnectException);
        }
    }
}
