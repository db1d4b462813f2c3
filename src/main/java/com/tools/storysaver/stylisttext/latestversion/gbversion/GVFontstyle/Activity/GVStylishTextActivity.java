/*
 * Shows a searchable, vertical list of text styles and opens a detail screen for the chosen style,
 * with interstitial ads along the way. onCreate starts StyleLoadTask, which reads the text_styles
 * array off the main thread and, once it finishes, builds SplitTextAdapter and attaches the click
 * helper. onQueryTextChange keeps inputText and adapter.pattern in step with the search box.
 * navigateWithFirstAd shows a waiting dialog and loads an interstitial through
 * StylishTextPendingAction, which falls back to navigateWithSecondAd on failure. Every branch
 * whose check fails ends in navigate, which reads selectedPosition, textStyles and inputText, so
 * these must be set first.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import shared.helpers.AdViewUtil;
import app.ads2.AdUtils;
import app.ui.recycler.RecyclerViewClickHelper;
import app.ui.adapters.SplitTextAdapter;
import app.ads.callbacks.StyleItemClickCallback;

public class GVStylishTextActivity extends AppCompatActivity implements
        SearchView.OnQueryTextListener{
    /**
     * Null until StyleLoadTask.doInBackground fills it, so navigate with selectedItem 1 needs the
     * load to have finished first.
     */
    public String[] textStyles;
    /**
     * Null until StyleLoadTask.onPostExecute creates it; onQueryTextChange checks for this before
     * touching it.
     */
    public SplitTextAdapter adapter;
    /**
     * Holds the latest query, or "Preview" when the box is empty; navigate strips its spaces
     * before passing it on.
     */
    public String inputText = "Preview";
    public FrameLayout nativeAdLayout;
    public LinearLayout bannerNativeLayout;
    public RelativeLayout adContainer;
    public SearchView searchView;
    /**
     * Index into textStyles that navigate sends as "position"; it must lie within 0 to
     * textStyles.length - 1.
     */
    public int selectedPosition;
    /**
     * Written by StylishTextPendingAction: the loaded ad on success, null on failure.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_stylish);
        // Starting the task before the views are looked up works because onPostExecute runs on the
        // main thread only after onCreate returns, when the recycler view already exists.
        new GVStylishTextActivity.StyleLoadTask().execute();
        searchView = findViewById(R.id.search_view);
        searchView.setQueryHint("Type your text here");


        // Reaches into the SearchView's inner text field so the hint and the typed text can be
        // recolored.
        EditText searchTextView =  searchView.findViewById(R.id.search_src_text);
        searchTextView.setHintTextColor(getResources().getColor(R.color.gray));
        searchTextView.setTextColor(getResources().getColor(R.color.black));

        // From here on, every edit in the box reaches onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        nativeAdLayout = findViewById(R.id.nativelay);
        bannerNativeLayout = findViewById(R.id.banner_native);

        ImageView imageView = findViewById(R.id.back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVStylishTextActivity.this.onBackPressed();
            }
        });
        // Replaces the nativelay view found above, so loadBannerAd fills native_detail.
        nativeAdLayout = findViewById(R.id.native_detail);
        bannerNativeLayout = findViewById(R.id.banner_native);
        adContainer = findViewById(R.id.addcontain);
        // Any failure reading the remote config lands in the catch, which sets MATCH_PARENT and
        // WRAP_CONTENT, the same fallback loadBannerAd uses.
        try {
            TextView textView = findViewById(R.id.txtContent);
            Spanned message;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The screen text comes from remote config as HTML; compact mode is only available
                // from API 24.
                message = Html.fromHtml(GVAds_constant.getData(GVStylishTextActivity.this).getData().getChat_style_screen_in_all_inner_content(),Html.FROM_HTML_MODE_COMPACT); // for 24 api and more
            } else {
                message = Html.fromHtml(GVAds_constant.getData(GVStylishTextActivity.this).getData().getChat_style_screen_in_all_inner_content()); // or for older api
            }
            textView.setText(message);

            // Ads load only when the config flag is true; otherwise adContainer keeps its layout
            // from the XML.
            if (GVAds_constant.getData(this).getData().isChat_style_screen_in_all_inner_native()) {
                loadBannerAd();
            }
        } catch (Exception e){
            AdViewUtil.setLinearLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, adContainer);
        }
    }

    public class StyleLoadTask extends AsyncTask<Void, Void, Void> {
        public final GVStylishTextActivity activity = GVStylishTextActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // The same array that GVTextDetailsActivity loads, so an index chosen here points to
            // the same style there.
            textStyles = getResources().getStringArray(R.array.text_styles);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            adapter = new SplitTextAdapter(GVStylishTextActivity.this, textStyles);

            RecyclerView textRecyclerView = findViewById(R.id.textRecyclerId);
            LinearLayoutManager layoutManager = new LinearLayoutManager(GVStylishTextActivity.this, RecyclerView.VERTICAL, false);
            textRecyclerView.setLayoutManager(layoutManager);
            textRecyclerView.setAdapter(adapter);

            // In this line `this` is the StyleLoadTask, not the activity; the callback reaches the
            // screen through the task's activity field.
            RecyclerViewClickHelper rvHelper = RecyclerViewClickHelper.get(textRecyclerView);
            rvHelper.itemClickListener = new StyleItemClickCallback(this);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit is consumed and does nothing else, because the list already updates on every
        // change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.d("BHOLOHH", "onSearchConfirmed: "+newText);
        // An empty query falls back to "Preview" so no row renders blank. adapter.pattern
        // below follows the same rule.
        if(newText.equals("")){
            inputText = "Preview";
        }else {
            inputText = newText;
        }
        // Update the adapter's preview text and redraw the list, once the load task has made it
        if (adapter == null) {
            // inputText has already been updated above, so navigate uses the latest query even if
            // the list is not built yet.
            return false;
        }
        try {
            Log.d("BHOLOHH", "filter: " + newText);
            // Typing "ab" sets the pattern to "ab"; clearing the box sets it back to "Preview",
            // matching inputText.
            adapter.pattern = "";
            if (newText.length() == 0) {
                adapter.pattern = "Preview";
            } else {
                adapter.pattern = newText;
            }
        } catch (Exception e) {
            adapter.pattern = "Preview";
        }
        // Rebinds every row so each preview redraws with the new pattern.
        adapter.notifyDataSetChanged();
        return false;
    }

    public void navigate(Class activity,int selectedItem){
        // 1 opens the detail pager, 2 starts the given class, and any other value does nothing.
        if(selectedItem ==1) {
            String textStyle = textStyles[selectedPosition];
            String[] split = textStyle.split("~~");

            // "hello world" becomes "helloworld", while "Preview" passes through unchanged.
            inputText = inputText.replace(" ", "");
            Intent intent = new Intent(GVStylishTextActivity.this, GVTextDetailsActivity.class);
            intent.putExtra("position", selectedPosition);
            intent.putExtra("text", inputText);
            // The detail screen computes its page count from size minus position; for example, 50
            // styles at position 10 give 40 pages.
            intent.putExtra("size", textStyles.length);
            startActivity(intent);
        }else if(selectedItem == 2){
            startActivity(new Intent(this, activity));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handed entirely to AdUtils.showInterstitialAd; this method does not call
        // super.onBackPressed.
        AdUtils.showInterstitialAd(GVStylishTextActivity.this);
    }

    /**
     * Second and last ad attempt, with no waiting dialog. Every gate that fails, or an empty ad
     * id, goes straight to navigate(). StylishTextRetryPendingAction also navigates when the load fails.
     */
    public void navigateWithSecondAd(Class<?> activity, int selectedItem){
        // Stays empty unless ads are "on", and an empty id skips the load.
        String adUnitId = "";
        if (AdUtils.isNetworkAvailable(GVStylishTextActivity.this)) {
            if (GVAds_constant.getads_status(GVStylishTextActivity.this).equalsIgnoreCase("on")) {
                adUnitId = GVAds_constant.get_ads2_inter_other(GVStylishTextActivity.this);
                if (!adUnitId.equals("")) {
                    // No dialog is involved here; StylishTextRetryPendingAction receives the same
                    // target and selectedItem so it can still navigate.
                    InterstitialAd.load(GVStylishTextActivity.this, GVAds_constant.get_ads2_inter_other(GVStylishTextActivity.this), AdViewUtil.newAdRequest(), new StylishTextRetryPendingAction(this, activity,selectedItem));
                } else {
                    navigate(activity,selectedItem);
                }
            } else {
                navigate(activity,selectedItem);
            }
        } else {
            navigate(activity,selectedItem);
        }
    }

    /**
     * First attempt: it needs network, ads status "on" and a non-empty ads1 id, and otherwise
     * navigates at once. StylishTextPendingAction dismisses the dialog whatever the outcome.
     */
    public void navigateWithFirstAd(Class<?> activity, int selectedItem) {
        if (AdUtils.isNetworkAvailable(GVStylishTextActivity.this)) {
            if (GVAds_constant.getads_status(GVStylishTextActivity.this).equalsIgnoreCase("on")) {
                if (!GVAds_constant.get_ads1_inter_other(GVStylishTextActivity.this).equals("")) {
                    Dialog dialog = new Dialog(GVStylishTextActivity.this);
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View view = inflater.inflate(R.layout.ad_load_dialog, null);
                    dialog.setContentView(view);
                    // Because the dialog cannot be cancelled, only the load callback's dismiss
                    // closes it, which keeps the user from acting mid-load.
                    dialog.setCancelable(false);
                    dialog.show();
                    // A transparent window background makes only the inflated layout visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    InterstitialAd.load(GVStylishTextActivity.this, GVAds_constant.get_ads1_inter_other(GVStylishTextActivity.this), AdViewUtil.newAdRequest(), new StylishTextPendingAction(this, dialog, activity, selectedItem));
                } else {
                    navigate(activity,selectedItem);
                }
            } else {
                navigate(activity,selectedItem);
            }
        } else {
            navigate(activity,selectedItem);
        }
    }


    /**
     * A rect banner goes into bannerNativeLayout when is_rectbanner is "true"; a medium native ad
     * goes into nativeAdLayout when the ads1 native id is non-empty. Every other case, including
     * an exception from the config, sets adContainer to MATCH_PARENT by WRAP_CONTENT.
     */
    public void loadBannerAd() {
        if (AdUtils.isNetworkAvailable(GVStylishTextActivity.this)) {
            if (GVAds_constant.getads_status(GVStylishTextActivity.this).equalsIgnoreCase("on")) {
                try {
                    if (GVAds_constant.getData(GVStylishTextActivity.this).getData().getIs_rectbanner().equalsIgnoreCase("true")) {
                        AdUtils.loadSmallBannerAd(GVStylishTextActivity.this, bannerNativeLayout);
                    } else {
                        if (!GVAds_constant.get_ads1_native(GVStylishTextActivity.this).equalsIgnoreCase("")) {
                            boolean is_twist = GVAds_constant.get_aa_is_twist(GVStylishTextActivity.this).equalsIgnoreCase("true");
                            AdUtils.loadMediumNativeAd(GVStylishTextActivity.this, nativeAdLayout);
                        } else {
                            adContainer.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                    }
                } catch (Exception e) {
                    adContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            } else {
                adContainer.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        }
    }

}
