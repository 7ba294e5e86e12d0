/*
 * Turns the positions passed in the intent into a grid of icons and sound names. Each position
 * below the vowel count picks a vowel from Config, and any other position picks a consonant. Both
 * arrays go to PhoneticGridView in one setItems call.
 */
package sr.daiv.gp.phonetics.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import sr.daiv.gp.phonetics.R;
import sr.daiv.phonetics.Config;
import sr.daiv.phonetics.view.PhoneticGridView;

/**
 * Lists the symbols picked on the Comparison screen, whose positions come as the extra
 * "classifyints" (below 20 a vowel, else consonant p - 20); a tap plays a symbol's sound by the
 * saved voice setting (0 wav names, 1 plain names).
 */
public class ComparisionListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comparision_list);
        // A missing setting reads as 1, so plain names are used until the voice dialog saves 0.
        boolean plainNames = PreferenceManager.getDefaultSharedPreferences(this).getInt("voicesetting", 1) == 1;
        // The extra must be present: with no extra, positions is null and the array sizes below
        // throw.
        int[] positions = getIntent().getIntArrayExtra("classifyints");
        int[] icons = new int[positions.length];
        String[] names = new String[positions.length];
        int vowelCount = Config.vowelIcons.length;
        for (int i = 0; i < positions.length; i++) {
            int p = positions[i];
            // The vowel count splits the range. With 20 vowels, position 3 is vowelIcons[3] and
            // position 25 is consonantIcons[5], as ComparisionFragmentTest expects; any position
            // past both arrays throws.
            if (p < vowelCount) {
                icons[i] = Config.vowelIcons[p];
                names[i] = (plainNames ? Config.vowelNames : Config.vowelWavNames)[p];
            } else {
                icons[i] = Config.consonantIcons[p - vowelCount];
                names[i] = (plainNames ? Config.consonantNames : Config.consonantWavNames)[p - vowelCount];
            }
        }
        ((PhoneticGridView) findViewById(R.id.gridview)).setItems(icons, names);
    }
}
