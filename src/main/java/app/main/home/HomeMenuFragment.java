/*
 * Builds the home menu screen: a tab strip bound to a pager whose only page is a HomeScreen, with
 * a custom Home view on the first tab. onCreateView finds the views, and onActivityCreated, which
 * runs after it, attaches the adapter, links the tabs to the pager, installs the tab listener and
 * whitens the navigation bar. When MainFragment's stored launch intent has action_type "message"
 * and the user is logged in, a tab selection is posted to run 1.5 seconds later.
 */
package app.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.home.callback.AppConfig;
import app.main.MainFragment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.material.tabs.TabLayout;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts.GVCustom_ViewPager;

public class HomeMenuFragment extends Fragment implements View.OnClickListener {

    public Context context;
    public static TabLayout tabLayout;
    public GVCustom_ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_menu, container, false);
        context = getContext();
        // Static, so each new view overwrites it; SelectMenuTabRunnable reads whichever tab strip
        // was assigned last.
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPagingEnabled(false);
        view.setOnClickListener(this);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getResources();
        // The child fragment manager ties the pager's pages to this fragment's lifecycle rather
        // than the activity's.
        FragmentManager manager = getChildFragmentManager();
        HomeMenuPagerAdapter adapter = new HomeMenuPagerAdapter(manager);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so tab 0 exists when getTabAt(0) is
        // called below.
        tabLayout.setupWithViewPager(viewPager);

        View view = LayoutInflater.from(context).inflate(R.layout.item_tablayout, null);
        TextView tv = view.findViewById(R.id.text);
        ImageView iv = view.findViewById(R.id.image);
        iv.setImageDrawable(getResources().getDrawable(R.drawable.mirror_icon));
        tv.setText("Home");
        tv.setTextColor(context.getResources().getColor(R.color.white));

        // HomeTabSelectedListener later reads this view back through getCustomView.
        tabLayout.getTabAt(0).setCustomView(view);
        // register the tab listener only once
        HomeTabSelectedListener listener = new HomeTabSelectedListener(this);
        tabLayout.addOnTabSelectedListener(listener);
        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.white));

        // All three tests must pass. Example: action_type "message" with is_login true posts the
        // runnable after 1500 ms; a missing extra, a logged-out user or any other action_type
        // posts nothing.
        if (MainFragment.launchIntent != null && MainFragment.launchIntent.hasExtra("action_type")) {
            if (AppConfig.preferences.getBoolean("is_login", false)) {
                if (MainFragment.launchIntent.getExtras().getString("action_type").equals("message")) {
                    Handler handler = new Handler();
                    handler.postDelayed(new SelectMenuTabRunnable(this), 1500);
                }
            }
        }
    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }
    }
    /**
     * One-page adapter: getItem returns a new HomeScreen for position 0 and null for any other position.
     */
    public class HomeMenuPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the fragment currently instantiated at each position: instantiateItem adds it and destroyItem removes it.
         */
        public SparseArray<Fragment> fragments = new SparseArray<>();

        public HomeMenuPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new HomeScreen();
                    break;
                default:
                    fragment = null;
                    break;
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem reuses a fragment that the manager already holds for this
            // position and calls getItem only when there is none, so the map also records restored
            // pages.
            Object object = super.instantiateItem(container, position);
            // Stores whatever super.instantiateItem returned; an object that is not a Fragment throws here.
            fragments.put(position, (Fragment) object);
            return object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before super.destroyItem, so the map never holds a fragment that is being torn down.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Raising this count needs matching cases in getItem, which returns null past position 0.
            return 1;
        }
    }
}
