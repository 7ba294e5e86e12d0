/*
 * Loads a chosen word into the distinguishing exercise. It makes the seven answer frames, images
 * and hiders visible, rebuilds the fragment's list of numeric codes for the word, shows the
 * matching images and the word text, clears earlier choices and toggles the word list.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;
import android.widget.AdapterView;

class DistinguishItemClickListener implements AdapterView.OnItemClickListener {
    final DistinguishFragment fragment;

    DistinguishItemClickListener(DistinguishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        fragment.currentWord = fragment.words[position];
        fragment.frame1.setVisibility(View.VISIBLE);
        fragment.frame2.setVisibility(View.VISIBLE);
        fragment.frame3.setVisibility(View.VISIBLE);
        fragment.frame4.setVisibility(View.VISIBLE);
        fragment.frame5.setVisibility(View.VISIBLE);
        fragment.frame6.setVisibility(View.VISIBLE);
        fragment.frame7.setVisibility(View.VISIBLE);
        fragment.answerImage1.setVisibility(View.VISIBLE);
        fragment.answerImage2.setVisibility(View.VISIBLE);
        fragment.answerImage3.setVisibility(View.VISIBLE);
        fragment.answerImage4.setVisibility(View.VISIBLE);
        fragment.answerImage5.setVisibility(View.VISIBLE);
        fragment.answerImage6.setVisibility(View.VISIBLE);
        fragment.answerImage7.setVisibility(View.VISIBLE);
        fragment.answerHider1.setVisibility(View.VISIBLE);
        fragment.answerHider2.setVisibility(View.VISIBLE);
        fragment.answerHider3.setVisibility(View.VISIBLE);
        fragment.answerHider4.setVisibility(View.VISIBLE);
        fragment.answerHider5.setVisibility(View.VISIBLE);
        fragment.answerHider6.setVisibility(View.VISIBLE);
        fragment.answerHider7.setVisibility(View.VISIBLE);

        // wordNumbers is emptied first, so codes from the previous word do not stay mixed in with
        // the new ones.
        fragment.wordNumbers.clear();
        String[] codes = fragment.loadWordCodes(fragment.currentWord);
        // Each code is trimmed before parsing, so " 12" becomes 12. A code that is not a number
        // makes Integer.parseInt throw NumberFormatException, and the remaining steps do not run.
        for (int c = 0; c < codes.length; c++)
            fragment.wordNumbers.add(Integer.parseInt(codes[c].trim()));
        fragment.showWordImages(fragment.wordNumbers);
        fragment.wordText.setText(fragment.currentWord);
        fragment.clearChoices();
        fragment.toggleWordList();
    }

}
