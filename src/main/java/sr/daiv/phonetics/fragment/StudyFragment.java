/*
 * Shows a two-tab study screen, consonants and vowels, each as a two-column PhoneticGridView of
 * icons with name labels. onCreate reads the "voicesetting" preference, defaulting to 1, to choose
 * which Config name arrays label the cells. It also registers a StudyVoiceReceiver for the
 * "VOICE.HAS.CHANGED" broadcast, which onDestroy unregisters. onCreateView builds both grids from
 * the current fields and attaches a StudyPagerAdapter that receives this fragment.
 */
package sr.daiv.phonetics.fragment;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import sr.daiv.gp.phonetics.R;
import sr.daiv.phonetics.Config;
import sr.daiv.phonetics.view.PhoneticGridView;

public class StudyFragment extends Fragment {

    protected int[] consonantIds = Config.consonantIcons;
    protected String[] consonantNames = Config.consonantWavNames;
    protected int[] vowelIds = Config.vowelIcons;
    protected String[] vowelNames = Config.vowelWavNames;


    static final String[] tabTitles = new String[]{"辅音", "元音"};
    PhoneticGridView consonantView;
    PhoneticGridView vowelView;

    StudyVoiceReceiver voiceChangeReceiver;


    /**
     * Builds a grid that fills its parent, with two stretched columns and 5-pixel spacing between
     * cells.
     */
    private PhoneticGridView createGrid(int[] iconIds, String[] names) {
        PhoneticGridView v = new PhoneticGridView(getActivity());
        v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));
        v.setBackgroundDrawable(null);
        v.setNumColumns(2);
        v.setColumnWidth(-1);
        v.setVerticalSpacing(5);
        v.setHorizontalSpacing(5);
        v.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        v.setItems(iconIds, names);
        return v;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 读入语音设置, 并注册语音类型变更的广播
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        int voiceType = prefs.getInt("voicesetting", 1);
        applyVoiceSetting(voiceType);

        voiceChangeReceiver = new StudyVoiceReceiver(this);
        IntentFilter filter = new IntentFilter("VOICE.HAS.CHANGED");
        // Registered in onCreate and unregistered in onDestroy, so the receiver spans the
        // fragment's whole lifetime, not only while its view exists.
        getActivity().registerReceiver(voiceChangeReceiver, filter);
    }

    /**
     * Value 0 selects Config's wav name arrays and 1 its plain name arrays; any other value keeps
     * the current names. Only the fields change, so grids already built keep the arrays they were
     * given.
     */
    final void applyVoiceSetting(int voiceType) {
        switch (voiceType) {
            case 0:
                consonantNames = Config.consonantWavNames;
                vowelNames = Config.vowelWavNames;
                break;
            case 1:
                consonantNames = Config.consonantNames;
                vowelNames = Config.vowelNames;
                break;
            default:
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_study_tabs, null);
        rootView.setBackgroundDrawable(null);

        consonantView = createGrid(consonantIds, consonantNames);
        vowelView = createGrid(vowelIds, vowelNames);

        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        viewPager.setAdapter(new StudyPagerAdapter(this));

        SmartTabLayout viewPagerTab = (SmartTabLayout) rootView.findViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager(viewPager);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(voiceChangeReceiver);
    }
}
