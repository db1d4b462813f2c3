/*
 * Shows a list of captions for one category, chosen by the CAPTION_HEADER intent extra, with an
 * HTML text block and an ad slot above the list. onCreate first fills the text and calls
 * showNativeAds when the config flag is set; any exception in that step makes the ad container
 * wrap its content. It then maps the header, ignoring case, to a string-array resource and hands
 * that array to a vertical RecyclerView through StatusCaptionAdapter. The on-screen back view and
 * the system back key both go through onBackPressed, which only asks AdUtils to show an
 * interstitial.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVcaption;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import app.ads2.AdUtils;
import app.caption.adapter.StatusCaptionAdapter;

public class GVCaptionMainActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleView;
    /**
     * Raw CAPTION_HEADER extra; it is shown as the title and also picks the caption array.
     */
    public String captionHeader;
    public RecyclerView recyclerView;
    /**
     * Caption strings for the chosen category; stays null when the header matches none of the
     * twelve names checked in onCreate.
     */
    public String[] captions;
    public FrameLayout nativeLayout;
    public LinearLayout bannerNativeLayout;

    /**
     * Parent of the ad views; the fallback paths reset it to full width and wrap-content height,
     * so its height follows whatever it holds.
     */
    public RelativeLayout addContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_captionmain);

        backButton = findViewById(R.id.back);
        nativeLayout = findViewById(R.id.native_detail);
        bannerNativeLayout = findViewById(R.id.banner_native);

        addContainer= findViewById(R.id.addcontain);

        // The whole config chain sits in this try, so a null anywhere in the GVAds_constant
        // lookups lands in the catch below instead of ending onCreate.
        try {
            TextView txtContent = findViewById(R.id.txtContent);
            // Html.fromHtml(String, int) exists from API 24 (N) on; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtContent.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getCaption_screen_in_all_inner_content(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtContent.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getCaption_screen_in_all_inner_content()));
            }
            // The ad is requested only when the caption-screen native flag is true; otherwise the
            // container keeps its layout-defined size.
            if (GVAds_constant.getData(this).getData().isCaption_screen_in_all_inner_native()) {
                showNativeAds();
            }
        } catch (Exception e) {
            // The ad container
            // shrinks to its content when no ad is set up.
            addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }


        // Reuses onBackPressed, so this view and the system back key give the same interstitial.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing extra leaves captionHeader null; setText accepts null, but the first
        // equalsIgnoreCase call below then throws NullPointerException.
        captionHeader = getIntent().getStringExtra("CAPTION_HEADER");
        titleView = findViewById(R.id.title_caption);

        Log.d("ROSA", "onCreate: " + captionHeader);
        titleView.setText(captionHeader);

        nativeLayout = findViewById(R.id.nativelay);
        bannerNativeLayout = findViewById(R.id.banner_native);


        // Matching ignores case, so a header of "Funny" or "FUNNY" loads R.array.funny; a header
        // matching none of the names leaves captions null.
        if (captionHeader.equalsIgnoreCase("best")) {
            captions = getResources().getStringArray(R.array.best);
            Log.d("ROSAA", "onCreate: " + captions.length);
        } else if (captionHeader.equalsIgnoreCase("clever")) {
            captions = getResources().getStringArray(R.array.clever);
        } else if (captionHeader.equalsIgnoreCase("cool")) {
            captions = getResources().getStringArray(R.array.cool);
        } else if (captionHeader.equalsIgnoreCase("cute")) {
            captions = getResources().getStringArray(R.array.cute);
        } else if (captionHeader.equalsIgnoreCase("fitness")) {
            captions = getResources().getStringArray(R.array.fitness);
        } else if (captionHeader.equalsIgnoreCase("funny")) {
            captions = getResources().getStringArray(R.array.funny);
        } else if (captionHeader.equalsIgnoreCase("life")) {
            captions = getResources().getStringArray(R.array.life);
        } else if (captionHeader.equalsIgnoreCase("love")) {
            captions = getResources().getStringArray(R.array.love);
        } else if (captionHeader.equalsIgnoreCase("motivation")) {
            captions = getResources().getStringArray(R.array.motivation);
        } else if (captionHeader.equalsIgnoreCase("sad")) {
            captions = getResources().getStringArray(R.array.sad);
        } else if (captionHeader.equalsIgnoreCase("selfie")) {
            captions = getResources().getStringArray(R.array.selfie);
        }
        else if (captionHeader.equalsIgnoreCase("song")) {
            captions = getResources().getStringArray(R.array.song);
        }

        recyclerView = findViewById(R.id.rv);


        // Vertical and not reversed, so captions appear top to bottom in resource-array order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GVCaptionMainActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets the array picked above, which is null for an unmatched header.
        StatusCaptionAdapter captionAdapter = new StatusCaptionAdapter(GVCaptionMainActivity.this, captions);
        recyclerView.setAdapter(captionAdapter);

    }





    /**
     * With network and an ads_status of "on", a true is_rectbanner flag puts a small banner in
     * bannerNativeLayout; otherwise a non-empty ads1_native value loads a medium native ad into
     * nativeLayout. Each other outcome, including an exception from the config lookups, resets
     * addContainer to wrap its content.
     */
    public void showNativeAds() {
        if (!AdUtils.isNetworkAvailable(this)) {
            this.addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
            try {
                // Compared ignoring case, so only the text "true" picks the banner; a null flag
                // throws and is caught below.
                if (GVAds_constant.getData(this).getData().getIs_rectbanner().equalsIgnoreCase("true")) {
                    AdUtils.loadSmallBannerAd(this, bannerNativeLayout);
                } else if (!AdUtils.isNetworkAvailable(this)) {
                    this.addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                } else if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
                    // An empty ads1_native value skips the native load and collapses the
                    // container.
                    if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
                        GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true");
                        AdUtils.loadMediumNativeAd(this, nativeLayout);
                    } else {
                        this.addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                } else {
                    this.addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            } catch (Exception e) {
                this.addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            this.addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }



    /**
     * Does not call super.onBackPressed(), so whether the screen closes depends on
     * AdUtils.showInterstitialAd.
     */
    @Override
    public void onBackPressed() {
        AdUtils.showInterstitialAd(this);
    }


}
