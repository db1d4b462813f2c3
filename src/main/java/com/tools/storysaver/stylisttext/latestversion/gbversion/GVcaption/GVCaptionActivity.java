/*
 * Shows the categories from caption_categories in a plain list and opens GVCaptionMainActivity
 * with the chosen category as CAPTION_HEADER. Each tap raises the shared
 * GVMinfo_constant.btn_click counter. Once that counter or the start_admob timer value reaches its
 * threshold, the tap goes through a two-step interstitial chain. showLoadingInterstitial tries the
 * ads1 unit behind a dialog, and if that fails, openCategoryWithInterstitial tries the ads2 unit.
 * The nested load callbacks store the ad in interstitialAd, show it while the screen is visible,
 * and hand themselves, with the category, to CaptionFirstAdCallback or CaptionSecondAdCallback.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity.GVCaptionLanguageActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import app.ads.caption.CaptionFirstAdCallback;
import app.ads.caption.CaptionSecondAdCallback;
import app.ads2.AdUtils;

/**
 * Lists the caption categories. A tap opens GVCaptionMainActivity for that category, behind an
 * interstitial once the ad click thresholds are reached; "By language" opens the language list.
 */
public class GVCaptionActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate. A tap position indexes it directly, because the ArrayAdapter shows
     * this same array in the same order.
     */
    public String[] categories;
    /**
     * Set by whichever load callback finished last, and null after a failed load.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // There is no super call, so leaving this screen depends entirely on what
        // AdUtils.showInterstitialAd does.
        AdUtils.showInterstitialAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caption_category);
        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.by_language).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language list opens with no ad and does not count towards the click counter.
                startActivity(new Intent(GVCaptionActivity.this, GVCaptionLanguageActivity.class));
            }
        });

        categories = getResources().getStringArray(R.array.caption_categories);
        ListView listView = findViewById(R.id.lv_caption_category);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The counter is raised before the check, so the tap that reaches the threshold
                // gets the ad itself. Example: with a click-count setting of 3 and start_admob
                // below AD_SECOND, taps 1 and 2 open directly and tap 3 takes the ad path. This
                // class never resets the counter, so later taps take the ad path too.
                GVMinfo_constant.btn_click++;
                // Either condition is enough: start_admob reaching getAD_SECOND, or btn_click
                // reaching getAdsClickCount.
                if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVCaptionActivity.this)
                        || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVCaptionActivity.this)) {
                    // The category string is passed along so that the chosen row is still known
                    // after the asynchronous ad load.
                    showLoadingInterstitial(GVCaptionMainActivity.class, categories[position]);
                } else {
                    openCategory(categories[position]);
                }
            }
        });
    }

    public void openCategory(String category) {
        Intent intent = new Intent(this, GVCaptionMainActivity.class);
        // Taps below the thresholds, closed gates and both failed loads all end here.
        intent.putExtra("CAPTION_HEADER", category);
        startActivity(intent);
    }

    /**
     * First attempt, ads1 unit behind a blocking dialog. A failed load falls back to
     * openCategoryWithInterstitial.
     */
    public void showLoadingInterstitial(Class<?> targetClass, String category) {
        // Any failed gate opens the category with no ad: no network, an ads status other than "on"
        // ignoring case, or an empty ads1 unit id.
        if (!AdUtils.isNetworkAvailable(this) || !GVAds_constant.getads_status(this).equalsIgnoreCase("on")
                || GVAds_constant.get_ads1_inter_other(this).equals("")) {
            openCategory(category);
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null));
        // The dialog cannot be cancelled, so the user cannot skip the wait; only the load callback
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A fresh AdRequest is built for each load. The callback keeps the dialog so it can
        // dismiss it however the load ends.
        InterstitialAd.load(this, GVAds_constant.get_ads1_inter_other(this), new AdRequest.Builder().build(),
                new InterstitialDialogLoadCallback(this, dialog, targetClass, category));
    }

    /**
     * Second attempt, ads2 unit with no dialog. A failed load opens the category directly.
     */
    public void openCategoryWithInterstitial(Class<?> targetClass, String category) {
        // These are the same gates as in the first attempt, checked on the ads2 unit id.
        // InterstitialDialogLoadCallback calls this method after the first load fails.
        if (!AdUtils.isNetworkAvailable(this) || !GVAds_constant.getads_status(this).equalsIgnoreCase("on")
                || GVAds_constant.get_ads2_inter_other(this).equals("")) {
            openCategory(category);
            return;
        }
        // No dialog is shown here, so the list stays usable while this load runs. A late success
        // still shows the ad if the screen is at least STARTED.
        InterstitialAd.load(this, GVAds_constant.get_ads2_inter_other(this), new AdRequest.Builder().build(),
                new InterstitialLoadCallback(this, category));
    }

    /**
     * A static nested class with an explicit activity field, so it refers only to the activity it
     * was given.
     */
    public static class InterstitialDialogLoadCallback extends InterstitialAdLoadCallback {
        public final GVCaptionActivity activity;
        public final Dialog dialog;
        public final Class<?> targetClass;
        public final String category;

        public InterstitialDialogLoadCallback(GVCaptionActivity activity, Dialog dialog, Class<?> targetClass, String category) {
            this.activity = activity;
            this.dialog = dialog;
            this.targetClass = targetClass;
            this.category = category;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The old ad is dropped and the dialog closed before the second attempt starts, so no
            // dialog is left on screen during it.
            activity.interstitialAd = null;
            dialog.dismiss();
            activity.openCategoryWithInterstitial(targetClass, category);
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            activity.interstitialAd = interstitialAd;
            // A static flag shared by every screen's load callbacks. It is set on each successful
            // load and never cleared in this class.
            GVMinfo_constant.isintertial_loaded = true;
            dialog.dismiss();
            // show is skipped when the screen is below STARTED, for instance after the user has
            // left. The ad then stays in activity.interstitialAd, and this callback does not open
            // the category.
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(activity);
            }
            // CaptionFirstAdCallback receives this object, whose final fields give it the
            // activity, target class and category.
            interstitialAd.setFullScreenContentCallback(new CaptionFirstAdCallback(this));
        }
    }

    /**
     * Callback of the second attempt. It needs no dialog or target class, only the category to
     * open if the load fails.
     */
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final GVCaptionActivity activity;
        public final String category;

        public InterstitialLoadCallback(GVCaptionActivity activity, String category) {
            this.activity = activity;
            this.category = category;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // No third attempt is made; the category opens straight away.
            activity.interstitialAd = null;
            activity.openCategory(category);
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            activity.interstitialAd = interstitialAd;
            GVMinfo_constant.isintertial_loaded = true;
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                interstitialAd.show(activity);
            }
            // Same pattern as the first callback, with CaptionSecondAdCallback receiving this
            // object and the category it holds.
            interstitialAd.setFullScreenContentCallback(new CaptionSecondAdCallback(this));
        }
    }
}
