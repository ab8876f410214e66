/*
 * Reports whether a non-null Bundle holds a key, after giving the Bundle the class loader of
 * argType.
 */
package app.dorvelio.ui;

import android.os.Bundle;

public final class BundleUtils {
  public static boolean hasKey(Bundle hasKey, String arg, Class argType, String str) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hasKey, arg);
    hasKey.setClassLoader(argType.getClassLoader());
    return hasKey.containsKey(str);
  }
}
