/*
 * Runs the Comparison screen's pick-and-compare flow from start to end. Tapping two cells shows
 * the check text, and clicking it starts ComparisionListActivity with the picked positions. That
 * activity's grid then plays the chosen consonant, and removing a pick hides the check text again.
 * A second test puts ids straight into checkedMap to show that a negative id stops anything from
 * starting.
 */
package sr.daiv.phonetics.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sr.daiv.gp.phonetics.R;
import sr.daiv.gp.phonetics.activity.ComparisionListActivity;
import sr.daiv.gp.phonetics.activity.MainActivity;
import sr.daiv.gp.phonetics.activity.Screens;
import sr.daiv.phonetics.Config;

@RunWith(RobolectricTestRunner.class)
public class ComparisionFragmentTest {

    private static void tap(GridView grid, int position) {
        // getView builds a cell for a position that may not be on screen, so performItemClick gets
        // a view to pass on.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
    }

    @Test
    public void picksListAndPlayTheChosenSymbols() throws Exception {
        MainActivity activity = Screens.start();
        ComparisionFragment comparison = (ComparisionFragment) Screens.chooseMenuItem(activity, 2);
        GridView grid = (GridView) comparison.getView().findViewById(R.id.gridview);
        // 48 cells: the 20 vowels followed by the 28 consonants, the counts StudyFragmentTest also
        // checks.
        assertEquals(48, grid.getAdapter().getCount());
        tap(grid, 3);
        // Position 25 is past the 20 vowels, so it stands for consonant 5.
        tap(grid, 25);
        assertEquals(View.VISIBLE, comparison.checkText.getVisibility());

        Screens.idle();
        Screens.assertReachable(comparison.checkText);
        comparison.checkText.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComparisionListActivity.class.getName(), started.getComponent().getClassName());
        // The positions arrive as grid positions, with no separate vowel or consonant numbering.
        assertArrayEquals(new int[]{3, 25}, started.getIntArrayExtra("classifyints"));

        // The list activity is built from the captured intent itself, so it reads the same extra.
        ComparisionListActivity list = Robolectric.buildActivity(ComparisionListActivity.class, started).setup().get();
        GridView symbols = (GridView) list.findViewById(R.id.gridview);
        assertEquals(Config.vowelIcons[3], symbols.getAdapter().getItem(0));
        assertEquals(Config.consonantIcons[5], symbols.getAdapter().getItem(1));
        // Row 1 is consonant index 5, whose sound is c6: consonant names count from 1, as c1 for
        // index 0 does in StudyFragmentTest.
        symbols.performItemClick(null, 1, 0);
        Screens.idle();
        assertTrue(Screens.playing(activity, "mp/c6.mp3"));

        // Tapping 25 again removes that pick and leaves one, so the check text hides and clicking
        // it starts nothing.
        tap(grid, 25);
        assertEquals(View.GONE, comparison.checkText.getVisibility());
        comparison.checkText.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNegativeIdStartsNothing() {
        MainActivity activity = Screens.start();
        ComparisionFragment comparison = (ComparisionFragment) Screens.chooseMenuItem(activity, 2);
        // -1 sits beside two valid ids. The whole selection must then start nothing rather than
        // start with just 3 and 25.
        comparison.checkedMap.put(-1, true);
        comparison.checkedMap.put(3, true);
        comparison.checkedMap.put(25, true);
        comparison.collectSelection();
        comparison.startComparison(comparison.checkText);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
