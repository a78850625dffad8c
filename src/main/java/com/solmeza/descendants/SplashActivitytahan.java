package com.solmeza.descendants;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher: holds the ad unit ids that every screen reads and opens the start menu.
 */
public class SplashActivitytahan extends AppCompatActivity {

    // Google's published sample ad unit ids
    public static String ads_banner = "ca-app-pub-3940256099942544/6300978111";
    public static String ads_inter = "ca-app-pub-3940256099942544/1033173712";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() drops the splash, so Back from the menu leaves the app instead of landing here.
        startActivity(new Intent(SplashActivitytahan.this, MenuActivitytahan.class));
        finish();
    }
}
