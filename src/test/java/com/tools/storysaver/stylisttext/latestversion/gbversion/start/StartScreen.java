/*
 * Starts ConfigServer, ShortVideoServer and StoryServer, then calls run. run launches the launcher
 * activity and polls until the splash's config request is answered. It then swaps in the activity
 * named by the property, if any, and steps through 10 s of looper time, launching each in-app
 * activity the current one starts. At the end it prints the visible texts, any showing dialog and
 * the last toast, and calls screenshot. The servers are stopped in finally, so their sockets close
 * even when run throws.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import standin.ShortVideoServer;
import standin.StoryServer;
import standin.config.ConfigServer;

/**
 * The start run by StartApp (not part of the test suite): the stand-ins on 127.0.0.1, then the
 * launcher activity, following each activity the app starts, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {
    /**
     * Set by StartApp from its first argument and read in run; when it is unset, the run stays on
     * whatever the launcher leads to.
     */
    static final String ACTIVITY_PROPERTY = "start.activity";

    @Test
    public void start() throws Exception {
        ConfigServer config = new ConfigServer();
        ShortVideoServer feed = new ShortVideoServer(new File("stubs/feed"));
        StoryServer stories = new StoryServer(new File("stubs/storymedia"));
        try {
            run(config);
        } finally {
            config.stop();
            feed.stop();
            stories.stop();
        }
    }

    /**
     * Does nothing here; StartScreenNative overrides it to write the PNG.
     */
    protected void screenshot(Activity activity) throws Exception {
    }

    private void run(ConfigServer config) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric starts no manifest provider: this one drives ProcessLifecycleOwner
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityController<? extends Activity> current = launch(launcher);

        // the splash fetches the config from the stand-in (real network threads, Volley delivers on the main looper)
        long end = System.currentTimeMillis() + 15000;
        // The wait ends once the server has seen a request and the app has either stored a config
        // or shown a toast, or once 15 s of wall-clock time have passed. A run with no config
        // therefore still goes on after the timeout.
        while (System.currentTimeMillis() < end && !(config.configRequests > 0
                && (GVAds_constant.getData(app) != null || ShadowToast.shownToastCount() > 0))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Config from " + config.base() + ": " + (GVAds_constant.getData(app) != null ? "stored" : "not stored"));

        String named = System.getProperty(ACTIVITY_PROPERTY);
        if (named != null) {
            // The current activity is taken through pause, stop and destroy before the named one
            // is launched, so only one of them stays live.
            current.pause().stop().destroy();
            current = launch(new Intent().setClassName(app, activityClass(app, named)));
        }

        // 10 s of app time, following the activities the app starts
        for (int step = 0; step < 100; step++) {
            // 100 steps of 100 ms make the 10 s of looper time. The 10 ms real sleep in each step
            // gives network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            // Only one started intent is taken per step; any further intent waits for the next
            // step.
            Intent next = shadowOf(current.get()).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
            // Intents that resolve to no activity, or to another package, are only printed; they
            // are not followed.
            if (target == null || !app.getPackageName().equals(target.activityInfo.packageName)) {
                System.out.println("Started outside the app: " + next);
                continue;
            }
            System.out.println("-> " + target.activityInfo.name);
            Activity previous = current.get();
            // The previous activity is paused and stopped as the system would do it. It is
            // destroyed only if it called finish; otherwise it stays stopped, like an activity in
            // the back stack.
            current.pause().stop();
            if (previous.isFinishing()) {
                current.destroy();
            }
            current = launch(next);
        }
        // One last idle runs any work still posted, so the printout shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();

        Activity activity = current.get();
        System.out.println("Activity on screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on screen:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        }
        screenshot(activity);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        String name = info != null ? info.activityInfo.name : intent.getComponent().getClassName();
        intent.setClassName(app, name);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** A full class name, or the simple name of an activity in the manifest. */
    private static String activityClass(Application app, String name) throws Exception {
        // Any dotted name is taken as a full class name without checking the manifest.
        if (name.contains(".")) {
            return name;
        }
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Matching "." plus the name means "Main" matches ".Main" but not ".GVMain"; the first
            // match in manifest order wins.
            if (info.name.endsWith("." + name)) {
                return info.name;
            }
        }
        throw new IllegalArgumentException("No activity named " + name + " in the manifest");
    }

    /**
     * Walks the view tree depth first. A hidden view and its whole subtree are skipped. The indent
     * is passed on unchanged, so the output is flat. Newlines inside a text become " / ", so each
     * text stays on one line.
     */
    private static void printTexts(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(indent + text.toString().trim().replace("\n", " / "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
