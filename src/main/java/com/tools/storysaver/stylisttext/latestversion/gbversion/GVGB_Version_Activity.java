/*
 * Builds the home screen: it fills the title, description and HTML content from stored config,
 * shows a no-connection panel with a retry button when offline, and wires a set of tiles that each
 * open a feature screen. Tile clicks share a static click counter in GVMinfo_constant, and once it
 * or start_admob passes a configured threshold, navigation goes through navigateWithFirstAd. That
 * method shows a loading dialog and loads an interstitial whose callback either shows it or falls
 * back to navigateWithSecondAd, and from there to opening the screen directly. A three-column grid
 * of config-driven tools is set up last, and config read failures are swallowed so the screen
 * still appears.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.GVDownload_MainActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVChatStyleActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.ADS_PrivacyPolicy;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption.GVCaptionActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVceation.GVMY_Creation_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp.GVWhatsapp_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts.Activity.GVMainMenuActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.Directmsg.GVDirectmsg_MainActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.directdp.GVDirectprofile_MainActivity;
import app.tools.menu.ToolAdapter;
import ui.ads.ConfigErrorListener;
import ui.ads.ConfigResponseListener;
import app.ads2.AdUtils;

public class GVGB_Version_Activity extends AppCompatActivity {
    public LinearLayout chatStyleLayout;
    public LinearLayout captionLayout;
    public LinearLayout directChatLayout;
    public LinearLayout galleryLayout;
    public LinearLayout storySaverLayout;
    public LinearLayout profileLayout;
    public LinearLayout trendingLayout;
    public LinearLayout privacyLayout;
    public LinearLayout noInternetLayout;
    public LinearLayout mainLayout;
    public LinearLayout statusSaverLayout;
    public TextView titleView, descriptionView;
    /**
     * Set by the interstitial load callbacks when an ad arrives and cleared to null when loading
     * fails; the callbacks show the ad from this field.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout nativeAdContainer;
    public RelativeLayout adContainer;
    public RecyclerView recyclerView;
    public ToolAdapter adapter;
    public Button retryButton;
    public ProgressBar progressBar;
    /**
     * Stays null until the retry button first finds a connection.
     */
    public RequestQueue requestQueue;
    public static final int zero = 0;
    /**
     * Decides how the ad area is filled. A native ad is loaded into nativeAdContainer only when
     * the network is up, the ads status reads "on" in any letter case, and the first native unit
     * id is non-empty. In every other case the outer container is reset to full width and content
     * height.
     */
    public void adjustAdContainer() {
        if (!AdUtils.isNetworkAvailable(this)) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
            if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
                AdUtils.loadMediumNativeAd(this, nativeAdContainer);
            } else {
                adContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
    /**
     * Reports a connection only when an active network exists and is connected; a null active
     * network yields false rather than throwing.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager activeNetwork = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        return (activeNetwork.getActiveNetworkInfo() != null && activeNetwork.getActiveNetworkInfo().isConnected());
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity and those below it in the task with the same affinity, so it
        // exits instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag makes the status icons dark so they stay readable on the green
        // bar colour set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_gb_version);
        recyclerView = findViewById(R.id.rvList);
        mainLayout = findViewById(R.id.rvMain);
        retryButton = findViewById(R.id.btnRetry);
        noInternetLayout = findViewById(R.id.lvInternet);
        titleView = findViewById(R.id.txtTitle);
        descriptionView = findViewById(R.id.txtDis);
        progressBar = findViewById(R.id.progress);
        // Config text is optional here: if reading the stored config throws, for example because
        // it is null, the exception is swallowed and the layout's default text stays.
        try {
            TextView contentText = findViewById(R.id.txtContent);
            // Android 7.0 (API 24) and later take the flags overload of Html.fromHtml; older
            // versions only have the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentText.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getHome_screen_content(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                contentText.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getHome_screen_content()));
            }
            titleView.setText(GVAds_constant.getData(this).getData().getTitle());
            descriptionView.setText(GVAds_constant.getData(this).getData().getDescription());
        } catch (Exception ignored) {
        }

        // The offline check runs once at creation; going offline later does not bring the panel
        // back.
        if (!isNetworkAvailable()) {
            noInternetLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap while still offline only shows a toast and keeps the panel, so the
                    // user can tap again.
                    if (!isNetworkAvailable()) {
                        Toast.makeText(GVGB_Version_Activity.this, "No internet connection please check your connection", Toast.LENGTH_SHORT).show();
                    } else {
                        // Once connected, the panel is swapped for the main layout and the
                        // progress bar is made visible before the config request goes out.
                        progressBar.setVisibility(View.VISIBLE);
                        noInternetLayout.setVisibility(View.GONE);
                        mainLayout.setVisibility(View.VISIBLE);
                        // Each successful retry sends a fresh config request on the screen's one
                        // request queue. Caching is turned off so a stored response is not
                        // reused.
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, GVMinfo_constant.HOST_URL, new ConfigResponseListener(GVGB_Version_Activity.this), new ConfigErrorListener(GVGB_Version_Activity.this));
                        if (requestQueue == null) {
                            requestQueue = Volley.newRequestQueue(GVGB_Version_Activity.this);
                        }
                        stringRequest.setShouldCache(false);
                        requestQueue.add(stringRequest);
                    }
                }
            });
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
        }
        nativeAdContainer = findViewById(R.id.native_detail);
        LinearLayout bannerContainer = findViewById(R.id.banner_native);
        adContainer = findViewById(R.id.addcontain);
        statusSaverLayout = findViewById(R.id.stuts_saver);
        chatStyleLayout = findViewById(R.id.chatstyle);
        captionLayout = findViewById(R.id.caption);
        directChatLayout = findViewById(R.id.directchat);
        galleryLayout = findViewById(R.id.gallery);
        storySaverLayout = findViewById(R.id.storysaver);
        profileLayout = findViewById(R.id.profile);
        trendingLayout = findViewById(R.id.trending);
        privacyLayout = findViewById(R.id.privacy);
        // A native ad is only attempted when the config enables it for the home screen. If reading
        // the config throws, the container falls back to full width and content height, the same
        // layout adjustAdContainer uses when no ad is loaded.
        try {
            if (GVAds_constant.getData(this).getData().isHome_screen_native()) {
                adjustAdContainer();
            }
        } catch (Exception e) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Each tool tile follows the same pattern: it bumps the shared click counter, then routes
        // through the first interstitial if start_admob has reached the configured AD_SECOND value
        // or the counter has reached the configured click count; otherwise it opens the screen
        // directly. For example, with a click count of 3 and a counter at 1, this tap makes it 2
        // and opens directly, and the next tap makes it 3 and goes through the ad.
        statusSaverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GVMinfo_constant.btn_click++;
                // Either condition is enough, and the counter is static, so taps on any tile add
                // to the same total.
                if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVGB_Version_Activity.this) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVGB_Version_Activity.this)) {
                    navigateWithFirstAd(GVWhatsapp_Activity.class);
                } else {
                    AdUtils.openActivity(GVGB_Version_Activity.this, GVWhatsapp_Activity.class);
                }
            }
        });
        chatStyleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVGB_Version_Activity.this) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVGB_Version_Activity.this)) {
                    navigateWithFirstAd(GVChatStyleActivity.class);
                } else {
                    AdUtils.openActivity(GVGB_Version_Activity.this, GVChatStyleActivity.class);
                }
            }
        });
        captionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVGB_Version_Activity.this) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVGB_Version_Activity.this)) {
                    navigateWithFirstAd(GVCaptionActivity.class);
                    // The early return gives the same two-way choice as the else branches on the
                    // other tiles.
                    return;
                }
                AdUtils.openActivity(GVGB_Version_Activity.this, GVCaptionActivity.class);

            }
        });
        directChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVGB_Version_Activity.this) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVGB_Version_Activity.this)) {
                    navigateWithFirstAd(GVDirectmsg_MainActivity.class);
                } else {
                    AdUtils.openActivity(GVGB_Version_Activity.this, GVDirectmsg_MainActivity.class);
                }

            }
        });
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVGB_Version_Activity.this) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVGB_Version_Activity.this)) {
                    navigateWithFirstAd(GVMY_Creation_Activity.class);
                } else {
                    AdUtils.openActivity(GVGB_Version_Activity.this, GVMY_Creation_Activity.class);
                }
            }
        });
        storySaverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVGB_Version_Activity.this) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVGB_Version_Activity.this)) {
                    navigateWithFirstAd(GVDownload_MainActivity.class);
                } else {
                    AdUtils.openActivity(GVGB_Version_Activity.this, GVDownload_MainActivity.class);
                }
            }
        });
        profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVGB_Version_Activity.this) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVGB_Version_Activity.this)) {
                    navigateWithFirstAd(GVDirectprofile_MainActivity.class);
                } else {
                    AdUtils.openActivity(GVGB_Version_Activity.this, GVDirectprofile_MainActivity.class);
                }

            }
        });
        trendingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVGB_Version_Activity.this) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVGB_Version_Activity.this)) {
                    navigateWithFirstAd(GVMainMenuActivity.class);
                } else {
                    AdUtils.openActivity(GVGB_Version_Activity.this, GVMainMenuActivity.class);
                }
            }
        });
        // The privacy tile skips both the click counter and the ad check, and starts its screen
        // with a plain intent.
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GVGB_Version_Activity.this, ADS_PrivacyPolicy.class));
            }
        });
        // Grid setup failures are swallowed so the rest of the screen stays usable even if the
        // tool list cannot be built.
        try {
            setupRecyclerView();
        } catch (Exception ignored) {
        }
    }

    /**
     * Second step of the ad chain, reached when the first interstitial fails to load. It makes the
     * same three checks against the second unit id and then loads without a dialog.
     * InterstitialLoadCallback either shows the ad or opens the target directly, so the chain goes
     * no further than this step.
     */
    public void navigateWithSecondAd(Class<?> targetActivity) {
        if (!AdUtils.isNetworkAvailable(this) || !GVAds_constant.getads_status(this).equalsIgnoreCase("on")||GVAds_constant.get_ads2_inter_other(this).equals("")) {
            AdUtils.openActivity(this, targetActivity);
        } else {
            InterstitialAd.load(this, GVAds_constant.get_ads2_inter_other(this), new AdRequest.Builder().build(), new InterstitialLoadCallback(this, targetActivity));
        }
    }
    /**
     * First step of the ad chain. When offline, with ads not "on", or with an empty first
     * interstitial id, the target opens at once. Otherwise a loading dialog covers the screen
     * while the ad loads, and InterstitialLoadWithDialogCallback takes over both the dialog and
     * the navigation.
     */
    public void navigateWithFirstAd(Class<?> targetActivity) {
        if (!AdUtils.isNetworkAvailable(this) || !GVAds_constant.getads_status(this).equalsIgnoreCase("on")||GVAds_constant.get_ads1_inter_other(this).equals("")) {
            AdUtils.openActivity(this, targetActivity);
        } else {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null));
            // Not cancelable, so the user cannot tap another tile or go back while the load is
            // pending; only the load callback, which receives this dialog, dismisses it.
            dialog.setCancelable(false);
            dialog.show();
            // A transparent window background leaves only the inflated loading view visible,
            // without the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            InterstitialAd.load(this, GVAds_constant.get_ads1_inter_other(this), new AdRequest.Builder().build(), new InterstitialLoadWithDialogCallback(this, dialog, targetActivity));
        }
    }

    /**
     * Builds the tools grid from the config's main list. It returns without touching the
     * RecyclerView when the stored config or its inner data is null, so the grid stays empty
     * instead of failing.
     */
    public void setupRecyclerView() {
        if (GVAds_constant.getData(this) == null || GVAds_constant.getData(this).getData() == null) {
            return;
        }
        // Three columns, so a list of 7 tools fills two full rows and puts one item on the third.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The click handler is given this activity so that grid clicks can reach it.
        adapter = new ToolAdapter(this, GVAds_constant.getData(this).getData().getMainList(), new ToolClickHandler(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The grid's click callback: ToolClickListener reads the activity from it.
     */
    public static class ToolClickHandler implements ToolAdapter.ToolClickCallback {
        public final GVGB_Version_Activity activity;

        public ToolClickHandler(GVGB_Version_Activity activity) {
            this.activity = activity;
        }
    }
}
