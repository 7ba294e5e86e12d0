/*
 * Binds each entry of the fragment's answerList, an image resource, to a grid cell and overlays
 * the number that selections holds for that position. A non-zero number n uses tipImages[n - 1] as
 * the badge background and shows n as text; 0 leaves the badge transparent and empty.
 */
package sr.daiv.phonetics.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import sr.daiv.gp.phonetics.R;

class GameItemAdapter extends BaseAdapter {
    final DistinguishFragment fragment;
    /**
     * The array is kept as passed, so changes its owner makes to it show up on the next redraw.
     */
    int[] selections;

    public GameItemAdapter(DistinguishFragment fragment, int[] selections) {
        this.fragment = fragment;
        this.selections = selections;
    }

    @Override
    public int getCount() {
        return fragment.answerList.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.answerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fragment.answerList.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(fragment.context).inflate(R.layout.game_item, null);
        ImageView answerImage = (ImageView) view.findViewById(R.id.ItemImage_v);
        TextView answerTip = (TextView) view.findViewById(R.id.item_answer_tip);
        answerImage.setImageResource(fragment.answerList.get(position));
        if (selections[position] != 0) {
            answerTip.setBackgroundResource(fragment.tipImages[selections[position] - 1]);
            answerTip.setText(selections[position] + "");
        } else {
            answerTip.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
            answerTip.setText("");
        }
        return view;
    }

}
