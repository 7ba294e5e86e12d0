package sr.daiv.phonetics.fragment;

import android.view.View;

/**
 * Forwards every click to startComparison.
 */
class ComparisonClickListener implements View.OnClickListener {
    final ComparisionFragment fragment;

    ComparisonClickListener(ComparisionFragment context) {
        this.fragment = context;
    }

    @Override
    public void onClick(View v) {
        fragment.startComparison(v);
    }
}
