/*
 * Tests the Distinguish game, where a played word is answered by picking its symbols from a grid
 * in order. open reaches the game through the menu. pickCode finds the cell showing a symbol code
 * through answerList, and check taps the check button and returns the Snackbar it raises. The
 * tests cover a right answer and moving on, the messages for no picks, a wrong order, a repeated
 * check and too few picks, and choosing a word from the list.
 */
package sr.daiv.phonetics.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sr.daiv.gp.phonetics.R;
import sr.daiv.gp.phonetics.activity.MainActivity;
import sr.daiv.gp.phonetics.activity.Screens;
import sr.daiv.phonetics.Config;

@RunWith(RobolectricTestRunner.class)
public class DistinguishFragmentTest {
    private MainActivity activity;
    private DistinguishFragment game;

    private void open() {
        activity = Screens.start();
        game = (DistinguishFragment) Screens.chooseMenuItem(activity, 4);
    }

    /** Picks the grid cell showing the symbol with this code. */
    private void pickCode(int code) {
        // Codes count from 1: 1 to 20 are vowels and 21 upward are consonants, so code 25 gives
        // consonantIcons[4], unlike the 0-based positions used by the comparison screen.
        int icon = code <= 20 ? Config.vowelIcons[code - 1] : Config.consonantIcons[code - 21];
        pickCell(game.answerList.indexOf(icon));
    }

    private void pickCell(int cell) {
        game.gridView.performItemClick(null, cell, 0);
    }

    private String check() {
        Screens.assertReachable(game.getView().findViewById(R.id.checkanswer));
        game.getView().findViewById(R.id.checkanswer).performClick();
        // Returns the newest Snackbar's text, so each check must raise one.
        return Screens.snackbarText(activity);
    }

    @Test
    public void pickingTheWordsSymbolsInOrderIsRight() throws Exception {
        open();
        String word = game.wordText.getText().toString();
        Screens.assertReachable(game.wordText);
        game.wordText.performClick();
        Screens.idle();
        // A word's sound is the asset mp3/<word>.mp3, separate from the symbol sounds under mp/.
        assertTrue(Screens.playing(activity, "mp3/" + word + ".mp3"));
        // wordIndices lists the word's symbol codes in order.
        for (int code : game.wordIndices)
            pickCode(code);
        assertEquals("恭喜,回答正确!", check());
        assertEquals(View.GONE, game.answerHider1.getVisibility());

        Screens.assertReachable(game.getView().findViewById(R.id.ran_btn));
        game.getView().findViewById(R.id.ran_btn).performClick();
        // ran_btn must move on to a different word.
        assertNotEquals(word, game.wordText.getText().toString());
    }

    @Test
    public void checkRefusesNoneSaysWrongOrTooFewAndChecksOnce() {
        open();
        assertEquals("至少选择一个答案提交.", check());
        // Copied so the codes can still be compared after tryagain. The test relies on the
        // reversed order being judged wrong.
        int[] codes = game.wordIndices.clone();
        for (int i = codes.length - 1; i >= 0; i--)
            pickCode(codes[i]);
        assertEquals("回答错了!", check());
        // A second check with no retry gets the already-submitted message instead of a new
        // verdict.
        assertEquals("已提交过答案,可选择重试或选择下一题!", check());

        Screens.assertReachable(game.getView().findViewById(R.id.tryagain));
        game.getView().findViewById(R.id.tryagain).performClick();
        // tryagain keeps the same word and its codes.
        assertArrayEquals(codes, game.wordIndices);
        pickCode(codes[0]);
        // One pick for a longer word yields a message naming both counts.
        assertEquals("当前单词由" + codes.length + "音标组成,只选择了1音标.", check());
    }

    @Test
    public void wordListChoiceThenReleaseRenumbersAndPicksStopAtTheWordsLength() {
        open();
        Screens.assertReachable(game.getView().findViewById(R.id.wordlistbtn));
        game.getView().findViewById(R.id.wordlistbtn).performClick();
        ListView list = (ListView) game.getView().findViewById(R.id.gamewordlist);
        // The row for "milk" is found through game.words, so the test doesn't depend on the list's
        // order.
        list.performItemClick(null, Arrays.asList(game.words).indexOf("milk"), 0);
        assertEquals("milk", game.wordText.getText().toString());
        // milk is made of 4 symbols.
        assertEquals(4, game.wordIndices.length);
        assertEquals(View.GONE, list.getVisibility());

        pickCell(0);
        pickCell(1);
        pickCell(2);
        pickCell(1);
        // choices holds each cell's pick order, with 0 for unpicked. Picks 0, 1 and 2 get 1, 2 and
        // 3; picking cell 1 again releases it and renumbers cell 2 from 3 to 2.
        assertArrayEquals(new int[]{1, 0, 2}, Arrays.copyOf(game.choices, 3));
        pickCell(3);
        pickCell(4);
        pickCell(5);
        // Cells 3 and 4 take orders 3 and 4, which fills milk's 4 symbols. Cell 5 therefore stays
        // 0 and the Snackbar says the limit is reached.
        assertEquals(0, game.choices[5]);
        assertEquals("当前单词由4音标组成,已选择了4音标.", Screens.snackbarText(activity));
    }
}
