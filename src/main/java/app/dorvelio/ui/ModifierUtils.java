/*
 * Makes a fixed run of composer.K and composer.L calls, then returns SizeModifiers.fillFraction
 * applied to arg, fraction and offset.
 */
package app.dorvelio.ui;

import text.SizeModifiers;

public final class ModifierUtils {
  public static x0.h_2 applyModifier(m0.g_2 composer, x0.h_2.a_2 arg,
      float fraction, int offset) {
    composer.K();
    composer.K();
    composer.L();
    composer.K();
    composer.K();
    return SizeModifiers.fillFraction(arg, fraction, offset);
  }
}
