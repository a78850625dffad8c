/*
 * Whether an interstitial is requested depends on a connectivity check, and when offline only an
 * alert is shown. The listener set at load time sends a loaded ad to displayInterstitial and a
 * failed load to tombolmuncul. displayInterstitial then replaces that listener, so closing the
 * shown ad calls tombolmuncul. tombolmuncul gives three buttons their images and click targets:
 * the song list, the policy page and an external video link. The banner and the interstitial share
 * one AdRequest and take their unit ids from static fields of SplashActivitytahan.
 */
package com.solmeza.descendants;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Start menu: shows a banner, loads an interstitial when online, and wires the menu buttons only
 * after that ad is closed, or at once if it fails to load.
 */
public class MenuActivitytahan extends AppCompatActivity {

    private Toolbar toolbar;
    private InterstitialAd interstitial;

    private static final int INTERSTITIAL_SHOW_PERCENT = 50;
    /**
     * nextInt(50) yields a value from 0 to 49. It is drawn once per activity instance and compared
     * in displayInterstitial against the same bound.
     */
    int randomNum = new Random().nextInt(INTERSTITIAL_SHOW_PERCENT);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menuactivitytahan);

        // Get Toolbar
        toolbar = (Toolbar) findViewById(R.id.menutolbaar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        RelativeLayout bannercontainer = (RelativeLayout) this
                .findViewById(R.id.adView);

        AdView mAdView = new AdView(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.setAdUnitId(SplashActivitytahan.ads_banner);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.loadAd(adRequest);
        bannercontainer.addView(mAdView);


        // Create the Interstitial Ad
        interstitial = new InterstitialAd(MenuActivitytahan.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(SplashActivitytahan.ads_inter);


        // send the request to load a full screen ad
        if (cekikuota()) {
            interstitial.loadAd(adRequest);
            // Prepare an Interstitial Ad Listener
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Hands the loaded ad to displayInterstitial, where the show condition is
                    // checked.
                    displayInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // When the load fails, the buttons are set up straight away, because no close
                    // event will come.
                    tombolmuncul();
                }

            });
        } else {
            // Show the no-connection message
            munculkanpesan();
        }

    }

    // Sets up the menu buttons once the interstitial is closed or has failed to load
    public void tombolmuncul() {
        // Each button gets its background image here, at the same time as its listener.
        final ImageButton btn_music = (ImageButton) findViewById(R.id.main_music);
        btn_music.setBackgroundResource(R.drawable.play);
        btn_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(MenuActivitytahan.this,
                        MenuMaintahan.class);
                MenuActivitytahan.this.startActivity(myIntent);
            }
        });

        final ImageButton btn_policy = (ImageButton) findViewById(R.id.main_policy);
        btn_policy.setBackgroundResource(R.drawable.polis);
        btn_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(MenuActivitytahan.this,
                        Policytahan.class);
                MenuActivitytahan.this.startActivity(myIntent);
            }
        });


        final ImageButton btn_video = (ImageButton) findViewById(R.id.main_video);
        btn_video.setBackgroundResource(R.drawable.video);
        btn_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The link is built by joining two string resources: the first string, followed
                // directly by the second.
                intent.setData(Uri.parse(getString(R.string.urlvideo) + getString(R.string.artis)));
                startActivity(intent);
            }
        });

    }
    public boolean cekikuota() {

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network.
        // isConnectedOrConnecting also counts a connection that is still being set up as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            return true;
        }
        return false;
    }

    public void munculkanpesan() {
        // The only button dismisses the dialog. Nothing here retries the connection check or loads
        // the ad again.
        AlertDialog alertDialog = new AlertDialog.Builder(
                MenuActivitytahan.this).create();
        // Setting Dialog Title
        alertDialog.setTitle("Alert !");
        // Setting Dialog Message
        alertDialog.setMessage("Please check Your internet connection.");
        // Setting OK Button
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Showing Alert Message
        alertDialog.show();

    }

    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded() && randomNum < INTERSTITIAL_SHOW_PERCENT) {
            interstitial.show();
            // Setting a new listener replaces the one from onCreate, so after the ad is shown only
            // onAdClosed from this listener calls tombolmuncul.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    tombolmuncul();
                }
            });
        }
    }


}
