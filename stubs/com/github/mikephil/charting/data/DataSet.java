/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of entries and how it is drawn. */
public class DataSet<T extends Entry> {
   private final List<T> entries;
   private final String label;
   private boolean drawValues = true;
   private int color = 0xFF4A6CF7;

   public DataSet(List<T> entries, String label) {
      this.entries = new ArrayList<>(entries);
      this.label = label;
   }

   public List<T> getEntries() {
      return entries;
   }

   public String getLabel() {
      return label;
   }

   public void setDrawValues(boolean drawValues) {
      this.drawValues = drawValues;
   }

   public boolean isDrawValuesEnabled() {
      return drawValues;
   }

   public int getColor() {
      return color;
   }

   public void setColor(int color) {
      this.color = color;
   }
}
