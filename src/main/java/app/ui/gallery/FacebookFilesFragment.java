/*
 * Shows the files saved under Download/Status_Saver/Facebook on external storage as a three-column
 * grid, or an empty view when there are none. onCreateView finds the grid and empty view, then
 * calls loadFiles; onResume calls it again so files saved meanwhile appear. Tapping an item
 * reaches onFileDownloaded, which opens GVFullViewActivity with the whole list and the tapped
 * position.
 */
package app.ui.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import java.io.File;
import java.util.ArrayList;

public class FacebookFilesFragment extends Fragment implements DownloadCallback {
    public RecyclerView recyclerView;
    public ArrayList<File> files;
    public RelativeLayout emptyView;
    /**
     * Set on attach and refreshed from getActivity on resume; used as the adapter's context and to
     * start the viewer.
     */
    public Activity hostActivity;
    private static final String ARG_PARAM1 = "m";

    public FacebookFilesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any activity can host this page (the gallery screen and the story gallery do).
        hostActivity = (Activity) context;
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
        String stringExtra = getActivity().getIntent().getStringExtra("path");
        recyclerView = view.findViewById(R.id.rv_fileList);

        emptyView = view.findViewById(R.id.nodata);

        files = new ArrayList<>();

        // Any exception from loading shows the empty view and hides the grid.
        try {

            loadFiles();

        } catch (Exception ab) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        return view;
    }

    public final void loadFiles() {
        // Start from an empty list so reloading on resume doesn't duplicate entries.
        files = new ArrayList<>();
        File folder = new File(Environment.getExternalStorageDirectory() + "/Download/Status_Saver/Facebook/");
        File[] listFile = folder.listFiles();
        // With a null listFile this dereference throws, so a missing folder reaches the empty view
        // through the caller's catch rather than this branch.
        if (listFile.length == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            Log.d("ABHHHIII", "if: ");

        } else {

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            Log.d("ABHHHIII", "else: ");

        }


        if (listFile != null) {
            Log.d("ANNPP", "getAllFiles: if");
            // A fresh adapter is set after every load, so an emptied folder leaves no stale
            // list. Order follows listFiles, which is not guaranteed.
            for (File file : listFile) {
                files.add(file);
            }
            // Three columns per row; with 7 files that gives three rows holding 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            FileListAdapter fileListAdapter = new FileListAdapter(hostActivity, files, this);
            recyclerView.setAdapter(fileListAdapter);
        }

    }


    @Override
    public void onFileDownloaded(int position, File file) {
        Intent intent = new Intent(hostActivity, GVFullViewActivity.class);
        // The whole list goes as an extra (an ArrayList of File is Serializable), and Position
        // indexes into it in the same listFiles order the grid used.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        hostActivity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read from the fragment so the viewer is started from the current host activity.
        hostActivity = getActivity();

        try {

            // Reloading here picks up files saved while the page was not visible.
            loadFiles();

        } catch (Exception ab) {

            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
