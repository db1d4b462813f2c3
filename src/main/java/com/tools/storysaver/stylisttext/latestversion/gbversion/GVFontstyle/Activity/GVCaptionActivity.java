/*
 * Reads the TYPE and LANGUAGE extras from the starting intent and joins them into a lower-cased
 * resource name. It looks that name up as a string-array resource of this package and hands the
 * captions to a vertical list. The title shows TYPE exactly as passed; only the lookup name is
 * lower-cased.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import java.util.Locale;

import app.ui.adapters.CaptionAdapter;

/**
 * Lists the captions of one type (TYPE, English name) in one language (LANGUAGE), read from the
 * array &lt;language&gt;_&lt;type&gt;.
 */
public class GVCaptionActivity extends AppCompatActivity {
    public String type;
    public String language;
    public String[] captions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caption_type);
        type = getIntent().getStringExtra("TYPE");
        language = getIntent().getStringExtra("LANGUAGE");
        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.title_caption_type)).setText(type);

        // Locale.ROOT keeps the lower-casing the same on every device language. Example: LANGUAGE
        // "English" and TYPE "Love" give the name english_love. getIdentifier returns 0 when no
        // such array exists, and getStringArray then throws, so the two extras must together match
        // an existing array name.
        captions = getResources().getStringArray(getResources().getIdentifier(
                (language + "_" + type).toLowerCase(Locale.ROOT), "array", getPackageName()));
        RecyclerView recyclerView = findViewById(R.id.rv_captions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CaptionAdapter(this, captions));
    }
}
