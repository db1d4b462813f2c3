/*
 * Shows the files under Download/Status_Saver/Insta on external storage in a three-column grid,
 * with an empty view when the folder is missing or empty. onCreateView and onResume both call
 * loadFiles, which rebuilds the list and adapter; tapping an item calls onFileDownloaded, which
 * opens GVFullViewActivity with the list and the position. Exceptions from loading are ignored,
 * leaving the views as they were.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DownloadCallback;
import app.status.gallery.FileListAdapter;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFullViewActivity;

import java.io.File;
import java.util.ArrayList;

public class InstaFilesFragment extends Fragment implements DownloadCallback {
    public RecyclerView recyclerView;
    public ArrayList<File> files;
    public RelativeLayout emptyView;
    /**
     * Replaced with getActivity on each resume; used as the adapter's context and to start the
     * viewer.
     */
    public Activity hostActivity;
    private static final String ARG_PARAM1 = "m";




    public InstaFilesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Both views must be found before loadFiles runs, since it sets their visibility.
        recyclerView = view.findViewById(R.id.rv_fileList);

        emptyView = view.findViewById(R.id.nodata);

        try {

            loadFiles();
        } catch (Exception ab) {


        }



        return view;
    }
    public final void loadFiles() {
        // A new list per load, so reloading on resume does not add the same files twice.
        files = new ArrayList<>();




        File folder = new File(Environment.getExternalStorageDirectory() + "/Download/Status_Saver/Insta/");
        File[] listFile = folder.listFiles();

        // An empty or missing folder shows the empty view.
        if (listFile == null || listFile.length==0){
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            Log.d("ABHHHIII", "if: ");


        }
        else {

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            Log.d("ABHHHIII", "else: ");

        }

        // A null listFile was already shown as empty above; this guard skips building the adapter
        // for it.
        if (listFile != null) {
            Log.d("ANNPP", "getAllFiles: if");
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            FileListAdapter fileListAdapter = new FileListAdapter(hostActivity, files, this);
            recyclerView.setAdapter(fileListAdapter);

            for (File file : listFile) {
                files.add(file);

            }
        }

    }

    @Override
    public void onFileDownloaded(int position, File file) {
        Intent intent = new Intent(hostActivity, GVFullViewActivity.class);
        // Position indexes the same list the grid was built from, in listFiles order.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        hostActivity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        hostActivity = getActivity();
        try {

            // Runs again on each resume, so files saved elsewhere appear when the page returns.
            loadFiles();
        } catch (Exception ab) {

        }
    }
}
