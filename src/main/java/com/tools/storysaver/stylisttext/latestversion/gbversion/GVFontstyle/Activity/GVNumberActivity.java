/*
 * Lists number styles applied to the digits the user types, surrounded by ad placements. onCreate
 * starts GVNumberStylesTask, which reads the number_style string array on a background thread and
 * then, on the main thread, builds the WordOrderAdapter, the RecyclerView and its item-click
 * listener. Search text changes update both the shared text field and adapter.order. Navigation
 * can pass through showFirstInterstitial, DialogAdLoadCallback, showSecondInterstitial and
 * FallbackAdLoadCallback, and each step calls navigate directly when the device is offline, ads
 * are off or the ad unit id is empty. navigate reads the shared styles, position and text fields
 * to open GVNumberDetailsActivity.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import shared.helpers.AdViewUtil;
import app.ads2.AdUtils;
import app.ui.recycler.RecyclerViewClickHelper;
import app.ui.adapters.WordOrderAdapter;
import app.ads.callbacks.NumberItemClickListener;


public class GVNumberActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public androidx.appcompat.widget.SearchView searchView;
    /**
     * Sample digits that are shown and passed on whenever the query is empty.
     */
    public String text = "12345";
    public WordOrderAdapter adapter;

    /**
     * Filled by GVNumberStylesTask.doInBackground and null until then. Mode 1 of navigate reads
     * styles.length, so it needs the task to have finished first.
     */
    public String[] styles;
    /**
     * Index of the chosen style, sent as the "position" extra. The details screen opens its pager
     * at this style.
     */
    public int  position;
    /**
     * Written by both load callbacks and set to null when a load fails.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout adContainer;
    public FrameLayout nativeContainer;
    public LinearLayout bannerContainer;


    /**
     * Mode 1 ignores context and clazz, strips all spaces from text (for example, "1 2 3" becomes
     * "123") and opens the details screen. Mode 2 starts clazz from the given context. Any other
     * mode starts nothing.
     */
    public void navigate(Context context, Class<?> clazz, int mode) {
                if (mode == 1) {
                    text = text.replace(" ", "");
                    Intent intent = new Intent(GVNumberActivity.this, GVNumberDetailsActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("text", text);
                    intent.putExtra("size", styles.length);
                    startActivity(intent);

                }
             else  if (mode == 2) {
                startActivity(new Intent(context, clazz));
            }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        // Only the background read runs inside execute(). The adapter is attached later, in
        // onPostExecute on the main thread, after onCreate has returned.
        new GVNumberActivity.GVNumberStylesTask().execute();


        searchView = findViewById(R.id.search_view);
        searchView.setQueryHint("Type your numbers here");

        EditText et = searchView.findViewById(R.id.search_src_text);
        et.setHintTextColor(ContextCompat.getColor(this, R.color.gray));
        et.setTextColor(ContextCompat.getColor(this, R.color.black));

       searchView.setOnQueryTextListener(this);

        nativeContainer = findViewById(R.id.native_detail);
        bannerContainer = findViewById(R.id.banner_native);
        adContainer = findViewById(R.id.addcontain);

        // Any exception from the config lookups or the ad setup lands in the catch block, which
        // resizes adContainer to full width and wrap-content height.
        try {

            // Html.fromHtml with a flags argument exists only from API 24 (N). Older devices use
            // the one-argument form.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
            {
                ((TextView)findViewById(R.id.txtContent)).setText(Html.fromHtml(GVAds_constant.getData(this).getData().getChat_style_screen_in_all_inner_content(),Html.FROM_HTML_MODE_COMPACT));
            }
            else
            {
                ((TextView)findViewById(R.id.txtContent)).setText(Html.fromHtml(GVAds_constant.getData(this).getData().getChat_style_screen_in_all_inner_content()));
            }

            // The ad area is filled only when this config flag is true. Otherwise the container
            // keeps its layout size.
            if(GVAds_constant.getData(this).getData().isChat_style_screen_in_all_inner_native()){
                loadBannerAd();
            }


        } catch (Exception e) {
            AdViewUtil.setLayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT,adContainer);
        }
        ImageView backButton = findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets SearchView run its default submit action. Filtering happens in
        // onQueryTextChange instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        Log.d("BHOLOHH", "onSearchConfirmed: "+s);

        // Keeps text in step with the adapter so that navigate sends the same digits the list
        // shows.
        if(s.equals(""))
        {    text = "12345";}

        else{
            text=s;
        }

        // adapter is assigned only in GVNumberStylesTask.onPostExecute; before then there is
        // nothing to refresh.
        if (adapter == null) {
            return true;
        }
        // Empty input falls back to the sample digits
        try {
            adapter.order = "";
            if (s.length() == 0) {
                adapter.order = "12345";
            } else {
                adapter.order = s;
            }
        } catch (Exception e) {
            adapter.order = "12345";
        }
        // Rebinds every row, so each style is drawn again with the new digits.
        adapter.notifyDataSetChanged();
        return true;
    }


    @Override
    public void onBackPressed(){

        // super.onBackPressed() is not called, so whether the screen closes is left to
        // AdUtils.showInterstitialAd.
        AdUtils.showInterstitialAd(this);

    }



    /**
     * Checks run in this order and the first match wins: when offline, the container collapses;
     * when the ads status is not "on", it collapses; when the rect-banner flag is "true", a small
     * banner loads into bannerContainer; when the native id is non-empty, a medium native ad loads
     * into nativeContainer; otherwise it collapses. Collapsing means adContainer is set to full
     * width and wrap-content height.
     */
    public void loadBannerAd() {
        if (!AdUtils.isNetworkAvailable(this)) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return;
        }
        if (!GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return;
        }

        try {
            // An exception from the config lookups, for example a null field, is caught below and
            // also collapses the container.
            if (GVAds_constant.getData(this).getData().getIs_rectbanner().equalsIgnoreCase("true")) {
                AdUtils.loadSmallBannerAd(this, bannerContainer);
                return;
            }

            if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
                GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true");
                AdUtils.loadMediumNativeAd(this, nativeContainer);

                return;
            }

            adContainer.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public class GVNumberStylesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Gives the enclosing activity to holders of the task object. onPostExecute passes this
         * task to NumberItemClickListener.
         */
        public final GVNumberActivity activity = GVNumberActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            Resources res = getResources();

            // Runs off the main thread and writes the outer styles field, which onPostExecute
            // reads once this method has returned.
            styles = res.getStringArray(R.array.number_style);

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Assigning adapter here is what allows onQueryTextChange to refresh the list. Before
            // this point that method returns early.
            adapter=new WordOrderAdapter(GVNumberActivity.this,styles);
            RecyclerView mRecyclerView = findViewById(R.id.numberRecyclerId);
            LinearLayoutManager layoutManager = new LinearLayoutManager(GVNumberActivity.this, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);

            // Clicks are routed through the helper attached to this RecyclerView rather than
            // through the adapter.
            RecyclerViewClickHelper.get(mRecyclerView).itemClickListener = new NumberItemClickListener(this);
        }
    }

    /**
     * Second ad tier. It uses the ads2 "inter other" unit and shows no dialog. Each failed
     * precondition navigates immediately. Otherwise FallbackAdLoadCallback navigates once the load
     * fails.
     */
    public void showSecondInterstitial(Class<?> clazz, int mode) {

        if (!AdUtils.isNetworkAvailable(GVNumberActivity.this)) {
            navigate(GVNumberActivity.this, clazz, mode);
        } else if (!GVAds_constant.getads_status(GVNumberActivity.this).equalsIgnoreCase("on")) {
            navigate(GVNumberActivity.this, clazz, mode);
        } else if (GVAds_constant.get_ads2_inter_other(GVNumberActivity.this).equals("")) {
            navigate(GVNumberActivity.this, clazz, mode);
        } else {
            InterstitialAd.load(GVNumberActivity.this, GVAds_constant.get_ads2_inter_other(GVNumberActivity.this), AdViewUtil.buildAdRequest(), new FallbackAdLoadCallback(this, clazz, mode));
        }
    }

    /**
     * First ad tier. It makes the same three checks as showSecondInterstitial but uses the ads1
     * unit. It shows a blocking dialog while loading and hands off to showSecondInterstitial if
     * the load fails.
     */
    public void showFirstInterstitial(Class<?> clazz, int mode) {

        if (!AdUtils.isNetworkAvailable(GVNumberActivity.this)) {
            navigate(GVNumberActivity.this, clazz, mode);
        } else if (!GVAds_constant.getads_status(GVNumberActivity.this).equalsIgnoreCase("on")) {
            navigate(GVNumberActivity.this, clazz, mode);
        } else if (GVAds_constant.get_ads1_inter_other(GVNumberActivity.this).equals("")) {
            navigate(GVNumberActivity.this, clazz, mode);
        } else {
            Dialog dialog=new Dialog(this);
            View dialogView = LayoutInflater.from(GVNumberActivity.this).inflate(R.layout.ad_load_dialog, null);

            dialog.setContentView(dialogView);
            // With the dialog non-cancelable, back presses and outside taps cannot close it. Only
            // DialogAdLoadCallback dismisses it, in either outcome.
            dialog.setCancelable(false);
            dialog.show();
            // The window exists only after show(), so the transparent background is set
            // afterwards. This leaves only the inflated layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            InterstitialAd.load(GVNumberActivity.this, GVAds_constant.get_ads1_inter_other(GVNumberActivity.this), AdViewUtil.buildAdRequest(), new DialogAdLoadCallback(this, dialog,clazz, mode));
        }
    }

}
