/*
 * Hub screen that opens six text-styling screens and decides, tap by tap, whether an interstitial
 * comes first. onCreate binds the rows, fills the content text with HTML from GVAds_constant's
 * data, and may request a native ad. A tap increments btn_click and, once the start_admob or click
 * threshold is reached, calls showInterstitialWithDialog; otherwise it opens the target directly.
 * showInterstitialWithDialog loads the first ad unit behind a dialog through
 * ChatStylePendingAction, whose failure path calls showInterstitialOrNavigate to try the second
 * unit through ChatStyleRetryPendingAction. The interstitialAd field is the state shared with
 * those two callbacks.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import app.ads2.AdUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class GVChatStyleActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout styleTextLayout, nameLayout, numericLayout, emotionLayout, artLayout, mirrorLayout;
    public ImageView backButton;
    public FrameLayout nativeLayout;
    public RelativeLayout addContainer;
    /**
     * Written only by ChatStylePendingAction and ChatStyleRetryPendingAction: the loaded ad on
     * success, null on failure. This class never reads it.
     */
    public InterstitialAd interstitialAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_style);
        styleTextLayout = findViewById(R.id.ll_style_txt);
        nameLayout = findViewById(R.id.ll_name);
        backButton = findViewById(R.id.back);
        numericLayout = findViewById(R.id.ll_numeric);
        emotionLayout = findViewById(R.id.ll_emotion);
        artLayout = findViewById(R.id.ll_art);
        mirrorLayout = findViewById(R.id.ll_mirror);

        styleTextLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        numericLayout.setOnClickListener(this);
        emotionLayout.setOnClickListener(this);
        artLayout.setOnClickListener(this);
        mirrorLayout.setOnClickListener(this);

        // The on-screen back arrow takes the same AdUtils path as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });


        nativeLayout = findViewById(R.id.native_detail);
        addContainer = findViewById(R.id.addcontain);


        // Any exception from the data lookup or a missing txtContent view lands in the catch. In
        // that case the native ad is never requested.
        try {
            TextView textView = findViewById(R.id.txtContent);
            // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(GVAds_constant.getData(GVChatStyleActivity.this).getData().getChat_style_screen_content(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(Html.fromHtml(GVAds_constant.getData(GVChatStyleActivity.this).getData().getChat_style_screen_content()));
            }
            // This per-screen flag from the same data decides whether a native ad is requested at
            // all.
            if (GVAds_constant.getData(GVChatStyleActivity.this).getData().isChat_style_screen_native()) {
                loadNativeAd();
            }
        } catch (Exception e) {
            // The container keeps full width but
            // only wraps its content in height.
            addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Requests a medium native ad into nativeLayout only when three checks pass: the network is
     * up, ads_status equals "on" ignoring case, and the ads1 native id is non-empty. If any check
     * fails, addContainer shrinks to wrap its content instead. Example: an ads_status of "ON"
     * passes, while "off" shrinks the container.
     */
    public void loadNativeAd(){
        if (!AdUtils.isNetworkAvailable(GVChatStyleActivity.this)){
            addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else if (!GVAds_constant.getads_status(this).equalsIgnoreCase("on")){
            addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else if (GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")){
            addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        else
        {
            AdUtils.smallNativeAd=null;
            if(GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true"))
            {
                AdUtils.loadMediumNativeAd(GVChatStyleActivity.this,nativeLayout);
            }
            else
                AdUtils.loadMediumNativeAd(GVChatStyleActivity.this,nativeLayout);

        }

    }

    /**
     * Second-chance path, reached from ChatStylePendingAction.onAdFailedToLoad. It applies the
     * same three gates as showInterstitialWithDialog but checks the ads2 interstitial id and shows
     * no dialog. If any gate fails, the target opens at once. Because ChatStyleRetryPendingAction
     * opens the target on failure instead of retrying, a tap triggers at most two loads.
     */
    public void showInterstitialOrNavigate(Class<?> activity) {
        if (!AdUtils.isNetworkAvailable(GVChatStyleActivity.this)) {
            AdUtils.openActivity(GVChatStyleActivity.this, activity);
        } else if (!GVAds_constant.getads_status(GVChatStyleActivity.this).equalsIgnoreCase("on")) {
            AdUtils.openActivity(GVChatStyleActivity.this, activity);
        } else if (GVAds_constant.get_ads2_inter_other(this).equals("")) {
            AdUtils.openActivity(GVChatStyleActivity.this, activity);
        } else {
            InterstitialAd.load(GVChatStyleActivity.this, GVAds_constant.get_ads2_inter_other(this), new AdRequest.Builder().build(), new ChatStyleRetryPendingAction(GVChatStyleActivity.this, activity));
        }
    }

    /**
     * Entry path for taps that reach an ad threshold. If the network is down, ads are not "on", or
     * the ads1 interstitial id is empty, the target opens immediately.
     */
    public void showInterstitialWithDialog(Class<?> activity) {
        if (!AdUtils.isNetworkAvailable(GVChatStyleActivity.this)) {
            AdUtils.openActivity(GVChatStyleActivity.this, activity);
        } else if (!GVAds_constant.getads_status(GVChatStyleActivity.this).equalsIgnoreCase("on")) {
            AdUtils.openActivity(GVChatStyleActivity.this, activity);
        } else if (GVAds_constant.get_ads1_inter_other(this).equals("")) {
            AdUtils.openActivity(GVChatStyleActivity.this, activity);
        } else {
            Dialog dialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null);
            dialog.setContentView(view);
            // The dialog cannot be cancelled, so the user waits until ChatStylePendingAction
            // dismisses it in either callback.
            dialog.setCancelable(false);
            dialog.show();
            // A transparent window background leaves only the inflated ad_load_dialog layout
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The callback receives this activity, the dialog and the target, so it can dismiss
            // the dialog, store the ad and continue navigation after the asynchronous load.
            InterstitialAd.load(GVChatStyleActivity.this, GVAds_constant.get_ads1_inter_other(this), new AdRequest.Builder().build(), new ChatStylePendingAction(this, dialog, activity));
        }
    }



    @Override
    public void onBackPressed() {
        // Back is handled only through AdUtils.showInterstitialAd; super.onBackPressed is not
        // called here.
        AdUtils.showInterstitialAd(GVChatStyleActivity.this);
    }

    @Override
    public void onClick(View v) {
        // Every row follows the same rule: increment btn_click, then take the ad path if
        // start_admob has reached getAD_SECOND or btn_click has reached getAdsClickCount,
        // otherwise open directly. Example: start_admob is below the seconds value and the click
        // count is 3; btn_click goes from 2 to 3, the second test passes, and the dialog path
        // runs.
        switch (v.getId()) {

            case R.id.ll_name:
                // The counter rises before the comparison, so the very tap that reaches the
                // threshold is the one that shows the ad.
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob>=GVAds_constant.getAD_SECOND(this))
                    showInterstitialWithDialog(GVNameActivity.class);
                else if (GVMinfo_constant.btn_click>= AdUtils.getAdsClickCount(this))
                    showInterstitialWithDialog(GVNameActivity.class);
                else
                AdUtils.openActivity(this,GVNameActivity.class);
                break;
            // Same rule as ll_name, with GVNumberActivity as the target.
            case R.id.ll_numeric:
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob>=GVAds_constant.getAD_SECOND(this))
                    showInterstitialWithDialog(GVNumberActivity.class);
                else if (GVMinfo_constant.btn_click>= AdUtils.getAdsClickCount(this))
                    showInterstitialWithDialog(GVNumberActivity.class);
                else
                AdUtils.openActivity(this,GVNumberActivity.class);
                break;
            // Same rule, with GVArtDetailsActivity as the target.
            case R.id.ll_art:
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob>=GVAds_constant.getAD_SECOND(this))
                    showInterstitialWithDialog(GVArtDetailsActivity.class);
                else if (GVMinfo_constant.btn_click>= AdUtils.getAdsClickCount(this))
                    showInterstitialWithDialog(GVArtDetailsActivity.class);
                else
                AdUtils.openActivity(this, GVArtDetailsActivity.class);
                break;
            // Same rule, with GVMirrorTextActivity as the target.
            case R.id.ll_mirror:
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob>=GVAds_constant.getAD_SECOND(this))
                    showInterstitialWithDialog(GVMirrorTextActivity.class);
                else if (GVMinfo_constant.btn_click>= AdUtils.getAdsClickCount(this))
                    showInterstitialWithDialog(GVMirrorTextActivity.class);
                else
                AdUtils.openActivity(this, GVMirrorTextActivity.class);
                break;
            // Same rule, with GVStylishTextActivity as the target.
            case R.id.ll_style_txt:
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob>=GVAds_constant.getAD_SECOND(this))
                    showInterstitialWithDialog(GVStylishTextActivity.class);

                else if (GVMinfo_constant.btn_click>= AdUtils.getAdsClickCount(this))
                    showInterstitialWithDialog(GVStylishTextActivity.class);

                else
                AdUtils.openActivity(this,GVStylishTextActivity.class);
                break;
            // Same rule, with GVEmojisActivity as the target. Ids not listed in this switch, such
            // as the back arrow, which has its own listener, fall through and do nothing.
            case R.id.ll_emotion:
                GVMinfo_constant.btn_click++;
                if (GVMinfo_constant.start_admob>=GVAds_constant.getAD_SECOND(this))
                    showInterstitialWithDialog(GVEmojisActivity.class);

                else if (GVMinfo_constant.btn_click>= AdUtils.getAdsClickCount(this))
                    showInterstitialWithDialog(GVEmojisActivity.class);

                else
                AdUtils.openActivity(this, GVEmojisActivity.class);
                break;
        }
    }




}
