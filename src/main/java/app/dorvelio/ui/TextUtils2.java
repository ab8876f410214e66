/*
 * Plain string concatenation with a Fragment's toString, where a null gives "null", and a row
 * modifier built from modifier.l(), padding and type, then sized by height.
 */
package app.dorvelio.ui;

import androidx.fragment.app.Fragment;

import modifiers.ComposableLambdas;

public final class TextUtils2 {
  public static String concatWithFragment(String heading, Fragment fmt, String arg2) {
    return heading + fmt + arg2;
  }

  public static x0.h_2 paddedRow(androidx.compose.material.x_2 modifier, x0.h_2 modifier2,
      c1.n0_2 padding, int type, float height) {
    return ComposableLambdas.applyDimension(
        androidx.appcompat.widget.m_2.h(modifier2, modifier.l(), padding, type), height);
  }
}
