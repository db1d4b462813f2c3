/*
 * Lists the files saved under Download/Status_Saver/Whatsapp on external storage in a three-column
 * grid and opens GVFullViewActivity for a tapped file, sometimes behind an interstitial. loadFiles
 * runs on view creation and again on every resume, so the grid follows the folder's current
 * content. A tap comes back from FileListAdapter through onFileDownloaded. There the shared
 * counters in GVMinfo_constant decide whether showDialogAdThenOpen runs first, and the ad
 * callbacks can fall through to showInterstitialThenOpen. Each path ends in openActivity, which
 * sends the whole file list and the index.
 */
package app.history.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdUtils;
import app.callbacks.DownloadCallback;
import app.status.gallery.FileListAdapter;
import shared.helpers.AdViewUtil;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVAds_constant;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import java.io.File;
import java.util.ArrayList;

public class HistoryFragment extends Fragment implements DownloadCallback {
    private static final String ARG_PARAM = "m";

    public RecyclerView recyclerView;
    public RelativeLayout noDataLayout;
    /**
     * Taken from the hosting activity's "path" intent extra and only logged here.
     */
    public String path;

    /**
     * Set by the load callbacks and cleared by the full-screen callbacks once the ad has been
     * shown.
     */
    public InterstitialAd interstitialAd;

    /**
     * Rebuilt by every loadFiles call. openActivity sends this list, so the position passed there
     * indexes into it.
     */
    public ArrayList<File> files;

    public HistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM);
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_history, container, false);
        path = getActivity().getIntent().getStringExtra("path");
        Log.d("VIEWLOG", "onCreateView: "+path);
        recyclerView = v.findViewById(R.id.rv_fileList);
        noDataLayout = v.findViewById(R.id.nodata);


        // Errors while listing are swallowed so that the inflated view is still returned.
        try {
            loadFiles();
        } catch (Exception e) {
        }

        return v;
    }


    /**
     * Each call builds a new list from the fixed folder and installs a fresh adapter. The order is
     * whatever File.listFiles returns, which is not sorted.
     */
    public final void loadFiles() {

        files = new ArrayList<>();
        File root = new File(Environment.getExternalStorageDirectory() + "/Download/Status_Saver/Whatsapp/");
        // listFiles returns null when the folder is missing or cannot be read, and an empty array
        // when the folder exists with no entries.
        File[] listAllFiles = root.listFiles();
        // An empty folder shows the no-data layout. A null array throws on length, and the catch
        // moves on to the null check below.
        try {
            if (listAllFiles.length == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                Log.d("FILECHECK", "if: ");
            } else {
                noDataLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                Log.d("FILECHECK", "else: ");
            }
        } catch (Exception e) {

        }
        // A folder that cannot be listed also ends with the no-data layout shown and the grid
        // hidden.
        if (listAllFiles != null) {
            Log.d("FILELIST", "getAllFiles: " + "if");

        } else {
            Log.d("FILELIST", "getAllFiles:" + "else ");
            noDataLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        try {
            // With a null array this loop throws and is caught, which leaves files empty.
            for (File file : listAllFiles) {

                files.add(file);
            }
        } catch (Exception e) {

        }

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The fragment is passed as the DownloadCallback, so item taps return to onFileDownloaded.
        FileListAdapter adapter = new FileListAdapter(getActivity(), files, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The ArrayList of File goes in as a Serializable extra under "ImageDataFile", with "Position"
     * as the index within it.
     */
    public void openActivity(Context context, Class<?> targetClass, int position)
    {
        Intent i = new Intent(context, targetClass);
        i.putExtra("ImageDataFile", files);
        i.putExtra("Position", position);
        context.startActivity(i);
    }



    /**
     * Loads the second unit (get_ads2_inter_other) with no dialog. This needs a network, an ads
     * status of "on" in any letter case, and a non-empty unit id. Otherwise it opens the activity
     * directly.
     */
    public void showInterstitialThenOpen(Class<?> targetClass, int position) {

        if (AdUtils.isNetworkAvailable(getActivity()) && GVAds_constant.getads_status(getActivity()).equalsIgnoreCase("on") && !GVAds_constant.get_ads2_inter_other(getActivity()).equals("")) {
            InterstitialAd.load(getActivity(), GVAds_constant.get_ads2_inter_other(getActivity()),
                    AdViewUtil.newAdRequest(), new AdLoadCallback(this, targetClass, position));
        } else {
            openActivity(getActivity(), targetClass, position);
        }
    }

    /**
     * Makes the same three checks for the first unit. It shows a non-cancelable loading dialog
     * that DialogAdLoadCallback dismisses on either load outcome.
     */
    public void showDialogAdThenOpen(Class<?> targetClass, int position)
    {
        if (AdUtils.isNetworkAvailable(getActivity()) && GVAds_constant.getads_status(getActivity()).equalsIgnoreCase("on") && !GVAds_constant.get_ads1_inter_other(getActivity()).equals("")) {

            Dialog dialog = new Dialog(getActivity());
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.ad_load_dialog, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            // A transparent window background leaves only the inflated ad_load_dialog layout
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            InterstitialAd.load(getActivity(), GVAds_constant.get_ads1_inter_other(getActivity()),
                    AdViewUtil.newAdRequest(), new DialogAdLoadCallback(this, dialog, targetClass, position));
        } else {
            openActivity(getActivity(), targetClass, position);
        }
    }

    /**
     * Each tap raises btn_click before the check. An ad is tried once start_admob reaches
     * getAD_SECOND, or btn_click reaches getAdsClickCount. For example, with a click count of 3
     * and counters at zero, the first two taps open the viewer directly and the third goes through
     * showDialogAdThenOpen. The full-screen callbacks reset both counters when an ad is dismissed.
     */
    @Override
    public void onFileDownloaded(int position, File file) {
        GVMinfo_constant.btn_click++;

        if (GVMinfo_constant.start_admob >= GVAds_constant.getAD_SECOND(getActivity()) || GVMinfo_constant.btn_click >= AdUtils.getAdsClickCount(getActivity())) {
            showDialogAdThenOpen(GVFullViewActivity.class, position);
        } else {
            openActivity(getActivity(), GVFullViewActivity.class, position);
        }
    }

    /**
     * Reloading on resume picks up files saved while the fragment was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            loadFiles();
        } catch (Exception e) {
        }


    }
}
