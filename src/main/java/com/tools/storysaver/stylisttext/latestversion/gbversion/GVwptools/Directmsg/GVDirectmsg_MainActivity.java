/*
 * Builds a WhatsApp send link from the picked country code, the typed phone number and an optional
 * message, then opens it with whatever app handles ACTION_VIEW. onCreate finds the views the other
 * methods read and shows the direct-message text from GVAds_constant config as HTML. When that
 * config enables a native ad here, it calls setupNativeAd, which either loads a medium native ad
 * into nativeDetail or only sizes addContainer. A result with a "number" extra fills the phone
 * field, and Back shows the interstitial ad.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.Directmsg;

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

public class GVDirectmsg_MainActivity extends AppCompatActivity {

    public EditText phoneNumber;
    /**
     * Holds this activity so the toasts raised in sendbtn have a Context.
     */
    public final Context context=this;
    public CountryCodePicker countryCodePicker;
    public EditText messageEdit;

    public FrameLayout nativeDetail;
    public RelativeLayout addContainer;

    /**
     * Click handler that relies on onCreate having set phoneNumber, messageEdit and
     * countryCodePicker; if any is still null, the first access throws NullPointerException.
     */
    public void sendbtn(View view) {


        // Only a zero-length field counts as empty, so a number made of spaces still goes on to
        // build a link.
        if (TextUtils.isEmpty(phoneNumber.getText().toString())){
            Toast.makeText(context,"Enter Phone Number",Toast.LENGTH_SHORT).show();
            return;
        }else {

            // Any exception here, including when no app can open the link, shows a toast.
            try {

                // Attach the number field to the picker
                countryCodePicker.registerPhoneNumberTextView(phoneNumber);
                phoneNumber.setHint("Enter Number");

                String text = messageEdit.getText().toString();
                // getFullNumberWithPlus joins the picked country code to the registered number.
                // Uri.encode escapes the message, so "hi there" is sent as text=hi%20there, and an
                // ampersand in the message cannot end the parameter early.
                final String url = "https://api.whatsapp.com/send?phone=" + countryCodePicker.getFullNumberWithPlus() + "&text="+Uri.encode(text);
                // If no installed app accepts the link, startActivity throws
                // ActivityNotFoundException, and the catch below turns it into the
                // app_not_available toast.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

            } catch (Exception e) {
                Toast.makeText(context, R.string.app_not_available, Toast.LENGTH_SHORT).show();
            }
        }

        // This runs after a launch or a failed one, so both fields are cleared; an empty number
        // keeps what was typed.
        phoneNumber.setText("");
        messageEdit.setText("");

    }

    /**
     * Runs three checks in order: a network is available, ads_status equals "on" ignoring case,
     * and the ads1 native id is non-empty. The first failed check only gives addContainer
     * MATCH_PARENT width and WRAP_CONTENT height; if all pass, a medium native ad loads into
     * nativeDetail.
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

                // Both values of the twist flag do the same thing: clear the shared smallNativeAd,
                // then load a medium ad.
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
     * requestCode is not checked, so any activity returning RESULT_OK with a "number" string extra
     * replaces the phone field.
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

        AdUtils.showInterstitialAd(this);
    }

    /**
     * The views are looked up before the try because setupNativeAd, called inside it, needs
     * nativeDetail and addContainer set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);


        countryCodePicker = findViewById(R.id.ccp);

        phoneNumber = findViewById(R.id.phone_number_edt);

        messageEdit = findViewById(R.id.message);

        ImageView imageView = findViewById(R.id.back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                onBackPressed();

            }
        });





        nativeDetail   = findViewById(R.id.native_detail);
        LinearLayout bannerAdView   = findViewById(R.id.banner_native);
        addContainer   = findViewById(R.id.addcontain);



        // On any failure reading the screen config, addContainer gets MATCH_PARENT width and
        // WRAP_CONTENT height.
        try {
            TextView textView =findViewById(R.id.txtContent);
            CharSequence stringHtml = "";
            // Android N (API 24) and later take the compact HTML mode flag; older versions only
            // have the one-argument fromHtml.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stringHtml = Html.fromHtml(GVAds_constant.getData(this).getData().getDirect_msg_screen_content(), Html.FROM_HTML_MODE_COMPACT);
            } else {
                stringHtml = Html.fromHtml(GVAds_constant.getData(this).getData().getDirect_msg_screen_content());
            }
            textView.setText(stringHtml);

            // When this flag is false, no ad is requested and addContainer keeps its layout size.
            if (GVAds_constant.getData(this).getData().isDirect_msg_screen_native()) {
                setupNativeAd();
            }

        } catch (Exception e) {
            AdViewUtil.applyLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, addContainer);
        }




        nativeDetail   = findViewById(R.id.nativelay);
        bannerAdView   = findViewById(R.id.banner_native);
    }
}
