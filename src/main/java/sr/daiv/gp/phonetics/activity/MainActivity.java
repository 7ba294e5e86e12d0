/*
 * Builds the single drawer screen. onCreate saves the display size into Config.screenSize, links
 * the Toolbar to the drawer, builds five menu items and shows the first one's ContentFragment at
 * once. It then registers a receiver for ACTION_SPEECH and creates an interstitial with
 * Config.appId. When an item is chosen, a(...) swaps the content fragment, and playMp3 plays a
 * name from the "mp" group through the shared SongPlayer.
 */
package sr.daiv.gp.phonetics.activity;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.adsmogo.interstitial.AdsMogoInterstitial;

import java.util.Arrays;
import java.util.List;

import a.a.a.b.a_2;
import sr.daiv.gp.phonetics.R;
import sr.daiv.phonetics.Config;
import sr.daiv.phonetics.fragment.ContentFragment;
import sr.daiv.phonetics.media.SongPlayer;

/**
 * The start: a Toolbar, the content area and the side menu in a drawer. A menu item shows its
 * ContentFragment (1 Study, 2 Comparison, 3 Test, 4 Distinguish, 5 Video).
 */
public class MainActivity extends AppCompatActivity implements a.a.a.d {
    /** Asks this activity to play the sound named by the extra "mp3res". */
    public static final String ACTION_SPEECH = "sr.daiv.gp.phonetics.SPEECH";

    /**
     * Package-visible so tests can count and tap the menu's child views: five while the drawer is
     * open, none once it has closed.
     */
    ViewGroup menuContainer;
    a.a.a.c menuAnimator;
    /**
     * An editor over the default preferences, where "voicesetting" is kept; it is created once in
     * onCreate.
     */
    SharedPreferences.Editor prefsEditor;
    private DrawerLayout drawerLayout;
    private ViewGroup contentFrame;
    private SpeechReceiver speechReceiver;
    private AdsMogoInterstitial interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Kept globally as width and height. VedioFragmentTest expects the video view's width to
        // equal screenSize[0].
        Config.screenSize = new int[]{size.x, size.y};

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        menuContainer = (ViewGroup) findViewById(R.id.left_drawer);
        contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        MainDrawerToggle toggle = new MainDrawerToggle(this, this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Ids 1 to 5 pick Study, Comparison, Test, Distinguish and Video. Tests tap menu child id
        // - 1.
        List<a_2> items = Arrays.asList(new a_2(1, R.drawable.menu_study),
                new a_2(2, R.drawable.menu_comparison), new a_2(3, R.drawable.menu_test),
                new a_2(4, R.drawable.menu_distinguish), new a_2(5, R.drawable.menu_video));
        // showContent commits the Study fragment before the menu object exists, so the first
        // screen is in place at start. That fragment is passed in together with this activity as
        // the callback.
        menuAnimator = new a.a.a.c(this, items, showContent(items.get(0)), menuContainer, this);

        speechReceiver = new SpeechReceiver(this);
        // Registered here and unregistered in onDestroy, so each registration has its matching
        // removal.
        registerReceiver(speechReceiver, new IntentFilter(ACTION_SPEECH));
        interstitial = new AdsMogoInterstitial(this, Config.appId, new AdsInterstitialListener(this));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(speechReceiver);
        super.onDestroy();
    }

    /** Shows the chosen menu item, with the screenshot of the content it replaces behind it. */
    @Override
    public a.a.a.b.b a(a_2 item, a.a.a.b.b current) {
        // A null bitmap leaves contentFrame's old background as it was.
        Bitmap screenshot = current.b();
        if (screenshot != null)
            contentFrame.setBackgroundDrawable(new BitmapDrawable(getResources(), screenshot));
        drawerLayout.closeDrawers();
        return showContent(item);
    }

    private ContentFragment showContent(a_2 item) {
        ContentFragment content = ContentFragment.newInstance(item);
        // replace drops whatever fragment content_frame held. commit runs later on the main
        // looper, which is why tests idle after a menu tap before reading the screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, content).commit();
        return content;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_voice) {
            // The saved setting preselects its row, with 1 when nothing is saved. MainActivityTest
            // taps row 0 and then finds 0 saved and a "VOICE.HAS.CHANGED" broadcast carrying 0.
            int setting = PreferenceManager.getDefaultSharedPreferences(this).getInt("voicesetting", 1);
            new AlertDialog.Builder(this).setTitle(R.string.voice_setting)
                    .setSingleChoiceItems(R.array.voices, setting, new VoiceSettingListener(this))
                    .setPositiveButton(R.string.ok, null).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The name goes to the "mp" group, so the broadcast name "c3" ends up playing the asset
     * mp/c3.mp3 in MainActivityTest.
     */
    public void playMp3(String res) {
        SongPlayer.getInstance(this).play("mp", res);
    }
}
