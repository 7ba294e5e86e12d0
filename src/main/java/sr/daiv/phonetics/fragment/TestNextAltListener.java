/*
 * Starts a new vowel round: clears any shown answer, loads four vowel options, picks one at random
 * as the answer and plays its sound.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;

import java.util.Random;

class TestNextAltListener implements View.OnClickListener {
    final TestFragment fragment;

    TestNextAltListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resetAnswer();
        fragment.loadOptions(2);
        Random random = new Random();
        int selection = random.nextInt(4);
        fragment.answerIndex = fragment.options[selection];
        // answerNumber is 1-based to match the labels TestOptionAdapter draws on the cells.
        fragment.answerNumber = selection + 1;
        fragment.playVowel(fragment.answerIndex);

    }
}
