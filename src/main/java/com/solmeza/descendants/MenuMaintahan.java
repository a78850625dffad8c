/*
 * Lists the songs. It pairs two string-array resources by index into maps keyed by JUDUL and
 * ASSET, then binds them to a ListView through Listadaptahan. That adapter shows each title and,
 * on a tap, opens Letratahan with the matching asset name. A smart banner ad is added to the
 * adView container before the list is built.
 */
package com.solmeza.descendants;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuMaintahan extends AppCompatActivity {

    /**
     * Keys of the song maps that showlyric builds and Listadaptahan reads.
     */
    public static String JUDUL = "text";
    /**
     * JUDUL's value "text" matches the extra key Letratahan reads, but Listadaptahan uses these
     * constants only as map keys and puts the extras under its own keys.
     */
    public static String ASSET = "asset";
    Listadaptahan adapter;
    ProgressDialog mProgressDialog;
    ListView listview;
    ArrayList<HashMap<String, String>> arraylist;
    String[] song_titles;
    String[] asset_src;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menumaintahan);

        RelativeLayout bannercontainer = (RelativeLayout) this
                .findViewById(R.id.adView);

        AdView mAdView = new AdView(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.setAdUnitId(SplashActivitytahan.ads_banner);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.loadAd(adRequest);
        bannercontainer.addView(mAdView);

        // Builds the list data and sets the adapter in one pass. The list is rebuilt from
        // resources each time this is called.
        showlyric();

    }

    public void showlyric() {

        arraylist = new ArrayList<HashMap<String, String>>();
        // The two arrays are parallel: song_titles[2] is paired with asset_src[2], and so on.
        song_titles = getResources().getStringArray(R.array.song_titles);
        asset_src = getResources().getStringArray(R.array.asset_src);

        // The loop is bounded by song_titles alone, so asset_src must have at least as many
        // entries, or indexing it throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < song_titles.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(JUDUL, song_titles[i]);
            map.put(ASSET, asset_src[i]);
            arraylist.add(map);
        }

        // Locate the ListView in the layout
        listview = (ListView) findViewById(R.id.listview);
        // Pass the results into the adapter
        adapter = new Listadaptahan(MenuMaintahan.this, arraylist);
        // Binds the Adapter to the ListView
        listview.setAdapter(adapter);

    }

}
