/*
 * Builds a layout policy from a dp spacing and horizontal alignment, between composer.e calls with
 * startKey before and endKey after.
 */
package app.dorvelio.ui;

public final class LayoutUtils {
  public static androidx.compose.ui.layout.x_2 rowWithSpacing(float dp, m0.g_2 composer, int startKey,
      x0.a_2.c_2 horizontalAlign, m0.g_2 composer2, int value, int endKey) {
    b0.c_2.e_2 spacing = b0.c_2.h(dp);
    composer.e(startKey);
    androidx.compose.ui.layout.x_2 policy = b0.c1_2.a(spacing, horizontalAlign, composer2, value);
    composer.e(endKey);
    return policy;
  }
}
