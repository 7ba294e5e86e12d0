/*
 * Starts a new consonant round: resets the answer button, loads four consonant options, chooses
 * one at random as the answer and plays it.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;

import java.util.Random;

class TestNextListener implements View.OnClickListener {
    final TestFragment fragment;

    TestNextListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resetAnswer();
        fragment.loadOptions(1);
        Random random = new Random();
        int selection = random.nextInt(4);
        fragment.answerIndex = fragment.options[selection];
        // A selection of 2 gives answerNumber 3, the third cell.
        fragment.answerNumber = selection + 1;
        fragment.playConsonant(fragment.answerIndex);
    }
}
