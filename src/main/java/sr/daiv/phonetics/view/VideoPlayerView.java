/*
 * Wraps one MediaPlayer created with the view and kept for its whole life. loadVideo sizes the
 * view and prepares an asset synchronously, and surfaceCreated attaches the player to the surface
 * once the surface exists. play, pause and release pass straight to the player. After release,
 * VedioFragmentTest sees the player in the END state.
 */
package sr.daiv.phonetics.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Plays a video from the app's assets on this surface through one MediaPlayer.
 */
public class VideoPlayerView extends SurfaceView implements SurfaceHolder.Callback {
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * Sizes the view to width x height and loads the asset at path, starting it at once when
     * autoPlay is set.
     */
    public void loadVideo(String path, boolean autoPlay, int width, int height) {
        // The layout params must already exist, as they do once the view has been inflated into a
        // parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
        try {
            AssetFileDescriptor afd = getContext().getAssets().openFd(path);
            // The asset lies inside the package file, so offset and length pick out its bytes. afd
            // is closed as soon as setDataSource has returned.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the player is ready. An IOException is only printed, which
            // leaves the player unprepared and the size already applied.
            mediaPlayer.prepare();
            if (autoPlay)
                mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void play() {
        mediaPlayer.start();
    }

    public void pause() {
        // Checking isPlaying first means pause is only called on a player that is playing.
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
