/*
 * Tests the Study screen shown at start: a consonant grid and a vowel grid on pager tabs, and a
 * tapped symbol that plays and stays marked while it sounds. It also checks that voice setting 0
 * switches to the _w sound names, and that rebuilding the views with the vowel tab current puts
 * each grid on its own page.
 */
package sr.daiv.phonetics.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sr.daiv.gp.phonetics.R;
import sr.daiv.gp.phonetics.activity.MainActivity;
import sr.daiv.gp.phonetics.activity.Screens;

@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    @Test
    public void tapPlaysTheSymbolAndMarksItWhileItSounds() throws Exception {
        MainActivity activity = Screens.start();
        StudyFragment study = (StudyFragment) Screens.screen(activity);
        // 28 consonants and 20 vowels, matching the 48 cells of the comparison grid.
        assertEquals(28, study.consonantView.getAdapter().getCount());
        assertEquals(20, study.vowelView.getAdapter().getCount());
        Screens.assertReachable(study.consonantView.getChildAt(0));

        study.consonantView.performItemClick(null, 0, 0);
        Screens.idle();
        // Under the default setting 1, consonant 0 plays mp/c1.mp3.
        assertTrue(Screens.playing(activity, "mp/c1.mp3"));
        assertTrue(study.consonantView.getChildAt(0).isActivated());
        // Every source lasts the two minutes Screens gives it. Three minutes takes the sound past
        // its end, and the stop callback clears the mark.
        Screens.idleFor(Duration.ofMinutes(3));
        assertFalse(study.consonantView.getChildAt(0).isActivated());

        shadowOf(activity).clickMenuItem(R.id.action_voice);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Row 0 saves setting 0, so the next tap uses the wav names and plays c1_w.
        Screens.idle();
        study.consonantView.performItemClick(null, 0, 0);
        Screens.idle();
        assertTrue(Screens.playing(activity, "mp/c1_w.mp3"));
    }

    @Test
    public void tabsRebuiltOnTheVowelTabShowTheVowelGrid() {
        MainActivity activity = Screens.start();
        StudyFragment study = (StudyFragment) Screens.screen(activity);
        ((ViewPager) study.getView().findViewById(R.id.pager)).setCurrentItem(1);
        SparseArray<Parcelable> state = new SparseArray<>();
        // The state is saved while tab 1 is current.
        study.getView().saveHierarchyState(state);

        // Rebuilt with the vowel tab current, as after a rotation: the pager asks for page 1 first.
        View rebuilt = study.onCreateView(activity.getLayoutInflater(), null, null);
        // State is restored into the rebuilt views before they are attached, so the pager starts
        // on page 1.
        rebuilt.restoreHierarchyState(state);
        ViewGroup container = (ViewGroup) study.getView().getParent();
        container.removeAllViews();
        container.addView(rebuilt);
        Screens.idle();
        ViewPager pager = (ViewPager) rebuilt.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // The vowel grid's left edge equals the pager's scroll, so it is the page in view, and the
        // consonant grid sits one page width to its left.
        assertEquals(pager.getScrollX(), study.vowelView.getLeft());
        assertEquals(pager.getScrollX() - pager.getWidth(), study.consonantView.getLeft());
    }
}
