/*
 * Shows one song's lyrics. It takes the title and the asset file name from the launching intent's
 * extras, under the keys "text" and "assetlirik" that Listadaptahan sets. It reads that asset on a
 * background AsyncTask while a progress dialog is shown, then puts the text into the lyrics
 * TextView. It also adds a smart banner ad to the adView container, and the play button opens
 * Musictahan with the same title.
 */
package com.solmeza.descendants;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class Letratahan extends AppCompatActivity {

    /**
     * Written in doInBackground on a worker thread and read in onPostExecute on the UI thread,
     * which AsyncTask runs only after the background step has returned.
     */
    public String lirik;
    private TextView sLirik;
    private AdView adView;
    ProgressDialog mProgressDialog;
    public String judul, asset_cnt;
    private ImageButton btn_play;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letratahan);


        // With no extras, judul and asset_cnt stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            judul = extras.getString("text");
            asset_cnt = extras.getString("assetlirik");


        }

        // Set the title
        setTitle(judul);
        sLirik = (TextView) findViewById(R.id.lyrics);

        // The task's onPostExecute writes to sLirik, so sLirik is looked up before the task
        // starts.
        new ContentLirik().execute();

        RelativeLayout bannercontainer = (RelativeLayout) this
                .findViewById(R.id.adView);

        AdView mAdView = new AdView(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner unit id comes from a static field of SplashActivitytahan, shared with the
        // other screens.
        mAdView.setAdUnitId(SplashActivitytahan.ads_banner);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.loadAd(adRequest);


        bannercontainer.addView(mAdView);

        // Play the music
        btn_play = (ImageButton) findViewById(R.id.mainmusic);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(),
                        Musictahan.class);
                // The title goes out under the key "judul", not the "text" key this screen reads
                // it from.
                myIntent.putExtra("judul", judul);
                Letratahan.this.startActivity(myIntent);
            }
        });


    }


    /**
     * mProgressDialog is shared between onPreExecute, which creates and shows it, and
     * onPostExecute, which dismisses it.
     */
    private class ContentLirik extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(Letratahan.this);
            // Set progressdialog message
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("Loading...");
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                InputStream is = getAssets().open(asset_cnt);
                // The buffer is sized from available() and filled by a single read call. new
                // String(byte[]) decodes the bytes with the platform default charset.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                // Lyrics text from the asset file
                lirik = new String(buffer);

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Set lyrics into TextView; lirik is null when the asset could not be read
            if (lirik != null) {
                sLirik.setText(lirik);
            }
            // The dialog is dismissed even when reading failed, so the screen is never left behind
            // the loading dialog.
            mProgressDialog.dismiss();
        }
    }
}
