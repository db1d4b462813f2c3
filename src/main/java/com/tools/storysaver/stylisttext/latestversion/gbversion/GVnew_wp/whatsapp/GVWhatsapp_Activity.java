/*
 * Shows the device's WhatsApp statuses on a three-page tab screen: images, videos and saved items.
 * onCreate first fills the static statusUris list by scanning both statuses folders. It then sets
 * StatusPagerAdapter on the ViewPager and links the TabLayout to it, so the list is already filled
 * when the pager creates its pages. Back presses go to AdUtils.showInterstitialAd instead of the
 * default finish.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.material.tabs.TabLayout;

import app.ads2.AdUtils;
import app.history.ui.HistoryFragment;
import app.whatsapp.ads.PageChangeLogger;
import app.whatsapp.ads.StatusVideoFragment;
import app.whatsapp.ads.WhatsappFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Status screen: image statuses, video statuses and saved statuses in three pages. The statuses
 * are the files WhatsApp keeps in its statuses folder.
 */
public class GVWhatsapp_Activity extends AppCompatActivity {
    /** Statuses folders under external storage: the one of Android 11+ first, then the older one. */
    public static final String[] STATUS_DIRS = {
            "Android/media/com.whatsapp/WhatsApp/Media/.Statuses",
            "WhatsApp/Media/.Statuses"};

    /**
     * Static, so it outlives a single activity instance. loadStatuses clears it before each scan,
     * so repeated calls never add duplicates. Entries follow STATUS_DIRS order, so files from the
     * newer folder come first.
     */
    public static ArrayList<Uri> statusUris = new ArrayList<>();

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_status);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadStatuses();

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new StatusPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 2 keeps every page's view alive from any position, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new PageChangeLogger(this));
        // setupWithViewPager takes the tab labels from getPageTitle, so the adapter has to be set
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    /** Fills statusUris with file Uris of the statuses (hidden files such as .nomedia left out). */
    public static void loadStatuses() {
        statusUris.clear();
        for (String dir : STATUS_DIRS) {
            // listFiles gives null when the folder is missing or unreadable, for example on a
            // device that has only one of the two layouts, and that folder is then skipped.
            File[] files = new File(Environment.getExternalStorageDirectory(), dir).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // isFile also drops subfolders, so only plain files reach the list.
                if (file.isFile() && !file.getName().startsWith(".")) {
                    statusUris.add(Uri.fromFile(file));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only if AdUtils.showInterstitialAd finishes
        // it.
        AdUtils.showInterstitialAd(this);
    }

    /** Images, videos, saved. Only the shown page is resumed, so the saved page reloads on show. */
    public class StatusPagerAdapter extends FragmentPagerAdapter {

        public StatusPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions run from 0 to 2 because of getCount, and any position past 1 falls through
            // to the saved page.
            if (position == 0) {
                return new WhatsappFragment();
            }
            if (position == 1) {
                return new StatusVideoFragment();
            }
            return new HistoryFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by position in the same order as getItem; a position above 2 would be out of
            // bounds, which a getCount of 3 rules out.
            int[] titles = {R.string.media_tab_images, R.string.media_tab_videos, R.string.media_tab_saved};
            return getString(titles[position]);
        }
    }
}
