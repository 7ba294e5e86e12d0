package sr.daiv.phonetics.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class StudyPagerAdapter extends PagerAdapter {
    final StudyFragment fragment;

    StudyPagerAdapter(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // There is one page per entry in tabTitles.
        return StudyFragment.tabTitles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside tabTitles for any position.
        return StudyFragment.tabTitles[position
                % StudyFragment.tabTitles.length];
    }

    /**
     * Position 0 shows consonants and position 1 shows vowels. Any other position adds
     * consonantView again. The page returned is the view just added, whatever the order in which
     * the pager asks for its pages.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position == 0) {
            container.addView(fragment.consonantView);
        } else if (position == 1) {
            container.addView(fragment.vowelView);
        }else{
            container.addView(fragment.consonantView);
        }

        return container.getChildAt(container.getChildCount() - 1);
    }

}
