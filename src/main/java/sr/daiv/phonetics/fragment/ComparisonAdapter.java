/*
 * Supplies the comparison grid with one checkable cell per phonetic icon, vowels first and then
 * consonants, and uses the fragment's checkedMap as the shared record of which cells are ticked.
 * The constructor builds the item list and resets checkedMap, so every cell starts unchecked.
 * getView reads checkedMap each time it binds a cell, so code that changes the map only needs to
 * call notifyDataSetChanged.
 */
package sr.daiv.phonetics.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sr.daiv.gp.phonetics.R;

class ComparisonAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final ComparisionFragment fragment;
    private List<Map<String, Integer>> items;

    public ComparisonAdapter(ComparisionFragment fragment, Context context) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        loadItems();
    }

    /**
     * Positions cover the vowel icons first and then the consonant icons, so with 20 vowels,
     * position 20 is the first consonant. checkedMap gets a key for every position, and getView
     * depends on this because it unboxes the stored Boolean.
     */
    private void loadItems() {
        items = new ArrayList<Map<String, Integer>>();
        for (int i = 0; i < fragment.vowelIcons.length; i++) {
            Map<String, Integer> map = new HashMap<String, Integer>();
            map.put("img", fragment.vowelIcons[i]);
            items.add(map);
        }
        for (int i = 0; i < fragment.consonantIcons.length; i++) {
            Map<String, Integer> map = new HashMap<String, Integer>();
            map.put("img", fragment.consonantIcons[i]);
            items.add(map);
        }
        fragment.checkedMap = new HashMap<Integer, Boolean>(32);
        for (int i = 0; i < items.size(); i++) {
            fragment.checkedMap.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ComparisonViewHolder holder;
        // Rows are reused: a view and holder are inflated only when no recycled view is passed in;
        // otherwise the holder stored in the view's tag is taken back.
        if (view == null) {
            holder = new ComparisonViewHolder(fragment);
            view = inflater.inflate(R.layout.layout_comparision_grid_item,
                    null);
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb);
            holder.checkImage = (ImageView) view.findViewById(R.id.checkbox_iv);
            view.setTag(holder);
        } else {
            holder = (ComparisonViewHolder) view.getTag();
        }
        holder.checkBox.setChecked(fragment.checkedMap.get(position));
        holder.checkBox.setBackgroundResource(items
                .get(position).get("img"));
        if (holder.checkBox.isChecked()) {
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.checkImage.setVisibility(View.GONE);
        }
        return view;
    }

}
