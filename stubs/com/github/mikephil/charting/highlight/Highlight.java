/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.highlight;

/** A selected point: its values and the index of its data set. */
public class Highlight {
   private final float x;
   private final float y;
   private final int dataSetIndex;

   public Highlight(float x, float y, int dataSetIndex) {
      this.x = x;
      this.y = y;
      this.dataSetIndex = dataSetIndex;
   }

   public float getX() {
      return x;
   }

   public float getY() {
      return y;
   }

   public int getDataSetIndex() {
      return dataSetIndex;
   }
}
