/*
 * Runs the app's main screen. It loads a native ad, shows a blocking dialog when there is no
 * connection, and sends the start button to GVGB_Version_Activity either directly or behind an
 * interstitial. Interstitials follow a fallback chain: navigateWithPrimaryAd loads the first unit
 * behind a loading dialog through DialogAdLoadCallback. If that fails, it calls
 * navigateWithSecondaryAd, and if that fails too, OpenAfterAdCallback opens the target directly.
 * Each navigate method also opens the target directly when offline, when ads are not "on", or when
 * its unit id is empty. The load callbacks write the loaded ad into the public interstitialAd
 * field. Back presses update an exit counter stored through GVAds_constant, which decides between
 * a rate dialog and an exit bottom sheet.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVads.GVMyService;

import shared.helpers.AdViewUtil;
import app.ads.InterstitialLoadCallback;
import app.ads.RateLaterClickListener;
import app.ads.RateYesClickListener;
import app.ads2.AdUtils;
import app.ads2.NativeAdService;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class GVStatusMain_Activity extends AppCompatActivity {

    /**
     * Written by the load callbacks: set to the loaded ad, or to null when a load fails. The
     * callbacks read it back straight away to show it and attach its full-screen callback.
     */
    public InterstitialAd interstitialAd = null;
    public FrameLayout native_detail;
    public RelativeLayout addcontain;
    /**
     * Holds "true" right after onBackPressed has shown the rate dialog, so the next back press
     * resets it and goes to the exit sheet instead of asking again. Only onBackPressed reads or
     * writes it.
     */
    public String rateValue = "false";
    /**
     * Per-star tap counters for the rate dialog; each star's look depends on the parity of its own
     * counter. These are instance fields that nothing resets, so a rate dialog reopened on the
     * same activity keeps the old counts.
     */
    public int star2Click = 0;
    public int star0Click = 0;
    public int star1Click = 0;
    public int star3Click = 0;
    public int star4Click = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_main);
        native_detail = findViewById(R.id.native_detail);
        addcontain = findViewById(R.id.addcontain);
        final LinearLayout banner_NativeAd = findViewById(R.id.banner_native);
        // The native ad loads only when online, the ads switch reads "on" in any case, and a
        // native unit id is set. In every other case the container is only resized to full width
        // and wrap-content height.
        if (AdUtils.isNetworkAvailable(this)) {
            if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
                if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
                    // The twist setting is read, but the native ad is loaded either way
                    GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true");
                    AdUtils.smallNativeAd = null;
                    AdUtils.loadMediumNativeAd(this, this.native_detail);
                } else {
                    // These are RelativeLayout params, while the exit sheet uses LinearLayout
                    // params for its own container of the same id. Keep each matched to its
                    // container's parent when editing the layouts.
                    addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                }
            } else {
                addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        }

        // startService can throw a RuntimeException, such as IllegalStateException, when the app
        // is not allowed to start a service. It is swallowed so the screen still opens, just
        // without NativeAdService.
        try {
            startService(new Intent(this, NativeAdService.class));
        } catch (RuntimeException e) {
            // Ignored
        }

        LinearLayout start = findViewById(R.id.start);
        // btn_click is a global counter that nothing here resets. When startads is not "true", a
        // tap takes the ad path once start_admob reaches AD_SECOND or btn_click reaches the click
        // count. For example, with a click count of 3 and start_admob below AD_SECOND, taps one
        // and two open GVGB_Version_Activity directly, and the third and every later tap go
        // through navigateWithPrimaryAd.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increment the click count when the start button is clicked
                GVMinfo_constant.btn_click += 1;

                // Check if ads should be shown on start
                if (GVAds_constant.get_aa_is_startads(GVStatusMain_Activity.this).equalsIgnoreCase("true")) {
                    // Check if there is an internet connection
                    if (AdUtils.isNetworkAvailable(GVStatusMain_Activity.this)) {
                        // Check if ads status is "on" and an interstitial ad ID is provided
                        if (GVAds_constant.getads_status(GVStatusMain_Activity.this).equalsIgnoreCase("on") &&
                                !GVAds_constant.get_ads1_inter_start(GVStatusMain_Activity.this).equals("")) {
                            // Show a dialog while loading the interstitial ad
                            Dialog dialog = new Dialog(GVStatusMain_Activity.this);
                            // The dialog is non-cancelable, and this method never dismisses it.
                            // Closing it is up to InterstitialLoadCallback, which receives the
                            // dialog below.
                            dialog.setContentView(LayoutInflater.from(GVStatusMain_Activity.this).inflate(R.layout.ad_load_dialog, null));
                            dialog.setCancelable(false);
                            dialog.show();
                            // The window background is set after show(). requireNonNull turns a
                            // missing window into an immediate NullPointerException instead of a
                            // later one.
                            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            // Load the interstitial ad and navigate to the activity with the callback
                            InterstitialAd.load(
                                    GVStatusMain_Activity.this,
                                    GVAds_constant.get_ads1_inter_start(GVStatusMain_Activity.this),
                                    AdViewUtil.buildAdRequest(),
                                    new InterstitialLoadCallback(GVStatusMain_Activity.this, dialog, GVGB_Version_Activity.class));
                        } else {
                            AdUtils.openActivity(GVStatusMain_Activity.this, GVGB_Version_Activity.class);
                        }
                    } else {
                        AdUtils.openActivity(GVStatusMain_Activity.this, GVGB_Version_Activity.class);
                    }
                } else {
                    // Check if ads should be shown based on click count
                    if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(GVStatusMain_Activity.this) ||
                            GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(GVStatusMain_Activity.this)) {
                        // Navigate to the activity with a callback
                        navigateWithPrimaryAd(GVGB_Version_Activity.class);
                    } else {
                        AdUtils.openActivity(GVStatusMain_Activity.this, GVGB_Version_Activity.class);
                    }
                }
            }
        });



        // A second connectivity check, made directly through ConnectivityManager and separate from
        // the AdUtils check above. Any exception, including a null manager, is logged and leaves
        // isConnected false, so the offline dialog is shown.
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                isConnected = true;
            }
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        // The offline dialog cannot be cancelled with back or an outside tap. Only btn_no gets a
        // handler here, and it calls finishAffinity, closing this activity and the activities
        // below it in the task that share its affinity.
        if (isConnected == false) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.internet_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();

            RelativeLayout btn_no = dialog.findViewById(R.id.btn_no);
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishAffinity();
                }
            });
        }
    }


    /**
     * Shows a non-cancelable bottom sheet to leave or stay, and fills it with a big native ad
     * under the same online, "on" and unit-id conditions as onCreate. The container views looked
     * up below belong to the sheet and shadow the activity fields of the same names.
     */
    public void showExitDialog() {

        BottomSheetDialog exitDialog = new BottomSheetDialog(this);
        exitDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.exit_app, null));
        exitDialog.setCancelable(false);
        exitDialog.show();
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



        Button exit=exitDialog.findViewById(R.id.dismiss);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // GVMyService is stopped first, then the home intent is started before
                // finishAffinity, so the launcher comes to the front as this task's activities
                // close.
                stopService(new Intent(GVStatusMain_Activity.this, GVMyService.class));
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
                finishAffinity();
            }
        });
        Button stay=exitDialog.findViewById(R.id.stay);
        stay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        RelativeLayout addcontain = exitDialog.findViewById(R.id.addcontain);
        FrameLayout native_detail = exitDialog.findViewById(R.id.native_detail);
        final LinearLayout banner_NativeAd = exitDialog.findViewById(R.id.banner_native);

        if (AdUtils.isNetworkAvailable(this)) {
            if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
                if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
                    // The twist setting is read, but the native ad is loaded either way
                    GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true");
                    AdUtils.loadBigNativeAd(this, native_detail, banner_NativeAd);
                    // Once the global nativesec value has reached Adshowsecnative, the shared
                    // largeNativeAd is cleared and a second load is sent into the same sheet
                    // views, after the one just above.
                    if (GVMinfo_constant.nativesec >= GVMinfo_constant.Adshowsecnative) {
                        AdUtils.largeNativeAd = null;
                        AdUtils.loadBigNativeAd(this, native_detail, banner_NativeAd);
                    }

                } else {
                    addcontain.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                }
            } else {
                addcontain.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            addcontain.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        }
    }


    /**
     * Second start-ad attempt. It opens cls at once when offline, when ads are not "on", or when
     * the second start unit id is empty. Otherwise it loads with no loading dialog, and
     * ShowAdThenOpenCallback either shows the ad or, on failure, opens cls.
     */
    public void navigateWithSecondaryStartAd(Class<?> cls) {
        if (!AdUtils.isNetworkAvailable(this) || !GVAds_constant.getads_status(this).equalsIgnoreCase("on") || GVAds_constant.get_ads2_inter_start(this).equals("")) {
            AdUtils.openActivity(this, cls);
        } else {
            InterstitialAd.load(this, GVAds_constant.get_ads2_inter_start(this),
                    AdViewUtil.buildAdRequest(),
                    new ShowAdThenOpenCallback(this, cls));
        }
    }

    /**
     * First link of the "other" ad chain. DialogAdLoadCallback dismisses this non-cancelable
     * dialog on both outcomes, and on failure it calls navigateWithSecondaryAd with the same cls.
     */
    public void navigateWithPrimaryAd(Class<?> cls) {
        if (!AdUtils.isNetworkAvailable(this) || !GVAds_constant.getads_status(this).equalsIgnoreCase("on") || GVAds_constant.get_ads1_inter_other(this).equals("")) {
            AdUtils.openActivity(this, cls);
        } else {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null));
            dialog.setCancelable(false);
            dialog.show();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            InterstitialAd.load(this, GVAds_constant.get_ads1_inter_other(this), AdViewUtil.buildAdRequest(),
                    new DialogAdLoadCallback(this, dialog, cls));
        }
    }

    /**
     * Second link of the chain: the same guard as navigateWithPrimaryAd, but on the second unit
     * id. It creates no dialog, because when called from DialogAdLoadCallback the first dialog has
     * already been dismissed.
     */
    public void navigateWithSecondaryAd(Class<?> cls) {
        if (!AdUtils.isNetworkAvailable(this) || !GVAds_constant.getads_status(this).equalsIgnoreCase("on") || GVAds_constant.get_ads2_inter_other(this).equals("")) {
            AdUtils.openActivity(this, cls);
        } else {
            InterstitialAd.load(this, GVAds_constant.get_ads2_inter_other(this),
                    AdViewUtil.buildAdRequest(),
                    new OpenAfterAdCallback(this, cls));
        }
    }


    /**
     * firsttrate is saved as true as soon as the dialog opens, so onBackPressed never takes its
     * first-time branch again, even if the user cancels. Cancel, rate and feedback each reset the
     * stored exit counter to 0, so a repeat prompt from onBackPressed needs the counter to climb
     * back to 4.
     */
    public void showRateDialog(){
        Dialog dialog_rate=new Dialog(GVStatusMain_Activity.this);
        dialog_rate.setContentView(LayoutInflater.from(GVStatusMain_Activity.this).inflate(R.layout.rate_app,null));
        dialog_rate.setCancelable(false);
        dialog_rate.show();
        dialog_rate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        GVAds_constant.setfirsttrate(this, true);
        ImageView star = dialog_rate.findViewById(R.id.star);
        ImageView star1 = dialog_rate.findViewById(R.id.star1);
        ImageView star2 = dialog_rate.findViewById(R.id.star2);
        ImageView star3 = dialog_rate.findViewById(R.id.star3);
        ImageView star4 = dialog_rate.findViewById(R.id.star4);
        TextView rate_app = dialog_rate.findViewById(R.id.rateapp);
        TextView feedback = dialog_rate.findViewById(R.id.feedback);
        ImageView cancle = dialog_rate.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVAds_constant.set_exit(GVStatusMain_Activity.this, 0);
                dialog_rate.dismiss();
            }
        });

        rate_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rating only needs some star counter to be nonzero; parity is not checked.
                // Tapping one star twice (count 2, that star cleared) still passes, and since the
                // counters are never reset, taps from an earlier showing on this activity count
                // too.
                if (star2Click == 0 && star0Click == 0 && star1Click == 0 && star3Click == 0 && star4Click == 0) {
                    Toast.makeText(GVStatusMain_Activity.this, "Please Fill Star.", Toast.LENGTH_SHORT).show();

                } else {
                    GVAds_constant.set_exit(GVStatusMain_Activity.this, 0);
                    // With setrate true, onBackPressed skips every rating branch from now on.
                    GVAds_constant.setrate(GVStatusMain_Activity.this, true);
                    dialog_rate.dismiss();

                    Context context = GVStatusMain_Activity.this;
                    String packageName = context.getPackageName();
                    // When no app handles the market scheme, startActivity throws
                    // ActivityNotFoundException, and the same package is opened as a web store
                    // page instead.
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVAds_constant.set_exit(GVStatusMain_Activity.this, 0);
                dialog_rate.dismiss();
                Dialog dialog_feedback = new Dialog(GVStatusMain_Activity.this);
                dialog_feedback.setContentView(LayoutInflater.from(GVStatusMain_Activity.this).inflate(R.layout.feedback_dailog, null));
                dialog_feedback.setCancelable(false);
                dialog_feedback.show();
                dialog_feedback.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                RelativeLayout feedback_cancel = dialog_feedback.findViewById(R.id.cancle);
                // Nothing here dismisses dialog_feedback. Its only handlers are these two
                // listeners, which receive the activity and the dialog.
                feedback_cancel.setOnClickListener(new RateLaterClickListener(GVStatusMain_Activity.this, dialog_feedback));
                RelativeLayout submit = dialog_feedback.findViewById(R.id.submit);
                submit.setOnClickListener(new RateYesClickListener(GVStatusMain_Activity.this, dialog_feedback));
            }
        });
        // Each star has its own counter. An odd count sets every star up to and including the
        // tapped one to st1 and the rest to star. An even count sets the tapped one back to star
        // and leaves the lower ones at st1. For example, tapping star2 once gives st1, st1, st1,
        // star, star, and tapping it again gives st1, st1, star, star, star.
        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star0Click++;
                if (star0Click % 2 == 0) {
                    star.setImageResource(R.drawable.star);
                } else {
                    star.setImageResource(R.drawable.st1);
                }
                star1.setImageResource(R.drawable.star);
                star2.setImageResource(R.drawable.star);
                star3.setImageResource(R.drawable.star);
                star4.setImageResource(R.drawable.star);
                // For the first four stars, feedback is shown and rate_app hidden whatever the
                // parity.
                feedback.setVisibility(View.VISIBLE);
                rate_app.setVisibility(View.GONE);
            }
        });
        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star1Click++;
                if (star1Click % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.star);
                } else {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                }
                star2.setImageResource(R.drawable.star);
                star3.setImageResource(R.drawable.star);
                star4.setImageResource(R.drawable.star);
                feedback.setVisibility(View.VISIBLE);
                rate_app.setVisibility(View.GONE);
            }
        });
        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parity follows this star's own history, not the current selection. Tapping
                // star2, then star4, then star2 again gives star2 an even count, so star2 clears
                // even though star4 had just set it to st1.
                star2Click++;
                if (star2Click % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.star);
                    star3.setImageResource(R.drawable.star);
                    star4.setImageResource(R.drawable.star);
                    Log.d("FINU", "even: " + star2Click);
                } else {
                    Log.d("FINU", "odd: " + star2Click);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.star);
                    star4.setImageResource(R.drawable.star);
                }
                feedback.setVisibility(View.VISIBLE);
                rate_app.setVisibility(View.GONE);
            }
        });
        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star3Click++;
                if (star3Click % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.star);
                    star4.setImageResource(R.drawable.star);
                    Log.d("FINU", "even: " + star2Click);
                } else {
                    Log.d("FINU", "odd: " + star2Click);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.star);
                }
                feedback.setVisibility(View.VISIBLE);
                rate_app.setVisibility(View.GONE);
            }
        });
        // Among star taps, only an odd star4 count shows rate_app and hides feedback, and that is
        // the state where all five stars are st1. Its even count switches back to feedback.
        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star4Click++;
                if (star4Click % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.star);
                    Log.d("FINU", "even: " + star2Click);
                    rate_app.setVisibility(View.GONE);
                    feedback.setVisibility(View.VISIBLE);
                } else {
                    Log.d("FINU", "odd: " + star2Click);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.st1);
                    rate_app.setVisibility(View.VISIBLE);
                    feedback.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The counter goes up on every back press before any branch runs. Only the rate dialog's
        // buttons reset it to 0.
        GVAds_constant.set_exit(this, GVAds_constant.get_exit(this) + 1);
        // Branches in order: a pending rateValue is cleared and the exit sheet shown. A user who
        // has already rated gets the exit sheet. A user never shown the rate dialog gets it now.
        // Otherwise the rate dialog comes back only once the counter reaches 4 and Is_Rating is
        // "true".
        if (rateValue.equalsIgnoreCase("true")) {
            rateValue = "false";
        } else if (GVAds_constant.getrate(this)) {
        } else if (!GVAds_constant.getfirsttrate(this)) {
            Log.d("HEET33", "getfirsttrate false: ");
            // The return skips showExitDialog. Setting rateValue sends the next back press
            // straight to the exit sheet.
            rateValue = "true";
            showRateDialog();
            return;
        } else {
            Log.d("HEET33", "getfirsttrate true: ");
            // Example: with the counter stored as 3, this press makes it 4, so the rate dialog
            // opens if Is_Rating is "true". At 3 or below, the exit sheet opens.
            if (GVAds_constant.get_exit(this) < 4) {
            } else if (GVAds_constant.getIs_Rating(this).equalsIgnoreCase("true")) {
                rateValue = "true";
                showRateDialog();
                return;
            } else {
                Log.d("ANJUU", "else: ");
            }
        }
        // Reached by every path that does not return above, including the branch that only clears
        // rateValue.
        showExitDialog();

    }
}
