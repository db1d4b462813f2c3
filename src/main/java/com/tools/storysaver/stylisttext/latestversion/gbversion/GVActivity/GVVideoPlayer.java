package com.tools.storysaver.stylisttext.latestversion.gbversion.GVActivity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.fragment.R$id;

import c.b.c.k_2;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMethod;

import app.ads2.AdUtils;
import d.h.b.b.h2.p;
import d.h.b.b.j2.f_2;
import d.h.b.b.k1;
import d.h.b.b.l0;
import d.h.b.b.l2.q;
import d.h.b.b.m2.c0;
import d.h.b.b.n0;
import d.h.b.b.o0;
import d.h.b.b.u1;

import java.io.File;

/**
 * Full-screen player for a local video file whose path comes in the "link" extra; leaving goes
 * through an interstitial.
 */
public class GVVideoPlayer extends k_2 {
    public ProgressBar progressBar;
    public PlayerView playerView;
    public u1 player;

    public GVMethod methodHelper;

    @Override
    public void onBackPressed() {
        if (player != null) {
            player.s(false);
            player.Z(false);
            player.Q();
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
        getWindow().getDecorView().setSystemUiVisibility(1280);
        methodHelper = new GVMethod(this);
        methodHelper.forceRTLIfSupported();
        methodHelper.changeStatusBarColor();
        // "link" must be a local file path because it is wrapped in new File(...) and Uri.fromFile
        // below. A missing extra makes the File constructor throw.
        final String str = getIntent().getStringExtra("link");
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progressBar_video_play);
        progressBar.setVisibility(0);
        f_2 defaultTrackSelector = new f_2();

        player = R$id.Y(GVVideoPlayer.this, new n0(this), defaultTrackSelector, new l0());
        playerView.setPlayer(player);

        player.P(new p.b_2(new q(GVVideoPlayer.this, c0.v(this, getResources().getString(com.karumi.dexter.R.string.app_name)))).a(Uri.fromFile(new File(str))));
        player.s(true);
        player.n(new k1.a() {
            @Override
            public void y(boolean playWhenReady, int playbackState) {
                if (playWhenReady) {
                    // The spinner hides as soon as playWhenReady is true, regardless of
                    // playbackState.
                    progressBar.setVisibility(8);
                }

            }

            @Override
            public void k(o0 error) {
                // Errors are only logged under "show_error", and the progress bar is left as it
                // is.
                Log.d("show_error", error.toString());
            }
        });

    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.s(false);
            player.Z(false);
            player.Q();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (player != null) {
            player.s(false);
        }
        super.onPause();
    }

}
