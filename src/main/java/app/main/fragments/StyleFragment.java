/*
 * Builds one detail page by swapping each digit of the "text" argument for a word from the "style"
 * argument, then shows the result in the page's TextView.
 */
package app.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * One number detail page: each digit of the "text" argument replaced by word d of the "style"
 * argument (a number_style entry, split on single spaces); a non-digit becomes a space.
 */
public class StyleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_style_page, container, false);
        String text = getArguments().getString("text");
        // The split is on one space, so the entry needs at least ten words, and a doubled space
        // would shift every later word by one.
        String[] words = getArguments().getString("style").split(" ");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            int digit = Character.digit(text.charAt(i), 10);
            // Words are joined with no separator: with style "zero one two ...", the text "1a2"
            // gives "one two". Character.digit also accepts non-ASCII digits such as Arabic-Indic
            // ones.
            builder.append(digit == -1 ? " " : words[digit]);
        }
        ((TextView) view.findViewById(R.id.tv_style_page)).setText(builder.toString());
        return view;
    }
}
