/*
 * Tests HapticImpl against Robolectric's shadow vibrator. Before each test, a fresh activity is
 * set as UnityPlayer.currentActivity and its vibrator is made to report both a vibrator and
 * amplitude control. The tests then turn those flags off or call vibrate, and check the return
 * value and the effect segments the shadow recorded.
 */
package xflag.plugins.haptic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import com.unity3d.player.UnityPlayer;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HapticImplTest {

  private ShadowVibrator vibrator;

  @Before
  public void setUp() {
    UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    // The shadow is taken from the activity just given to UnityPlayer, so flag changes made on it
    // affect that activity's vibrator.
    vibrator = shadowOf((Vibrator) UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE));
    vibrator.setHasVibrator(true);
    vibrator.setHasAmplitudeControl(true);
  }

  /**
   * The loop below reads index 0 after each call, so it relies on this list holding only the
   * latest vibrate's segments.
   */
  private static List<?> received() {
    return ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments");
  }

  @Test
  public void isSupportedNeedsVibratorWithAmplitudeControl() {
    assertTrue(HapticImpl.isSupported());
    vibrator.setHasAmplitudeControl(false);
    assertFalse(HapticImpl.isSupported());
    vibrator.setHasAmplitudeControl(true);
    vibrator.setHasVibrator(false);
    assertFalse(HapticImpl.isSupported());
  }

  @Test
  public void vibrateMapsAmplitudeTypeAndDuration() {
    // Each row is {type, duration, expected amplitude 0..255, expected duration}; for example,
    // type 0 with duration 0 expects amplitude 64/255 and a 20 ms segment.
    int[][] calls = {{0, 0, 64, 20}, {1, 30, 196, 30}, {2, 100, 255, 100}};
    for (int[] call : calls) {
      assertTrue(HapticImpl.vibrate(call[0], call[1]));
      String segment = received().get(0).toString();
      // The trailing "," and "}" anchor each match, so "duration=20}" is not satisfied by
      // "duration=200}".
      assertTrue(segment, segment.contains("amplitude=" + call[2] / 255f + ","));
      assertTrue(segment, segment.contains("duration=" + call[3] + "}"));
    }
  }

  @Test
  public void vibrateOnUnsupportedDeviceFiresNothing() {
    vibrator.setHasAmplitudeControl(false);
    assertFalse(HapticImpl.vibrate(2, 100));
    // An empty list shows the false return came without any effect reaching the vibrator.
    assertEquals(0, received().size());
  }
}
