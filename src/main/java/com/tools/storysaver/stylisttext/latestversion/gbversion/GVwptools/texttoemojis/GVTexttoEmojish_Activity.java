/*
 * Shows an emoji text field. onCreate inflates the layout, looks up the field and the text views
 * layout, and ties an EmojiPopup, built from the root view, to the field.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.texttoemojis;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

public class GVTexttoEmojish_Activity extends AppCompatActivity {
    /**
     * Set in onCreate; it is the field the popup puts emoji into.
     */
    public EmojiEditText emojiEditText;
    public LinearLayout textViewsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textto_emojish);

        emojiEditText = findViewById(R.id.etEmoji);
        textViewsLayout = findViewById(R.id.llTextViews);
        // The emoji popup for etEmoji, anchored at R.id.rootView (needs the provider the application installs).
        EmojiPopup.Builder.fromRootView(findViewById(R.id.rootView)).build(emojiEditText);
    }
}
