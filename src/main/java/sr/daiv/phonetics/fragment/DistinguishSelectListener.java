/*
 * Lets the player mark grid cells in order until the number of selected cells reaches
 * wordIndices.length. For each cell, choices holds 0 when it is unselected, or the 1-based order
 * in which it was picked. selectedCount tracks how many cells are marked.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;
import android.widget.AdapterView;

class DistinguishSelectListener implements AdapterView.OnItemClickListener {
    final DistinguishFragment fragment;

    DistinguishSelectListener(DistinguishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!fragment.answered) {
            // Example with wordIndices of length 3 and two cells picked: a tap on a free cell
            // stores 3 there. Once three are picked, tapping a marked cell still clears it, while
            // tapping a free cell only shows a message built from both counts.
            if (fragment.selectedCount + 1 <= fragment.wordIndices.length) {
                if (fragment.choices[position] == 0) {
                    fragment.selectedCount++;
                    fragment.choices[position] = fragment.selectedCount;
                } else {
                    fragment.selectedCount--;
                    // releaseChoice receives the order number being removed, before the cell is
                    // reset to 0.
                    fragment.releaseChoice(fragment.choices[position]);
                    fragment.choices[position] = 0;
                }
            } else {
                if (fragment.choices[position] != 0) {
                    fragment.selectedCount--;
                    fragment.releaseChoice(fragment.choices[position]);
                    fragment.choices[position] = 0;
                } else {
                    String message = "\u5f53\u524d\u5355\u8bcd\u7531" + fragment.wordIndices.length
                            + "\u97f3\u6807\u7ec4\u6210,\u5df2\u9009\u62e9\u4e86"
                            + fragment.selectedCount + "\u97f3\u6807.";
                    fragment.showSnackbar(fragment.gridView, message);
                }
            }
            fragment.gridAdapter.notifyDataSetChanged();
        } else {
            fragment.showSnackbar(fragment.gridView,
                    "\u5df2\u63d0\u4ea4\u8fc7\u7b54\u6848,\u53ef\u9009\u62e9\u91cd\u8bd5\u6216\u9009\u62e9\u4e0b\u4e00\u9898!");
        }
    }
}
