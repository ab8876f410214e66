/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie chart, their colours (in turn) and the gap between them. */
public class PieDataSet extends DataSet<PieEntry> {
   private float sliceSpace;
   private List<Integer> colors = new ArrayList<>();

   public PieDataSet(List<PieEntry> entries, String label) {
      super(entries, label);
   }

   public float getSliceSpace() {
      return sliceSpace;
   }

   public void setSliceSpace(float space) {
      sliceSpace = space;
   }

   public void setColors(List<Integer> colors) {
      this.colors = new ArrayList<>(colors);
   }

   /** The colour of the slice at the index; the set's colour when none is given. */
   public int colorAt(int index) {
      return colors.isEmpty() ? getColor() : colors.get(index % colors.size());
   }
}
