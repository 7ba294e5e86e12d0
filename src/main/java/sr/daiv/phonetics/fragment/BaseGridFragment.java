/*
 * Base fragment for the sound grids that holds the icon arrays and whichever sound-name arrays the
 * voice setting selects. onCreate registers a receiver for "VOICE.HAS.CHANGED" and applies the
 * saved "voicesetting", which defaults to 1. onDestroy unregisters that receiver, so the
 * registration and unregistration must stay paired.
 */
package sr.daiv.phonetics.fragment;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;

import sr.daiv.phonetics.Config;

public class BaseGridFragment extends Fragment {
	
	protected Context context;
	protected SharedPreferences prefs;
	protected SharedPreferences.Editor prefsEditor;
	protected int consonantIcons[] = Config.consonantIcons;
	/**
	 * Starts with the "_w" names, but onCreate replaces them through applyVoiceSetting before
	 * onCreateView runs.
	 */
	protected String consonantNames[] = Config.consonantWavNames;
	protected int vowelIcons[] = Config.vowelIcons;
	protected String vowelNames[] = Config.vowelWavNames;
	BaseVoiceReceiver voiceReceiver; 
	
	@Override
     public void onCreate(Bundle savedInstanceState)     
     {         
     	super.onCreate(savedInstanceState);  
     	    	
     	prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
     	prefsEditor = prefs.edit();
     	
     	context = getContext();     	
     	voiceReceiver = new BaseVoiceReceiver(this);
     	IntentFilter filter = new IntentFilter();
     	filter.addAction("VOICE.HAS.CHANGED");		
		context.registerReceiver(voiceReceiver, filter);		
		
		applyVoiceSetting(PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("voicesetting", 1));
     }
    
    public void onDestroy()
    {
    	super.onDestroy();
    	context.unregisterReceiver(voiceReceiver);
    }
    
    protected void showSnackbar(View view, String message)
    {
    	Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
    
	 /**
	  * Setting 0 selects the "_w" name arrays and 1 selects the plain ones. Any other value, for
	  * example 7, keeps the current arrays. The icon arrays never change.
	  */
	 void applyVoiceSetting(int setting)
	    {
	    	
	    	switch(setting)
	    	{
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
	    
}
