/*
 * Plays one video with ExoPlayer in a PlayerView and shows a spinner until playback is requested.
 * onCreate builds the player, turns the "PathVideo" extra into a URI, wraps it in a progressive
 * media source and starts it. A listener hides the spinner and logs errors. onPause only pauses
 * the player, while onDestroy and onBackPressed both stop and release it.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMethod;

import app.ads2.AdUtils;

import java.io.File;

/**
 * Full-screen player for a local video path or a remote URL that comes in the "PathVideo" extra;
 * leaving goes through an interstitial.
 */
public class GVVideoPlayerActivity extends AppCompatActivity {
    /**
     * Visible from onCreate until the listener first sees playWhenReady set to true.
     */
    public ProgressBar progressBar;
    public PlayerView playerView;
    /**
     * Null until onCreate builds it, so every lifecycle method checks for null before using it.
     */
    public ExoPlayer player;

    public GVMethod methodHelper;

    @Override
    public void onBackPressed() {
        if (player != null) {
            // The player is paused, stopped and released before the ad is shown, so playback does
            // not go on behind the interstitial.
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
        }

        // super.onBackPressed() is not called, so closing the screen is left to
        // AdUtils.showInterstitialAd.
        AdUtils.showInterstitialAd(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Layout stable and fullscreen system UI flags
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        methodHelper = new GVMethod(this);
        methodHelper.forceRTLIfSupported();
        methodHelper.changeStatusBarColor();
        // A local file path, or a URL with a scheme (the story screens send https links).
        final String path = getIntent().getStringExtra("PathVideo");
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progressBar_video_play);
        progressBar.setVisibility(View.VISIBLE);
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(this);

        player = new ExoPlayer.Builder(GVVideoPlayerActivity.this, new DefaultRenderersFactory(this)).setTrackSelector(defaultTrackSelector).setLoadControl(new DefaultLoadControl()).build();
        playerView.setPlayer(player);

        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        // DefaultDataSource reads file and content URIs itself and hands http and https to the
        // HTTP factory. That factory sends a user agent built from the app name.
        player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(GVVideoPlayerActivity.this, new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(this, getResources().getString(R.string.app_name))))).createMediaSource(MediaItem.fromUri(uri)));
        player.prepare();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playWhenReady) {
                    // The spinner hides as soon as playWhenReady is true, regardless of
                    // playbackState.
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Errors are only logged under "show_error", and the progress bar is left as it
                // is.
                Log.d("show_error", error.toString());
            }
        });

    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, so the decoders and the network source do not outlive
        // the screen.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (player != null) {
            // Only pauses the player. There is no onResume here, so playback stays paused after
            // the user returns until they press play.
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }

}
