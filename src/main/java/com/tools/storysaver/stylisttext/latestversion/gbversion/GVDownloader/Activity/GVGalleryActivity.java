/*
 * Shows saved stories in two tabs over a ViewPager. onCreate adds both tabs first, then sizes the
 * pager's adapter by the tab count, so the tabs must exist before the adapter is built. The tab
 * listener and the page listener each get this activity and keep the tab strip and the pager in
 * step through the public fields. A runnable posted to the tab layout also gets this activity.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.material.tabs.TabLayout;

import app.ads2.AdUtils;
import app.status.gallery.StoryPagerAdapter;
import app.ui.listeners.GalleryBackClickListener;
import app.ui.listeners.GalleryIndicatorWidthRunnable;
import app.ui.listeners.GalleryPageListener;
import app.ui.listeners.GalleryTabListener;

/**
 * Saved stories in two tabs: Instagram (page 0) and Facebook (page 1).
 */
public class GVGalleryActivity extends AppCompatActivity {
    // width of one tab, which the indicator takes
    public int tabWidth;
    public TabLayout tabLayout;
    public View indicatorView;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        findViewById(R.id.back).setOnClickListener(new GalleryBackClickListener(this));
        tabLayout = findViewById(R.id.tablayout);
        indicatorView = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewPager);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.story_instagram));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.story_facebook));
        // The adapter gets the count read from the tab layout, so adding or removing a tab above
        // changes the number of pages.
        viewPager.setAdapter(new StoryPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), this));
        tabLayout.addOnTabSelectedListener(new GalleryTabListener(this));
        viewPager.addOnPageChangeListener(new GalleryPageListener(this));
        // Posting defers the runnable until the tab layout has been laid out, after which its
        // width can be measured.
        tabLayout.post(new GalleryIndicatorWidthRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so closing the screen is left to the interstitial
        // helper.
        AdUtils.showInterstitialAd(this);
    }
}
