/*
 * Tests the Test screen's vowel quiz: four icon options and reachable controls. The show-answer
 * button gives the 1-based number of the option whose sound is playing. The again button replays
 * that answer through a new MediaPlayer, and tapping an option's image plays that option.
 */
package sr.daiv.phonetics.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sr.daiv.gp.phonetics.R;
import sr.daiv.gp.phonetics.activity.MainActivity;
import sr.daiv.gp.phonetics.activity.Screens;
import sr.daiv.phonetics.Config;

@RunWith(RobolectricTestRunner.class)
public class TestFragmentTest {

    @Test
    public void vowelQuizPlaysTheAnswerThatTheAnswerButtonShows() throws Exception {
        MainActivity activity = Screens.start();
        TestFragment quiz = (TestFragment) Screens.chooseMenuItem(activity, 3);
        // There are four options before any mode is chosen.
        assertEquals(4, quiz.gridView.getAdapter().getCount());
        for (View control : new View[] {quiz.consonantButton, quiz.vowelButton, quiz.againButton,
                quiz.showAnswerButton})
            Screens.assertReachable(control);

        quiz.vowelButton.performClick();
        Screens.idle();
        ListAdapter options = quiz.gridView.getAdapter();
        for (int i = 0; i < 4; i++) {
            int icon = (Integer) options.getItem(i);
            // After vowelButton, every option must be a vowel icon.
            assertTrue(Arrays.stream(Config.vowelIcons).anyMatch(id -> id == icon));
        }
        quiz.showAnswerButton.performClick();
        int shown = Integer.parseInt(quiz.showAnswerButton.getText().toString());
        // The button text is a 1-based option number: 2 means options[1], an index into
        // vowelNames.
        String answer = "mp/" + Config.vowelNames[quiz.options[shown - 1]] + ".mp3";
        assertTrue(Screens.playing(activity, answer));
        // Show-answer stops taking clicks once used, and again makes it clickable.
        assertFalse(quiz.showAnswerButton.isClickable());

        int players = Screens.playerCount();
        quiz.againButton.performClick();
        Screens.idle();
        // again makes exactly one new player and replays the same answer.
        assertEquals(players + 1, Screens.playerCount());
        assertTrue(Screens.playing(activity, answer));
        assertTrue(quiz.showAnswerButton.isClickable());

        // The click is made on the image view inside option 1's cell, and that option's sound must
        // play.
        options.getView(1, null, quiz.gridView).findViewById(R.id.fragment_itemimage).performClick();
        Screens.idle();
        assertTrue(Screens.playing(activity, "mp/" + Config.vowelNames[quiz.options[1]] + ".mp3"));
    }
}
