/*
 * Shows one caption full screen and lets the user step through the caption array it came from,
 * copy the text shown, or send it through the system share sheet. CAPTION_ARRAY and POSITION from
 * the intent set the browsing state. The position field is the only state that the previous and
 * next handlers share. The first text shown comes from FULL_CAPTION, not from the array, so it
 * matches the array only when the caller passes the caption at POSITION.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Shows one caption (FULL_CAPTION) with copy and share; previous/next step through CAPTION_ARRAY
 * from POSITION.
 */
public class GVFullCaptionActivity extends AppCompatActivity {
    public String[] captions;
    public int position;
    public TextView captionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_caption);
        captions = getIntent().getStringArrayExtra("CAPTION_ARRAY");
        // POSITION defaults to 0 when absent, so stepping then starts from the first caption.
        position = getIntent().getIntExtra("POSITION", 0);
        captionView = findViewById(R.id.txt_full_caption);
        captionView.setText(getIntent().getStringExtra("FULL_CAPTION"));

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.img_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pre-decrement moves the index and reads the new caption in one step, and at
                // index 0 the tap does nothing. Example: at position 2 a tap shows captions[1] and
                // leaves position at 1.
                if (position > 0) {
                    captionView.setText(captions[--position]);
                }
            }
        });
        findViewById(R.id.img_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bounding by length minus 1 keeps the pre-increment inside the array; with 5
                // captions, a tap at position 4 is ignored. CAPTION_ARRAY must be present, because
                // captions is read here without a null check.
                if (position < captions.length - 1) {
                    captionView.setText(captions[++position]);
                }
            }
        });
        // Copies whatever captionView shows now, so after stepping it copies the stepped-to
        // caption rather than FULL_CAPTION.
        findViewById(R.id.copy_caption).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("Caption", captionView.getText().toString()));
                Toast.makeText(GVFullCaptionActivity.this, "Caption Copy to Clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.share_caption).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain and EXTRA_TEXT is the standard plain-text
                // share, and the chooser lets the user pick the receiving app each time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, captionView.getText().toString());
                startActivity(Intent.createChooser(intent, "share via"));
            }
        });
    }
}
