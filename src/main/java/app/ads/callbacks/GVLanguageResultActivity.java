/*
 * Shows a two-column caption list for one language. The LANGUAGE extra picks a string array by
 * name at run time, and that array goes to a StyleAdapter in a vertical list together with the
 * English array. The extra must be present and must name a language that has a matching
 * caption_types_ array.
 */
package app.ads.callbacks;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import java.util.Locale;

import app.ui.adapters.StyleAdapter;

/**
 * Lists the caption types of the LANGUAGE extra: names in that language (array
 * caption_types_&lt;language&gt;) beside their English names (caption_types_english).
 */
public class GVLanguageResultActivity extends AppCompatActivity {
    public String language;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_result);
        // The same string is also shown unchanged as the screen title.
        language = getIntent().getStringExtra("LANGUAGE");
        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.title_language)).setText(language);

        // Locale.ROOT keeps the resource name independent of the device locale, so "Hindi" always
        // resolves to caption_types_hindi.
        String[] styleNames = getResources().getStringArray(getResources().getIdentifier(
                "caption_types_" + language.toLowerCase(Locale.ROOT), "array", getPackageName()));
        String[] englishNames = getResources().getStringArray(R.array.caption_types_english);
        RecyclerView recyclerView = findViewById(R.id.rv_caption_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StyleAdapter(this, styleNames, englishNames, language));
    }
}
