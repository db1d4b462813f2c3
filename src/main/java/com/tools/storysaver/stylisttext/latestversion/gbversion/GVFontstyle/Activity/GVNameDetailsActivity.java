/*
 * Supplies the inherited art detail screen with pages built from the name decorations, starting at
 * the decoration tapped on the name list, and relabels its title. loadArts also sets the inherited
 * skipped field to that starting index.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Pages through the name decorations from the tapped one on ("position", "size"), each page the
 * decoration, the name ("text") and the decoration reversed; next/previous move one page.
 */
public class GVNameDetailsActivity extends GVArtDetailsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_art_title)).setText("Name Style");
    }

    @Override
    public String[] loadArts() {
        Intent intent = getIntent();
        // skipped is the index of the first decoration; the pages hold only the decorations from
        // there up to size minus 1.
        skipped = intent.getIntExtra("position", 0);
        String[] nameStyles = getResources().getStringArray(R.array.name_style);
        // Example: position 3 and size 40 give 37 pages, with page 0 built from name_style[3].
        // size must not exceed the array length and position must not exceed size, or the array
        // access or the allocation throws.
        String[] pages = new String[intent.getIntExtra("size", 0) - skipped];
        for (int i = 0; i < pages.length; i++) {
            String decoration = nameStyles[skipped + i];
            // Only the decoration is reversed; the name itself stays as typed.
            pages[i] = decoration + intent.getStringExtra("text") + new StringBuilder(decoration).reverse();
        }
        return pages;
    }
}
