/*
 * Shows the four option icons of a test round as numbered cells, each with its own click listener
 * carrying its position.
 */
package sr.daiv.phonetics.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import sr.daiv.gp.phonetics.R;

class TestOptionAdapter extends BaseAdapter {
    final TestFragment fragment;
    private LayoutInflater inflater;
    /**
     * Holds drawable resource ids, not the sound-name indices the fragment keeps in its own
     * options field; getItem and getItemId return these ids.
     */
    int[] options;

    TestOptionAdapter(TestFragment fragment, int[] options) {
        this.fragment = fragment;
        this.options = options;
        inflater = LayoutInflater.from(fragment.getActivity());
    }

    @Override
    public int getCount() {
        return options.length;
    }

    @Override
    public Object getItem(int position) {
        return options[position];
    }

    @Override
    public long getItemId(int position) {
        return options[position];

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.fragment_test_item, null);
            ImageView imageView = (ImageView) view
                    .findViewById(R.id.fragment_itemimage);
            TextView textView = (TextView) view
                    .findViewById(R.id.fragment_itemtext);
            imageView.setBackgroundResource(options[position]);
            // Labels run from 1 to 4, matching the answerNumber the fragment computes as selection
            // + 1. A new row is inflated on every call.
            textView.setText(position + 1 + "");
            imageView.setOnClickListener(new TestOptionClickListener(this, position));
        }
        return view;
    }
}
