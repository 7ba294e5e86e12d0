/*
 * Handles a tap on a comparison cell: it flips the cell's checkbox, stores the new state in
 * checkedMap and redraws the grid. It then shows or hides the fragment's checkText hint depending
 * on how many cells are selected.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import sr.daiv.gp.phonetics.R;

class ComparisonItemClickListener implements AdapterView.OnItemClickListener {
    final ComparisionFragment fragment;
    final ComparisonAdapter adapter;

    ComparisonItemClickListener(ComparisionFragment fragment, ComparisonAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ComparisonViewHolder holder = (ComparisonViewHolder) view.getTag();
        holder.checkBox.toggle();
        fragment.checkedMap.put(position, holder.checkBox.isChecked());
        adapter.notifyDataSetChanged();

        // checkedMap is updated before collectSelection runs, and selectedCount is read only after
        // that call.
        fragment.collectSelection();
        if (fragment.selectedCount > 1) {
            // selectionDone stops each animation from replaying. Going from 1 to 2 selections
            // slides the hint in once, a third selection changes nothing, and dropping back to 1
            // or 0 slides it out and clears the flag.
            if (fragment.selectionDone == false) {
                fragment.checkText.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils
                        .loadAnimation(fragment.context, R.anim.in_top);
                fragment.checkText.startAnimation(animation);
                fragment.selectionDone = true;
            }
        } else {
            if (fragment.selectionDone) {
                Animation animation = AnimationUtils.loadAnimation(fragment.context,
                        R.anim.out_top);
                fragment.checkText.startAnimation(animation);
                fragment.checkText.setVisibility(View.GONE);
                fragment.selectionDone = false;
            }
        }
    }
}
