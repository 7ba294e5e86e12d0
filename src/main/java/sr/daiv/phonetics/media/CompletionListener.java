/*
 * Completion callback that reports the song name given at creation to the player's listener, if
 * one is set, and then logs.
 */
package sr.daiv.phonetics.media;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
SongPlayer player;
String songName;

CompletionListener(SongPlayer player,String songName) {
this.player = player;
this.songName = songName;
}
public void onCompletion(MediaPlayer mediaPlayer) {
if(player.listener != null) 
	{
	player.listener.onSongStop(songName);
	Logger.log("the song has stop!");	
	}
}
}
