/*
 * Unboxes the first Boolean, which throws NullPointerException if it is null, then returns whether
 * compareAndSet moved the flow from use to the second value.
 */
package app.dorvelio.ui;

public final class BoolUtils {
  public static boolean setFlagIfChanged(Boolean valueAtomicOneUpdated, boolean valueAtomicOneUpdated2,
      @SuppressWarnings("rawtypes") kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow, Object use) {
    valueAtomicOneUpdated.booleanValue();
    return mutableStateFlow.compareAndSet(use, valueAtomicOneUpdated2);
  }
}
