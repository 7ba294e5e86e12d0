/*
 * Replays the current answer's sound in the round's mode, after first resetting the answer button
 * so that a shown answer is hidden again.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;

class TestReplayListener implements View.OnClickListener {
    final TestFragment fragment;

    TestReplayListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resetAnswer();
        if (fragment.mode == 1)
            fragment.playConsonant(fragment.answerIndex);
        else if (fragment.mode == 2)
            fragment.playVowel(fragment.answerIndex);
    }
}
