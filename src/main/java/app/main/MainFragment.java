/*
 * Hosts the home menu: on first creation it adds a HomeMenuFragment to the activity's container,
 * and on recreation it looks up the restored one instead. Each onCreateView also moves the launch
 * intent into the static launchIntent, loads AppConfig.preferences, fills deviceToken when it has
 * no usable value, and creates two app folders. HomeMenuFragment and the home touch listeners
 * later read launchIntent and the preferences. On low memory it clears Glide's memory cache and
 * deletes the app cache directory.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.home.callback.AppConfig;
import app.home.callback.DeviceRegistrar;
import app.main.home.HomeMenuFragment;

import androidx.fragment.app.FragmentTransaction;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class MainFragment extends Fragment{
    public static Intent launchIntent;
    public static String deviceToken;
    public HomeMenuFragment homeFragment;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_tiktok, container, false);
        launchIntent = getActivity().getIntent();
        // After this, the activity's getIntent returns null, so launchIntent alone holds the
        // launch extras.
        getActivity().setIntent(null);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        AppConfig.preferences = getActivity().getSharedPreferences("pref_name", Context.MODE_PRIVATE);
        AppConfig.preferences.getString("u_id", "");
        AppConfig.preferences.getString("u_name", "");
        AppConfig.preferences.getString("u_pic", "");
        // Null, empty and the text "null" all count as unset. A missing device_token key yields
        // "null" again, so the read repeats on the next call.
        if (MainFragment.deviceToken == null || MainFragment.deviceToken.equals("") || MainFragment.deviceToken.equals("null")) {
            MainFragment.deviceToken = AppConfig.preferences.getString("device_token", "null");

        }
        // A non-null bundle means the activity was recreated and the fragment manager has already
        // restored the menu fragment; adding another would stack a second copy.
        if (savedInstanceState == null) {

            homeFragment = new HomeMenuFragment();

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            transaction.add(R.id.container, homeFragment);
              transaction.commit();

            getActivity().findViewById(R.id.container).setOnClickListener(new MainFragmentClickListener(this));
        } else {
            // The restored menu is the fragment last added to the container.
            homeFragment = (HomeMenuFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.container);

        }
        DeviceRegistrar.createFolder(AppConfig.myFolder);
        DeviceRegistrar.createFolder(AppConfig.downloadFolder);

        return rootView;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Context context = getActivity();
        Glide.get(context).clearMemory();
        // A failure while deleting is printed and swallowed, after the Glide cache has already
        // been cleared.
        try {
            deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, each child before its directory, and returns false at the first failed
     * delete, leaving the remaining entries in place. A null path, or one that is neither a file
     * nor a directory, returns false. Example: a directory holding files a and b deletes a, then
     * b, then itself, and returns true.
     */
    public static boolean deleteRecursively(File directory) {
        if (directory != null && directory.isDirectory()) {
            for (String child : directory.list()) {
                if (!deleteRecursively(new File(directory, child)))
                    return false;
            }
            return directory.delete();
        } else if (directory != null && directory.isFile())
            return directory.delete();
        else
            return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes the result on to every other fragment in the list, in list order.
        List<Fragment> fragList = getActivity().getSupportFragmentManager().getFragments();
        for (Fragment frag : fragList) {
            if (frag != this) frag.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (launchIntent != null) {

            String launchFrom = launchIntent.getStringExtra("type");

            if (launchFrom != null && launchFrom.equalsIgnoreCase("message")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 2000);
            }
        }
    }
}
