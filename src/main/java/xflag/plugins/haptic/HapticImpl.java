/*
 * Plays short one-shot vibrations through the Android Vibrator service, only on API 26 or later
 * and only when the device has a vibrator with amplitude control. vibrate checks isSupported, maps
 * the level and duration into a VibrationEffect, and both reach the service through getVibrator,
 * which reads the current Unity activity.
 */
package xflag.plugins.haptic;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

public final class HapticImpl {

  // Haptic feedback amplitude levels passed to VibrationEffect.createOneShot.
  private static final int AMPLITUDE_HEAVY = 255;
  private static final int AMPLITUDE_MEDIUM = 196;
  private static final int AMPLITUDE_LIGHT = 64;

  /**
   * Used for a zero or negative duration, so vibrate(0, 0) fires a 20 ms light pulse.
   */
  private static final int DEFAULT_DURATION = 20;

  // Returns true if vibrate API is supported by the system.
  public static boolean isSupported() {
    // VibrationEffect and hasAmplitudeControl only exist from API 26, so older systems report
    // unsupported before the vibrator is queried.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return false;
    }
    Vibrator vibrator = getVibrator();
    return vibrator.hasVibrator() && vibrator.hasAmplitudeControl();
  }

  // Fires haptic feedback.
  //   amplitudeType:
  //     Specifies the amplitude of haptic feedback.
  //     Either 0 (Light), 1 (Medium) or 2 (Heavy).
  //   durationMilliseconds:
  //     Specifies the duration of the feedback.
  // Does nothing if the target device does not support haptic feedback.
  public static boolean vibrate(int amplitudeType, int durationMilliseconds) {
    if (!isSupported()) {
      return false;
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return false;
    }

    // Amplitude must be either [1..255] or DEFAULT_AMPLITUDE (= -1).
    final int amplitude =
      amplitudeType <= 0
        ? AMPLITUDE_LIGHT
        : amplitudeType == 1 ? AMPLITUDE_MEDIUM : AMPLITUDE_HEAVY;

    // Duration must be greater than 0.
    final long duration = durationMilliseconds > 0 ? durationMilliseconds : DEFAULT_DURATION;

    // An amplitudeType of 0 or below maps to 64, exactly 1 maps to 196, and anything above 1 maps
    // to 255, so a type of 5 also fires a heavy pulse.
    getVibrator().vibrate(VibrationEffect.createOneShot(duration, amplitude));
    return true;
  }

  /**
   * UnityPlayer.currentActivity must be set before any call here.
   */
  private static Vibrator getVibrator() {
    return (Vibrator) (UnityPlayer.currentActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE));
  }
}
