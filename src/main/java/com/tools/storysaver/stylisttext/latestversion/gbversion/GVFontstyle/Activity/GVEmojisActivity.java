/*
 * Lists the emoji categories and routes a chosen one to another screen, optionally behind an
 * interstitial ad. CategoryLoader reads the category names in the background, then on the UI
 * thread binds them to a one-column RecyclerView with an EmojisItemClickListener.
 * showLoadingInterstitial tries the ads1 unit behind a loading dialog, and if that load fails
 * InterstitialLoadWithDialog calls showInterstitialThenOpen, which tries the ads2 unit. In both
 * methods, being offline, having ads off or finding an empty unit id sends control straight to
 * openScreen. The lower area shows remote HTML text and, if enabled, a banner or native ad.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import shared.helpers.AdViewUtil;
import app.ads2.AdUtils;
import app.ui.recycler.RecyclerViewClickHelper;
import app.ui.adapters.EmojiAdapter;
import app.ads.callbacks.EmojisItemClickListener;

public class GVEmojisActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public EmojiAdapter adapter;
    /**
     * Sent as the "position" extra by openScreen for request code 1, so it must be assigned before
     * that call.
     */
    public int selectedPosition;
    /**
     * Only element 0 is read, as the "title" extra in openScreen.
     */
    public String[] titles;
    public String[] categoryNames;
    /**
     * Set by the load callbacks when an ad loads and cleared to null when a load fails.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout adContainer;
    public FrameLayout nativeContainer;
    public LinearLayout bannerContainer;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on
        // AdUtils.showInterstitialAd.
        AdUtils.showInterstitialAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emojis);
        (new CategoryLoader()).execute();
        nativeContainer = findViewById(R.id.native_detail);
        bannerContainer = findViewById(R.id.banner_native);
        adContainer = findViewById(R.id.addcontain);
        ImageView backBtn = findViewById(R.id.back);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Any exception here, including one from the ad setup, only resizes adContainer through
        // AdViewUtil.applyLayoutParams.
        try {
            TextView txtContent = findViewById(R.id.txtContent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtContent.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getChat_style_screen_in_all_inner_content(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtContent.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getChat_style_screen_in_all_inner_content()));
            }

            if (GVAds_constant.getData(this).getData().isChat_style_screen_in_all_inner_native()) {
                setupBannerAd();

            }
        } catch (Exception e) {
            AdViewUtil.applyLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, adContainer);
        }
    }

    public class CategoryLoader extends AsyncTask<Void, Void, Void> {
        /**
         * Exposes the enclosing activity to whoever holds this loader; onPostExecute passes the
         * loader itself to EmojisItemClickListener.
         */
        public final GVEmojisActivity activity = GVEmojisActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // Runs off the UI thread; AsyncTask makes this assignment visible to onPostExecute on
            // the UI thread.
            categoryNames = getResources().getStringArray(R.array.cat_name);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);


            adapter = new EmojiAdapter(GVEmojisActivity.this, categoryNames);
            recyclerView = findViewById(R.id.rv_emoji);
            // A span count of 1 gives a single-column grid, laid out like a vertical list.
            recyclerView.setLayoutManager(new GridLayoutManager(GVEmojisActivity.this, 1));
            recyclerView.setAdapter(adapter);
            RecyclerViewClickHelper.get(recyclerView).itemClickListener = new EmojisItemClickListener(this);


        }
    }

    /**
     * Request code 1 starts cls with "title" from titles[0] and "position" from selectedPosition,
     * through the given context. Code 2 starts it with no extras, through this activity, and any
     * other code starts nothing.
     */
    public void openScreen(Context context, Class<?> cls, int requestCode) {
        switch (requestCode) {
            case 1:
                Intent intent = new Intent(context, cls);
                intent.putExtra("title", titles[0]);
                intent.putExtra("position", selectedPosition);
                context.startActivity(intent);
                break;
            case 2:
                startActivity(new Intent(context, cls));
                break;
        }
    }

    /**
     * With the is_rectbanner flag equal to "true" a small banner goes into bannerContainer;
     * otherwise a medium native ad goes into nativeContainer if a native unit id is set. No
     * network, an ads status other than "on", an empty native id or any exception while reading
     * the config each end with adContainer set to MATCH_PARENT by WRAP_CONTENT.
     */
    public void setupBannerAd() {
        if (!AdUtils.isNetworkAvailable(this)) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return;
        }

        if (!GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return;
        }

        try {
            if (GVAds_constant.getData(this).getData().getIs_rectbanner().equalsIgnoreCase("true")) {
                AdUtils.loadSmallBannerAd(this, bannerContainer);
            } else {
                if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
                    if (GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true")) {
                        AdUtils.loadMediumNativeAd(this, nativeContainer);
                    } else {
                        AdUtils.loadMediumNativeAd(this, nativeContainer);
                    }
                } else {
                    adContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (Exception e) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Second step of the ad chain, using the ads2 unit with no loading dialog;
     * InterstitialLoadCallback opens the target itself when the load fails.
     */
    public void showInterstitialThenOpen(Class<?> nextActivity, int openType) {
        if (!AdUtils.isNetworkAvailable(this)) {
            openScreen(this, nextActivity, openType);
            return;
        }

        if (!GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
            openScreen(this, nextActivity, openType);
            return;
        }

        if (!GVAds_constant.get_ads2_inter_other(this).equals("")) {
            InterstitialAd.load(this, GVAds_constant.get_ads2_inter_other(this), AdViewUtil.createAdRequest(), new InterstitialLoadCallback(this, nextActivity, openType));
        } else {
            openScreen(this, nextActivity, openType);
        }
    }


    /**
     * First step of the ad chain, using the ads1 unit. The dialog stays up until
     * InterstitialLoadWithDialog dismisses it, and a failed load hands the same target over to
     * showInterstitialThenOpen.
     */
    public void showLoadingInterstitial(Class<?> nextActivity, int openType) {
        if (!AdUtils.isNetworkAvailable(this)) {
            openScreen(this, nextActivity, openType);
            return;
        }

        if (!GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
            openScreen(this, nextActivity, openType);
            return;
        }

        if (!GVAds_constant.get_ads1_inter_other(this).equals("")) {
            Dialog dialog = new Dialog(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null);
            dialog.setContentView(inflate);
            // Not cancelable, so the back key cannot close the dialog while the load is pending.
            dialog.setCancelable(false);
            dialog.show();
            // A transparent window background leaves only the inflated layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            InterstitialAd.load(this, GVAds_constant.get_ads1_inter_other(this), AdViewUtil.createAdRequest(), new InterstitialLoadWithDialog(this, dialog, nextActivity, openType));
        } else {
            openScreen(this, nextActivity, openType);
        }
    }

}
