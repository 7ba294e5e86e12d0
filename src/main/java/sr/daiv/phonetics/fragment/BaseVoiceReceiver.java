/*
 * Listens for the "VOICE.HAS.CHANGED" broadcast and passes its integer "voicesetting" extra to the
 * owning grid fragment's applyVoiceSetting; broadcasts with any other action are ignored.
 */
package sr.daiv.phonetics.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sr.daiv.phonetics.media.Logger;

class BaseVoiceReceiver extends BroadcastReceiver {
    final BaseGridFragment fragment;

    BaseVoiceReceiver(BaseGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("VOICE.HAS.CHANGED")) {
            // A broadcast without the extra falls back to 1.
            int flag = intent.getIntExtra("voicesetting", 1);
            Logger.log("BaseGridFragment:MyBroadcastReciever receive the Flag:" + flag);
            fragment.applyVoiceSetting(flag);
        }
    }
}
