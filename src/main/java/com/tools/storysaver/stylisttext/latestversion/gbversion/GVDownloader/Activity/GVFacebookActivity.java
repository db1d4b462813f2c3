/*
 * Lists Facebook story owners and their stories using a session cookie kept in AppPrefs under
 * COOKIE_KEY. onCreate wires the back and login buttons and both lists, then calls loadOwners.
 * With an empty cookie, loadOwners shows the login button. Otherwise it sends a GET to
 * stories/owners/ with the cookie header and fills the horizontal owner list with a
 * UserListAdapter that reports taps to this activity. Login runs in GVLoginActivity under request
 * code 101; the cookie it returns is saved and loadOwners runs again. An owner tap requests that
 * owner's stories, which FacebookStoriesListener handles.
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.gson.Gson;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVEdgesModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVNodeModel;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVTrayModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.ItemClickListener;
import app.status.gallery.StoryListAdapter;
import app.status.gallery.UserListAdapter;
import app.tools.clipboard.AppPrefs;
import app.ui.listeners.FacebookBackClickListener;
import app.ui.listeners.FacebookStoriesListener;
import app.ui.listeners.FacebookViewClickListener;

/**
 * Facebook stories: with a stored session it lists the story owners; an owner tap lists that
 * owner's stories.
 */
public class GVFacebookActivity extends AppCompatActivity implements ItemClickListener {
    // The requests start with this; it is not final, so tests can point it at a local server.
    public static String BASE_URL = "https://www.facebook.com/";
    /**
     * Preference key for the cookie; getCookie reads it and onActivityResult writes it.
     */
    public static final String COOKIE_KEY = "FbCookie";
    public Context context;
    public View loginButton;
    public RecyclerView userRecyclerView;
    public RecyclerView recyclerView;
    public UserListAdapter userAdapter;
    public StoryListAdapter storyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);
        context = this;
        findViewById(R.id.back).setOnClickListener(new FacebookBackClickListener(this));
        loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new FacebookViewClickListener(this));
        userRecyclerView = findViewById(R.id.rv_users);
        userRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView = findViewById(R.id.rv_stories);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        loadOwners();
    }

    // opens the login screen at Facebook's login address
    public void openLogin(View view) {
        Intent intent = new Intent(context, GVLoginActivity.class);
        intent.putExtra(GVLoginActivity.EXTRA_LOGIN_URL, BASE_URL + "login/");
        // The request code 101 must match the check in onActivityResult.
        startActivityForResult(intent, 101);
    }

    public String getCookie() {
        // Returns an empty string when no cookie was saved, which loadOwners treats as signed out.
        return AppPrefs.getInstance(this).preferences.getString(COOKIE_KEY, "");
    }

    public void loadOwners() {
        String cookie = getCookie();
        if (cookie.isEmpty()) {
            loginButton.setVisibility(View.VISIBLE);
            return;
        }
        // The button stays hidden while a request with the stored cookie is tried; onError shows
        // it again.
        loginButton.setVisibility(View.GONE);
        AndroidNetworking.get(BASE_URL + "stories/owners/").addHeaders("Cookie", cookie).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Expects data.stories in the reply. A reply without them throws
                    // JSONException, which is printed, and the owner list stays as it was.
                    GVEdgesModel owners = new Gson().fromJson(response.getJSONObject("data").getJSONObject("stories").toString(), GVEdgesModel.class);
                    userAdapter = new UserListAdapter(context, owners.getEdgeModel(), GVFacebookActivity.this);
                    userRecyclerView.setAdapter(userAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                Toast.makeText(context, R.string.story_load_failed, Toast.LENGTH_SHORT).show();
                // Any failure offers login again; the stored cookie is kept until a new login
                // replaces it.
                loginButton.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result from the login request; a cancelled login leaves
        // everything as it was.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // If the result has no cookie extra, putString with null removes the key. getCookie
            // then returns an empty string and loadOwners shows the login button.
            AppPrefs.getInstance(this).preferences.edit().putString(COOKIE_KEY, data.getStringExtra(GVLoginActivity.EXTRA_COOKIE)).apply();
            loadOwners();
        }
    }

    @Override
    public void onNodeClick(int index, GVNodeModel node) {
        // The owner's id becomes part of the path: id "123" requests BASE_URL + "stories/123/"
        // with the current cookie.
        AndroidNetworking.get(BASE_URL + "stories/" + node.getNodeDataModel().getId() + "/")
                .addHeaders("Cookie", getCookie()).build().getAsJSONObject(new FacebookStoriesListener(this));
    }

    @Override
    public void onTrayClick(int index, GVTrayModel tray) {
    }
}
