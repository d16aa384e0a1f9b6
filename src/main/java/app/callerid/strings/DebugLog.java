/*
 * Passes debug, info and warning messages unchanged to android.util.Log under the caller's tag.
 */
package app.callerid.strings;

import android.util.Log;

/**
 * Log wrapper used by PermissionState.
 */
public final class DebugLog {

  public static void d(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void i(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void w(String tag, String msg) {
    Log.w(tag, msg);
  }
}
