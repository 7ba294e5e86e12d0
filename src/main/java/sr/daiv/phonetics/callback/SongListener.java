/*
 * Callbacks that receive the song name when SongPlayer's playback is prepared and when it
 * completes.
 */
package sr.daiv.phonetics.callback;

public interface SongListener
{
	void onSongStart(String songName);
	void onSongStop(String songName);
}
