/*
 * Runs a listening quiz: each round shows four distinct consonant or vowel icons, picks one as the
 * answer and plays its sound through SongPlayer. loadOptions fills options with sound-name indices
 * and gives TestOptionAdapter the matching icon ids. The caller then sets answerIndex to one of
 * those indices and answerNumber to that option's 1-based cell number. mode records which list the
 * round came from, so replaying and tapping an option choose playConsonant or playVowel to match.
 */
package sr.daiv.phonetics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

import sr.daiv.gp.phonetics.R;
import sr.daiv.phonetics.media.SongPlayer;

public class TestFragment extends BaseGridFragment {

    protected ViewGroup rootView;
    protected GridView gridView;
    Button consonantButton, vowelButton, showAnswerButton;
    int answerIndex, answerNumber;
    ImageButton againButton;
    //options保存当前的选项
    int[] options = new int[4];
    ArrayList items = new ArrayList();
    int mode;


    /**
     * Restores the answer button after showAnswer has replaced it with the answer number.
     */
    final void resetAnswer() {
        showAnswerButton.setClickable(true);
        showAnswerButton.setBackgroundResource(R.drawable.answer);
        showAnswerButton.setText("");
    }

    final int[] loadOptions(int type) {
        mode = type;
        items.clear();
        int[] icons = new int[4];

        // Mode 1 draws from 28 consonant indices and mode 2 from 20 vowel indices; any other type
        // leaves options unchanged.
        if (mode == 1) {
            options = pickRandomIndices(28);
            for (int i = 0; i < 4; i++)
                icons[i] = consonantIcons[options[i]];
        } else if (mode == 2) {
            options = pickRandomIndices(20);
            for (int i = 0; i < 4; i++)
                icons[i] = vowelIcons[options[i]];
        }

        TestOptionAdapter adapter = new TestOptionAdapter(this, icons);
        gridView.setAdapter(adapter);
        return options;
    }

    /**
     * Draws random indices below optionCount into a set until it holds four distinct ones, so
     * optionCount must be at least 4 for the loop to end. The result follows the set's iteration
     * order, not the order in which the indices were drawn.
     */
    private int[] pickRandomIndices(int optionCount) {
        HashSet<Integer> set = new HashSet<Integer>();
        int[] results = new int[4];
        Random random = new Random();
        do {
            int index = random.nextInt(optionCount);
            set.add(index);
        } while (set.size() < 4);
        Object[] indices = set.toArray();
        for (int i = 0; i < indices.length; i++)
            results[i] = Integer.parseInt(indices[i].toString());
        return results;
    }

    public void playConsonant(int index) {
        String name = consonantNames[index];
        playSound(name);
    }

    /**
     * Replaces the button's background with the 1-based number of the correct cell and keeps the
     * button unclickable until resetAnswer runs.
     */
    public void showAnswer(View v) {
        this.showAnswerButton.setClickable(false);
        this.showAnswerButton.setBackgroundDrawable(null);
        this.showAnswerButton.setText(String.valueOf(this.answerNumber));
    }

    public void playSound(String name) {
        SongPlayer player = SongPlayer.getInstance(context);
        player.play("mp", name);
    }

    public void playVowel(int index) {
        String name = vowelNames[index];
        playSound(name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_test, null);
        gridView = (GridView) rootView.findViewById(R.id.unit_gd);
        consonantButton = (Button) rootView.findViewById(R.id.button_c);
        vowelButton = (Button) rootView.findViewById(R.id.button_v);
        againButton = (ImageButton) rootView.findViewById(R.id.bt_again);
        showAnswerButton = (Button) rootView.findViewById(R.id.showanswerbtn);
        showAnswerButton.setOnClickListener(new TestShowAnswerListener(this));
        consonantButton.setOnClickListener(new TestNextListener(this));
        vowelButton.setOnClickListener(new TestNextAltListener(this));
        againButton.setOnClickListener(new TestReplayListener(this));

        loadOptions(1);
        Random random = new Random();
        // The first round is built without playing a sound, unlike the rounds started by the
        // consonant and vowel buttons.
        int selection = random.nextInt(4);
        answerIndex = options[selection];
        answerNumber = selection + 1;
        return rootView;
    }


}
