/*
 * Stand-in for the Unity engine's UnityPlayer, which can't be had here: only the member the
 * plug-ins read. The engine sets it to its running activity; tests and the example set it by hand.
 * It is compiled with the plug-ins and left out of the built jar.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
  public static Activity currentActivity;
}
