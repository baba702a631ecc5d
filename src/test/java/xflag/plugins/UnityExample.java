/*
 * Does Unity's part under Robolectric: sets UnityPlayer.currentActivity and the device from
 * -DamplitudeControl and -Dmusic, then calls the plug-ins, vibrate once per "type,ms" of -Dvibrate.
 */
package xflag.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;
import xflag.plugins.haptic.HapticImpl;
import xflag.plugins.nativeaudio.NativeAudioImpl;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {

  @Test
  public void run() {
    // The activity is built and run through its lifecycle, then handed to
    // UnityPlayer.currentActivity, and the vibrator and audio shadows set below are taken from
    // this same activity's services.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    UnityPlayer.currentActivity = activity;
    // Boolean.getBoolean is true only when the system property equals "true", ignoring case, so an
    // absent -DamplitudeControl or -Dmusic leaves that flag false.
    shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE))
        .setHasAmplitudeControl(Boolean.getBoolean("amplitudeControl"));
    shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
        .setIsMusicActive(Boolean.getBoolean("music"));

    System.out.println("HapticImpl.isSupported() = " + HapticImpl.isSupported());
    // -Dvibrate is required, since getProperty returns null and trim then throws; whitespace
    // separates the pairs, so "0,20 2,100" makes two vibrate calls.
    for (String pair : System.getProperty("vibrate").trim().split("\\s+")) {
      // Fields past the second are ignored; a pair with fewer than two fields throws
      // ArrayIndexOutOfBoundsException, and a non-integer field throws NumberFormatException.
      String[] args = pair.split(",");
      boolean result = HapticImpl.vibrate(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
      // The segments the shadow recorded are read from its private static field by reflection and
      // printed next to the result.
      System.out.println("HapticImpl.vibrate(" + pair + ") = " + result + "; vibrator received "
          + ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments"));
    }
    System.out.println("NativeAudioImpl.NativeAudioPlaying() = " + NativeAudioImpl.NativeAudioPlaying());
  }
}
