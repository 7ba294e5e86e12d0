/*
 * Shows a floating time label while the user drags the video seek bar, and on release jumps
 * playback to the chosen second.
 */
package sr.daiv.phonetics.fragment;

import android.view.View;
import android.widget.SeekBar;

import sr.daiv.gp.phonetics.R;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VedioFragment fragment;

    SeekBarListener(VedioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        fragment.seekTimeText.setVisibility(View.INVISIBLE);
        int progress = seekBar.getProgress();// 滑动第几秒,转换为毫秒
        fragment.timeText.setText(fragment.formatTime(progress));
        // Playback is started before seeking, and the seconds value is scaled to milliseconds, so
        // a release at 45 seeks to 45000.
        fragment.videoView.play();
        fragment.videoView.getMediaPlayer().seekTo(progress * 1000);
        fragment.pauseButton.setImageResource(R.drawable.pause);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The seek label is visible only between touch start and touch stop.
        fragment.seekTimeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        fragment.seekTimeText.setText(fragment.formatTime(progress));
    }
}
