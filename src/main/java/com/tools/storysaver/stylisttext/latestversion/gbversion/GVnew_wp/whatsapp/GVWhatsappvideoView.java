/*
 * Opens one status video from the Uri string in its intent, shows the file's name and starts
 * playback at once with an ExoPlayer bound to the layout's PlayerView. Both share buttons send the
 * file through a chooser. The download button passes the same string to
 * AdUtils.copyFileToSavedDir. Close and back both go to AdUtils.showInterstitialAd. The player is
 * paused in onPause and released in onDestroy, so it lives exactly as long as the activity.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVnew_wp.whatsapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ads2.AdUtils;
import app.storysaver.core.common.shared.support.media.files.CharIndexHelper;

import java.io.File;

/**
 * Plays one video status (Uri string in the "ImageDataFile" extra) with its file name, share,
 * save and close, as GVWhatsappViewActivity does for images.
 */
public class GVWhatsappvideoView extends AppCompatActivity {
    public String filePath;
    public PlayerView playerView;
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_video_view);
        // The extra must be present, because the value is parsed as a Uri here and again by the
        // share and save buttons.
        filePath = getIntent().getStringExtra("ImageDataFile");

        String path = CharIndexHelper.getPath(this, Uri.parse(filePath));
        TextView txtName = findViewById(R.id.txt_name);
        // Keeps the text after the last slash, so "/x/.Statuses/a.mp4" shows as "a.mp4"; with no
        // slash, lastIndexOf gives -1 and the whole string is shown.
        txtName.setText(path.substring(path.lastIndexOf("/") + 1));
        // Selecting the view lets a marquee-ellipsized TextView scroll a name that is too long to
        // fit.
        txtName.setSelected(true);

        playerView = findViewById(R.id.player_view);
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(filePath)));
        player.prepare();
        // prepare starts loading, and play-when-ready makes playback begin as soon as enough is
        // buffered.
        player.setPlayWhenReady(true);

        View.OnClickListener share = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.play_more_app) + getPackageName());
                // The path is looked up again at click time and wrapped in a file Uri, so the
                // chooser receives a file-scheme stream rather than the original Uri string.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(CharIndexHelper.getPath(GVWhatsappvideoView.this, Uri.parse(filePath)))));
                startActivity(Intent.createChooser(intent, "Share to"));
            }
        };
        findViewById(R.id.imWhatsappShare).setOnClickListener(share);
        findViewById(R.id.imShare).setOnClickListener(share);
        findViewById(R.id.lvDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdUtils.copyFileToSavedDir(GVWhatsappvideoView.this, filePath);
            }
        });
        findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onPause() {
        // Nothing in this class sets play-when-ready back to true, so the video stays paused when
        // the activity comes back.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A released player cannot be used again, and this is the only place it is released, at
        // the end of the activity.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        AdUtils.showInterstitialAd(this);
    }
}
