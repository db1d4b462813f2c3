/*
 * Shows one saved status file and lets the user share it or copy it. The file's URI string arrives
 * in the "ImageDataFile" intent extra. onCreate applies the language stored in LanguagePrefs,
 * classifies the file as video or image, and decides whether to request a small native ad. It then
 * shows the file name and a Glide preview and wires up the buttons. Both share buttons send the
 * same chooser intent, and the download row passes the path to AdUtils.copyFileToSavedDir. The
 * close button, the home item and back all go through onBackPressed and
 * AdUtils.showInterstitialAd.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import app.ads2.AdUtils;
import app.tools.clipboard.LanguagePrefs;
import app.storysaver.core.common.shared.support.media.files.CharIndexHelper;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

public class GVWhatsappViewActivity extends AppCompatActivity {
    public String filePath;
    public LanguagePrefs languagePrefs;
    public String mediaType;
    public LinearLayout downloadLayout;
    /**
     * Set to this in both onCreate and onResume. The imShare listener uses it for resources, the
     * package name and startActivity, where the imWhatsappShare listener uses
     * GVWhatsappViewActivity.this.
     */
    public GVWhatsappViewActivity currentActivity;

    public LinearLayout bannerContainer_Status;
    public FrameLayout nativeAdContainer;
    public RelativeLayout addContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_view);
        currentActivity = this;

        downloadLayout = findViewById(R.id.lvDownload);
        this.languagePrefs = new LanguagePrefs(this);
        String language = this.languagePrefs.getLanguage();

        // Apply the saved app language
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        // updateConfiguration writes the locale into this activity's Resources after
        // setContentView has already run. It therefore governs later lookups, such as
        // R.string.play_more_app in the share text.
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.filePath = getIntent().getStringExtra("ImageDataFile");
        }
        // Only a case-sensitive ".mp4" anywhere in the string makes the file a video. For example,
        // "a.mp4" gives video, while "b.jpg" and "c.MP4" both give image. mediaType then picks the
        // MIME type for both share intents.
        this.mediaType = (filePath.toString().contains(".mp4")) ? "video" : "image";
        bannerContainer_Status = findViewById(R.id.banner_native1);
        addContainer = findViewById(R.id.addcontain1);
        nativeAdContainer = findViewById(R.id.native_detail1);
        // Three cases give addContainer MATCH_PARENT by WRAP_CONTENT params and request no ad: no
        // network, an ads status other than "on" (case ignored), or an empty native ad id. A small
        // native ad is requested only when all three checks pass.
        if (!AdUtils.isNetworkAvailable(this)) {
            addContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
                if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
                    String isTwist = GVAds_constant.get_aa_is_twist(this);
                    if (isTwist.equalsIgnoreCase("true")) {
                    }
                    // The static AdUtils.smallNativeAd is reset before a new ad is requested into
                    // this screen's nativeAdContainer and bannerContainer_Status.
                    AdUtils.smallNativeAd = null;
                    AdUtils.loadSmallNativeAd(this, nativeAdContainer, bannerContainer_Status);
                } else {
                    addContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                addContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        // CharIndexHelper.getPath turns the URI into a path, and the shown name is everything
        // after the last '/'. For example, "/storage/x/Statuses/a.jpg" gives "a.jpg". With no '/',
        // lastIndexOf returns -1, so the substring starts at 0 and the whole path is kept.
        String path = CharIndexHelper.getPath(this, Uri.parse(this.filePath));
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        TextView txtName = findViewById(R.id.txt_name);
        txtName.setText(fileName);

        txtName.setSelected(true);
        Glide.with(this).load(Uri.parse(this.filePath)).into((ImageView) findViewById(R.id.vp_view));

        findViewById(R.id.imWhatsappShare).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                if (GVWhatsappViewActivity.this.mediaType.equals("image")) {
                    intent.setType("image/*");
                } else {
                    intent.setType("video/*");
                }
                intent.putExtra("android.intent.extra.TEXT", GVWhatsappViewActivity.this.getResources().getString(R.string.play_more_app) + GVWhatsappViewActivity.this.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(CharIndexHelper.getPath(GVWhatsappViewActivity.this, Uri.parse(GVWhatsappViewActivity.this.filePath)))));
                GVWhatsappViewActivity.this.startActivity(Intent.createChooser(intent, "Share to"));
            }
        });
        findViewById(R.id.imShare).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                if (GVWhatsappViewActivity.this.mediaType.equals("image")) {
                    intent.setType("image/*");
                } else {
                    intent.setType("video/*");
                }
                intent.putExtra("android.intent.extra.TEXT", currentActivity.getResources().getString(R.string.play_more_app) + currentActivity.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(CharIndexHelper.getPath(GVWhatsappViewActivity.this, Uri.parse(GVWhatsappViewActivity.this.filePath)))));

                currentActivity.startActivity(Intent.createChooser(intent, "Share to"));

            }
        });

        findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                onBackPressed();
            }
        });
        Log.e("onCreate: ", filePath);

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The path is read again from the intent. A failed copy shows its toast in
                    // copyFileToSavedDir; any other exception shows the same toast here.
                    AdUtils.copyFileToSavedDir(GVWhatsappViewActivity.this, getIntent().getStringExtra("ImageDataFile"));
                } catch (Exception e) {
                    Toast.makeText(GVWhatsappViewActivity.this, "Something went wrong...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void onCloseClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so leaving the screen is left to
        // AdUtils.showInterstitialAd. The close button, onCloseClicked and the home menu item all
        // end up here.
        AdUtils.showInterstitialAd(this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item is routed through onBackPressed, and the method still returns the
        // superclass result for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
    }
}
