package com.tools.storysaver.stylisttext.latestversion.gbversion.GVwptools.texttoemojis;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.main.base.common.core.shared.ui.recycler.CharIndexHelper;
import c.b.c.k_2;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.vanniktech.emoji.EmojiEditText;

public class GVTexttoEmojish_Activity extends k_2 {
    public EmojiEditText emojiEditText;
    public LinearLayout textViewsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textto_emojish);

        emojiEditText = (EmojiEditText) findViewById(R.id.etEmoji);
        textViewsLayout = (LinearLayout) findViewById(R.id.llTextViews);
        // The result is not kept. This only checks that the layout holds R.id.rootView.
        CharIndexHelper.checkNotNull(findViewById(R.id.rootView), "The root View can't be null");

        d.n.a.a.a.b();
        throw null;
    }
}
