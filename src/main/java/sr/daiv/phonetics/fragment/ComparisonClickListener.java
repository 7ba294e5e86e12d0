/*
 * Forwards a click on the view it is attached to on to the comparison fragment's startComparison,
 * passing the clicked view along.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;

class ComparisonClickListener implements View.OnClickListener {
    final ComparisionFragment fragment;

    ComparisonClickListener(ComparisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startComparison(v);
    }
}
