/*
 * Reports whether music is active on the device, returning 1 if so and 0 otherwise, through the
 * AudioManager taken from the current Unity activity's application context.
 */
package xflag.plugins.nativeaudio;

import android.content.Context;
import android.media.AudioManager;

import com.unity3d.player.UnityPlayer;

public class NativeAudioImpl {

  public static int NativeAudioPlaying() {
    if (getAudioManager().isMusicActive()) {
      return 1;
    } else {
      return 0;
    }
  }

  private static AudioManager getAudioManager() {
    return (AudioManager) (UnityPlayer.currentActivity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
  }
}
