package app.cropimage;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarUtils {

  /** Show snackbar with the provided message resource string. */
  public static void showSnackbar(Activity activity, int resourceId, View rootView, int duration) {
    // The message is resolved through the activity; duration goes to Snackbar unchanged.
    Snackbar.make(rootView, activity.getString(resourceId), duration).show();
  }
}
