package app.dorvelio.ui;

public final class BoolUtils {
  public static boolean setFlagIfChanged(Boolean valueAtomicOneUpdated, boolean valueAtomicOneUpdated2,
      gb0.y0_2 mutableStateFlow, Object use) {
    // Unboxing throws on a null Boolean before the flow is touched.
    valueAtomicOneUpdated.booleanValue();
    return mutableStateFlow.c(use, valueAtomicOneUpdated2);
  }
}
