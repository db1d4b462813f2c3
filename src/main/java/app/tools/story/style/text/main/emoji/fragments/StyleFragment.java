/*
 * Shows one art page. Both arguments go straight into their TextViews, so the caller must format
 * the "n / N" label and supply the art text.
 */
package app.tools.story.style.text.main.emoji.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * One page of art: the "style" argument as it is, under the "getCount" label ("n / N").
 */
public class StyleFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses fragment_emoji_page, not the style page layout that the text pages use.
        View view = inflater.inflate(R.layout.fragment_emoji_page, container, false);
        ((TextView) view.findViewById(R.id.tv_emoji_count)).setText(getArguments().getString("getCount"));
        ((TextView) view.findViewById(R.id.tv_emoji_art)).setText(getArguments().getString("style"));
        return view;
    }
}
