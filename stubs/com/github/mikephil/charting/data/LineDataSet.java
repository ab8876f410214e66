/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.data;

import java.util.List;

/** One line of a line chart; filled below it in the fill colour when told. */
public class LineDataSet extends DataSet<Entry> {
   private float lineWidth = 1f;
   private int fillColor = 0x334A6CF7;
   private boolean drawFilled;

   public LineDataSet(List<Entry> entries, String label) {
      super(entries, label);
   }

   public float getLineWidth() {
      return lineWidth;
   }

   public void setLineWidth(float width) {
      lineWidth = width;
   }

   public int getFillColor() {
      return fillColor;
   }

   public void setFillColor(int color) {
      fillColor = color;
   }

   public void setDrawFilled(boolean filled) {
      drawFilled = filled;
   }

   public boolean isDrawFilledEnabled() {
      return drawFilled;
   }
}
