/*
 * Dialog that plays "phonetics.mp4" in a VideoPlayerView with play, pause, reset and seek
 * controls. A ProgressTimerThread ticks every 1000 ms and posts to progressHandler, which moves
 * the seek bar and time label on the thread that created the fragment. Dismissing the dialog sets
 * progressHandler to null, which ends the timer loop on its next tick. Pausing the fragment pauses
 * the video and dismisses the dialog.
 */
package sr.daiv.phonetics.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import sr.daiv.gp.phonetics.R;
import sr.daiv.phonetics.Config;
import sr.daiv.phonetics.view.VideoPlayerView;

public class VedioFragment extends DialogFragment {
    VideoPlayerView videoView;
    SeekBar seekBar;
    TextView seekTimeText, timeText;
    private ImageButton resetButton, playButton;
    ImageButton pauseButton;
    private ProgressTimerThread timerThread;
    String videoPath = "phonetics.mp4";
    /**
     * ProgressHandler relies on Handler's no-argument constructor, so its messages run on the
     * thread that constructs this fragment.
     */
    Handler progressHandler = new ProgressHandler(this);

    /**
     * Formats a second count as mm:ss for 0 to 119 seconds: 5 gives "00:05", 42 gives "00:42", 63
     * gives "01:03" and 75 gives "01:15".
     */
    String formatTime(final int time){
        String seconds =  null;
        StringBuffer sb = new StringBuffer();

        String minutes = (time <= 59) ? "00":"01";
        if(time <= 9 && time >= 0)//10以内的补一个0
            seconds = "0" + time  ;
        else if(time <= 59 && time > 9) //正常进度显示
            seconds = "" + time ;
        else if(time >= 60 && time < 70) //处理跨分钟的一位数显示
            seconds = "0" + (time % 10) ;
        else if(time >=70){ //跨分钟的两位数显示
            seconds = ""+(time-60);
        }
        sb.append(minutes).append(":").append(seconds);

        return sb.toString();
    }

    private void setPlayingState(final boolean playing) {
        if (playing) {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
        } else {
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Title removal has to be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_vedio_play, container);
        timerThread = new ProgressTimerThread(this,1000);
        timerThread.start();
        seekBar = (SeekBar) v.findViewById(R.id.seekbar);
        // The seek bar is measured in seconds and ends at 110, the same limit ProgressHandler
        // checks.
        seekBar.setMax(110);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        seekTimeText = (TextView) v.findViewById(R.id.seektime);
        timeText = (TextView) v.findViewById(R.id.Texttime);
        playButton = (ImageButton) v.findViewById(R.id.play);
        pauseButton = (ImageButton) v.findViewById(R.id.pause);
        resetButton = (ImageButton) v.findViewById(R.id.reset);
        PlaybackClickListener clickListener = new PlaybackClickListener(this);
        playButton.setOnClickListener(clickListener);
        pauseButton.setOnClickListener(clickListener);
        resetButton.setOnClickListener(clickListener);

        videoView = (VideoPlayerView) v.findViewById(R.id.surfaceView);
        // Passes screenSize[0] and three quarters of it, so a value of 1080 gives 1080 and 810.
        videoView.loadVideo(videoPath, true, Config.screenSize[0],
                Config.screenSize[0] * 3 / 4);
        setPlayingState(true);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    public void onDismiss(final DialogInterface dialog){
        super.onDismiss(dialog);
        // With the handler gone, the timer thread sets its running flag to false on its next tick
        // and exits.
        progressHandler = null;
        timerThread = null;
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
        this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
