/*
 * Shows a grid of icon cells backed by two parallel arrays, icon ids and sound names, which
 * setItems installs together. A tap makes this view the SongPlayer listener and broadcasts the
 * cell's sound name as ACTION_SPEECH. The start and stop callbacks then set or clear
 * soundingPosition and redraw, so getView marks the sounding cell as activated.
 */
package sr.daiv.phonetics.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.Arrays;

import sr.daiv.gp.phonetics.R;
import sr.daiv.gp.phonetics.activity.MainActivity;
import sr.daiv.phonetics.callback.SongListener;
import sr.daiv.phonetics.media.ImageCache;
import sr.daiv.phonetics.media.SongPlayer;

/**
 * A grid of symbol icons. A tap asks MainActivity to play the cell's sound name, and the cell is
 * marked from the start of that sound until it stops.
 */
public class PhoneticGridView extends GridView implements SongListener, AdapterView.OnItemClickListener {
    /**
     * Index i of iconIds and soundNames describes the same cell. The adapter counts only iconIds,
     * so soundNames must be at least as long.
     */
    private int[] iconIds = new int[0];
    private String[] soundNames = new String[0];
    /**
     * -1 means no cell is sounding.
     */
    private int soundingPosition = -1;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return iconIds.length;
        }

        @Override
        public Object getItem(int position) {
            return iconIds[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell already has its layout and background, so only its image and
            // activated state are set on each call.
            ImageView cell = (ImageView) convertView;
            if (cell == null) {
                cell = new ImageView(getContext());
                cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                cell.setBackgroundResource(R.drawable.cell_background);
            }
            cell.setImageBitmap(ImageCache.getInstance().getBitmap(iconIds[position], getContext()));
            // Only the cell whose position equals soundingPosition is activated; -1 activates
            // none.
            cell.setActivated(position == soundingPosition);
            return cell;
        }
    };

    public PhoneticGridView(Context context) {
        this(context, null);
    }

    public PhoneticGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(this);
    }

    public void setItems(int[] iconIds, String[] names) {
        this.iconIds = iconIds;
        this.soundNames = names;
        // Setting the adapter again makes the grid reread its count from the new arrays.
        setAdapter(adapter);
    }

    /**
     * Changes only the names: icons and soundingPosition stay, and later onSongStart lookups use
     * the new names.
     */
    public void setSoundNames(String[] names) {
        this.soundNames = names;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is set before the broadcast, so this grid receives the start and stop of
        // the sound it asked for.
        SongPlayer.getInstance(getContext()).setListener(this);
        getContext().sendBroadcast(new Intent(MainActivity.ACTION_SPEECH).putExtra("mp3res", soundNames[position]));
    }

    @Override
    public void onSongStart(String songName) {
        // The name is looked up rather than the tapped position kept. A name missing from
        // soundNames gives -1 and marks nothing, and with duplicate names the first match is
        // marked.
        soundingPosition = Arrays.asList(soundNames).indexOf(songName);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSongStop(String songName) {
        // Clears the mark whichever sound stopped.
        soundingPosition = -1;
        adapter.notifyDataSetChanged();
    }
}
