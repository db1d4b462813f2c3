/*
 * Displays one image whose path or URL arrives in the launching Intent, loaded into the view by
 * Glide. When the stored ad status is "on" and a network is available, it also builds a banner ad
 * and places it in the banner container. Back presses go to AdUtils.showInterstitialAd.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdUtils;
import app.ads2.SmallBannerListener;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import com.bumptech.glide.Glide;

public class GVShowImageActivity extends AppCompatActivity {
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image2);
        imageView = findViewById(R.id.showimg);
        Intent intent = getIntent();
        // The key is "PathVideo" even though the value is loaded as an image, so callers must use
        // this exact key; a missing extra yields null, which is passed to Glide as is.
        String path = intent.getStringExtra("PathVideo");

        Glide.with(this).load(path).into(imageView);
        LinearLayout ll_banner = findViewById(R.id.bannerad);
        // equalsIgnoreCase means "ON" or "On" also turn the banner on.
        if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")){
            if (AdUtils.isNetworkAvailable(this)){
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(GVAds_constant.get_ads1_banner(this));
                adView.loadAd(new AdRequest.Builder().build());
                // Any views already in the container are removed, so the ad view becomes its only
                // child.
                ll_banner.removeAllViews();
                ll_banner.addView(adView);
                adView.setAdListener(new SmallBannerListener(this,ll_banner));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so whether the screen closes is left to
        // AdUtils.showInterstitialAd.
        AdUtils.showInterstitialAd(this);
    }
}
