/*
 * Mirrors typed text live: every edit in the input box is passed through mirror, and the result
 * replaces the output view. The copy and share buttons use the output view's current text. mirror
 * reverses the character order and swaps each bracket or slash for its partner, so the text reads
 * as in a mirror. The back button and the system back both go to AdUtils.showInterstitialAd
 * instead of the default back handling.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import app.ads2.AdUtils;

/**
 * Shows the typed text as in a mirror (characters in reverse order, brackets and slashes turned
 * around), with copy and share.
 */
public class GVMirrorTextActivity extends AppCompatActivity {
    public EditText inputText;
    public TextView mirrorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_text);
        inputText = findViewById(R.id.et_mirror);
        mirrorText = findViewById(R.id.tv_mirror);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole string is mirrored again after every edit, so the output always equals
                // mirror of the full current input rather than being patched piece by piece.
                mirrorText.setText(mirror(s.toString()));
            }
        });
        findViewById(R.id.img_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", mirrorText.getText()));
                Toast.makeText(GVMirrorTextActivity.this, "Copy to Clipboard..", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, mirrorText.getText().toString());
                startActivity(Intent.createChooser(intent, "share via"));
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** "(ab/c]" becomes "[c\ba)". */
    public static String mirror(String text) {
        // from and to are paired by index: a character found at index k of from is replaced by the
        // character at index k of to. So each opening bracket becomes its closing partner and the
        // reverse, and / and \ swap.
        String from = "()[]{}<>/\\", to = ")(][}{><\\/";
        // Reversing first and swapping after gives the same result as the other order, because the
        // swap works on single characters. Example: "a(b" reverses to "b(a", and the swap turns
        // that into "b)a".
        StringBuilder reversed = new StringBuilder(text).reverse();
        for (int i = 0; i < reversed.length(); i++) {
            // indexOf returns -1 for characters outside the table, and those stay as they are;
            // StringBuilder.reverse already keeps surrogate pairs in their proper order.
            int k = from.indexOf(reversed.charAt(i));
            if (k != -1) {
                reversed.setCharAt(i, to.charAt(k));
            }
        }
        return reversed.toString();
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so leaving this screen depends entirely on what
        // AdUtils.showInterstitialAd does.
        AdUtils.showInterstitialAd(this);
    }
}
