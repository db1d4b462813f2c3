/*
 * Hub screen that turns a copied or typed Instagram post link into saved files and opens the story
 * screens behind interstitial ads. A ClipboardWatcher, registered in onCreate and removed in
 * onDestroy, calls handleClipboardText, which fills the link field. Download parses the link,
 * fetches the post's JSON and hands it to GVInstagramActivity.ResponseHandler. Tile taps go
 * through openWithAd. It counts taps in the shared GVMinfo_constant.btn_click and then either
 * opens the target at once or loads the first interstitial behind a dialog. launchActivity does
 * the same with the second ad unit and no dialog.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.hjq.permissions.XXPermissions;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFacebookActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVGalleryActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVInstagramActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVRestClient;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import java.util.List;

import app.ads2.AdUtils;
import app.tools.callback.ClipboardWatcher;
import app.tools.callback.PermissionCallback;

/**
 * Story saver hub: a copied post link fills the link field and Download saves the post's media;
 * tiles open Instagram stories, Facebook stories and the story gallery.
 */
public class GVDownload_MainActivity extends AppCompatActivity {
    public ClipboardManager clipboardManager;
    public ClipboardWatcher clipboardWatcher;
    public InterstitialAd interstitialAd;
    public EditText linkField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_main);
        linkField = findViewById(R.id.et_link);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_download).setOnClickListener(v -> downloadPost(linkField.getText().toString()));
        findViewById(R.id.ll_instagram).setOnClickListener(v -> openWithAd(GVInstagramActivity.class));
        findViewById(R.id.ll_facebook).setOnClickListener(v -> openWithAd(GVFacebookActivity.class));
        findViewById(R.id.ll_gallery).setOnClickListener(v -> openWithAd(GVGalleryActivity.class));
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardWatcher = new ClipboardWatcher(this);
        // The listener is removed in onDestroy; otherwise the clipboard service would keep calling
        // the watcher of a destroyed activity.
        clipboardManager.addPrimaryClipChangedListener(clipboardWatcher);
        // From Android 13 (TIRAMISU) on, media access is asked for with READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO instead of the storage permissions. PermissionCallback gets the result
        // in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES).permission(Manifest.permission.READ_MEDIA_VIDEO).request(new PermissionCallback(this));
        } else {
            XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new PermissionCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        clipboardManager.removePrimaryClipChangedListener(clipboardWatcher);
        super.onDestroy();
    }

    // a copied post link goes into the link field
    public void handleClipboardText(String text) {
        // Copies that do not contain instagram.com leave the field as it is.
        if (text.contains("instagram.com")) {
            linkField.setText(text);
        }
    }

    // the post's JSON is asked for by its shortcode, the segment after p/, reel/ or tv/
    public void downloadPost(String link) {
        List<String> segments = Uri.parse(link.trim()).getPathSegments();
        // indexOf returns -1 for an absent marker, so the max is the position of the marker that
        // occurs, or -1 when there is none. For [reel, Abc123] it is 0.
        int index = Math.max(Math.max(segments.indexOf("p"), segments.indexOf("reel")), segments.indexOf("tv"));
        // Rejects links without the host, links without a marker, and links where the marker is
        // the last segment, such as instagram.com/p/. This keeps segments.get(index + 1) in range.
        if (!link.contains("instagram.com") || index < 0 || index + 1 >= segments.size()) {
            Toast.makeText(this, R.string.story_invalid_link, Toast.LENGTH_SHORT).show();
            return;
        }
        // The shortcode is always requested under p/, even for reel and tv links, and with ?__a=1
        // so that the answer is JSON. ResponseHandler saves the media with this activity as its
        // context.
        AndroidNetworking.get(GVRestClient.BASE_URL + "p/" + segments.get(index + 1) + "/?__a=1").build()
                .getAsJSONObject(new GVInstagramActivity.ResponseHandler(this));
    }

    // Same ad gate as the tools hub: after enough taps or time, the first interstitial behind a dialog.
    public void openWithAd(Class<?> target) {
        // The counter goes up before the checks, so this tap already counts toward the limit.
        GVMinfo_constant.btn_click++;
        // The ad is skipped only while start_admob is below the ad-second setting and the tap
        // count is below the ads click count. With a click count of 3, taps 1 and 2 open directly,
        // and tap 3 goes on to the next check.
        if (GVMinfo_constant.start_admob < GVAds_constant.getAD_SECOND(this) && GVMinfo_constant.btn_click < AdUtils.getAdsClickCount(this)) {
            AdUtils.openActivity(this, target);
        } else if (!AdUtils.isNetworkAvailable(this) || !GVAds_constant.getads_status(this).equalsIgnoreCase("on") || GVAds_constant.get_ads1_inter_other(this).equals("")) {
            AdUtils.openActivity(this, target);
        } else {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null));
            // The dialog cannot be cancelled, so it stays up until AdLoadOpenCallback, which gets
            // the dialog and the target, deals with it.
            dialog.setCancelable(false);
            dialog.show();
            // Makes the window background transparent so that only the inflated layout shows. This
            // is set after show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            InterstitialAd.load(this, GVAds_constant.get_ads1_inter_other(this), new AdRequest.Builder().build(), new AdLoadOpenCallback(this, dialog, target));
        }
    }

    // the second interstitial, without a dialog; the target opens straight away when it can't load
    public void launchActivity(Class<?> target) {
        // Uses the same network, status and unit-id checks as openWithAd, but against the second
        // interstitial unit.
        if (!AdUtils.isNetworkAvailable(this) || !GVAds_constant.getads_status(this).equalsIgnoreCase("on") || GVAds_constant.get_ads2_inter_other(this).equals("")) {
            AdUtils.openActivity(this, target);
        } else {
            // AdLoadOpenCallbackNoDialog gets the target to open once the load finishes.
            InterstitialAd.load(this, GVAds_constant.get_ads2_inter_other(this), new AdRequest.Builder().build(), new AdLoadOpenCallbackNoDialog(this, target));
        }
    }

    @Override
    public void onBackPressed() {
        // Back shows an interstitial instead of calling super, so closing the screen is left to
        // AdUtils.
        AdUtils.showInterstitialAd(this);
    }
}
