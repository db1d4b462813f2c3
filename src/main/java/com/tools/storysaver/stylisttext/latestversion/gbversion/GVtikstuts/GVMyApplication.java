package com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import c.r.l_2;
import c.r.o;
import c.r.x;
import c.r.y;
import c.t.b_2;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVSpleshActivity;

import d.e.a.f_2;
import d.e.a.q;
import d.e.a.r.e_2;
import d.e.a.r.g_2;
import d.e.a.s.a;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers itself as the activity lifecycle callback in onCreate. It tracks the started activity
 * and shows an app open ad when the process comes to the foreground.
 */
public class GVMyApplication extends b_2 implements Application.ActivityLifecycleCallbacks, o {
    public static Executor executor;
    public static Point screenSize;
    public static Context appContext = null;

    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    public static String prefFileName = "myPref";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is on screen, this keeps the activity the ad was shown from. It relies on
        // appOpenAdManager being set in onCreate, which finishes before any activity starts.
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
    public static f_2 getProxy(Context context) {
        // The cast requires the application to be this class. The result is stored in proxy and
        // returned on later calls.
        GVMyApplication app = (GVMyApplication) context.getApplicationContext();
        f_2 proxy = app.proxy;
        if (proxy != null) {
            return proxy;
        }
        a sourceInfoStorage = new a(app);
        m.c.b_2 logger = q.a;
        // If the state can't be read, it stays empty. That fails the "mounted" check and falls
        // through to internal cache.
        String storageState = "";
        try {
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        }
        File cacheDir;
        // Order of preference: external Android/data/<package>/cache when storage is mounted, then
        // getCacheDir(), then a fixed path under /data/data.
        if ("mounted".equals(storageState)) {
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            cacheDir = new File(new File(dataDir, app.getPackageName()), "cache");
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                q.a.h("Unable to create external cache directory");
                cacheDir = null;
            }
        } else {
            cacheDir = null;
        }
        if (cacheDir == null) {
            cacheDir = app.getCacheDir();
        }
        if (cacheDir == null) {
            // This is reached only when getCacheDir() returns null.
            String cacheDirPath = "/data/data/" + app.getPackageName() + "/cache/";
            q.a.h("Can't define system cache directory! '" + cacheDirPath + "%s' will be used.");
            cacheDir = new File(cacheDirPath);
        }
        File videoCacheDir = new File(cacheDir, "video-cache");
        new g_2(536870912L);
        e_2 fileNameGenerator = new e_2();
        new g_2(1073741824L);
        d.e.a.r.f_2 diskUsage = new d.e.a.r.f_2(20);
        d.e.a.c_2 config = new d.e.a.c_2(videoCacheDir, fileNameGenerator, diskUsage, sourceInfoStorage);
        return app.proxy = new f_2(config, null);
    }

    public interface AppOpenCallback {

    }

    public class AppOpenAdManager {

        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;


        public final void loadAd(final Context context) {

            // At most one request is in flight and at most one loaded ad is held. A call while
            // either holds does nothing.
            if (!isLoadingAd && (appOpenAd != null ? 1 : 0) == 0) {

                String AppOpenAds = GVAds_constant.get_ads1_appopen(context);
                isLoadingAd = true;
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                AppOpenAd.load(context, AppOpenAds, adRequest,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {

                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                isLoadingAd = false;
                                Log.d("AppOpenAdManager", "onAdLoaded.");

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                // Clearing the flag on failure lets the next foreground event try
                                // another load.
                                isLoadingAd = false;
                                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getCode());
                            }
                        });
            }
        }


    }

    public f_2 proxy;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        c.t.a.e(this);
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
        // A shared pool of five threads, created once per process.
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
        // This also fills appContext before anything below reads it.
        PreferenceManager.getDefaultSharedPreferences(appContext = getApplicationContext());
        SharedPreferences settings = appContext.getSharedPreferences("Equalizers", 0);
        SharedPreferences myPrefs = getSharedPreferences(prefFileName, 0);
        // This is registered before appOpenAdManager exists; see onActivityStarted for why that
        // holds.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        y.f.l.a(this);
        appOpenAdManager = new AppOpenAdManager();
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
        if (d.k.a.b.c_2.b == null) {
            synchronized (d.k.a.b.c_2.class) {
                if (d.k.a.b.c_2.b == null) {
                    d.k.a.b.c_2.b = new d.k.a.b.c_2();
                }
            }
        }
        d.k.a.b.c_2 imageLoader = d.k.a.b.c_2.b;
        Context context = getApplicationContext();
        d.k.a.b.d_2.b_2 configBuilder = new d.k.a.b.d_2.b_2(context);
        d.k.a.b.b_2.b_3 optionsBuilder = new d.k.a.b.b_2.b_3();
        optionsBuilder.g = true;
        optionsBuilder.c = true;
        optionsBuilder.a = R.drawable.nophotos;
        optionsBuilder.b = R.drawable.nophotos;
        optionsBuilder.f = 0;
        configBuilder.o = new d.k.a.b.b_2(optionsBuilder, null);
        configBuilder.b = 480;
        configBuilder.c = 800;
        if (configBuilder.d != null || configBuilder.e != null) {
            d.k.a.c.a.a(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        configBuilder.h = 5;
        if (configBuilder.d == null) {
            configBuilder.d = d.k.a.b.a.a(5, 3, 1);
        } else {
            configBuilder.f = true;
        }
        if (configBuilder.e == null) {
            configBuilder.e = d.k.a.b.a.a(configBuilder.h, 3, 1);
        } else {
            configBuilder.g = true;
        }
        if (configBuilder.k == null) {
            if (configBuilder.l == null) {
                configBuilder.l = new d.k.a.a.a.c.a();
            }
            Context builderContext = configBuilder.a;
            d.k.a.a.a.c.a imageFileNameGenerator = configBuilder.l;
            File imageCacheDir = d.k.a.b.a.f(builderContext, false);
            File imagesDir = new File(imageCacheDir, "uil-images");
            // Falls back to the cache directory itself if the "uil-images" subfolder can't be
            // made.
            File individualDir = imagesDir.exists() || imagesDir.mkdir() ? imagesDir : imageCacheDir;
            File reserveDir = d.k.a.b.a.f(builderContext, true);
            configBuilder.k = new d.k.a.a.a.b.b_2(reserveDir, individualDir, imageFileNameGenerator);
        }
        if (configBuilder.j == null) {
            Context builderContext = configBuilder.a;
            ActivityManager activityManager = (ActivityManager) builderContext.getSystemService("activity");
            // Example: a memory class of 256 gives 256 * 1048576 / 8 = 33554432 bytes, so 32 MiB
            // of memory cache.
            int memoryClass = activityManager.getMemoryClass();
            // An eighth of the app's memory class; uses the large heap class when the app requests a large heap.
            int memoryCacheSize = ((builderContext.getApplicationInfo().flags & 0x100000) != 0
                    ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            configBuilder.j = new d.k.a.a.b.b.a(memoryCacheSize);
        }
        if (configBuilder.m == null) {
            Context builderContext = configBuilder.a;
            configBuilder.m = new d.k.a.b.h.a(builderContext);
        }
        if (configBuilder.n == null) {
            configBuilder.n = new d.k.a.b.f.a(false);
        }
        if (configBuilder.o == null) {
            d.k.a.b.b_2.b_3 defaultOptionsBuilder = new d.k.a.b.b_2.b_3();
            configBuilder.o = new d.k.a.b.b_2(defaultOptionsBuilder, null);
        }
        d.k.a.b.d_2 configuration = new d.k.a.b.d_2(configBuilder, null);
        // The configuration is applied only on the first call. Later calls log a warning and keep
        // the earlier configuration.
        synchronized (imageLoader) {
            if (imageLoader.c == null) {
                Object[] logArgs = new Object[0];
                if (d.k.a.c.a.a) {
                    d.k.a.c.a.a(3, null, "Initialize ImageLoader with configuration", logArgs);
                }
                Collections.synchronizedMap(new HashMap<>());
                new WeakHashMap<>();
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                Executors.newCachedThreadPool(new d.k.a.b.a.a_2(5, "uil-pool-d-"));
                imageLoader.c = configuration;
            } else {
                d.k.a.c.a.a(5, null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }

        j.b.a.a.a_2 defaultBuilder = new j.b.a.a.a_2();
        defaultBuilder.b = 0;
        defaultBuilder.a = true;
        defaultBuilder.c = new j.b.a.b.a() {};
        // The default instance can be set only once. Running this block a second time in the same
        // process throws.
        synchronized (j.b.a.a.class) {
            if (j.b.a.a.a != null) {
                throw new RuntimeException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            j.b.a.a.a = new j.b.a.a(defaultBuilder);
        }

        d.h.b.c.a.a_4 = getApplicationContext();
        d.j.a.p.c_2.a customMaker = new d.j.a.p.c_2.a();
        d.j.a.j.c_2 holder = d.j.a.j.c_2.a.a;
        // Under the holder's lock, this installs the custom maker and nulls the holder's other
        // fields together.
        synchronized (holder) {
            holder.a_4 = new d.j.a.p.c_2(customMaker);
            holder.c = null;
            holder.d_4 = null;
            holder.e = null;
            holder.f = null;
        }
        // 15 second connection timeouts for downloads.
        d.j.a.h.c_2.a connectionConfig = new d.j.a.h.c_2.a();
        connectionConfig.b = 15000;
        connectionConfig.a = 15000;
        customMaker.a = new d.j.a.h.c_2.b_2(connectionConfig);
        SharedPreferences preferences = getSharedPreferences(getString(R.string.pref_file_name), 0);
    }

    @x(l_2.a.ON_START)
    public void onMoveToForeground() {

        // No app open ad is shown over the splash screen. None is shown while an interstitial is
        // marked loaded, or unless the ads status is "on", compared ignoring case.
        if ((this.currentActivity instanceof GVSpleshActivity)) {
            Log.d("ORANGEE", "YES");

        } else {
            Log.d("ORANGEE", "NO");
            if (!GVMinfo_constant.isintertial_loaded) {

                if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
                    final AppOpenAdManager manager = appOpenAdManager;
                    final Activity activity = currentActivity;
                    if (!manager.isShowingAd) {
                        AppOpenAd ad = manager.appOpenAd;
                        // With no ad ready, this call only starts a load. The loaded ad is shown
                        // on a later foreground event.
                        if (ad == null) {
                            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                            manager.loadAd(activity);
                        } else {
                            // Both outcomes drop the ad, so each loaded ad is shown at most once
                            // and a fresh one is loaded next time.
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    manager.appOpenAd = null;
                                    manager.isShowingAd = false;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    manager.appOpenAd = null;
                                    manager.isShowingAd = false;
                                }
                            });
                            // This is set before show() so that onActivityStarted keeps
                            // currentActivity on the host while the ad is up.
                            manager.isShowingAd = true;
                            manager.appOpenAd.show(activity);
                        }
                    }
                }
            }

        }
    }
}
