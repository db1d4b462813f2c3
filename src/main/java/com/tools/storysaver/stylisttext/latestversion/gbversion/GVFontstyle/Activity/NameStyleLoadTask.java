/*
 * Reads name_style on a worker thread into the activity's nameStyles field. Then, on the main
 * thread, it builds the TextPreviewAdapter, seeds it with whatever has been typed so far, attaches
 * it to rv_name and installs NameItemClickListener for row taps. The two steps must run in this
 * order, because the adapter and openScreen both rely on nameStyles being filled.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVFontstyle.Activity;

import android.os.AsyncTask;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import app.ads.callbacks.NameItemClickListener;
import app.ui.adapters.TextPreviewAdapter;
import app.ui.recycler.RecyclerViewClickHelper;

/**
 * Loads the name decorations off the main thread, then builds the list of the name screen and
 * hands its row taps to NameItemClickListener.
 */
public class NameStyleLoadTask extends AsyncTask<Void, Void, Void> {
    public final GVNameActivity activity;

    public NameStyleLoadTask(GVNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... params) {
        // Writes straight into the activity field. onPostExecute runs only after this returns, so
        // the main thread sees the filled array there.
        activity.nameStyles = activity.getResources().getStringArray(R.array.name_style);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        activity.adapter = new TextPreviewAdapter(activity, activity.nameStyles);
        // inputText is copied here because onQueryTextChange skips the adapter while it is null.
        // Without this, text typed before loading finished would not appear.
        activity.adapter.separator = activity.inputText;
        RecyclerView recyclerView = activity.findViewById(R.id.rv_name);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(activity.adapter);
        // The helper is fetched for this recycler view, and its item click listener is replaced
        // with one that receives this task, through which the activity is reachable.
        RecyclerViewClickHelper.get(recyclerView).itemClickListener = new NameItemClickListener(this);
    }
}
