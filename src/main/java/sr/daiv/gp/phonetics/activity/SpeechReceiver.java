/*
 * Passes the "mp3res" string extra of a received broadcast on to MainActivity.playMp3.
 */
package sr.daiv.gp.phonetics.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

 class SpeechReceiver extends BroadcastReceiver {
     final MainActivity mainActivity;

    SpeechReceiver (MainActivity activity)
    {
        super();
        mainActivity = activity;
    }

    public void onReceive(Context context, Intent intent)
    {
        // A missing extra yields null, which is passed on unchanged.
        String res = intent.getStringExtra("mp3res");
        mainActivity.playMp3(res);
    }
}
