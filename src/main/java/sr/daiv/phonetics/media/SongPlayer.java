/*
 * Singleton that plays an mp3 from the app's assets through one shared MediaPlayer. getInstance
 * stores the given context and makes sure a player exists. play releases any current player,
 * builds a new one from "directory/name.mp3", starts it, and attaches listeners that report the
 * name to the SongListener.
 */
package sr.daiv.phonetics.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import sr.daiv.phonetics.callback.SongListener;

public class SongPlayer {
	SongListener listener;
	private static Context appContext;
	private static SongPlayer instance = null;
	private static MediaPlayer mediaPlayer;
	

	public static SongPlayer getInstance(Context context) {
		 // The context is replaced on every call, so play uses whichever context was passed last.
		 appContext = context;
        if(instance == null)
            instance = new SongPlayer();
        
         getMediaPlayer();
		return instance;
	}
	
	public void setListener(SongListener listener) {
		this.listener = listener;
	}

	private static MediaPlayer getMediaPlayer()
	{
		if(mediaPlayer == null)
			mediaPlayer = new MediaPlayer();
		return mediaPlayer;		
	}
	
	public void play(String directory, String name) {
		try {
			AssetManager am = appContext.getAssets();
			AssetFileDescriptor afd = am.openFd(directory + "/" + name + ".mp3");			
			if(mediaPlayer == null)
			{			
				mediaPlayer = getMediaPlayer();
				mediaPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				afd.close();
				mediaPlayer.prepare();
				mediaPlayer.start();			
			}
			else
			{
				// Any sound already loaded is reset and released before a new player is created,
				// so only one sound plays at a time.
				mediaPlayer.reset();
				mediaPlayer.release();
				mediaPlayer = null;
				
				mediaPlayer = getMediaPlayer();
				mediaPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				afd.close();
				mediaPlayer.prepare();
				mediaPlayer.start();
			}
			
			mediaPlayer.setOnPreparedListener(new PreparedListener(this,name));
			mediaPlayer.setOnCompletionListener(new CompletionListener(this, name));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
