/*
 * Posts the typed username and password as a form to a login address. On success, it hands the
 * joined session cookies back to the caller as an activity result. signIn runs the request on
 * OkHttp's own thread. Both callbacks switch back with runOnUiThread before they touch toasts,
 * setResult or finish.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVRestClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs in at the login address (Instagram's unless the "LoginUrl" extra names another) and hands
 * the session cookie back to the caller under "cookie".
 */
public class GVLoginActivity extends AppCompatActivity {
    public static final String EXTRA_COOKIE = "cookie";
    public static final String EXTRA_LOGIN_URL = "LoginUrl";
    public EditText userField;
    public EditText passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userField = findViewById(R.id.et_username);
        passwordField = findViewById(R.id.et_password);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_login).setOnClickListener(v -> signIn());
    }

    public void signIn() {
        String url = getIntent().getStringExtra(EXTRA_LOGIN_URL);
        // Without the extra, the address is GVRestClient.BASE_URL followed by accounts/login/.
        if (url == null) {
            url = GVRestClient.BASE_URL + "accounts/login/";
        }
        FormBody body = new FormBody.Builder()
                .add("username", userField.getText().toString())
                .add("password", passwordField.getText().toString()).build();
        new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(GVLoginActivity.this, R.string.story_login_failed, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) {
                StringBuilder cookie = new StringBuilder();
                for (String header : response.headers("Set-Cookie")) {
                    // Only the name=value part of each Set-Cookie header is kept, and the parts
                    // are joined with "; ". For example, "a=1; Path=/" and "b=2; HttpOnly" give
                    // "a=1; b=2".
                    cookie.append(cookie.length() == 0 ? "" : "; ").append(header.split(";")[0]);
                }
                // Success needs both a 2xx status and at least one cookie. The flag and the cookie
                // text are built before close, and nothing reads the response after it.
                boolean ok = response.isSuccessful() && cookie.length() > 0;
                response.close();
                runOnUiThread(() -> {
                    if (!ok) {
                        Toast.makeText(GVLoginActivity.this, R.string.story_login_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The cookie goes back under EXTRA_COOKIE, which GVInstagramActivity stores
                    // when the request code is 100.
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_COOKIE, cookie.toString()));
                    finish();
                });
            }
        });
    }
}
