/*
 * Builds one detail page by replacing each letter of the "text" argument with its styled form from
 * the "style" argument, as indexed by CharIndexHelper. The result is shown in the page's TextView.
 */
package app.stylish.text.core.common.feature.styles.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import app.ui.text.CharIndexHelper;

/**
 * One detail page: the "text" argument written in the "style" argument (a text_styles entry),
 * rendered the same way as a SplitTextAdapter row.
 */
public class TextStyleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_style_page, container, false);
        String text = getArguments().getString("text");
        // The entry must hold 52 parts, one per ALPHABET letter, in ALPHABET order.
        String[] parts = getArguments().getString("style").split("~~~");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            int index = CharIndexHelper.indexOf(String.valueOf(text.charAt(i)));
            // Digits, punctuation and spaces become a plain space; "aB" gives parts[0] +
            // parts[27].
            builder.append(index == -1 ? " " : parts[index]);
        }
        ((TextView) view.findViewById(R.id.tv_style_page)).setText(builder.toString());
        return view;
    }
}
