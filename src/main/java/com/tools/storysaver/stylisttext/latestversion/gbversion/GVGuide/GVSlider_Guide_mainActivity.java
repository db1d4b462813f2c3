/*
 * First-run guide screen that shows the guide pages in a ViewPager with a dot indicator, and may
 * fill an ad slot. onCreate first sets a four-page GuidePagerAdapter on the pager and links the
 * indicator's observer to it. It then sets a FragmentAdapter holding four guide fragments, so the
 * pages shown come from that adapter. The next and skip buttons both store the guide-done flag and
 * open one of two screens, chosen by a stored start-screen flag. Back leaves for the home screen
 * instead of an earlier screen.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVGuide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVGB_Version_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVMain_Activity.GVStatusMain_Activity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;

import app.ads2.AdUtils;
import app.main.core.base.common.shared.guide.GuideFirstFragment;
import app.main.core.base.common.shared.guide.GuideFourthFragment;
import app.main.core.base.common.shared.guide.GuideSecondFragment;
import app.main.core.base.common.shared.guide.GuideThirdFragment;
import app.guide.SliderPageListener;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class GVSlider_Guide_mainActivity extends AppCompatActivity {

    public static int guideCounter = 0;
    public TextView skip;
    public LinearLayout banner_native;
    public FrameLayout native_detail;
    public RelativeLayout addContainer, next;

    public GuidePagerAdapter viewPagerAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainguide);

        skip = findViewById(R.id.skip);

        banner_native = findViewById(R.id.banner_native);
        native_detail = findViewById(R.id.native_detail);
        addContainer = findViewById(R.id.addcontain);
        next = findViewById(R.id.next);



        // The container is given full width and content height in two cases: when there is no
        // network, and when the stored ad status is not "on". In neither case is an ad load
        // attempted.
        if (!AdUtils.isNetworkAvailable(this)) {
             addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            // Both checks must pass before loading: the status must equal "on" in any letter case,
            // and the stored native id must be non-empty. If the status is on but the id is empty,
            // the container keeps its layout and nothing loads.
            if (GVAds_constant.getads_status(this).equalsIgnoreCase("on")) {
                if (!GVAds_constant.get_ads1_native(GVSlider_Guide_mainActivity.this).equalsIgnoreCase(""))
                {
                    // Clears the static smallNativeAd field on AdUtils before the load call that
                    // follows. The twist check makes the same call in either branch.
                    AdUtils.smallNativeAd = null;
                    if (GVAds_constant.get_aa_is_twist(this).equalsIgnoreCase("true")) {
                        AdUtils.loadSmallNativeAd(GVSlider_Guide_mainActivity.this, native_detail, banner_native);
                    } else {
                        AdUtils.loadSmallNativeAd(GVSlider_Guide_mainActivity.this, native_detail, banner_native);
                    }
                }
            } else {

                addContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        // The indicator and its data-set observer are tied to this adapter at this point. The
        // later setAdapter call replaces it on the pager.
        viewPagerAdapter = new GuidePagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(viewPagerAdapter);
        CircleIndicator tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager);
        viewPagerAdapter.registerDataSetObserver(tabLayout.getDataSetObserver());

        // fragments and titles must stay the same length, because getPageTitle() and getItem() index both lists by
        // the same position.
        FragmentAdapter adapter =  new FragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        GuideFirstFragment firstFrg =  new GuideFirstFragment();
        adapter.fragments.add(firstFrg);
        adapter.titles.add("");
        GuideSecondFragment secondFrg =  new GuideSecondFragment();
        adapter.fragments.add(secondFrg);
        adapter.titles.add("");
        GuideThirdFragment  thirdFrg =  new GuideThirdFragment ();
        adapter.fragments.add(thirdFrg);
        adapter.titles.add("");
        GuideFourthFragment  fourthFrg =  new GuideFourthFragment ();
        adapter.fragments.add(fourthFrg);
        adapter.titles.add("");

        viewPager.setAdapter(adapter);
        // With four pages the limit is 3, so every fragment stays created while swiping. With a
        // single page the limit is still 1, the least the pager accepts.
        viewPager.setOffscreenPageLimit( adapter.getCount() > 1 ? adapter.getCount() - 1 : 1 );

        // Page changes are reported to SliderPageListener, which is handed this activity.
        viewPager.addOnPageChangeListener(new SliderPageListener(this));


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The done flag is stored as "true" before either screen opens. The start-screen
                // flag is compared case-insensitively to "true", and any other value opens
                // GVGB_Version_Activity.
                GVAds_constant.setis_guildeDONE(GVSlider_Guide_mainActivity.this, "true");
                if (GVAds_constant.getis_Startscreen(GVSlider_Guide_mainActivity.this).equalsIgnoreCase("true")){
                    startActivity(new Intent(GVSlider_Guide_mainActivity.this, GVStatusMain_Activity.class));
                }else{
                    startActivity(new Intent(GVSlider_Guide_mainActivity.this, GVGB_Version_Activity.class));
                }            }
        });

        // Skip does the same as next, whichever page is showing. The activity is not finished
        // here, so it stays in the back stack.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GVAds_constant.setis_guildeDONE(GVSlider_Guide_mainActivity.this, "true");
                if (GVAds_constant.getis_Startscreen(GVSlider_Guide_mainActivity.this).equalsIgnoreCase("true")){
                    startActivity(new Intent(GVSlider_Guide_mainActivity.this, GVStatusMain_Activity.class));
                }else{
                    startActivity(new Intent(GVSlider_Guide_mainActivity.this, GVGB_Version_Activity.class));
                }

            }
        });
    }
    @Override
    public void onBackPressed() {
        // Sends a home-category MAIN intent so the launcher comes to the front. finishAffinity
        // then closes this activity and those below it in the task that share its affinity.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startActivity(startMain);
        finishAffinity();
    }

    /**
     * Pages come from the lists the caller fills, and the count getCount() is the list size.
     */
    public static class FragmentAdapter extends FragmentPagerAdapter {

        /**
         * Filled by the caller before setAdapter, as onCreate does, because the pager reads
         * getCount when the adapter is attached.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();
        /**
         * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
         * other pages stop at started.
         */
        public FragmentAdapter(FragmentManager fm, int behavior) {
            super(fm,behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same stored instance for a position. FragmentPagerAdapter calls this
            // only when its fragment manager holds no fragment for that position yet.
            return fragments.get(position);
        }

    }

    /**
     * Fixed at four pages, and each getItem() call builds a new fragment. Positions outside 0 to 3 give
     * null. Every title is "Login", and the position checks only log.
     */
    public class GuidePagerAdapter extends FragmentPagerAdapter {

        public GuidePagerAdapter(FragmentManager fm) {
            // The single-argument constructor keeps the older behavior, so off-screen pages are
            // also resumed, unlike FragmentAdapter.
            super(fm);
            Log.d("JANEDOEEE", "ViewPagerAdapter_union: ");
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                Log.d("JANEDOEE", "getPageTitle:1 " + position);
            } else if (position == 1) {
                Log.d("JANEDOEE", "getPageTitle:2 " + position);

            }else if (position == 2) {
                Log.d("JANEDOEE", "getPageTitle:3 " + position);

            }else if (position == 3) {
                Log.d("JANEDOEE", "getPageTitle:3 " + position);

            }
            return "Login";
        }

        @Override
        public Fragment getItem(int position) {
            // Each new fragment is added to the fragment manager by the pager, which reuses it
            // afterwards. This method runs again for a position only after that fragment has been
            // removed.
            if (position == 0) {
                // Launch your first fragment
                return new GuideFirstFragment();
            } else if (position == 1) {
                // Launch your second fragment
                return new GuideSecondFragment();
            }
            else if (position == 2) {
                // Launch your third fragment
                return new GuideThirdFragment();
            }
            else if (position == 3) {
                // Launch your fourth fragment
                return new GuideFourthFragment();
            } else
                return null;

        }

    }


}
