/*
 * Holds the checkbox and tick image of one comparison cell, so ComparisonAdapter can rebind a
 * recycled view without looking up its children again.
 */
package sr.daiv.phonetics.fragment;

import android.widget.CheckBox;
import android.widget.ImageView;

public final class ComparisonViewHolder {
    public CheckBox checkBox;
    public ImageView checkImage;
    final ComparisionFragment fragment;

    public ComparisonViewHolder(ComparisionFragment fragment) {
        this.fragment = fragment;
    }
}
