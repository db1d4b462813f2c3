/*
 * Previews a typed name in every decoration of the name_style array and opens the details screen
 * for a decoration, usually behind an interstitial ad. NameStyleLoadTask fills nameStyles and
 * adapter in the background. onQueryTextChange keeps inputText and the adapter's separator in step
 * with the search box. showLoadingInterstitial tries the ads1 unit behind a dialog and falls back
 * to showInterstitialThenOpen with the ads2 unit. Closed gates and failed loads end in openScreen.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import app.ads2.AdUtils;
import app.ui.adapters.TextPreviewAdapter;
import shared.helpers.AdViewUtil;

/**
 * Shows the typed name in every decoration of name_style (decoration, name, decoration reversed).
 * A row tap opens GVNameDetailsActivity, possibly after an interstitial.
 */
public class GVNameActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    /**
     * NameStyleLoadTask fills this on a background thread and it is null until then; openScreen
     * reads its length, so openScreen must not run before loading ends.
     */
    public String[] nameStyles;
    public TextPreviewAdapter adapter;
    /** Shown whenever the search box is empty. */
    public String inputText = "Preview";
    public SearchView searchView;
    /**
     * Index of the tapped decoration. It is not set in this class and is passed to the details
     * screen as "position".
     */
    public int selectedPosition;
    /**
     * Holds the interstitial that either load callback stored most recently, or null after a
     * failed load.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        // The task's onPostExecute runs later on the main thread, after onCreate returns, so the
        // adapter can still be null when the first query change arrives.
        new NameStyleLoadTask(this).execute();
        searchView = findViewById(R.id.search_view);
        searchView.setQueryHint("Type your name here");
        searchView.setOnQueryTextListener(this);
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty box falls back to "Preview", so a row never shows its decoration around
        // nothing.
        inputText = newText.equals("") ? "Preview" : newText;
        // Until the load task has made the adapter, it picks up inputText itself.
        if (adapter == null) {
            return false;
        }
        // The typed name goes in as the adapter's separator. Every row changes with it, so the
        // whole list is refreshed.
        adapter.separator = inputText;
        adapter.notifyDataSetChanged();
        // Returning false leaves the search view's default handling of the change in place.
        return false;
    }

    @Override
    public void onBackPressed() {
        AdUtils.showInterstitialAd(this);
    }

    /**
     * requestCode 1 opens the details at the tapped decoration with the typed name; 2 starts cls.
     */
    public void openScreen(Class<?> cls, int requestCode) {
        // Example: a tap on row 3 of 40 decorations sends position 3, the current text and size
        // 40, and the details screen then pages through rows 3 to 39. Any requestCode other than 1
        // or 2 does nothing.
        if (requestCode == 1) {
            Intent intent = new Intent(this, GVNameDetailsActivity.class);
            intent.putExtra("position", selectedPosition);
            intent.putExtra("text", inputText);
            intent.putExtra("size", nameStyles.length);
            startActivity(intent);
        } else if (requestCode == 2) {
            startActivity(new Intent(this, cls));
        }
    }

    /** Second attempt (ads2 unit, no dialog); every gate that fails opens the screen at once. */
    public void showInterstitialThenOpen(Class<?> cls, int requestCode) {
        // These are the same three checks as in showLoadingInterstitial, but on the ads2 unit id.
        // NameRetryPendingAction is given cls and requestCode so that a failed load can still call
        // openScreen.
        if (AdUtils.isNetworkAvailable(this) && GVAds_constant.getads_status(this).equalsIgnoreCase("on")
                && !GVAds_constant.get_ads2_inter_other(this).equals("")) {
            InterstitialAd.load(this, GVAds_constant.get_ads2_inter_other(this), AdViewUtil.createAdRequest(), new NameRetryPendingAction(this, cls, requestCode));
        } else {
            openScreen(cls, requestCode);
        }
    }

    /** First attempt (ads1 unit) behind a blocking dialog; a failed load falls back to the second. */
    public void showLoadingInterstitial(Class<?> cls, int requestCode) {
        if (AdUtils.isNetworkAvailable(this) && GVAds_constant.getads_status(this).equalsIgnoreCase("on")
                && !GVAds_constant.get_ads1_inter_other(this).equals("")) {
            // The dialog cannot be cancelled, so the user waits until NamePendingAction dismisses
            // it, which it does on either outcome of the load.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null));
            dialog.setCancelable(false);
            dialog.show();
            // The transparent window background leaves only the ad_load_dialog layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            InterstitialAd.load(this, GVAds_constant.get_ads1_inter_other(this), AdViewUtil.createAdRequest(), new NamePendingAction(this, dialog, cls, requestCode));
        } else {
            openScreen(cls, requestCode);
        }
    }
}
