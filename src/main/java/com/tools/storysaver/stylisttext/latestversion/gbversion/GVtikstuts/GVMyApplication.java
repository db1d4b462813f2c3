/*
 * Sets up process-wide services at startup and may show an app open ad each time the app returns
 * to the foreground. onCreate sets up the emoji provider, ads SDK, image loader, event bus and
 * downloader, reads the screen size, and registers this object for activity callbacks and as a
 * process lifecycle observer. onActivityStarted records the activity on screen.
 * onMoveToForeground, run on process ON_START, uses that activity either to show the ad cached in
 * AppOpenAdManager or to start loading one. The manager's isLoadingAd and isShowingAd flags are
 * shared by these paths.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVSpleshActivity;

import com.danikula.videocache.HttpProxyCacheServer;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import app.main.AppOpenAdCallback;
import app.main.AppOpenAdListener;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GVMyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Fixed pool of 5 worker threads, created once in the static block.
     */
    public static Executor executor;
    /**
     * Filled in pixels by onCreate; stays at (0,0) if the display lookup throws or returns null.
     */
    public static Point screenSize;
    /**
     * Null until onCreate assigns the application context.
     */
    public static Context appContext = null;

    /**
     * Last activity started while no ad was showing; null until the first activity starts.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    public static String prefFileName = "myPref";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An activity started while the ad is on screen is not recorded, so the next foreground
        // pass still targets an app screen. This relies on onCreate having set appOpenAdManager,
        // which happens before any activity starts.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    // Lazily builds the video cache proxy, storing its files under "video-cache" in the cache directory.
    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast requires the process's application object to be a GVMyApplication.
        GVMyApplication app = (GVMyApplication) context.getApplicationContext();
        HttpProxyCacheServer proxy = app.proxy;
        // The first call builds the server and stores it in the proxy field, so later calls share
        // one instance.
        if (proxy != null) {
            return proxy;
        }
        // <cache>/video-cache (external cache when mounted), at most 20 files.
        return app.proxy = new HttpProxyCacheServer.Builder(app).maxCacheSize(1024L * 1024 * 1024).maxCacheFilesCount(20).build();
    }

    public interface AppOpenCallback {

    }

    /**
     * Holds at most one loaded ad plus the flags that keep loading and showing from overlapping.
     */
    public class AppOpenAdManager {

        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;


        public final void loadAd(final Context context) {

            // A load starts only when none is in flight and no ad is cached, so repeated
            // foreground events do not stack requests.
            if (!isLoadingAd && appOpenAd == null) {

                String adUnitId = GVAds_constant.get_ads1_appopen(context);
                isLoadingAd = true;
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                AppOpenAd.load(context, adUnitId, adRequest,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {

                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                // The ad stays cached here until a later onMoveToForeground shows
                                // it.
                                appOpenAd = ad;
                                isLoadingAd = false;
                                Log.d("AppOpenAdManager", "onAdLoaded.");

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                // appOpenAd stays null after a failure, so the next foreground
                                // event tries to load again.
                                isLoadingAd = false;
                                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getCode());
                            }
                        });
            }
        }


    }

    public HttpProxyCacheServer proxy;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate or any other class loading depends on
        // them.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    static {
        executor = Executors.newFixedThreadPool(5);
        screenSize = new Point();
        appContext = null;
    }

    public GVMyApplication() {
        final HashMap<Integer, AppOpenCallback> hashMap = new HashMap<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.vanniktech.emoji.EmojiManager.install(new com.vanniktech.emoji.google.GoogleEmojiProvider());
        // appContext is assigned inside this call and must be set first, because every later step
        // in this method reads it.
        PreferenceManager.getDefaultSharedPreferences(appContext = getApplicationContext());
        SharedPreferences settings = appContext.getSharedPreferences("Equalizers", 0);
        SharedPreferences myPrefs = getSharedPreferences(prefFileName, 0);
        // The callbacks are registered before appOpenAdManager exists. This works because
        // activities start only after onCreate returns.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Process ON_START fires when the first activity starts after the app was in the
        // background, not once per activity, and reaches onMoveToForeground through the lifecycle
        // adapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
        // Replaces the VM policy with one built with no checks enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Handler handler = new Handler(appContext.getMainLooper());

        try {
            WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    display.getSize(screenSize);
                }
            }
        } catch (Exception e) {
        }
        float sysUiScalingFactor = appContext.getResources().getDisplayMetrics().density;

        // Image loader setup with a placeholder image for empty and failed loads.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.nophotos).showImageOnFail(R.drawable.nophotos).build();
        // Decoded images kept in the memory cache are capped at 480 by 800 pixels, and loading
        // uses 5 threads.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options).memoryCacheExtraOptions(480, 800).threadPoolSize(5).build());

        // The default instance can be set only once per process; a host that creates the
        // application again in the same process (Robolectric, per test) keeps the first one.
        try {
            EventBus.builder().installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
        }

        // 15 second connection timeouts for downloads.
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(new FileDownloadUrlConnection.Creator(
                new FileDownloadUrlConnection.Configuration().connectTimeout(15000).readTimeout(15000))).commit();
        SharedPreferences preferences = getSharedPreferences(getString(R.string.pref_file_name), 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        // No ad is shown or loaded while the splash activity is current.
        if ((this.currentActivity instanceof GVSpleshActivity)) {
            Log.d("ORANGEE", "YES");

        } else {
            Log.d("ORANGEE", "NO");
            // An interstitial flagged as loaded takes precedence, so the app open ad is skipped.
            if (!GVMinfo_constant.isintertial_loaded) {

                // The status text is compared ignoring case; any value other than "on" disables
                // the ad.
                if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
                    final AppOpenAdManager manager = appOpenAdManager;
                    final Activity activity = currentActivity;
                    if (!manager.isShowingAd) {
                        AppOpenAd ad = manager.appOpenAd;
                        if (ad == null) {
                            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                            // With no ad ready, this pass only starts a load using the current
                            // activity as context. The loaded ad is shown on a later foreground
                            // event.
                            manager.loadAd(activity);
                        } else {
                            ad.setFullScreenContentCallback(new AppOpenAdCallback(manager, new AppOpenAdListener(manager), activity));
                            // The flag is set before show so that the ad's own screen starting
                            // does not replace currentActivity in onActivityStarted.
                            manager.isShowingAd = true;
                            manager.appOpenAd.show(activity);
                        }
                    }
                }
            }

        }
    }
}
