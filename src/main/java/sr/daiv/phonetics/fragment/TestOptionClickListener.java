package sr.daiv.phonetics.fragment;

import android.view.View;

/**
 * Plays the sound for the grid cell at index using the current mode.
 */
class TestOptionClickListener implements View.OnClickListener {
    final TestOptionAdapter holder;
    final int index;

    TestOptionClickListener(TestOptionAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (holder.fragment.mode == 1) {
            // fragment.options follows the same order as the icons, so the grid position picks the
            // matching name.
            holder.fragment.playConsonant(holder.fragment.options[index]);
        } else if (holder.fragment.mode == 2)
            holder.fragment.playAlternateOption(holder.fragment.options[index]);
    }
}
