/*
 * Runs a full-screen short-video feed. onCreateView builds one shared ExoPlayer and a vertical
 * list that a PagerSnapHelper snaps one row at a time, then calls loadVideos; the server reply
 * fills videos and plays row 0. Whenever scrolling settles, playAt moves the player into the fully
 * visible row and reports a view. Each bound row gets touch listeners built with this fragment,
 * its item and its layout. Likes go through likeVideo and post. The player lives from onCreateView
 * until onDestroyView releases it.
 */
package app.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.VideoHomeAdapter;
import app.home.callback.AppConfig;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVHome_Get_Set;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVtikstuts.GVMyApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Short-video feed page: loads the videos, shows one a screen and plays the one on screen.
 */
public class HomeScreen extends Fragment implements VideoHomeAdapter.VideoClickListener {

    /**
     * The player of the feed, shared with the touch listeners.
     */
    public static ExoPlayer player;
    public static boolean controlsVisible;

    public Context context;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ArrayList<GVHome_Get_Set> videos = new ArrayList<>();
    public VideoHomeAdapter adapter;
    public RequestQueue requestQueue;
    /**
     * A value of -1 means nothing has played yet. playAt compares against this value so the row
     * already playing is never restarted.
     */
    public int currentPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        context = getContext();
        requestQueue = Volley.newRequestQueue(context);
        player = new ExoPlayer.Builder(context).build();
        player.setRepeatMode(Player.REPEAT_MODE_ALL);

        recyclerView = view.findViewById(R.id.recylerview);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Snapping leaves one row fully on screen after each fling, and the idle-scroll handler
        // relies on that.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // Touch listeners are set on every bind rather than once per holder, so a recycled holder
        // always carries the item and position it currently shows.
        adapter = new VideoHomeAdapter(getActivity(), videos, this) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                VideoViewHolder row = (VideoViewHolder) holder;
                GVHome_Get_Set item = videos.get(position);
                row.itemView.findViewById(R.id.playerview).setOnTouchListener(new HomeTapTouchListener(HomeScreen.this, item, row.mainLayout, position));
                row.descriptionView.setOnTouchListener(new HomeFlingTouchListener(HomeScreen.this, item, row.mainLayout, position));
                row.soundNameView.setOnTouchListener(new HomeLongPressTouchListener(HomeScreen.this, item, row.mainLayout, position));
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once scrolling stops. findFirstCompletelyVisibleItemPosition can still
                // return -1, which playAt ignores.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playAt(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        loadVideos();
        return view;
    }

    /**
     * Asks the server for the feed; its "msg" array holds one object per video with the GVHome_Get_Set fields.
     */
    public void loadVideos() {
        JSONObject body = new JSONObject();
        try {
            body.put("fb_id", AppConfig.preferences.getString("u_id", "0"));
            body.put("token", AppConfig.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, AppConfig.showAllVideosUrl, body, response -> {
            JSONArray list = response.optJSONArray("msg");
            // A reply without a msg array keeps the current list and playback as they are.
            if (list == null) {
                return;
            }
            videos.clear();
            videos.addAll(Arrays.asList(new Gson().fromJson(list.toString(), GVHome_Get_Set[].class)));
            adapter.notifyDataSetChanged();
            // Posted so it runs after the list lays out the new rows; any earlier,
            // findViewHolderForAdapterPosition would return null and playAt would do nothing.
            recyclerView.post(() -> playAt(0));
        }, error -> error.printStackTrace()));
    }

    /**
     * Moves the player to the row at position, starts its video through the cache proxy and counts a view.
     */
    public void playAt(int position) {
        // Rejects out-of-range positions, including -1 from the scroll listener. It also rejects a
        // repeat call for the row already playing, so settling on the same row does not restart
        // its video.
        if (position < 0 || position >= videos.size() || position == currentPosition) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // A row that is not laid out yet has no holder. currentPosition stays unchanged, so a
        // later call can still play that row.
        if (holder == null) {
            return;
        }
        currentPosition = position;
        GVHome_Get_Set item = videos.get(position);
        // One player serves every row; it is attached to this row's PlayerView rather than a
        // player being created per row.
        PlayerView.switchTargetView(player, null, holder.itemView.findViewById(R.id.playerview));
        player.setMediaItem(MediaItem.fromUri(GVMyApplication.getProxy(context).getProxyUrl(item.video_url)));
        player.prepare();
        player.setPlayWhenReady(true);
        // A null action marks a view count, and the reply to it is not read.
        post(AppConfig.updateVideoViewUrl, item, null);
    }

    /**
     * Sends the video id, the user id and, when given, the action to url. The reply is used only
     * for a like: the first msg object's like_count replaces the item's (the old value is kept if
     * the field is missing), and the row is redrawn.
     */
    private void post(String url, GVHome_Get_Set item, String action) {
        JSONObject body = new JSONObject();
        try {
            body.put("id", item.video_id);
            body.put("fb_id", AppConfig.preferences.getString("u_id", "0"));
            if (action != null) {
                body.put("action", action);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url, body, response -> {
            JSONArray list = response.optJSONArray("msg");
            if (action != null && list != null && list.length() > 0) {
                item.like_count = list.optJSONObject(0).optString("like_count", item.like_count);
                adapter.notifyItemChanged(videos.indexOf(item));
            }
        }, error -> error.printStackTrace()));
    }

    /**
     * Likes or unlikes the video; the server answers with its new like count.
     */
    public void likeVideo(GVHome_Get_Set item) {
        // Flips the local flag before the server answers and sends the new state as the action.
        // "1" becomes "0"; "0", null or any other value becomes "1".
        boolean liked = "1".equals(item.liked);
        item.liked = liked ? "0" : "1";
        post(AppConfig.likeDislikeUrl, item, item.liked);
    }

    @Override
    public void onButtonClick(int position, GVHome_Get_Set video, View ref) {
        // Like toggles the like. Share first hands the video id to a HomeVideoPauseListener, then
        // offers the video URL as plain text.
        if (ref.getId() == R.id.like_layout) {
            likeVideo(video);
        } else if (ref.getId() == R.id.shared_layout) {
            new HomeVideoPauseListener(this).onVideoEvent(video.video_id);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, video.video_url);
            startActivity(Intent.createChooser(share, "Share"));
        }
    }

    /**
     * Shows a heart where the finger touched, for half a second.
     */
    public void showTapEffect(GVHome_Get_Set item, RelativeLayout layout, MotionEvent e) {
        ImageView heart = new ImageView(context);
        heart.setImageResource(R.drawable.icon_128);
        // Draws a 120 by 120 pixel heart centred on the touch; a touch at (300, 500) gives margins
        // of 240 and 440.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(120, 120);
        params.leftMargin = (int) e.getX() - 60;
        params.topMargin = (int) e.getY() - 60;
        layout.addView(heart, params);
        // The Handler uses the calling thread's looper, which is the UI thread for touch events,
        // and removes the heart after 500 ms.
        new Handler().postDelayed(() -> layout.removeView(heart), 500);
    }

    public void handleDoubleTap(int position, GVHome_Get_Set item) {
        // A double tap only ever likes; an already-liked video stays liked instead of toggling.
        if (!"1".equals(item.liked)) {
            likeVideo(item);
        }
    }

    public void onSwipeLeft(GVHome_Get_Set item) {
        // Scrolls to the row after the item's row, and nothing happens on the last row. playAt is
        // posted so it runs after the jump has laid out the new row.
        int next = videos.indexOf(item) + 1;
        if (next < videos.size()) {
            recyclerView.scrollToPosition(next);
            recyclerView.post(() -> playAt(next));
        }
    }

    public void onItemLongPressed(GVHome_Get_Set item) {
        new HomeVideoStopListener(this).onVideoEvent(item.video_id);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment is hidden and a row has played; with currentPosition at -1,
        // videos.get would fail.
        if (hidden && currentPosition >= 0) {
            new HomeVideoResumeListener(this).onVideoEvent(videos.get(currentPosition).video_id);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is static and is set only in onCreateView, hence the null check. Pausing
        // keeps the loaded video in the player.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void stopPlayback() {
        // Unlike onPause, this drops the loaded media; playAt prepares the player again before the
        // next play.
        player.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After release, the shared player cannot be used again; a new view builds a new one in
        // onCreateView.
        player.release();
    }
}
