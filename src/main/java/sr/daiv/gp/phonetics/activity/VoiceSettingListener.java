package sr.daiv.gp.phonetics.activity;

import android.content.DialogInterface;
import android.content.Intent;

import sr.daiv.phonetics.media.Logger;

 class VoiceSettingListener implements DialogInterface.OnClickListener {
     final MainActivity mainActivity;

    VoiceSettingListener(MainActivity activity)
    {
        super();
        mainActivity = activity;
    }

    /**
     * which is the index of the chosen dialog item. It is broadcast to registered receivers first,
     * then saved under the "voicesetting" key that BaseGridFragment reads in onCreate.
     */
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent("VOICE.HAS.CHANGED");
        intent.putExtra("voicesetting", which);
        mainActivity.sendBroadcast(intent);
        Logger.log("the flag is " + which);
        mainActivity.prefsEditor.putInt("voicesetting", which);
        mainActivity.prefsEditor.commit();
    }
}
