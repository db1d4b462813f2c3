/*
 * Full-screen pager over a list of saved files passed in the intent, starting at the given
 * position. The toolbar buttons and the page-change listener are separate classes built with this
 * activity. A deletion is applied through onFileDeleted, which removes the entry from fileList,
 * refreshes the pager and closes the screen when nothing is left.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import app.status.gallery.FullViewPagerAdapter;
import app.ui.listeners.DeleteClickListener;
import app.ui.listeners.FullViewBackClickListener;
import app.ui.listeners.FullViewPageChangeListener;
import app.ui.listeners.MediaOpenClickListener;
import app.ui.listeners.ShareClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through saved files ("ImageDataFile" = ArrayList<File>) from "Position", with delete,
 * share, open and back in the toolbar.
 */
public class GVFullViewActivity extends AppCompatActivity {
    public Activity activity;
    public ArrayList<File> fileList;
    public int currentPosition;
    public ViewPager viewPager;
    public FullViewPagerAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);
        activity = this;
        // The extra must be a serialized ArrayList of File.
        fileList = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
        currentPosition = getIntent().getIntExtra("Position", 0);

        viewPager = findViewById(R.id.vp_fullView);
        adapter = new FullViewPagerAdapter(this, fileList, this);
        viewPager.setAdapter(adapter);
        // Set before the page-change listener is added, so the jump to the start page is not
        // reported to that listener.
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new FullViewPageChangeListener(this));

        findViewById(R.id.iv_back).setOnClickListener(new FullViewBackClickListener(this));
        findViewById(R.id.iv_delete).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.iv_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.iv_open).setOnClickListener(new MediaOpenClickListener(this));
    }

    /** The toolbar deleted the file at pos. */
    public void onFileDeleted(int pos) {
        deleteItem(pos);
    }

    /** Drops the deleted file from the pager; with no file left the screen closes. */
    public void deleteItem(int pos) {
        // pos must be a valid index of fileList.
        fileList.remove(pos);
        if (fileList.isEmpty()) {
            finish();
            return;
        }
        adapter.notifyDataSetChanged();
        // Re-read from the pager, because removing a page can change which page is current.
        currentPosition = viewPager.getCurrentItem();
    }
}
