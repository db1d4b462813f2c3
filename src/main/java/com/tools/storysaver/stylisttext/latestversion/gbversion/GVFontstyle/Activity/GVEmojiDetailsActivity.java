/*
 * Shows one emoji category as a swipeable pager of text styles, one StyleFragment per entry.
 * onCreate reads the category index and title from the launching Intent and hands the index to
 * StyleLoader. Its background step loads the matching string array into the shared styles field,
 * and onPostExecute then builds a StylePagerAdapter over that array and attaches it. The arrow
 * buttons step the pager by one page. The lower area shows remote-configured HTML text plus, when
 * enabled, a native ad from setupNativeAd, and back from either the system or the toolbar icon
 * goes to AdUtils.showInterstitialAd.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.content.Intent;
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import shared.helpers.AdViewUtil;
import app.ads2.AdUtils;
import app.tools.story.style.text.main.emoji.fragments.StyleFragment;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVUtil.GVZoomOutTransformation;

public class GVEmojiDetailsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * Filled by StyleLoader.doInBackground and read by StylePagerAdapter; it stays null until the
     * loader finishes, so the adapter is only created in onPostExecute.
     */
    public String[] styles;
    public ImageView nextButton, previousButton;
    public ViewPager viewPager;
    public RelativeLayout adContainer;
    public FrameLayout nativeContainer;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on what
        // AdUtils.showInterstitialAd does.
        AdUtils.showInterstitialAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_details);
        Toolbar toolBar = findViewById(R.id.toolBar);
        AppCompatTextView toolbarText = findViewById(R.id.toolbar_text);
        Intent intent = getIntent();
        // A missing extra defaults to 0, which selects the first case in StyleLoader's switch.
        int position = intent.getIntExtra("position", 0);
        toolbarText.setText(intent.getStringExtra("title"));
        (new StyleLoader()).execute(position);
        // The pager gets its adapter in StyleLoader.onPostExecute; until then the arrows move
        // nothing.
        viewPager = findViewById(R.id.vp_emoji);
        nextButton = findViewById(R.id.img_next);
        previousButton = findViewById(R.id.img_previous);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the target to the range 0 to getCount() - 1, so pressing next
                // on the last page keeps it there.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page this asks for -1, which ViewPager clamps to 0.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        });
        nativeContainer = findViewById(R.id.native_detail);
        LinearLayout banner_native = findViewById(R.id.banner_native);
        adContainer = findViewById(R.id.addcontain);

        // Any exception while reading GVAds_constant data, setting the text or starting the ad
        // skips the rest of this block and only resizes adContainer.
        try {
            TextView txtContent = findViewById(R.id.txtContent);
            // On API 24 and up the flag-taking Html.fromHtml is used; older releases only offer
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtContent.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getChat_style_screen_in_all_inner_content(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtContent.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getChat_style_screen_in_all_inner_content()));
            }

            // Without this remote flag no ad is attempted and adContainer keeps the layout params
            // from the XML.
            if (GVAds_constant.getData(this).getData().isChat_style_screen_in_all_inner_native()) {
                setupNativeAd();
            }
        } catch (Exception e) {
            // This is the same layout every
            // early exit in setupNativeAd applies.
            AdViewUtil.applyLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, adContainer);
        }

        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar icon goes through the same overridden back handling as the system
                // back key.
                onBackPressed();
            }
        });

    }

    /**
     * Loads a medium native ad into nativeContainer when possible. Each early exit (no network, an
     * ads status other than "on" in any letter case, an empty native unit id) instead gives
     * adContainer new LinearLayout params of MATCH_PARENT width and WRAP_CONTENT height, replacing
     * any set before.
     */
    public void setupNativeAd() {
        if (!AdUtils.isNetworkAvailable(this)) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return;
        }

        if (!GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return;
        }

        if (!GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
            if (GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true")) {
                AdUtils.loadMediumNativeAd(this, nativeContainer);
            } else {
                AdUtils.loadMediumNativeAd(this, nativeContainer);
            }
        } else {
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * These OnPageChangeListener overrides are empty, so registering this activity in onPostExecute
     * triggers no work here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Takes a single Integer, the category index. doInBackground reads only positions[0], so execute()
     * with no argument throws ArrayIndexOutOfBoundsException.
     */
    public class StyleLoader extends AsyncTask<Integer, Integer, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Integer... positions) {
            // Maps an index from 0 to 23 onto one category array; any other value matches no case
            // and leaves styles as it was.
            switch (positions[0]) {
                case 0:
                    styles = getResources().getStringArray(R.array.cat_love);
                    break;
                case 1:
                    styles = getResources().getStringArray(R.array.cat_sad);
                    break;
                case 2:
                    styles = getResources().getStringArray(R.array.cat_sorry);
                    break;
                case 3:
                    styles = getResources().getStringArray(R.array.cat_happy);
                    break;
                case 4:
                    styles = getResources().getStringArray(R.array.cat_surprised);
                    break;
                case 5:
                    styles = getResources().getStringArray(R.array.cat_scared);
                    break;
                case 6:
                    styles = getResources().getStringArray(R.array.cat_sing_music);
                    break;
                case 7:
                    styles = getResources().getStringArray(R.array.cat_dance);
                    break;
                case 8:
                    styles = getResources().getStringArray(R.array.cat_smug);
                    break;
                case 9:
                    styles = getResources().getStringArray(R.array.cat_failure);
                    break;
                case 10:
                    styles = getResources().getStringArray(R.array.cat_newyear);
                    break;
                case 11:
                    styles = getResources().getStringArray(R.array.cat_animals);
                    break;
                case 12:
                    styles = getResources().getStringArray(R.array.cat_weapon);
                    break;
                case 13:
                    styles = getResources().getStringArray(R.array.cat_flag);
                    break;
                case 14:
                    styles = getResources().getStringArray(R.array.cat_evil);
                    break;
                case 15:
                    styles = getResources().getStringArray(R.array.cat_number);
                    break;
                case 16:
                    styles = getResources().getStringArray(R.array.cat_angry);
                    break;
                case 17:
                    styles = getResources().getStringArray(R.array.cat_bye);
                    break;
                case 18:
                    styles = getResources().getStringArray(R.array.cat_confused);
                    break;
                case 19:
                    styles = getResources().getStringArray(R.array.cat_kiss);
                    break;
                case 20:
                    styles = getResources().getStringArray(R.array.cat_shy);
                    break;
                case 21:
                    styles = getResources().getStringArray(R.array.cat_tired);
                    break;
                case 22:
                    styles = getResources().getStringArray(R.array.cat_wink);
                    break;
                case 23:
                    styles = getResources().getStringArray(R.array.cat_other);
                    break;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            viewPager = findViewById(R.id.vp_emoji);
            // The adapter is built only here, after doInBackground has set styles, because
            // getCount reads styles.length.
            StylePagerAdapter stylePagerAdapter = new StylePagerAdapter(getSupportFragmentManager());
            viewPager.addOnPageChangeListener(GVEmojiDetailsActivity.this);
            viewPager.setAdapter(stylePagerAdapter);
            // The margin of 40 is in pixels. GVZoomOutTransformation is applied to each page while
            // scrolling, and true makes the pager draw pages in reverse order.
            viewPager.setPageMargin(40);
            viewPager.setPageTransformer(true, new GVZoomOutTransformation());

        }
    }

    /**
     * Creates one StyleFragment per entry of styles, passing the entry and a position label in its
     * arguments.
     */
    public class StylePagerAdapter extends FragmentPagerAdapter {
        public StylePagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches
            // RESUMED; neighbouring fragments the adapter keeps are held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return styles.length;
        }

        @Override
        public Fragment getItem(int position) {
            String style = styles[position];
            // The label appends position + 1, " / " and styles.length, so position 2 of a 10-entry
            // array appends 3, " / " and 10.
            String count = AdViewUtil.newBuilder("").append(position + 1).append(" / ").append(styles.length).toString();
            Fragment fragment = new StyleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("style", style);
            bundle.putString("getCount", count);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
