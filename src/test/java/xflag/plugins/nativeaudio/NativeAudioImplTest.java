/*
 * Checks that NativeAudioPlaying reports the music state of the activity's AudioManager as an int:
 * 0 before the shadow marks music active, and 1 after.
 */
package xflag.plugins.nativeaudio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAudioImplTest {

  @Test
  public void reportsWhetherMusicIsActive() {
    UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    // A freshly built Robolectric AudioManager reports no active music, so 0 is expected here.
    assertEquals(0, NativeAudioImpl.NativeAudioPlaying());
    shadowOf((AudioManager) UnityPlayer.currentActivity.getSystemService(Context.AUDIO_SERVICE))
        .setIsMusicActive(true);
    assertEquals(1, NativeAudioImpl.NativeAudioPlaying());
  }
}
