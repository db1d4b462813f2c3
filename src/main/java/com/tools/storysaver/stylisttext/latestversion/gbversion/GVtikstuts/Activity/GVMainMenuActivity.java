/*
 * Hosts MainFragment in the container and sends clicks on the root view to MainMenuClickListener.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.main.MainFragment;
import app.main.menu.MainMenuClickListener;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Trending screen: holds MainFragment, which puts the short-video menu into the container.
 */
public class GVMainMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        findViewById(R.id.main_menu_root).setOnClickListener(new MainMenuClickListener(this));
        // On re-creation the fragment manager restores the earlier MainFragment, so adding one
        // only on a fresh start avoids two stacked copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MainFragment()).commit();
        }
    }
}
