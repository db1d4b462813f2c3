/*
 * Shows Instagram story trays and one user's stories, using a session cookie kept in shared
 * preferences under COOKIE_KEY. loadTrays reads that cookie. When it is empty, only the login
 * button is shown. Otherwise the stories answer is fetched, and its trays fill the horizontal user
 * list. A login result with request code 100 stores the returned cookie and calls loadTrays again.
 * A tray tap comes back through ItemClickListener as onTrayClick, which fetches that tray's full
 * detail with the same cookie and fills the three-column grid. The nested ResponseHandler is used
 * by the download hub to save a post's media.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.gson.Gson;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVEdge;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVFullDetailModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNode;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVResponseModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVShortcodeMedia;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVStoryModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVTrayModel;

import org.json.JSONObject;

import java.util.List;

import app.callbacks.ItemClickListener;
import app.network.api.StoryApiClient;
import app.status.gallery.PostListAdapter;
import app.status.gallery.StoryUserAdapter;
import app.tools.clipboard.AppPrefs;
import app.tools.clipboard.StatusSaverUtils;
import app.ui.listeners.InstagramBackClickListener;
import app.ui.listeners.InstagramLoginClickListener;
import app.ui.listeners.InstagramResponseType;
import io.reactivex.observers.DisposableObserver;

/**
 * Instagram stories: without a stored session only the login button shows; with one, the story
 * trays, and a tray tap lists that user's stories.
 */
public class GVInstagramActivity extends AppCompatActivity implements ItemClickListener {
    /**
     * Preference key of the cookie: getCookie reads it, and onActivityResult writes it.
     */
    public static final String COOKIE_KEY = "InstaCookie";
    public Context context;
    public View loginButton;
    public RecyclerView userRecyclerView;
    public RecyclerView recyclerView;
    public StoryUserAdapter userAdapter;
    public PostListAdapter postAdapter;
    public StoryApiClient apiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram);
        context = this;
        apiClient = new StoryApiClient(this);
        findViewById(R.id.back).setOnClickListener(new InstagramBackClickListener(this));
        loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new InstagramLoginClickListener(this));
        userRecyclerView = findViewById(R.id.rv_users);
        userRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView = findViewById(R.id.rv_stories);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        loadTrays();
    }

    /**
     * Returns the empty string when nothing has been stored, which loadTrays treats as not logged
     * in.
     */
    public String getCookie() {
        return AppPrefs.getInstance(this).preferences.getString(COOKIE_KEY, "");
    }

    public void loadTrays() {
        String cookie = getCookie();
        if (cookie.isEmpty()) {
            loginButton.setVisibility(View.VISIBLE);
            return;
        }
        // The button is hidden before the request, and onError shows it again, so any failed load
        // leads back to the login button.
        loginButton.setVisibility(View.GONE);
        apiClient.getStories(new DisposableObserver<GVStoryModel>() {
            @Override
            public void onNext(GVStoryModel model) {
                // Each answer builds a new adapter that replaces the old one. This activity is
                // passed as the click listener, so a tray tap arrives at onTrayClick.
                userAdapter = new StoryUserAdapter(context, model.getTray(), GVInstagramActivity.this);
                userRecyclerView.setAdapter(userAdapter);
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, R.string.story_load_failed, Toast.LENGTH_SHORT).show();
                loginButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
            }
        }, cookie);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only taken when the request code is 100, the result is RESULT_OK and an
        // intent came back, so whatever starts the login screen must use code 100.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Stores the cookie from GVLoginActivity's EXTRA_COOKIE, then reloads so the trays
            // appear without reopening the screen.
            AppPrefs.getInstance(this).preferences.edit().putString(COOKIE_KEY, data.getStringExtra(GVLoginActivity.EXTRA_COOKIE)).apply();
            loadTrays();
        }
    }

    @Override
    public void onTrayClick(int index, GVTrayModel tray) {
        // Asks for the full detail by the tapped tray's id with the stored cookie. The index
        // argument is not used.
        apiClient.getFullDetail(new DisposableObserver<GVFullDetailModel>() {
            @Override
            public void onNext(GVFullDetailModel model) {
                // The grid shows the reel feed's items and replaces whatever the previous tray
                // filled in.
                postAdapter = new PostListAdapter(context, model.getReel_feed().getItems());
                recyclerView.setAdapter(postAdapter);
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, R.string.story_load_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }, tray.getId(), getCookie());
    }

    /**
     * Node clicks do nothing on this screen.
     */
    @Override
    public void onNodeClick(int index, GVNodeModel node) {
    }

    /**
     * Receives a post's JSON (graphql.shortcode_media) and saves its image or video, or each one of
     * a sidecar, into Download/Status_Saver/Insta/.
     */
    public static class ResponseHandler implements JSONObjectRequestListener {
        /**
         * Used both for the toast and for the downloads. The download hub passes itself here.
         */
        public final Context context;

        public ResponseHandler(Context context) {
            this.context = context;
        }

        @Override
        public void onResponse(JSONObject response) {
            // Gson parses the whole answer with the Type from InstagramResponseType, then the code
            // steps down to graphql.shortcode_media.
            GVResponseModel model = new Gson().fromJson(response.toString(), new InstagramResponseType(this).getType());
            GVShortcodeMedia media = model.getGraphql().getShortcode_media();
            // A post without a sidecar is a single file named after its shortcode, so shortcode
            // abc gives abc.mp4 or abc.png.
            if (media.getEdge_sidecar_to_children() == null) {
                save(media.isIs_video(), media.getVideo_url(), media.getDisplay_url(), media.getShortcode());
                return;
            }
            List<GVEdge> edges = media.getEdge_sidecar_to_children().getEdges();
            // Each child gets a one-based suffix: a three-item sidecar with shortcode abc saves
            // abc_1, abc_2 and abc_3, each as .mp4 or .png according to that child's own is_video.
            for (int i = 0; i < edges.size(); i++) {
                GVNode node = edges.get(i).getNode();
                save(node.isIs_video(), node.getVideo_url(), node.getDisplay_url(), media.getShortcode() + "_" + (i + 1));
            }
        }

        public void save(boolean video, String videoUrl, String imageUrl, String name) {
            // When video is true, the video URL is downloaded with .mp4; otherwise the image URL
            // is downloaded with .png. All files go to StatusSaverUtils.instaPath.
            StatusSaverUtils.downloadFile(video ? videoUrl : imageUrl, StatusSaverUtils.instaPath, context, name + (video ? ".mp4" : ".png"));
        }

        @Override
        public void onError(ANError anError) {
            // A failed request only shows a toast, and nothing is saved.
            Toast.makeText(context, R.string.story_load_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
