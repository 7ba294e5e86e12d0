/*
 * Plays the sound of the tapped option. It looks the index up in the fragment's options, which
 * hold sound-name indices, not in the adapter's icon ids. The fragment's mode decides between
 * consonant and vowel.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;

class TestOptionClickListener implements View.OnClickListener {
    final TestOptionAdapter adapter;
    final int index;

    TestOptionClickListener(TestOptionAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.mode == 1) {
            adapter.fragment.playConsonant(adapter.fragment.options[index]);
        } else if (adapter.fragment.mode == 2)
            adapter.fragment.playVowel(adapter.fragment.options[index]);
    }
}
