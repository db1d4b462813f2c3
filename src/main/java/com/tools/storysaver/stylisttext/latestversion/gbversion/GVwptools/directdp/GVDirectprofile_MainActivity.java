/*
 * Opens a WhatsApp chat with no prefilled message, for a number built from the country code picker
 * and the typed phone number. onCreate finds the views and shows the view-profile text from
 * GVAds_constant config as HTML. When that config turns on the native ad here, it calls
 * setupNativeAd, which either loads a medium native ad into nativeDetail or only sizes
 * addContainer. A RESULT_OK result with a "number" extra fills the phone field, and both Back and
 * the back image show the interstitial ad.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.directdp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads2.AdUtils;
import shared.helpers.AdViewUtil;
import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

public class GVDirectprofile_MainActivity extends AppCompatActivity {

    public ImageView backButton;
    public EditText phoneNumber;

    public final Context context=this;
    public CountryCodePicker countryCodePicker;


    public FrameLayout nativeDetail;
    public RelativeLayout addContainer;

    /**
     * The phone field keeps its text after this method, whether or not the chat opened.
     */
    public void sendbtn(View view) {


        // The try also covers the empty check. Any exception, including no app able to open the
        // link, shows a toast.
        try {

            // A zero-length field only shows the toast, and neither the picker nor the link is
            // touched.
            if (TextUtils.isEmpty(phoneNumber.getText().toString())) {
                Toast.makeText(context, "Enter Phone Number", Toast.LENGTH_SHORT).show();
            } else {

                // Attach the number field to the picker
                countryCodePicker.registerPhoneNumberTextView(phoneNumber);
                phoneNumber.setHint("Enter Number");

                String text = "";
                // text is always empty, so the URL ends in "&text=" with nothing after it, and the
                // chat opens with no prefilled message.
                final String url = "https://api.whatsapp.com/send?phone=" + countryCodePicker.getFullNumberWithPlus() + "&text="+text;
                // When no app takes the link, the ActivityNotFoundException lands in the catch
                // below.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));


            }


        } catch (Exception e){
            Toast.makeText(context, R.string.app_not_available, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks run in order: network, ads_status "on", then a non-empty ads1 native id. A failed
     * check only sets addContainer to MATCH_PARENT by WRAP_CONTENT, while passing all three loads
     * a medium ad into nativeDetail.
     */
    public void setupNativeAd() {

        if (!AdUtils.isNetworkAvailable(this)) {

            addContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        } else if (!GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {

            addContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        } else {

            if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {

                // Either twist value clears the shared smallNativeAd before loading the medium ad.
                if (GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true")) {
                    AdUtils.smallNativeAd = null;
                    /** Native ad show here **/

                    AdUtils.loadMediumNativeAd(this, nativeDetail);


                } else {
                    AdUtils.smallNativeAd = null;

                    AdUtils.loadMediumNativeAd(this, nativeDetail);
                }

            } else {
                addContainer.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }






    /**
     * Any RESULT_OK reply fills the phone field from its "number" extra, whatever requestCode it
     * came with.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("yst", "ss");
        if (resultCode == RESULT_OK) {
            Log.i("yst", "ss");

            String value = data.getStringExtra("number");
            // Here,Result is dispalyed on the Viewer.
            phoneNumber.setText(value);

        }
    }

    @Override
    public void onBackPressed() {


        // The superclass method is not called here, so this method itself never closes the screen.
        AdUtils.showInterstitialAd(this);

    }

    /**
     * The ad-related views are found before the try because setupNativeAd, run inside it, uses
     * nativeDetail and addContainer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directprofile);

        countryCodePicker = findViewById(R.id.ccp);

        phoneNumber = findViewById(R.id.phone_number_edt);

        EditText message = findViewById(R.id.message);

        backButton = findViewById(R.id.back);

        nativeDetail   = findViewById(R.id.native_detail);
        LinearLayout bannerAdView   = findViewById(R.id.banner_native);
        addContainer   = findViewById(R.id.addcontain);

        // On any failure reading the screen config, addContainer gets MATCH_PARENT width and
        // WRAP_CONTENT height.
        try {
            TextView textView = findViewById(R.id.txtContent);
            CharSequence stringHtml = "";
            // API 24 and above pass FROM_HTML_MODE_COMPACT; lower levels use the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stringHtml = Html.fromHtml(GVAds_constant.getData(this).getData().getView_profile_screen_content(), Html.FROM_HTML_MODE_COMPACT);
            } else {
                stringHtml = Html.fromHtml(GVAds_constant.getData(this).getData().getView_profile_screen_content());
            }
            textView.setText(stringHtml);

            if (GVAds_constant.getData(this).getData().isProfile_screen_native()) {
                setupNativeAd();
            }

        } catch (Exception e) {
            AdViewUtil.applyLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, addContainer);
        }


        // The back image goes through onBackPressed, so it shows the interstitial just as the
        // system Back does.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                onBackPressed();

            }
        });


    }
}
