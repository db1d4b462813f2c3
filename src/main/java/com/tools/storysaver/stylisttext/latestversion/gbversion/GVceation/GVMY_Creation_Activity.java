/*
 * Hosts three fragment pages, labelled Facebook, Instagram and Trending, under a TabLayout, with
 * an HTML text block and an optional ad slot above. onCreate fills the text and may call
 * showNativeAds, adds the three tabs, and links tabs and pager both ways: swipes change the
 * selected tab and tab taps move the pager. TitledFragmentAdapter, set on the pager last, holds
 * the three fragment instances that are shown; CreationPagerAdapter builds the same three fragment
 * types by index. Back from the on-screen view or the system key only asks AdUtils for an
 * interstitial.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVceation;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.material.tabs.TabLayout;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import app.ads2.AdUtils;
import app.ui.gallery.FacebookFilesFragment;
import app.ui.gallery.InstaFilesFragment;
import app.ui.gallery.VidMediaFilesFragment;
import app.ui.gallery.PageScrollLogger;

import java.util.ArrayList;
import java.util.List;

public class GVMY_Creation_Activity extends AppCompatActivity {
    public TabLayout tabLayout;
    public FrameLayout nativeLayout;

    public LinearLayout bannerLayout;

    /**
     * Made to wrap its content only by the catch block in onCreate; showNativeAds in this class
     * never changes it.
     */
    public RelativeLayout addContainer;

    public ViewPager viewPager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // Routes the on-screen back view through onBackPressed, so both exits show the same
        // interstitial.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        addContainer = findViewById(R.id.addcontain);
        nativeLayout = findViewById(R.id.native_detail);
        bannerLayout = findViewById(R.id.banner_native);

        // A null or failing config lookup lands in the catch and collapses the ad container.
        try {
            TextView txtContent = findViewById(R.id.txtContent);
            // Html.fromHtml(String, int) needs API 24 (N); older devices use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtContent.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getGallery_screen_content(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtContent.setText(Html.fromHtml(GVAds_constant.getData(this).getData().getGallery_screen_content()));
            }
            // The ad is requested only when the gallery-screen native flag is true.
            if (GVAds_constant.getData(this).getData().isGallery_screen_native()) {
                showNativeAds();
            }
        } catch (Exception e) {
            this.addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);

        // the first tab added becomes the selected one
        TabLayout.Tab facebookTab = tabLayout.newTab();
        facebookTab.setText("Facebook");
        tabLayout.addTab(facebookTab);
        TabLayout.Tab instagramTab = tabLayout.newTab();
        instagramTab.setText("Instagram");
        tabLayout.addTab(instagramTab);
        TabLayout.Tab trendingTab = tabLayout.newTab();
        trendingTab.setText("Trending");
        tabLayout.addTab(trendingTab);
        // GRAVITY_FILL spreads the three tabs evenly across the bar.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);



        // The page count comes from the tab count, here 3.
        CreationPagerAdapter adapter = new CreationPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swipes update the selected tab; the listener below does the reverse, moving the pager to
        // the tapped tab's position.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d("LENA", "onTabSelected:2 ");
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position and page index line up because tabs and fragments are added in the
                // same order: 0 Facebook, 1 Instagram, 2 Trending.
                viewPager.setCurrentItem(tab.getPosition());
                Log.d("LENA", "onTabSelected:1 ");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("LENA", "onTabSelected:3 ");
            }
        };
        // register the listener only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Add one title for every fragment. getPageTitle() reads titles at the same position, so a fragment
        // added without a title makes getPageTitle() throw IndexOutOfBoundsException.
        TitledFragmentAdapter titledFragmentAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), 3);
        titledFragmentAdapter.fragments.add(new FacebookFilesFragment());
        titledFragmentAdapter.titles.add("");
        titledFragmentAdapter.fragments.add(new InstaFilesFragment());
        titledFragmentAdapter.titles.add("");
        titledFragmentAdapter.fragments.add(new VidMediaFilesFragment());
        titledFragmentAdapter.titles.add("");

        // The lists must be filled before this call, since the pager reads getCount() now;
        // changing them later without notifyDataSetChanged makes ViewPager throw
        // IllegalStateException.
        viewPager.setAdapter(titledFragmentAdapter);
        // With three pages the limit is 2, so all three pages stay loaded whichever one is shown;
        // a count of 0 or 1 gives 1, ViewPager's minimum.
        int offscreenPageLimit = titledFragmentAdapter.getCount() > 1 ? titledFragmentAdapter.getCount() - 1 : 1;
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        viewPager.addOnPageChangeListener(new PageScrollLogger(this));


    }
    /**
     * Non-static inner class, so each instance keeps a reference to the activity; pageCount is
     * fixed at construction.
     */
    public class CreationPagerAdapter extends FragmentPagerAdapter {

        public int pageCount;

        public CreationPagerAdapter(FragmentManager fm, int i) {
            super(fm);

            this.pageCount = i;
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }

        /**
         * Creates a new fragment on each call for indexes 0, 1 and 2; an index of 3 or more,
         * reachable only when pageCount exceeds 3, returns null.
         */
        @Override
        public Fragment getItem(int i) {
            Log.d("asasas", "" + i);
            if (i == 0) {

                return new FacebookFilesFragment();

            }
            if (i == 1) {
                return new InstaFilesFragment();
            }
            if (i != 2) {
                return null;
            }
            return new VidMediaFilesFragment();
        }
    }


    /**
     * Static, so it holds no activity reference; callers fill the two public lists in matching
     * order, and getCount counts the fragments list alone.
     */
    public static class TitledFragmentAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TitledFragmentAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }

        /**
         * Returns the stored instance, not a new one, so each list entry is the very fragment the
         * pager shows at that position.
         */
        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }





    }

    /**
     * Every failure here is swallowed by the empty catch and addContainer keeps its size; nothing
     * happens when offline, when ads_status is not "on", or when ads1_native is empty.
     */
    public void showNativeAds() {
        try {
            if (AdUtils.isNetworkAvailable(this)) {
                if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
                    // Compared ignoring case, so only the text "true" picks the small banner,
                    // loaded into bannerLayout.
                    if (GVAds_constant.getData(this).getData().getIs_rectbanner().equalsIgnoreCase("true")) {
                        AdUtils.loadSmallBannerAd(this, bannerLayout);
                        return;
                    } else if (AdUtils.isNetworkAvailable(this) && GVAds_constant.getads_status(this).equalsIgnoreCase("on") && !GVAds_constant.get_ads1_native(this).equalsIgnoreCase("")) {
                        GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true");
                        // Sets the static AdUtils.smallNativeAd to null before the medium native
                        // load; being static, the change is seen by every other screen that reads
                        // that field.
                        AdUtils.smallNativeAd = null;
                        AdUtils.loadMediumNativeAd(this, nativeLayout);
                        return;
                    }
                }
            }

        } catch (Exception e) {
        }
    }


    /**
     * Does not call super.onBackPressed(), so whether the screen closes depends on
     * AdUtils.showInterstitialAd.
     */
    @Override
    public void onBackPressed() {
        AdUtils.showInterstitialAd(this);
    }

}
