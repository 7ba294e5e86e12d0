/*
 * Forwards a click on the answer button to the fragment's showAnswer.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;

class TestShowAnswerListener implements View.OnClickListener {
    final TestFragment fragment;

    TestShowAnswerListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showAnswer(v);
    }
}
