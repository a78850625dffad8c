/*
 * Robolectric tests that drive each screen inside the test JVM. They check that the launcher opens
 * the menu and finishes, and that the menu buttons open the song list, the policy and a video
 * address. They also cover the menu's offline alert, song list rows opening lyrics, lyrics and
 * policy text loading from assets in the background, and the music button pausing and resuming.
 * Two helpers are shared by the tests: one drains the main looper and one reads an asset from the
 * source tree to compare against what the screen shows.
 */
package com.solmeza.descendants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs every runnable posted to the main looper, such as the ad load results, which answer
     * through that looper rather than at once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String asset(String name) throws Exception {
        // The path is relative to the working directory, so this only finds assets when tests run
        // from the module root.
        return new String(Files.readAllBytes(Paths.get("src/main/assets", name)), "UTF-8");
    }

    @Test
    public void launcherOpensMenuAndFinishes() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivitytahan.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivitytahan.class, launch).setup().get();
        assertEquals(MenuActivitytahan.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirScreensOnceTheAdCloses() {
        MenuActivitytahan menu = Robolectric.setupActivity(MenuActivitytahan.class);
        // Callbacks posted during setup are run before any click. The clicks themselves are
        // checked with no further idling.
        idle();
        menu.findViewById(R.id.main_music).performClick();
        assertEquals(MenuMaintahan.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.main_policy).performClick();
        assertEquals(Policytahan.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.main_video).performClick();
        Intent video = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The expected address is the "urlvideo" string followed by the "artis" string.
        assertEquals(menu.getString(R.string.urlvideo) + menu.getString(R.string.artis),
                video.getDataString());
    }

    @Test
    public void menuOfflineShowsAlertAndStaysUnwired() {
        // A null active network makes the ad load report a network error. With no network, the
        // test expects the alert and a music button with no listener.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MenuActivitytahan menu = Robolectric.setupActivity(MenuActivitytahan.class);
        idle();
        assertEquals("Please check Your internet connection.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(menu.findViewById(R.id.main_music).hasOnClickListeners());
    }

    @Test
    public void menuButtonsWorkWhenTheAdFailsToLoad() {
        // A network that is only CONNECTING reports isConnected false, so the ad load still fails.
        // Unlike the null-network case, the buttons here must still work.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTING,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        MenuActivitytahan menu = Robolectric.setupActivity(MenuActivitytahan.class);
        idle();
        menu.findViewById(R.id.main_music).performClick();
        assertEquals(MenuMaintahan.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void songListRowOpensItsLyrics() {
        MenuMaintahan list = Robolectric.setupActivity(MenuMaintahan.class);
        idle();
        ListView listView = (ListView) list.findViewById(R.id.listview);
        String[] titles = list.getResources().getStringArray(R.array.song_titles);
        // The child count equals the number of titles only if every row has been laid out, so this
        // holds only while the whole list fits on screen.
        assertEquals(titles.length, listView.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView row = listView.getChildAt(i).findViewById(R.id.textmain);
            assertEquals(titles[i], row.getText().toString());
        }
        // Row 1 must carry index 1 of both song_titles and asset_src, so the two arrays must stay
        // in the same order.
        listView.getChildAt(1).performClick();
        Intent lyrics = shadowOf(list).getNextStartedActivity();
        assertEquals(Letratahan.class.getName(), lyrics.getComponent().getClassName());
        assertEquals(titles[1], lyrics.getStringExtra("text"));
        assertEquals(list.getResources().getStringArray(R.array.asset_src)[1],
                lyrics.getStringExtra("assetlirik"));
    }

    @Test
    public void lyricsShowTheAssetAndOpenMusic() throws Exception {
        // The background work is held in the paused executor until runAll. Then idle() delivers
        // the results on the main looper, and these two steps must run in that order.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Intent intent = new Intent(app, Letratahan.class)
                .putExtra("text", "Sample Song Two").putExtra("assetlirik", "lyrics2.txt");
        Letratahan lyrics = Robolectric.buildActivity(Letratahan.class, intent).setup().get();
        background.runAll();
        idle();
        assertEquals("Sample Song Two", lyrics.getTitle().toString());
        assertEquals(asset("lyrics2.txt"),
                ((TextView) lyrics.findViewById(R.id.lyrics)).getText().toString());
        lyrics.findViewById(R.id.mainmusic).performClick();
        Intent music = shadowOf(lyrics).getNextStartedActivity();
        assertEquals(Musictahan.class.getName(), music.getComponent().getClassName());
        assertEquals("Sample Song Two", music.getStringExtra("judul"));

        // The same intent is reused with an asset that does not exist. Only the progress dialog's
        // dismissal is checked.
        intent.putExtra("assetlirik", "missing.txt");
        Letratahan missing = Robolectric.buildActivity(Letratahan.class, intent).setup().get();
        background.runAll();
        idle();
        assertFalse(missing.mProgressDialog.isShowing());
    }

    @Test
    public void policyShowsItsTitleAndText() throws Exception {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Policytahan policy = Robolectric.setupActivity(Policytahan.class);
        background.runAll();
        idle();
        assertEquals("Privacy Policy", policy.getTitle().toString());
        assertEquals(asset("policy.txt"),
                ((TextView) policy.findViewById(R.id.policy)).getText().toString());
    }

    @Test
    public void musicPlaysAndTheButtonPausesAndResumes() {
        // Gives every data source a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare and start whatever asset openFd yields.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(app, Musictahan.class).putExtra("judul", "Sample Song One");
        Musictahan music = Robolectric.buildActivity(Musictahan.class, intent).setup().get();
        assertEquals("Sample Song One", music.getTitle().toString());
        // Playback starts in onCreate, so the first click pauses and the second one resumes.
        assertTrue(music.mediaPlayer.isPlaying());
        music.findViewById(R.id.musicbutton).performClick();
        assertFalse(music.mediaPlayer.isPlaying());
        music.findViewById(R.id.musicbutton).performClick();
        assertTrue(music.mediaPlayer.isPlaying());
    }
}
