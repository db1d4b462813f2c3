package app.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.R;

/**
 * Reapplies each tab's custom view in b and c; a does nothing.
 */
public class HomeTabSelectedListener implements TabLayout.d_2{
    public final HomeMenuFragment menuFragment;

    public HomeTabSelectedListener(HomeMenuFragment fragment) {
        this.menuFragment = fragment;
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

        View view = tab.e;
        ImageView iv = (ImageView) view.findViewById(R.id.image);
        TextView tv = (TextView) view.findViewById(R.id.text);
        // Only the tab whose d is 0 sets the navigation bar back to white.
        if (tab.d == 0) {
            menuFragment.getActivity().getWindow().setNavigationBarColor(c.i.c.a.b(menuFragment.context,
                    com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R.color.white));
        }
        tab.e = view;
        tab.c();
    }

    @Override
    public void c(TabLayout.g_2 tab) {

        View view = tab.e;
        ImageView iv = (ImageView) view.findViewById(R.id.image);
        TextView tv = (TextView) view.findViewById(R.id.text);
        tab.e = view;
        tab.c();
    }
}
