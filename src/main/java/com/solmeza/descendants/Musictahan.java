/*
 * Takes a song title from the "judul" extra, shows it as the window title and plays the asset
 * named by that title plus ".mp3" as soon as the screen is created. One image button switches
 * between pause and resume and swaps its own icon to match. The player is created in onCreate and
 * released in onDestroy.
 */
package com.solmeza.descendants;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import java.io.IOException;

/**
 * Plays the song whose asset is named by the "judul" extra; the button pauses and resumes it.
 */
public class Musictahan extends AppCompatActivity {

    public String judul;
    MediaPlayer mediaPlayer;
    private ImageButton btn_play;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.musictahan);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, judul stays null, and both the title and the asset name below are
            // built from that null.
            judul = extras.getString("judul");
        }

        // Set the title
        setTitle(judul);

        mediaPlayer = new MediaPlayer();
        try {
            // The asset name is the title plus ".mp3", so "Sample Song One" opens "Sample Song
            // One.mp3".
            AssetFileDescriptor afd = getAssets().openFd(judul + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player does not need the asset descriptor once setDataSource returns, so the
            // descriptor is closed before prepare.
            afd.close();
            // prepare blocks until the player is ready, and start needs a prepared player.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // On an IOException the error is only printed, and the player stays unprepared while
            // the screen still opens.
            e.printStackTrace();
        }

        // Pause and resume the music
        btn_play = (ImageButton) findViewById(R.id.musicbutton);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon always shows what the next tap will do: "play" while paused and "pause"
                // while playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    btn_play.setBackgroundResource(R.drawable.play);
                } else {
                    mediaPlayer.start();
                    btn_play.setBackgroundResource(R.drawable.pause);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }
}
