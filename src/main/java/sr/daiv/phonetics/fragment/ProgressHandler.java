/*
 * Runs on each timer tick and moves the video dialog's seek bar and time label to the player's
 * current position, counted in whole seconds.
 */
package sr.daiv.phonetics.fragment;

import android.os.Handler;
import android.os.Message;

import sr.daiv.gp.phonetics.R;

class ProgressHandler extends Handler {
    final VedioFragment fragment;

    ProgressHandler(VedioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        int currentPosition = fragment.videoView.getMediaPlayer()
                .getCurrentPosition();
        int playCurrentTime = currentPosition / 1000;// 毫秒转换为当前播放第几秒
        fragment.seekBar.setProgress(playCurrentTime);
        fragment.timeText.setText(fragment.formatTime(playCurrentTime));
        // 110 matches the seek bar maximum set by VedioFragment; from that second on, the pause
        // button shows the play icon.
        if (playCurrentTime >= 110) {
            fragment.pauseButton.setImageResource(R.drawable.play);
        }
    }
}
