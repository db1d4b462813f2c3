package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.content.Intent;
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
 * Pages through the name decorations from the tapped one on ("position", "size"), each page the
 * decoration, the name ("text") and the decoration reversed; next/previous move one page.
 */
public class GVNameDetailsActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public String[] nameStyles;
    public String text;
    public int selectedPosition, styleCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_details);
        Intent intent = getIntent();
        selectedPosition = intent.getIntExtra("position", 0);
        text = intent.getStringExtra("text");
        styleCount = intent.getIntExtra("size", 0);
        nameStyles = getResources().getStringArray(R.array.name_style);

        viewPager = findViewById(R.id.vp_name);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return styleCount - selectedPosition;
            }

            @Override
            public Fragment getItem(int position) {
                String decoration = nameStyles[selectedPosition + position];
                Bundle bundle = new Bundle();
                bundle.putString("style", decoration + text + new StringBuilder(decoration).reverse());
                bundle.putString("getCount", (selectedPosition + position + 1) + " / " + styleCount);
                Fragment fragment = new StyleFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        });
        viewPager.setPageMargin(20);
        viewPager.setPageTransformer(true, new GVZoomOutTransformation());

        findViewById(R.id.img_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });
        findViewById(R.id.img_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @Override
    public void onBackPressed() {
        AdUtils.showInterstitialAd(this);
    }
}
