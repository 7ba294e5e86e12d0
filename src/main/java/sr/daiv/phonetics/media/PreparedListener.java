/*
 * Prepared callback that passes the song name given at creation to the listener's onSongStart,
 * when a listener is set.
 */
package sr.daiv.phonetics.media;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {
SongPlayer player;
String songName;

PreparedListener(SongPlayer player, String songName) {
this.player = player;
this.songName = songName;
}
public void onPrepared(MediaPlayer mp) {
if(player.listener != null) player.listener.onSongStart(songName);
}
}
