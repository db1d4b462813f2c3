/*
 * Shared helpers for the story and media tests. Ads are turned off and the AppPrefs singleton is
 * cleared before a StoryServer starts. A JUnit rule ties the server's lifetime to each test. await
 * polls the main looper while answers arrive on other threads. Other helpers write sample files,
 * find a fragment or a RecyclerView row, and list the requests queued with the shadow
 * DownloadManager as "destination <- uri" strings.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.storysaver.stylisttext.latestversion.gbversion.StoredConfig;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.tools.clipboard.AppPrefs;
import standin.StoryServer;

/** Shared set-up of the story and media tests: ads off, the story server stand-in, waiting for its answers. */
public class StoryTestSupport {
    /**
     * Stores ads_second 1000, aa click "100" and an empty main list through StoredConfig.store;
     * call it before building any screen of the test.
     */
    public static void adsOff() {
        StoredConfig.store(data -> {
            data.setAdsSecond(1000);
            data.setAaAdsClick("100");
            data.setMainList(new ArrayList<>());
        });
    }

    /**
     * Clears AppPrefs.instance so that the next getInstance builds a new one and no stored cookie
     * carries over from an earlier test. Files are served from stubs/storymedia, relative to the
     * working directory.
     */
    public static StoryServer start() throws IOException {
        adsOff();
        AppPrefs.instance = null;
        return new StoryServer(new File("stubs/storymedia"));
    }

    /** A rule that starts the story server stand-in before each test and stops it after. */
    public static class Server extends ExternalResource {
        /**
         * Null until before() runs, so calling base() earlier throws a NullPointerException.
         */
        StoryServer server;

        @Override
        protected void before() throws IOException {
            server = start();
        }

        @Override
        protected void after() {
            // ExternalResource calls after() even when the test fails, so the server always stops.
            server.stop();
        }

        public String base() {
            return server.base();
        }
    }

    /** Runs the main looper until the condition holds (the stand-in answers on OkHttp's threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 s. The condition is checked before each sleep, and
        // a timeout returns without failing, leaving the caller's next assertion to fail.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs work posted by the answer that made the condition true, or by nothing
        // at all when it was true from the start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a file of three bytes into dir, made when missing. */
    public static File write(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        // The content is always the same three bytes; callers only need the file to exist.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** The activity's fragment of the given type. */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type and throws AssertionError when there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Lays out a list so that its rows exist, and returns row i. */
    public static View row(RecyclerView list, int i) {
        // Measures and lays out at exactly 1080x1920 so that the RecyclerView creates holders for
        // the rows that fit. A row outside that area has no holder, and the dereference then
        // throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The file a download of the given folder (StatusSaverUtils' *Path) and name goes to. */
    public static String saved(String folder, String name) {
        // The folder and the name are joined with no separator, so the folder string must supply
        // any slash it needs.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder + name).getPath();
    }

    /** Destination paths of the downloads handed to the DownloadManager so far. */
    public static List<String> downloads(Context context) {
        ShadowDownloadManager manager = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        List<String> paths = new ArrayList<>();
        // Tries ids 0 to 99, skips missing ones and stops once it has found as many requests as
        // the manager counts. The list is therefore in id order, and a request with an id of 100
        // or more is never listed.
        for (long id = 0; id < 100 && paths.size() < manager.getRequestCount(); id++) {
            DownloadManager.Request request = manager.getRequest(id);
            if (request != null) {
                paths.add(new File(shadowOf(request).getDestination().getPath()).getPath() + " <- " + shadowOf(request).getUri());
            }
        }
        return paths;
    }
}
