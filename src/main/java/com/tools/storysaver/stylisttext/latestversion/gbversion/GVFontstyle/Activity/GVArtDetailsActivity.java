/*
 * onCreate fills arts from loadArts before it sets the adapter, because getCount and getItem read
 * that array. Each page is a StyleFragment that gets its text under "style" and an "n / N" label
 * under "getCount". The arrow buttons change the page with animation, and back goes through the
 * interstitial.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVUtil.GVZoomOutTransformation;

import app.ads2.AdUtils;
import app.tools.story.style.text.main.emoji.fragments.StyleFragment;

/**
 * Pages through the text art of R.array.text_art, one piece a page; next/previous move one page.
 * GVNameDetailsActivity pages through its own texts the same way.
 */
public class GVArtDetailsActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public String[] arts;
    /** Pages left out before the first one; the "n / N" label counts them. */
    public int skipped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_details);
        arts = loadArts();

        viewPager = findViewById(R.id.vp_art);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, and its
        // neighbours stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return arts.length;
            }

            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("style", arts[position]);
                // The label counts the skipped pages. With skipped 0 and 20 arts, position 0 shows
                // "1 / 20"; with skipped 5, it shows "6 / 25".
                bundle.putString("getCount", (skipped + position + 1) + " / " + (skipped + arts.length));
                Fragment fragment = new StyleFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        });
        // Leaves a 40-pixel gap between pages, which the zoom-out transformer shows while a swipe
        // is in progress.
        viewPager.setPageMargin(40);
        viewPager.setPageTransformer(true, new GVZoomOutTransformation());

        findViewById(R.id.img_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index, so "next" on the last page does nothing.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });
        findViewById(R.id.img_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise, "previous" on the first page stays on page 0.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Called once from onCreate. Nothing reloads arts afterwards, so the pager keeps the array it
     * read then.
     */
    public String[] loadArts() {
        return getResources().getStringArray(R.array.text_art);
    }

    @Override
    public void onBackPressed() {
        // No super call is made, so closing the screen is left to the interstitial helper.
        AdUtils.showInterstitialAd(this);
    }
}
