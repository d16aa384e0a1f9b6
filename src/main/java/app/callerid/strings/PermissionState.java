/*
 * Tracks Android permissions and whether the app holds them, with localized labels for display. A
 * no-argument instance acts as a builder: fromPermissions turns a list of permission strings into
 * entries whose label and texts come from the CallerIdStringsBase singleton and whose granted flag
 * is read once at creation. Static checks treat the overlay settings action as a permission tested
 * with Settings.canDrawOverlays, while every other string goes through the runtime permission
 * check. requestPermission splits the same way between the settings screen and the runtime dialog.
 */
package app.callerid.strings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

import java.io.Serializable;
import java.util.ArrayList;

public final class PermissionState implements Serializable {

  private String permission;
  private String label, grantedText, deniedText;
  private boolean granted;
  /**
   * Holds the list built by the latest fromPermissions call; null until then.
   */
  private ArrayList<PermissionState> entries;

  public PermissionState() {
  }

  private PermissionState(final String permission, final String label, final String grantedText,
                          final String deniedText, final Context context) {
    this.permission = permission;
    this.label = label;
    this.grantedText = grantedText;
    this.deniedText = deniedText;
    // Snapshot taken once; it does not follow later changes until markGranted sets it.
    granted = isPermissionGranted(context.getApplicationContext(), permission);
  }

  public String getLabel() {
    return label;
  }

  /**
   * checked picks the text: true gives grantedText, false deniedText, whatever the stored granted
   * flag says.
   */
  public String getText(boolean checked) {
    return checked ? grantedText : deniedText;
  }

  public boolean isGranted() {
    return granted;
  }

  public String getPermission() {
    return permission;
  }

  public void markGranted() {
    granted = true;
  }

  /**
   * Keeps input order and returns a new list; an empty input gives an empty result.
   */
  public ArrayList<String> filterDenied(final Context context, final ArrayList<String> permission) {
    ArrayList<String> denied = new ArrayList<>();
    for (int i = 0; i < permission.size(); i++) {
      if (!isPermissionGranted(context, permission.get(i))) {
        DebugLog.d("PermissionObject", "permission is not granted: " + permission.get(i));
        denied.add(permission.get(i));
      }
    }
    return denied;
  }

  /**
   * Replaces entries on every call.
   */
  public ArrayList<PermissionState> fromPermissions(final Context context, final ArrayList<String> permission) {
    entries = new ArrayList<>();
    for (int i = 0; i < permission.size(); i++) {
      PermissionState current = new PermissionState(permission.get(i),
              CallerIdStringsBase.getInstance().getPermissionLabel(permission.get(i)),
              CallerIdStringsBase.getInstance().getPermissionGrantedText(permission.get(i)),
              CallerIdStringsBase.getInstance().getPermissionDeniedText(permission.get(i)),
              context);
      entries.add(current);
    }
    return entries;
  }


  public static boolean isPermissionGranted(Context context, String permission) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      switch (permission) {
        case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
          return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                  Settings.canDrawOverlays(context));

        default:
          return checkPermission(context, permission);
      }
    }
    // Before API 23 permissions were granted at install time, so every string, the overlay action
    // included, counts as granted.
    return true;
  }


  private static boolean checkPermission(final Context context, final String permission) {
    // Any result other than PERMISSION_GRANTED, such as an app-op denial, counts as denied.
    if (PermissionChecker.checkSelfPermission(context,
            permission) == PackageManager.PERMISSION_GRANTED) {
      DebugLog.i("PermissionObject", "GRANTED " + permission);
      return true;
    } else {
      DebugLog.w("PermissionObject", "DENIED " + permission);
      return false;
    }
  }

  public void requestPermission(final Activity activity, final String permission, final int requestCode) {
    switch (permission) {
      case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
        // The overlay permission is granted through the system settings screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
          Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                  Uri.parse("package:" + activity.getPackageName()));
          // The outcome arrives in onActivityResult, not the permission-result callback; when
          // overlays are already allowed, nothing is started and no callback comes.
          activity.startActivityForResult(permissionIntent, requestCode);
        }
        return;

      default:
        break;
    }
    // Runtime permissions; the overlay action has returned above, so the caller gets one callback.
    ActivityCompat.requestPermissions(activity, new String[]{permission},
            requestCode);
  }

  /**
   * Stops at the first missing permission; an empty list returns true.
   */
  public static boolean areAllGranted(final Context context, final ArrayList<String> permission) {
    for (int i = 0; i < permission.size(); i++) {
      if (!isPermissionGranted(context.getApplicationContext(), permission.get(i))) {
        DebugLog.w("PermissionObject", " At least one permission missing. Will create PermissionCheckActivity unless user checked 'do not ask again'");
        return false;
      }
    }
    DebugLog.w("PermissionObject", " No permissions missing. Will not create PermissionCheckActivity");
    return true;
  }
}
