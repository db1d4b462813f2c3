/*
 * Reacts to tab changes in HomeMenuFragment's tab strip by reading each tab's custom view and
 * setting it back on the tab; for the tab at position 0 it also restores a white navigation bar
 * through the fragment's activity window.
 */
package app.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

/**
 * Reapplies each tab's custom view on select and reselect; unselect does nothing.
 */
public class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener{
    public final HomeMenuFragment menuFragment;

    public HomeTabSelectedListener(HomeMenuFragment fragment) {
        this.menuFragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The tab must already carry a custom view; HomeMenuFragment gives one to tab 0.
        View view = tab.getCustomView();
        ImageView iv = view.findViewById(R.id.image);
        TextView tv = view.findViewById(R.id.text);
        // Only the tab at position 0 sets the navigation bar back to white.
        if (tab.getPosition() == 0) {
            // Relies on menuFragment.context, set in onCreateView, and on the fragment still being
            // attached so that getActivity returns an activity.
            menuFragment.getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(menuFragment.context,
                    R.color.white));
        }
        tab.setCustomView(view);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        View view = tab.getCustomView();
        ImageView iv = view.findViewById(R.id.image);
        TextView tv = view.findViewById(R.id.text);
        tab.setCustomView(view);
    }
}
