/*
 * Drives the video dialog's play, pause and reset buttons, which all share this listener and are
 * told apart by view id. Every action first requires external storage to be mounted; otherwise a
 * long toast with the sdcarderror string is shown and the player is left alone.
 */
package sr.daiv.phonetics.fragment;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import sr.daiv.gp.phonetics.R;

final class PlaybackClickListener implements View.OnClickListener {
    final VedioFragment fragment;

    PlaybackClickListener(VedioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                // Any exception from the player calls in this block is caught, and the press then
                // has no further effect.
                switch (v.getId()) {
                    case R.id.play:
                        fragment.videoView.play();
                        break;

                    case R.id.pause:
                        // The pause button toggles: while playing it pauses and shows the play
                        // icon; otherwise it resumes and shows the pause icon.
                        if (fragment.videoView.getMediaPlayer().isPlaying()) {
                            fragment.videoView.pause();
                            fragment.pauseButton
                                    .setImageResource(R.drawable.play);
                        } else {
                            fragment.videoView.play();
                            fragment.pauseButton
                                    .setImageResource(R.drawable.pause);
                        }
                        break;

                    case R.id.reset:
                        // Reset rewinds to 0 while the video is playing and just calls play when
                        // it is not; in both cases the pause icon is shown.
                        if (fragment.videoView.getMediaPlayer().isPlaying()) {
                            fragment.videoView.getMediaPlayer().seekTo(0);
                            fragment.pauseButton
                                    .setImageResource(R.drawable.pause);
                        } else {
                            fragment.videoView.play();
                            fragment.pauseButton
                                    .setImageResource(R.drawable.pause);
                        }
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
            }

        } else {
            Toast.makeText(fragment.getActivity(), R.string.sdcarderror,
                    Toast.LENGTH_LONG).show();
        }
    }
}
