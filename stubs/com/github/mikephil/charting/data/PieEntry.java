/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.data;

/** A slice of a pie chart, by its value. */
public class PieEntry extends Entry {
   public PieEntry(float value) {
      super(0f, value);
   }

   public float getValue() {
      return getY();
   }
}
