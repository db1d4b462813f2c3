/*
 * Pages through text styles, starting at the one chosen on the list screen, and renders the passed
 * text in each style. onCreate reads the position, text and size extras, then DetailsStyleLoadTask
 * loads text_styles in the background and attaches TextStylePagerAdapter to the pager once the
 * load is done. Page i is a TextStyleFragment given the text and textStyles[selectedPosition + i],
 * so the pager runs from the chosen style to the end of the array. The arrow buttons step one
 * page, Back is passed to AdUtils.showInterstitialAd, and a native ad loads when the config flag
 * allows it.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import shared.helpers.AdViewUtil;
import app.ads2.AdUtils;
import app.stylish.text.core.common.feature.styles.fragments.TextStyleFragment;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVUtil.GVZoomOutTransformation;

public class GVTextDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public ImageView nextButton, previousButton, backButton;

    /**
     * Arrives with its spaces already removed by the list screen; it is null if the extra is
     * missing.
     */
    public String text;
    public String[] textStyles;
    /**
     * selectedPosition is the fixed offset into textStyles; styleCount is the array length from
     * the list screen. Both default to 0 when their extras are missing, which gives 0 pages.
     */
    public int selectedPosition = 0, styleCount;
    public FrameLayout nativeAdLayout;
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textstylish_details);

        Intent intent = getIntent();
        selectedPosition = intent.getIntExtra("position", 0);
        text = intent.getStringExtra("text");
        styleCount = intent.getIntExtra("size", 0);

        // The pager adapter is attached only in this task's onPostExecute, so pages are never
        // built before textStyles is loaded, and the arrows move nothing until then.
        new DetailsStyleLoadTask().execute();
        // Looked up here so the arrow listeners have the view; onPostExecute looks it up again
        // before attaching the adapter.
        viewPager = findViewById(R.id.vp_text);


        // loadNativeAd, called below before the reassignment at the end of onCreate, receives this
        // native_detail view.
        nativeAdLayout = findViewById(R.id.native_detail);
        LinearLayout bannerNativeLayout = findViewById(R.id.banner_native);
        adContainer = findViewById(R.id.addcontain);


        try {
            TextView textView = findViewById(R.id.txtContent);
            Spanned message;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                message = Html.fromHtml(GVAds_constant.getData(GVTextDetailsActivity.this).getData().getChat_style_screen_in_all_inner_content(),Html.FROM_HTML_MODE_COMPACT); // for 24 api and more
            } else {
                message = Html.fromHtml(GVAds_constant.getData(GVTextDetailsActivity.this).getData().getChat_style_screen_in_all_inner_content()); // or for older api
            }
            textView.setText(message);

            // Any exception from the config or from loadNativeAd's own config reads lands in the
            // catch below, because loadNativeAd has no try of its own.
            if (GVAds_constant.getData(this).getData().isChat_style_screen_in_all_inner_native()) {
                loadNativeAd();
            }
        } catch (Exception e){
            // The same fallback loadNativeAd uses.
            AdViewUtil.setLinearLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, adContainer);
        }



        nextButton = findViewById(R.id.img_next);

        backButton = findViewById(R.id.back);
        previousButton = findViewById(R.id.img_previous);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVTextDetailsActivity.this.onBackPressed();
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index to the last page, so Next on the final page stays
                // put; Previous on the first page stays put likewise.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        });


        // From here on nativeAdLayout refers to nativelay rather than native_detail.
        nativeAdLayout = findViewById(R.id.nativelay);
        bannerNativeLayout = findViewById(R.id.banner_native);
        ImageView imageView = findViewById(R.id.iv_native1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The activity is registered for these callbacks, but all three are empty, so selectedPosition
     * never changes when swiping and getItem's offset stays valid.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class TextStylePagerAdapter extends FragmentPagerAdapter {
        public TextStylePagerAdapter(FragmentManager fm) {
            // Only the visible page's fragment reaches RESUMED; the pages kept alongside it stop
            // at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            String fontText = text;
            // With selectedPosition 10, page 0 shows style 10 and page 5 shows style 15. The last
            // page, styleCount - 11, reads index styleCount - 1.
            String style = textStyles[selectedPosition + position];

            TextStyleFragment fragment = new TextStyleFragment();

            Bundle bundle = new Bundle();
            bundle.putString("text", fontText);
            bundle.putString("style", style);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // For example, 50 styles starting at 10 give 40 pages, one for each style from the
            // chosen one to the end.
            return styleCount - selectedPosition;
        }
    }

    public class DetailsStyleLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // Same array as the list screen, so the passed position indexes the same style.
            textStyles = getResources().getStringArray(R.array.text_styles);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            viewPager = findViewById(R.id.vp_text);
            TextStylePagerAdapter adapter = new TextStylePagerAdapter(getSupportFragmentManager());
            viewPager.addOnPageChangeListener(GVTextDetailsActivity.this);
            viewPager.setAdapter(adapter);
            // Adds 20 pixels between adjacent pages.
            viewPager.setPageMargin(20);
            // true draws pages in reverse order while GVZoomOutTransformation transforms them
            // during scrolls.
            viewPager.setPageTransformer(true, new GVZoomOutTransformation());
        }
    }

    @Override
    public void onBackPressed() {
        AdUtils.showInterstitialAd(GVTextDetailsActivity.this);
    }

    /**
     * Loads a medium native ad only with network, ads status "on" and a non-empty ads1 native id;
     * otherwise it sets adContainer to MATCH_PARENT by WRAP_CONTENT. Unlike the list screen, it
     * has no rect-banner branch.
     */
    public void loadNativeAd() {
        if (AdUtils.isNetworkAvailable(GVTextDetailsActivity.this)) {
            if (GVAds_constant.getads_status(GVTextDetailsActivity.this).equalsIgnoreCase("on")) {

                if (!GVAds_constant.get_ads1_native(GVTextDetailsActivity.this).equalsIgnoreCase("")) {
                    boolean is_twist = GVAds_constant.get_aa_is_twist(GVTextDetailsActivity.this).equalsIgnoreCase("true");
                    AdUtils.loadMediumNativeAd(GVTextDetailsActivity.this, nativeAdLayout);
                } else {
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
