/*
 * Screen that lists eight caption languages. Each row's tap increments the shared btn_click
 * counter and calls openLanguage with a fixed code from 1 to 8. openLanguage turns that code into
 * an intent for GVLanguageResultActivity carrying a LANGUAGE extra with the language name, or, for
 * code 9, an intent for GVChatStyleActivity with no extra. Back presses go to
 * AdUtils.showInterstitialAd.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ads.callbacks.GVLanguageResultActivity;
import app.ads2.AdUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class GVCaptionLanguageActivity extends AppCompatActivity {
    /**
     * onCreate wires each row to one openLanguage code. Tamil sends 5 and Telugu sends 6, the
     * reverse of their order in this list.
     */
    public LinearLayout englishLayout,gujaratiLayout,hindiLayout,punjabiLayout,teluguLayout,tamilLayout,marathiLayout,urduLayout;
    public FrameLayout fl_chat_style_ad;


    /**
     * Starts the intent from this activity; the activity argument serves only as the intent's
     * context. Example: which = 3 builds GVLanguageResultActivity with LANGUAGE = HINDI, and which
     * = 7 sends URDU. Any code outside 1 to 9 returns without starting anything.
     */
    public void openLanguage(Activity activity,int which){
        Intent i;
        switch (which){
            case 1:
                i= new Intent(activity, GVLanguageResultActivity.class);
                i.putExtra("LANGUAGE","ENGLISH");
                break;

            case 2:
                i= new Intent(activity, GVLanguageResultActivity.class);
                i.putExtra("LANGUAGE","GUJARATI");
                break;

            case 3:
                i= new Intent(activity, GVLanguageResultActivity.class);
                i.putExtra("LANGUAGE","HINDI");
                break;

            case 4:
                i= new Intent(activity, GVLanguageResultActivity.class);
                i.putExtra("LANGUAGE","PUNJABI");
                break;

            case 5:
                i= new Intent(activity, GVLanguageResultActivity.class);
                i.putExtra("LANGUAGE","TAMIL");
                break;

            case 6:
                i= new Intent(activity, GVLanguageResultActivity.class);
                i.putExtra("LANGUAGE","TELUGU");
                break;

            case 7:
                i= new Intent(activity, GVLanguageResultActivity.class);
                i.putExtra("LANGUAGE","URDU");
                break;

            case 8:
                i= new Intent(activity, GVLanguageResultActivity.class);
                i.putExtra("LANGUAGE","MARATHI");
                break;

            // Code 9 changes screen rather than language, so no LANGUAGE extra is added.
            case 9:
                i= new Intent(activity, GVChatStyleActivity.class);
                   break;

                // This return lets the compiler treat i as definitely assigned at startActivity;
                // without it the call would not compile.
                default:return;
        }
        startActivity(i);
    }



    @Override
    public void onBackPressed() {
        // Back is handled only through AdUtils.showInterstitialAd; super.onBackPressed is not
        // called here.
        AdUtils.showInterstitialAd(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_caption);
        // setSupportActionBar must run first; otherwise getSupportActionBar below returns null for
        // this toolbar setup. The bar shows an up arrow and no title.
        androidx.appcompat.widget.Toolbar toolBar=findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Each id must exist in activity_language_caption, or the setOnClickListener calls below
        // throw NullPointerException.
        gujaratiLayout=findViewById(R.id.gujarati);
        englishLayout =findViewById(R.id.english);
        hindiLayout =findViewById(R.id.hindi);
        punjabiLayout =findViewById(R.id.panjabi);
        urduLayout=findViewById(R.id.urdu);
        tamilLayout=findViewById(R.id.tamil);
        teluguLayout=findViewById(R.id.telugu);
        marathiLayout=findViewById(R.id.marathi);
        fl_chat_style_ad=findViewById(R.id.nativelay);
        // Incrementing btn_click here counts toward the same global tap total that
        // GVChatStyleActivity compares with AdUtils.getAdsClickCount.
        englishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVMinfo_constant.btn_click++;
                openLanguage(GVCaptionLanguageActivity.this,1);
            }
        });
        gujaratiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVMinfo_constant.btn_click++;
                openLanguage(GVCaptionLanguageActivity.this,2);
            }
        });

        hindiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVMinfo_constant.btn_click++;
                openLanguage(GVCaptionLanguageActivity.this,3);
            }
        });

        punjabiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVMinfo_constant.btn_click++;
                openLanguage(GVCaptionLanguageActivity.this,4);

            }
        });
        // Tamil opens with code 5, which openLanguage maps to TAMIL.
        tamilLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVMinfo_constant.btn_click++;
                openLanguage(GVCaptionLanguageActivity.this,5);
            }
        });
        // Telugu opens with code 6, which openLanguage maps to TELUGU.
        teluguLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVMinfo_constant.btn_click++;
                openLanguage(GVCaptionLanguageActivity.this,6);
            }
        });
        urduLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVMinfo_constant.btn_click++;
                openLanguage(GVCaptionLanguageActivity.this,7);
            }
        });

        // Marathi is code 8, the last language code; code 9 has no row here.
        marathiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVMinfo_constant.btn_click++;

                openLanguage(GVCaptionLanguageActivity.this,8);
            }
        });

    }
}
