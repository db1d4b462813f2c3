/*
 * Shows the files in the Download/VidMedia Video Downloader folder on external storage as a
 * three-column grid, with an empty view when there are none. It must be hosted by
 * GVMY_Creation_Activity, since attach and resume cast the host to that type. onCreateView and
 * onResume call loadFiles, which sets visibility, fills the list and always installs a new
 * adapter; a tap opens GVFullViewActivity with the list and position.
 */
package app.ui.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DownloadCallback;
import app.status.gallery.FileListAdapter;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVceation.GVMY_Creation_Activity;

import java.io.File;
import java.util.ArrayList;

public class VidMediaFilesFragment extends Fragment implements DownloadCallback {
    public RecyclerView recyclerView;
    public ArrayList<File> files;
    public RelativeLayout emptyView;
    /**
     * Typed as GVMY_Creation_Activity; any other host makes the cast in onAttach throw
     * ClassCastException.
     */
    public GVMY_Creation_Activity hostActivity;
    private static final String ARG_PARAM1 = "m";

    public VidMediaFilesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = (GVMY_Creation_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String param1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);

        recyclerView = view.findViewById(R.id.rv_fileList);

        emptyView = view.findViewById(R.id.nodata);


        try {


            loadFiles();

        } catch (Exception ab) {


        }

        return view;
    }

    public final void loadFiles() {
        // A fresh list per load so repeated calls from onResume don't duplicate entries.
        files = new ArrayList<>();


        File vidfiles = new File(Environment.getExternalStorageDirectory() + "/Download/VidMedia Video Downloader/");

        File[] vidListFile = vidfiles.listFiles();

        // A missing or empty folder shows the empty view; files show the list.
        if (vidListFile != null && vidListFile.length > 0) {
            Log.d("ANNPP", "getAllFiles: if");
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            Log.d("ANNPP", "getAllFiles:else ");
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }


        // For a missing folder vidListFile is null, so this loop throws NullPointerException; the
        // catch keeps the empty view shown and the code goes on to set an adapter over the empty
        // list.
        try {

            for (File file : vidListFile) {
                files.add(file);

            }
        } catch (Exception ab) {

            emptyView.setVisibility(View.VISIBLE);
        }

        // The adapter is set on every path, so the grid is rebuilt even when the list is empty;
        // with 5 files the grid has two rows holding 3 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        FileListAdapter fileListAdapter = new FileListAdapter(hostActivity, files, this);

        recyclerView.setAdapter(fileListAdapter);
    }


    @Override
    public void onFileDownloaded(int position, File file) {
        Intent intent = new Intent(hostActivity, GVFullViewActivity.class);
        // files is sent whole, with Position as its index in listFiles order.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        hostActivity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-cast on resume; getActivity must be the same host type that onAttach requires.
        hostActivity = (GVMY_Creation_Activity) getActivity();
        try {

            loadFiles();
        } catch (Exception ab) {

        }
    }
}
