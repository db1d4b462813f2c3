/*
 * Shows the passed text in one number style per ViewPager page, starting from the style chosen on
 * the list screen. onCreate reads the position, text and size extras, wires the back and arrow
 * buttons, and starts GVNumberDetailsStylesTask. That task loads the number_style array in the
 * background and then attaches NumberPagerAdapter on the main thread. Pager page i maps to
 * styles[position + i], so the pages run from the chosen style to the end of the array. The ad
 * area below follows the same remote-config checks as the list screen, except there is no
 * rect-banner option.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import shared.helpers.AdViewUtil;
import app.ads2.AdUtils;
import app.main.fragments.StyleFragment;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVUtil.GVZoomOutTransformation;

public class GVNumberDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    public ImageView previousButton,nextButton;
    public ViewPager viewPager;
    /**
     * Number of styles as sent by the list screen (its styles.length). Defaults to 0 when the
     * extra is absent.
     */
    public int size;
    public String text;
    public String[] styles;
    /**
     * Style index shown on pager page 0. It is overwritten from the "position" extra in onCreate.
     */
    public int  position=0;
    public RelativeLayout adContainer;
    public FrameLayout nativeContainer;


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class NumberPagerAdapter extends FragmentPagerAdapter {

        public NumberPagerAdapter(FragmentManager manager) {
            // With this behavior, only the visible page's fragment reaches RESUMED. Neighbouring
            // pages stay at STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        // Page fragment showing the text in the style for this page
        @Override
        public Fragment getItem(int i) {
            String text = GVNumberDetailsActivity.this.text;
            // Offsets by the starting style. With position 3, page 0 uses styles[3] and page 2
            // uses styles[5].
            String style = styles[position + i];
            Fragment fragment = new StyleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("text", text);
            bundle.putString("style", style);
            fragment.setArguments(bundle);
            return fragment;
        }

        // Page count
        @Override
        public int getCount() {
            // Counts the styles from the chosen one to the end. With size 10 and position 3, there
            // are 7 pages, and the last page (6) reads styles[9], the array's final index.
            return GVNumberDetailsActivity.this.size - GVNumberDetailsActivity.this.position;
        }
    }

    @Override
    public void onBackPressed(){

        // Back handling is left to the ad helper, as on the list screen.
        AdUtils.showInterstitialAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_detail);

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        text = intent.getStringExtra("text");
        // Used together with position by getCount. A missing "position" extra starts the pager at
        // the first style.
        size = intent.getIntExtra("size", 0);


        // The pager gets its adapter in the task's onPostExecute; until then the arrow buttons
        // below move nothing.
        new GVNumberDetailsActivity.GVNumberDetailsStylesTask().execute();
        viewPager = findViewById(R.id.vp_number);

        nextButton = findViewById(R.id.img_next);

        ImageView backButton = findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        previousButton = findViewById(R.id.img_previous);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the target to the valid range, so pressing next on the last
                // page keeps the current page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At page 0 the target of -1 is clamped to 0, so the pager stays put.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        });



        nativeContainer = findViewById(R.id.native_detail);
        LinearLayout bannerContainer = findViewById(R.id.banner_native);
        adContainer = findViewById(R.id.addcontain);

        // Any exception from the config lookups or setupAdContainer is caught, and adContainer is
        // resized to full width and wrap-content height.
        try {

            // The flag-taking Html.fromHtml overload needs API 24 (N). Older devices use the
            // one-argument form.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
            {
                ((TextView)findViewById(R.id.txtContent)).setText(Html.fromHtml(GVAds_constant.getData(this).getData().getChat_style_screen_in_all_inner_content(),Html.FROM_HTML_MODE_COMPACT));
            }
            else
            {
                ((TextView)findViewById(R.id.txtContent)).setText(Html.fromHtml(GVAds_constant.getData(this).getData().getChat_style_screen_in_all_inner_content()));
            }

            if(GVAds_constant.getData(this).getData().isChat_style_screen_in_all_inner_native()){
                setupAdContainer();
            }


        } catch (Exception e) {
            AdViewUtil.setLayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT,adContainer);
        }
    }
    /**
     * Uses the same order as the list screen's loadBannerAd without the rect-banner branch. When
     * offline or ads are not "on", the container collapses. When the native id is non-empty, a
     * medium native ad loads into nativeContainer. Otherwise it collapses.
     */
    public void setupAdContainer() {
        if (!AdUtils.isNetworkAvailable(this)) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return;
        }
        if (!GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return;
        }

        if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
            GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true");
            AdUtils.loadMediumNativeAd(this, nativeContainer);

            return;
        }

        adContainer.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }



    public class GVNumberDetailsStylesTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            Resources res = getResources();
            // Runs off the main thread. getItem reads styles only after onPostExecute has attached
            // the adapter.
            styles = res.getStringArray(R.array.number_style);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Looks up the same view id already found in onCreate, so it is the same pager.
            viewPager = findViewById(R.id.vp_number);
            NumberPagerAdapter mNumberPagerAdapter = new NumberPagerAdapter(getSupportFragmentManager());
            viewPager.setOnPageChangeListener(GVNumberDetailsActivity.this);
            viewPager.setAdapter(mNumberPagerAdapter);
            // Gap between neighbouring pages, in pixels.
            viewPager.setPageMargin(20);
            // true makes the pager draw its pages in reverse order while GVZoomOutTransformation
            // runs.
            viewPager.setPageTransformer(true, new GVZoomOutTransformation());
        }
    }
}
