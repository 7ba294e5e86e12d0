/*
 * Reacts to the "VOICE.HAS.CHANGED" broadcast by applying its "voicesetting" extra, or 1 when the
 * extra is absent, to the study fragment. It then gives the fragment's current consonant and vowel
 * name arrays to both sound views.
 */
package sr.daiv.phonetics.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sr.daiv.phonetics.media.Logger;

class StudyVoiceReceiver extends BroadcastReceiver {
    final StudyFragment fragment;

    StudyVoiceReceiver(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("VOICE.HAS.CHANGED")) {
            int flag = intent.getIntExtra("voicesetting", 1);
            Logger.log("StudyFragment:MyBroadcastReciever receive the Flag:" + flag);
            fragment.applyVoiceSetting(flag);
            // Names are passed after applyVoiceSetting, so the views get whatever that call left
            // in the arrays.
            fragment.consonantView.setSoundNames(fragment.consonantNames);
            fragment.vowelView.setSoundNames(fragment.vowelNames);
        }
    }
}
