/*
 * Runs a listen-and-pick quiz. Each word is an mp3 asset name, its symbol codes come from
 * words.xml, and the player picks the word's symbols, in order, from a nine-cell grid.
 * loadNextWord fills wordNumbers and, through showWordImages, fills wordIndices and up to seven
 * answer slots. fillGridArrays then pads the word's codes with distinct filler codes and shuffles
 * them into the grid. Cell selections live in choices, which is shared with GameItemAdapter.
 * onCheckClick scores the selections and uncovers the answer slots, and resetLayout starts either
 * a new word or a retry of the current one.
 */
package sr.daiv.phonetics.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import sr.daiv.gp.phonetics.R;
import sr.daiv.phonetics.media.Logger;
import sr.daiv.phonetics.media.SongPlayer;

public class DistinguishFragment extends BaseGridFragment implements View.OnClickListener {
    GridView gridView;
    /**
     * Selection per grid cell: 0 means unselected, otherwise the 1-based position in the word that
     * the cell was picked for, as onCheckClick reads it.
     */
    int[] choices;
    /**
     * Count of picked cells; onCheckClick scores only when it equals the word's symbol count, and
     * clearChoices sets it back to 0.
     */
    int selectedCount;
    protected ViewGroup rootView;
    GameItemAdapter gridAdapter;
    /**
     * Icon resource ids of the nine cells in grid order, rebuilt by fillGridArrays after each
     * shuffle.
     */
    ArrayList<Integer> answerList;
    TextView wordText;
    /**
     * Answer slots one to seven; each image sits in the matching frame and is covered by the
     * matching hider until an answer is submitted.
     */
    ImageView answerImage1, answerImage2, answerImage3, answerImage4, answerImage5, answerImage6, answerImage7;
    TextView answerHider1, answerHider2, answerHider3, answerHider4, answerHider5, answerHider6, answerHider7;

    FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7;
    String currentWord;
    String[] words;

    private String[] mp3Files;
    MediaPlayer mediaPlayer = null;

    private ListView wordListView;
    private SimpleAdapter wordListAdapter;
    private Button randomButton;
    private TextView tryAgainButton;
    private TextView checkAnswerButton;
    /**
     * Symbol code shown in each of the nine cells, kept parallel to imageResIds by shufflePair so
     * cell i shows the icon for shownIndices[i].
     */
    private int[] shownIndices;
    int[] tipImages = new int[]{R.drawable.tip0, R.drawable.tip1, R.drawable.tip2, R.drawable.tip3, R.drawable.tip4, R.drawable.tip5,
            R.drawable.tip6};
    // 当前会由多少个音标组成
    int[] wordIndices;
    /**
     * Codes of the current word in order; loadNextWord appends to it, so it must be cleared before
     * a new word is loaded.
     */
    LinkedList<Integer> wordNumbers;
    /**
     * Incremented before each load, so the first word shown is wordOrder[1 % words.length], not
     * wordOrder[0].
     */
    int wordCounter = 0;
    private int[] imageResIds;
    /**
     * Shuffled permutation of indices into words, walked cyclically by loadNextWord so every word
     * appears once per cycle.
     */
    private int[] wordOrder;
    private AdapterView.OnItemClickListener wordListClickListener = new DistinguishItemClickListener(this);
    /**
     * Set once an answer has been submitted; blocks a second submission until clearChoices resets
     * it.
     */
    boolean answered = false;


    /**
     * Every selection number above the released one moves down by one, so the remaining numbers
     * stay contiguous. For example, choices {1,3,2} with 2 released become {1,2,2}. The entry
     * holding the released number itself is not changed here.
     */
    void releaseChoice(int releasedNumber) {
        for (int i = 0; i < choices.length; i++) {
            if (choices[i] > releasedNumber) {
                choices[i]--;
            }
        }
    }


    /**
     * Copies the codes into wordIndices and puts each code's icon into the answer slots. Codes 1
     * to 20 index vowelIcons at code - 1 and higher codes index consonantIcons at code - 21, so
     * code 23 shows consonantIcons[2]. Frames past the word's length are set GONE and never made
     * visible here, which is why resetLayout shows all frames first. A length of 0 or above 7
     * fills no slot.
     */
    void showWordImages(LinkedList<Integer> codes) {

        wordIndices = new int[codes.size()];
        Iterator<Integer> it = codes.iterator();
        int i = 0;
        while (it.hasNext()) {
            int j = it.next();
            wordIndices[i] = j;
            i++;
        }


        if (wordIndices.length == 1) {
            frame2.setVisibility(View.GONE);
            frame3.setVisibility(View.GONE);
            frame4.setVisibility(View.GONE);
            frame5.setVisibility(View.GONE);
            frame6.setVisibility(View.GONE);
            frame7.setVisibility(View.GONE);
            if (wordIndices[0] <= 20) {
                answerImage1.setImageResource(vowelIcons[wordIndices[0] - 1]);
            } else {
                answerImage1.setImageResource(consonantIcons[wordIndices[0] - 20 - 1]);
            }
        } else if (wordIndices.length == 2) {
            frame3.setVisibility(View.GONE);
            frame4.setVisibility(View.GONE);
            frame5.setVisibility(View.GONE);
            frame6.setVisibility(View.GONE);
            frame7.setVisibility(View.GONE);
            if (wordIndices[0] <= 20) {
                answerImage1.setImageResource(vowelIcons[wordIndices[0] - 1]);
            } else {
                answerImage1.setImageResource(consonantIcons[wordIndices[0] - 20 - 1]);
            }
            if (wordIndices[1] <= 20) {
                answerImage2.setImageResource(vowelIcons[wordIndices[1] - 1]);
            } else {
                answerImage2.setImageResource(consonantIcons[wordIndices[1] - 20 - 1]);
            }
        } else if (wordIndices.length == 3) {
            frame4.setVisibility(View.GONE);
            frame5.setVisibility(View.GONE);
            frame6.setVisibility(View.GONE);
            frame7.setVisibility(View.GONE);
            if (wordIndices[0] <= 20) {
                answerImage1.setImageResource(vowelIcons[wordIndices[0] - 1]);
            } else {
                answerImage1.setImageResource(consonantIcons[wordIndices[0] - 20 - 1]);
            }
            if (wordIndices[1] <= 20) {
                answerImage2.setImageResource(vowelIcons[wordIndices[1] - 1]);
            } else {
                answerImage2.setImageResource(consonantIcons[wordIndices[1] - 20 - 1]);
            }
            if (wordIndices[2] <= 20) {
                answerImage3.setImageResource(vowelIcons[wordIndices[2] - 1]);
            } else {
                answerImage3.setImageResource(consonantIcons[wordIndices[2] - 20 - 1]);
            }

        } else if (wordIndices.length == 4) {
            frame5.setVisibility(View.GONE);
            frame6.setVisibility(View.GONE);
            frame7.setVisibility(View.GONE);
            if (wordIndices[0] <= 20) {
                answerImage1.setImageResource(vowelIcons[wordIndices[0] - 1]);
            } else {
                answerImage1.setImageResource(consonantIcons[wordIndices[0] - 20 - 1]);
            }
            if (wordIndices[1] <= 20) {
                answerImage2.setImageResource(vowelIcons[wordIndices[1] - 1]);
            } else {
                answerImage2.setImageResource(consonantIcons[wordIndices[1] - 20 - 1]);
            }
            if (wordIndices[2] <= 20) {
                answerImage3.setImageResource(vowelIcons[wordIndices[2] - 1]);
            } else {
                answerImage3.setImageResource(consonantIcons[wordIndices[2] - 20 - 1]);
            }
            if (wordIndices[3] <= 20) {
                answerImage4.setImageResource(vowelIcons[wordIndices[3] - 1]);
            } else {
                answerImage4.setImageResource(consonantIcons[wordIndices[3] - 20 - 1]);
            }

        } else if (wordIndices.length == 5) {
            frame6.setVisibility(View.GONE);
            frame7.setVisibility(View.GONE);
            if (wordIndices[0] <= 20) {
                answerImage1.setImageResource(vowelIcons[wordIndices[0] - 1]);
            } else {
                answerImage1.setImageResource(consonantIcons[wordIndices[0] - 20 - 1]);
            }
            if (wordIndices[1] <= 20) {
                answerImage2.setImageResource(vowelIcons[wordIndices[1] - 1]);
            } else {
                answerImage2.setImageResource(consonantIcons[wordIndices[1] - 20 - 1]);
            }
            if (wordIndices[2] <= 20) {
                answerImage3.setImageResource(vowelIcons[wordIndices[2] - 1]);
            } else {
                answerImage3.setImageResource(consonantIcons[wordIndices[2] - 20 - 1]);
            }
            if (wordIndices[3] <= 20) {
                answerImage4.setImageResource(vowelIcons[wordIndices[3] - 1]);
            } else {
                answerImage4.setImageResource(consonantIcons[wordIndices[3] - 20 - 1]);
            }
            if (wordIndices[4] <= 20) {
                answerImage5.setImageResource(vowelIcons[wordIndices[4] - 1]);
            } else {
                answerImage5.setImageResource(consonantIcons[wordIndices[4] - 20 - 1]);
            }

        } else if (wordIndices.length == 6) {
            frame7.setVisibility(View.GONE);
            if (wordIndices[0] <= 20) {
                answerImage1.setImageResource(vowelIcons[wordIndices[0] - 1]);
            } else {
                answerImage1.setImageResource(consonantIcons[wordIndices[0] - 20 - 1]);
            }
            if (wordIndices[1] <= 20) {
                answerImage2.setImageResource(vowelIcons[wordIndices[1] - 1]);
            } else {
                answerImage2.setImageResource(consonantIcons[wordIndices[1] - 20 - 1]);
            }
            if (wordIndices[2] <= 20) {
                answerImage3.setImageResource(vowelIcons[wordIndices[2] - 1]);
            } else {
                answerImage3.setImageResource(consonantIcons[wordIndices[2] - 20 - 1]);
            }
            if (wordIndices[3] <= 20) {
                answerImage4.setImageResource(vowelIcons[wordIndices[3] - 1]);
            } else {
                answerImage4.setImageResource(consonantIcons[wordIndices[3] - 20 - 1]);
            }
            if (wordIndices[4] <= 20) {
                answerImage5.setImageResource(vowelIcons[wordIndices[4] - 1]);
            } else {
                answerImage5.setImageResource(consonantIcons[wordIndices[4] - 20 - 1]);
            }
            if (wordIndices[5] <= 20) {
                answerImage6.setImageResource(vowelIcons[wordIndices[5] - 1]);
            } else {
                answerImage6.setImageResource(consonantIcons[wordIndices[5] - 20 - 1]);
            }

        } else if (wordIndices.length == 7) {
            if (wordIndices[0] <= 20) {
                answerImage1.setImageResource(vowelIcons[wordIndices[0] - 1]);
            } else {
                answerImage1.setImageResource(consonantIcons[wordIndices[0] - 20 - 1]);
            }
            if (wordIndices[1] <= 20) {
                answerImage2.setImageResource(vowelIcons[wordIndices[1] - 1]);
            } else {
                answerImage2.setImageResource(consonantIcons[wordIndices[1] - 20 - 1]);
            }
            if (wordIndices[2] <= 20) {
                answerImage3.setImageResource(vowelIcons[wordIndices[2] - 1]);
            } else {
                answerImage3.setImageResource(consonantIcons[wordIndices[2] - 20 - 1]);
            }
            if (wordIndices[3] <= 20) {
                answerImage4.setImageResource(vowelIcons[wordIndices[3] - 1]);
            } else {
                answerImage4.setImageResource(consonantIcons[wordIndices[3] - 20 - 1]);
            }
            if (wordIndices[4] <= 20) {
                answerImage5.setImageResource(vowelIcons[wordIndices[4] - 1]);
            } else {
                answerImage5.setImageResource(consonantIcons[wordIndices[4] - 20 - 1]);
            }
            if (wordIndices[5] <= 20) {
                answerImage6.setImageResource(vowelIcons[wordIndices[5] - 1]);
            } else {
                answerImage6.setImageResource(consonantIcons[wordIndices[5] - 20 - 1]);
            }
            if (wordIndices[6] <= 20) {
                answerImage7.setImageResource(vowelIcons[wordIndices[6] - 1]);
            } else {
                answerImage7.setImageResource(consonantIcons[wordIndices[6] - 20 - 1]);
            }
        }
    }

    /**
     * Makes all seven frames, images and hiders visible before the word's length hides the unused
     * frames again. With keepWord false, the word list is cleared and the next word is loaded
     * before clearChoices, because fillGridArrays reads the wordIndices that loading sets. With
     * keepWord true, the same word gets a fresh grid.
     */
    private void resetLayout(boolean keepWord) {

        frame1.setVisibility(View.VISIBLE);
        frame2.setVisibility(View.VISIBLE);
        frame3.setVisibility(View.VISIBLE);
        frame4.setVisibility(View.VISIBLE);
        frame5.setVisibility(View.VISIBLE);
        frame6.setVisibility(View.VISIBLE);
        frame7.setVisibility(View.VISIBLE);

        answerImage1.setVisibility(View.VISIBLE);
        answerImage2.setVisibility(View.VISIBLE);
        answerImage3.setVisibility(View.VISIBLE);
        answerImage4.setVisibility(View.VISIBLE);
        answerImage5.setVisibility(View.VISIBLE);
        answerImage6.setVisibility(View.VISIBLE);
        answerImage7.setVisibility(View.VISIBLE);

        answerHider1.setVisibility(View.VISIBLE);
        answerHider2.setVisibility(View.VISIBLE);
        answerHider3.setVisibility(View.VISIBLE);
        answerHider4.setVisibility(View.VISIBLE);
        answerHider5.setVisibility(View.VISIBLE);
        answerHider6.setVisibility(View.VISIBLE);
        answerHider7.setVisibility(View.VISIBLE);


        if (!keepWord) {
            // loadNextWord appends, so without this the old word's codes would precede the new
            // ones.
            wordNumbers.clear();
            loadNextWord();
            clearChoices();
        } else {
            // 只重置选择的音标; 不换新词
            answered = false;
            // clearChoices also deals new filler codes and a new cell order, so the retry grid
            // differs from the previous one.
            clearChoices();
            // All frames were made visible above, so the slots must be redrawn to hide the unused
            // ones again.
            showWordImages(wordNumbers);
        }

    }

    /**
     * Advances to the next word in the shuffled order, parses its codes, and updates the answer
     * slots and the word label. With words.length 5, counter values 1 to 5 give wordOrder
     * positions 1, 2, 3, 4, 0. An empty words array makes the modulo throw ArithmeticException.
     */
    private void loadNextWord() {
        wordCounter++;
        int wordIndex = wordOrder[wordCounter % words.length];
        currentWord = words[wordIndex];


        String[] codes = loadWordCodes(currentWord);
        for (int i = 0; i < codes.length; i++) {
            // Each code is trimmed first, so spaces around the plus signs are allowed; a
            // non-numeric code throws NumberFormatException.
            wordNumbers.add(Integer.parseInt(codes[i].trim()));
        }
        showWordImages(wordNumbers);
        wordText.setText(currentWord);
    }


    /**
     * Returns count distinct values from 0 to range - 1, where range = 48 - excluded.length; they
     * serve as indices into the list of leftover codes. With a two-symbol word, range is 46 and 7
     * values come from 0..45. The loop never ends if count exceeds range.
     */
    private int[] pickRandomNumbers(int[] excluded, int count) {
        Random generator = new Random();
        int[] picked = new int[count];
        int max = 48; /* 区间的最大值 */
        int range = max - excluded.length;

        // Repeated draws do not grow the set, so only distinct values count toward the total.
        HashSet<Integer> set = new HashSet<Integer>();

        do {
            int code = generator.nextInt(range);

            if ((code < 0) || (code >= range))
                continue;

            set.add(code);

        } while (set.size() != count);

        /* Transfer as array */
        Iterator<Integer> iterator = set.iterator();
        int index = 0;

        while (iterator.hasNext())
            picked[index++] = iterator.next();
        return picked;
    }

    /**
     * Resets the selection state and deals a new grid for the current wordIndices; filler codes
     * and cell order are drawn afresh on each call.
     */
    final void clearChoices() {
        selectedCount = 0;
        clearGridChoices();
        gridAdapter.notifyDataSetChanged();

        fillGridArrays();
        answered = false;
    }

    /**
     * Fills the first wordIndices.length cells with the word's own codes and icons, and the rest,
     * up to nine, with distinct codes not in the word. It then shuffles codes and icons together,
     * so a three-symbol word gets six filler cells. The word must have at most nine codes, since
     * both arrays hold nine entries.
     */
    private void fillGridArrays() {

        int i = 0;
        int wordIndicesLength = wordIndices.length;
        for (i = 0; i < wordIndicesLength; i++) {
            shownIndices[i] = wordIndices[i];
            if (wordIndices[i] <= 20) {
                imageResIds[i] = vowelIcons[wordIndices[i] - 1];
            } else {
                imageResIds[i] = consonantIcons[wordIndices[i] - 20 - 1];
            }
        }


        int k = 0;
        int[] differentIndices = pickExcluding(wordIndices, 9 - wordIndicesLength);
        for (k = wordIndicesLength; k < 9; k++) {
            shownIndices[k] = differentIndices[k - wordIndicesLength];
            if (differentIndices[k - wordIndicesLength] <= 20) {
                imageResIds[k] = vowelIcons[differentIndices[k - wordIndicesLength] - 1];
            } else {
                imageResIds[k] = consonantIcons[differentIndices[k - wordIndicesLength] - 20 - 1];
            }
        }

        // Both arrays receive the same swaps, so each cell's code still matches its icon after
        // shuffling.
        shufflePair(imageResIds, shownIndices);
        answerList.clear();
        for (int j = 0; j < 9; j++) {
            answerList.add(imageResIds[j]);
        }

    }

    /**
     * One row map per word under the key "word", which initViews maps to the list item's text
     * view.
     */
    private ArrayList<Map<String, String>> buildWordMaps() {
        ArrayList<Map<String, String>> listData = new ArrayList<Map<String, String>>();
        int contentLength = words.length;
        for (int i = 0; i < contentLength; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("word", words[i]);
            listData.add(map);
        }
        return listData;
    }

    /**
     * Zeroes the existing array in place; it is the same instance passed to GameItemAdapter in
     * onCreateView.
     */
    private void clearGridChoices() {
        for (int i = 0; i < choices.length; i++) {
            choices[i] = 0;
        }
    }


    /**
     * Allocates the nine-cell arrays and the shuffled word order, then looks up views and wires
     * click listeners. words must already be set, since wordOrder is sized from it.
     */
    private void initViews(View rootView) {

        wordNumbers = new LinkedList<Integer>();

        answerList = new ArrayList<Integer>();

        choices = new int[9];
        imageResIds = new int[9];
        // Nine grid cells; choices, imageResIds and shownIndices are all indexed by cell position.
        shownIndices = new int[9];

        wordOrder = new int[words.length];
        for (int i = 0; i < wordOrder.length; i++) {
            wordOrder[i] = i;
        }
        shuffle(wordOrder);


        gridView = (GridView) rootView.findViewById(R.id.gridview_v);
        wordText = (TextView) rootView.findViewById(R.id.playText);
        wordText.setOnClickListener(this);

        randomButton = (Button) rootView.findViewById(R.id.ran_btn);
        randomButton.setOnClickListener(this);

        tryAgainButton = (TextView) rootView.findViewById(R.id.tryagain);
        tryAgainButton.setOnClickListener(this);

        checkAnswerButton = (TextView) rootView.findViewById(R.id.checkanswer);
        checkAnswerButton.setOnClickListener(this);

        Button wordListButton = (Button) rootView.findViewById(R.id.wordlistbtn);
        wordListButton.setOnClickListener(this);

        answerImage1 = (ImageView) rootView.findViewById(R.id.item_answer_1);
        answerImage2 = (ImageView) rootView.findViewById(R.id.item_answer_2);
        answerImage3 = (ImageView) rootView.findViewById(R.id.item_answer_3);
        answerImage4 = (ImageView) rootView.findViewById(R.id.item_answer_4);
        answerImage5 = (ImageView) rootView.findViewById(R.id.item_answer_5);
        answerImage6 = (ImageView) rootView.findViewById(R.id.item_answer_6);
        answerImage7 = (ImageView) rootView.findViewById(R.id.item_answer_7);

        answerHider1 = (TextView) rootView.findViewById(R.id.item_answer_1_hider);
        answerHider2 = (TextView) rootView.findViewById(R.id.item_answer_2_hider);
        answerHider3 = (TextView) rootView.findViewById(R.id.item_answer_3_hider);
        answerHider4 = (TextView) rootView.findViewById(R.id.item_answer_4_hider);
        answerHider5 = (TextView) rootView.findViewById(R.id.item_answer_5_hider);
        answerHider6 = (TextView) rootView.findViewById(R.id.item_answer_6_hider);
        answerHider7 = (TextView) rootView.findViewById(R.id.item_answer_7_hider);

        frame1 = (FrameLayout) rootView.findViewById(R.id.fl1);
        frame2 = (FrameLayout) rootView.findViewById(R.id.fl2);
        frame3 = (FrameLayout) rootView.findViewById(R.id.fl3);
        frame4 = (FrameLayout) rootView.findViewById(R.id.fl4);
        frame5 = (FrameLayout) rootView.findViewById(R.id.fl5);
        frame6 = (FrameLayout) rootView.findViewById(R.id.fl6);
        frame7 = (FrameLayout) rootView.findViewById(R.id.fl7);

        wordListView = (ListView) rootView.findViewById(R.id.gamewordlist);
        wordListAdapter = new SimpleAdapter(context, buildWordMaps(), R.layout.layout_distiguish_list_item, new String[]{"word"},
                new int[]{R.id.listtext});
        wordListView.setAdapter(wordListAdapter);
        wordListView.setItemsCanFocus(false);
        // Multiple choice mode lets several rows stay checked; row clicks go to
        // DistinguishItemClickListener.
        wordListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        wordListView.setOnItemClickListener(wordListClickListener);
    }

    final void toggleWordList() {
        if (wordListView.getVisibility() == View.GONE) {
            wordListView.setVisibility(View.VISIBLE);
        } else {
            wordListView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the covers from all seven answer slots so the correct symbols show, and marks the
     * question answered.
     */
    void hideAnswerHiders() {
        answerHider1.setVisibility(View.GONE);
        answerHider2.setVisibility(View.GONE);
        answerHider3.setVisibility(View.GONE);
        answerHider4.setVisibility(View.GONE);
        answerHider5.setVisibility(View.GONE);
        answerHider6.setVisibility(View.GONE);
        answerHider7.setVisibility(View.GONE);
        answered = true;
    }

    public void onPlayTextClick(View view) {
        playMp3(currentWord);
    }

    /**
     * Fisher-Yates shuffle
     */
    void shuffle(int[] arr) {
        Random generator = new Random();
        // Each pass swaps position i - 1 with a random position in 0..i - 1, fixing the last
        // unshuffled slot; a length of 9 takes eight swaps.
        for (int i = arr.length; i > 1; i--) {
            swap(arr, i - 1, generator.nextInt(i));
        }
    }

    void swap(int[] arr, int p, int q) {
        int t = arr[p];
        arr[p] = arr[q];
        arr[q] = t;
    }

    /**
     * Applies one Fisher-Yates pass to two arrays at once; arr2 must be at least as long as arr1,
     * since it receives every swap index.
     */
    void shufflePair(int[] arr1, int[] arr2) {
        Random generator = new Random();
        int randomIndex;
        for (int i = arr1.length; i > 1; i--) {
            randomIndex = generator.nextInt(i);

            swap(arr1, i - 1, randomIndex);
            swap(arr2, i - 1, randomIndex);

        }
    }

    /**
     * Returns length distinct codes from 1..48 that are not in excluded: the leftover codes are
     * gathered and picked by distinct index.
     */
    int[] pickExcluding(int[] excluded, int length) {
        int[] picked = new int[length];

        HashSet<Integer> set = new HashSet<Integer>();

        for (int i = 1; i <= 48; i++) {
            set.add(i);
        }
        for (int i = 0; i < excluded.length; i++) {
            set.remove(excluded[i]);
        }

        // The HashSet's iteration order gives the leftover list its order; the randomness comes
        // from the indices picked from it.
        ArrayList<Integer> leftover = new ArrayList<Integer>(set);

        // The index range is 48 minus excluded.length, which matches leftover's size as long as
        // the excluded codes are distinct values in 1..48.
        int[] indices = pickRandomNumbers(excluded, picked.length);
        for (int j = 0; j < picked.length; j++) {
            picked[j] = leftover.get(indices[j]);
        }
        return picked;
    }

    /**
     * Looks up the word in the words.xml asset, which is reloaded on every call, and splits its
     * value on literal plus signs; a value such as "3+25+7" gives three codes. If the asset cannot
     * be read or has no entry for the word, getProperty returns null and the split throws
     * NullPointerException.
     */
    public String[] loadWordCodes(String word) {
        Properties prop = new Properties();
        String property = null;
        String[] codes = null;
        try {
            // 从XML中得到properties
            prop.loadFromXML(context.getAssets().open("words.xml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        property = prop.getProperty(word);

        // The plus is escaped because split takes a regular expression, where a bare + is a
        // quantifier.
        codes = property.split("\\+");

        return codes;
    }

    public void onRandomClick(View view) {
        resetLayout(false);
    }

    /**
     * Playback is delegated to the instance from SongPlayer.getInstance; the mediaPlayer field is
     * not involved.
     */
    public void playMp3(String word) {
        SongPlayer.getInstance(context).play("mp3", word);
    }

    public void onWordListClick(View view) {
        toggleWordList();
    }

    // check your answer
    public void onCheckClick(View view) {
        // Scores only the first submission; afterwards only a hint to retry or move on is shown.
        if (!answered) {
            Logger.log(Arrays.toString(wordIndices));
            Logger.log(Arrays.toString(choices));
            Logger.log(Arrays.toString(shownIndices));
            // Scoring runs only when the number of picked cells equals the word's symbol count.
            // Otherwise the two counts are reported, and the answer is still revealed unless
            // nothing was picked.
            if (selectedCount == wordIndices.length) {
                int rightCount = 0;
                for (int i = 0; i < choices.length; i++) {
                    // A cell counts as right when its shown code equals the word's code at the
                    // position it was picked for; with word {3, 25}, the cell showing 25 must
                    // carry choice 2. Unpicked cells are skipped.
                    if ((choices[i] != 0) && (shownIndices[i] == wordIndices[choices[i] - 1])) {
                        rightCount++;
                    }
                }
                if (rightCount == wordIndices.length) {
                    showSnackbar(gridView, "恭喜,回答正确!");
                } else {
                    showSnackbar(gridView, "回答错了!");
                }
            } else {
                if (selectedCount == 0) {
                    showSnackbar(gridView, "至少选择一个答案提交.");
                    // Returning here leaves the answer covered and answered false, so the player
                    // can still pick and submit.
                    return;
                }
                showSnackbar(gridView, "当前单词由" + wordIndices.length + "音标组成,只选择了" + selectedCount + "音标.");
            }
            hideAnswerHiders();
        } else {
            showSnackbar(gridView, "已提交过答案,可选择重试或选择下一题!");
        }
    }

    public void onTryAgainClick(View view) {
        resetLayout(true);
    }

    @Override
    public void onClick(View v) {
        // Routes each registered view's click to its handler by view id; ids not listed are
        // ignored.
        switch (v.getId()) {
            case R.id.playText:
                onPlayTextClick(v);
                break;
            case R.id.wordlistbtn:
                onWordListClick(v);
                break;
            case R.id.ran_btn:
                onRandomClick(v);
                break;
            case R.id.checkanswer:
                onCheckClick(v);
                break;
            case R.id.tryagain:
                onTryAgainClick(v);
                break;
            default:
                break;
        }
    }

    /**
     * Derives the word list from the mp3 asset file names, then builds the screen in a fixed
     * order. Views and word order need words, the first word sets wordIndices, and the grid arrays
     * must be filled before the adapter is attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_distinguish, null);
        gridView = (GridView) rootView.findViewById(R.id.gridview_v);
        try {
            mp3Files = getResources().getAssets().list("mp3");
            words = new String[mp3Files.length];
            for (int i = 0; i < mp3Files.length; i++) {
                // replace removes every ".mp3" occurrence, not only a trailing one; "cat.mp3"
                // becomes "cat".
                words[i] = mp3Files[i].replace(".mp3", "");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 初始化views
        initViews(rootView);
        // load第一个words
        loadNextWord();
        // 清除 girdview 选项
        clearGridChoices();
        // 填充两个数组
        fillGridArrays();
        gridAdapter = new GameItemAdapter(this, choices);
        gridView.setAdapter(gridAdapter);

        // 监听选择事件
        gridView.setOnItemClickListener(new DistinguishSelectListener(this));

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        mediaPlayer = null;
    }

}
