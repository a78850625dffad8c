/*
 * Shows the privacy policy text. It reads the fixed asset "policy.txt" on a background AsyncTask
 * behind a progress dialog and then puts the text into the policy TextView. A smart banner ad is
 * added to the adView container, using the unit id kept in SplashActivitytahan.
 */
package com.solmeza.descendants;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class Policytahan extends AppCompatActivity {

    private TextView policy;
    public String txt_policy;
    public String judul;

    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policytahan);


        // The title is a fixed string here, unlike the lyrics screen, which takes its title from
        // intent extras.
        judul = "Privacy Policy";
        setTitle(judul);

        policy = (TextView)findViewById(R.id.policy);

        // policy is looked up first, because onPostExecute writes the loaded text into it.
        new ContentPolicy().execute();



        RelativeLayout bannercontainer = (RelativeLayout) this
                .findViewById(R.id.adView);

        AdView mAdView = new AdView(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.setAdUnitId(SplashActivitytahan.ads_banner);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.loadAd(adRequest);

        bannercontainer.addView(mAdView);




    }
    private class ContentPolicy extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(Policytahan.this);
            // Set progressdialog message
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("Loading...");
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Every run reads the same asset name; there is no intent input.
                InputStream is = getAssets().open("policy.txt");
                // The buffer size comes from available() and is filled by one read. new
                // String(byte[]) then decodes it with the platform default charset.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                // Policy text from the asset file
                txt_policy = new String(buffer);

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Set policy text into TextView; txt_policy is null when the asset could not be read
            if (txt_policy != null) {
                policy.setText(txt_policy);
            }
            // Dismissed on both outcomes, so a failed read still removes the loading dialog.
            mProgressDialog.dismiss();
        }
    }

}
