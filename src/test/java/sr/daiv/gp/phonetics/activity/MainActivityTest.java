/*
 * Robolectric checks of the main screen. They cover the start-up state, the side menu's five
 * reachable items, switching to Comparison, and a voice dialog that saves and broadcasts its
 * choice, followed by a speech broadcast that gets played. Screens supplies start-up, looper
 * idling, drawer sliding and menu taps.
 */
package sr.daiv.gp.phonetics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sr.daiv.gp.phonetics.R;
import sr.daiv.phonetics.Config;
import sr.daiv.phonetics.fragment.ComparisionFragment;
import sr.daiv.phonetics.fragment.StudyFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnStudyAndSwitchesFromTheSideMenu() {
        MainActivity activity = Screens.start();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(Screens.screen(activity) instanceof StudyFragment);
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // onCreate must have copied the display width into Config.screenSize.
        assertEquals(size.x, Config.screenSize[0]);

        // The drawer is slid over many frames because the menu children exist only while it is
        // open: five when open, none once closed.
        Screens.slideDrawer(activity, true);
        assertEquals(5, activity.menuContainer.getChildCount());
        for (int i = 0; i < 5; i++)
            Screens.assertReachable(activity.menuContainer.getChildAt(i));
        Screens.slideDrawer(activity, false);
        assertEquals(0, activity.menuContainer.getChildCount());

        // Id 2 is Comparison. chooseMenuItem opens the drawer, taps child 1, then closes it before
        // reading the screen.
        assertTrue(Screens.chooseMenuItem(activity, 2) instanceof ComparisionFragment);
    }

    @Test
    public void voiceDialogSavesAndBroadcastsTheChoice() throws Exception {
        MainActivity activity = Screens.start();
        shadowOf(activity).clickMenuItem(R.id.action_voice);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The default read is 1, so the 0 checked below can only come from this click on row 0.
        choices.performItemClick(null, 0, 0);
        Screens.idle();
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("voicesetting", 1));
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // Only the newest broadcast is checked.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("VOICE.HAS.CHANGED", last.getAction());
        assertEquals(0, last.getIntExtra("voicesetting", 1));

        // "c3" has to reach the asset mp/c3.mp3 through the activity's "mp" group.
        activity.sendBroadcast(new Intent(MainActivity.ACTION_SPEECH).putExtra("mp3res", "c3"));
        Screens.idle();
        assertTrue(Screens.playing(activity, "mp/c3.mp3"));
    }
}
