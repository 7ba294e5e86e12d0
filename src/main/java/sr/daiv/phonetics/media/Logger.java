/*
 * Logs messages at info level under the tag "System.out", only while debugEnabled is true, and
 * replaces a null message with fixed text.
 */
package sr.daiv.phonetics.media;

import android.util.Log;

import sr.daiv.phonetics.Config;

public class Logger {
	public static boolean debugEnabled = Config.debugEnabled;
	
	public static void log(String msg)
	{
		if(debugEnabled)
		Log.i("System.out", msg == null ? "this msg is null": msg);
	}

}
