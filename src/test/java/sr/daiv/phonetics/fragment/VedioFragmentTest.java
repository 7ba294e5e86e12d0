/*
 * Tests the Video screen, which is found by tag as a dialog fragment under the content fragment.
 * With storage mounted, the video plays at the full screen width and the pause button toggles
 * playback along with the play icon. Seeking is shown as mm:ss and applied in seconds. With
 * storage unmounted, a pause tap only shows a toast, and cancelling the dialog ends the player.
 */
package sr.daiv.phonetics.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import sr.daiv.gp.phonetics.R;
import sr.daiv.gp.phonetics.activity.MainActivity;
import sr.daiv.gp.phonetics.activity.Screens;
import sr.daiv.phonetics.Config;

@RunWith(RobolectricTestRunner.class)
public class VedioFragmentTest {

    @Test
    public void videoPlaysPausesAndSeeksInSeconds() throws Exception {
        // Storage is mounted before start; it is set to unmounted later to check the toast path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = Screens.start();
        Screens.chooseMenuItem(activity, 5);
        VedioFragment video = (VedioFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame).getChildFragmentManager()
                .findFragmentByTag("PlayVedioDiaglogFragment");
        assertTrue(Screens.playing(activity, "phonetics.mp4"));
        // The video view takes the width MainActivity saved in Config.screenSize.
        assertEquals(Config.screenSize[0], video.videoView.getLayoutParams().width);
        Screens.assertReachable(video.pauseButton);
        Screens.assertReachable(video.getView().findViewById(R.id.reset));
        Screens.assertReachable(video.timeText);
        Screens.assertReachable(video.seekBar);
        // A seek bar narrower than 100 px fails the test.
        assertTrue(video.seekBar.getWidth() >= 100);

        video.pauseButton.performClick();
        assertFalse(video.videoView.getMediaPlayer().isPlaying());
        // While paused, the button shows the play drawable.
        assertEquals(R.drawable.play, shadowOf(video.pauseButton.getDrawable()).getCreatedFromResId());
        video.pauseButton.performClick();
        assertTrue(video.videoView.getMediaPlayer().isPlaying());

        SeekBar.OnSeekBarChangeListener drag = shadowOf(video.seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(video.seekBar);
        video.seekBar.setProgress(63);
        // Progress counts seconds, so 63 shows as 01:03 during the drag.
        assertEquals("01:03", video.seekTimeText.getText().toString());
        drag.onStopTrackingTouch(video.seekBar);
        Screens.idle();
        // The seek is applied when the drag is released: 63 seconds becomes 63000 ms.
        assertEquals(63000, video.videoView.getMediaPlayer().getCurrentPosition());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        video.pauseButton.performClick();
        assertEquals(activity.getString(R.string.sdcarderror), ShadowToast.getTextOfLatestToast());
        // With storage unmounted the tap only shows a toast, so the player keeps playing.
        assertTrue(video.videoView.getMediaPlayer().isPlaying());

        video.getDialog().cancel();
        Screens.idle();
        assertNull(video.progressHandler);
        // Cancelling the dialog clears progressHandler and releases the player, which leaves it in
        // the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(video.videoView.getMediaPlayer()).getState());
    }
}
