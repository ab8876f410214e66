package app.dorvelio.ui;

import android.os.Bundle;

public final class BundleUtils {
  public static boolean hasKey(Bundle hasKey, String arg, Class argType, String str) {
    sa0.l_2.g(hasKey, arg);
    // containsKey unparcels the bundle, so the argument class's loader must be set first.
    hasKey.setClassLoader(argType.getClassLoader());
    return hasKey.containsKey(str);
  }
}
