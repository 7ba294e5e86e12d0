/*
 * A shared Robolectric driver for the app's tests. start clears the player record and installs
 * shadow hooks before MainActivity is built. Every MediaPlayer made afterwards is then recorded
 * and given a source built from its start offset, with a two-minute length. The other helpers idle
 * the main looper, slide the drawer, tap menu items, find the shown screen, and check
 * reachability, playback and Snackbar text. players is static, so each test must call start first
 * or earlier players stay in the list.
 */
package sr.daiv.gp.phonetics.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import sr.daiv.gp.phonetics.R;

/** Drives the app from MainActivity the way a user reaches each screen. */
public final class Screens {
    /**
     * Every MediaPlayer made since start, in creation order; player() returns the last one.
     */
    private static final List<MediaPlayer> players = new ArrayList<>();

    private Screens() {
    }

    /** Starts MainActivity with every MediaPlayer accepting its source, two minutes long. */
    public static MainActivity start() {
        players.clear();
        // An asset's descriptor becomes a string holding only its start offset. This lets playing
        // tell assets apart by where each one starts in the package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
        // Every source is 120000 ms long with no preparation delay. Sounds therefore end after two
        // minutes, which StudyFragmentTest reaches by idling for three.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 0));
        // Registered before the activity is built, so players created during onCreate are recorded
        // too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the tasks already queued, such as committed fragment transactions and posted
        // Snackbars.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Slides the drawer open or closed, driving its scroll between looper idles. */
    public static void slideDrawer(MainActivity activity, boolean open) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        if (open)
            drawer.openDrawer(GravityCompat.START);
        else
            drawer.closeDrawer(GravityCompat.START);
        // 100 steps of 16 ms give about 1600 ms of frames. computeScroll moves the drawer one step
        // each time, so it finishes settling.
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            idleFor(Duration.ofMillis(16));
        }
    }

    /** Opens the side menu and taps the item with the given id (1..5). */
    public static Fragment chooseMenuItem(MainActivity activity, int id) {
        slideDrawer(activity, true);
        // Child index is id - 1, so id 2 is child 1.
        assertReachable(activity.menuContainer.getChildAt(id - 1));
        activity.menuContainer.getChildAt(id - 1).performClick();
        idle();
        // The drawer is closed again before the shown screen is read.
        slideDrawer(activity, false);
        return screen(activity);
    }

    /** Checks that a user can reach the view: it lies inside its window with a non-zero size. */
    public static void assertReachable(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        String bounds = view + " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x"
                + view.getHeight() + " in " + window.getWidth() + "x" + window.getHeight();
        // Passes only if the view is shown, has a non-zero size and fits inside the root view. For
        // example, a 100x50 view at 10,20 in a 480x800 window passes because 110 <= 480 and 70 <=
        // 800. The message lists the numbers for a view that fails.
        assertTrue(bounds, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth()
                && at[1] + view.getHeight() <= window.getHeight());
    }

    /** The screen shown in the content area's ContentFragment. */
    public static Fragment screen(MainActivity activity) {
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Two levels: the ContentFragment in content_frame holds the actual screen as a child in
        // container_fragment.
        return content.getChildFragmentManager().findFragmentById(R.id.container_fragment);
    }

    /** The last MediaPlayer made. */
    public static MediaPlayer player() {
        // Throws if no player has been made since start.
        return players.get(players.size() - 1);
    }

    public static int playerCount() {
        return players.size();
    }

    /** Whether the last MediaPlayer made is playing the given asset. */
    public static boolean playing(Context context, String asset) throws IOException {
        long offset = context.getAssets().openFd(asset).getStartOffset();
        // Both must hold: the shadow reports real playback, and the source matches the one the
        // transform builds from this asset's start offset.
        return shadowOf(player()).isReallyPlaying()
                && shadowOf(player()).getDataSource().equals(DataSource.toDataSource("offset " + offset));
    }

    /** The text of the newest Snackbar shown in the activity. */
    public static String snackbarText(MainActivity activity) {
        // Idling first lets a just-posted Snackbar be added to the view tree.
        idle();
        List<TextView> found = new ArrayList<>();
        // Collects every snackbar_text view in tree order and takes the last one found as the
        // newest.
        collect(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text, found);
        return found.get(found.size() - 1).getText().toString();
    }

    private static void collect(View view, int id, List<TextView> found) {
        // A depth-first walk in which a view is checked before its children.
        if (view.getId() == id)
            found.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), id, found);
    }
}
