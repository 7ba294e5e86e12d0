package sr.daiv.gp.phonetics.activity;

import android.content.DialogInterface;
import android.content.Intent;

import sr.daiv.phonetics.media.Logger;

 class VoiceSettingListener implements android.content.DialogInterface.OnClickListener {
     final MainActivity mainActivity;

    VoiceSettingListener(MainActivity activity)
    {
        super();
        mainActivity = activity;
    }

    /**
     * i is the index of the chosen dialog item. It is broadcast to registered receivers first,
     * then saved under the "voicesetting" key that BaseGridFragment reads in onCreate.
     */
    public void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = new Intent("VOICE.HAS.CHANGED");
        intent.putExtra("voicesetting", i);
        mainActivity.sendBroadcast(intent);
        Logger.log((new StringBuilder()).append("the flag is ").append(i).toString());
        mainActivity.prefsEditor.putInt("voicesetting", i);
        mainActivity.prefsEditor.commit();
    }
}
