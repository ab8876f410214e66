/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The lines of a line chart. */
public class LineData {
   private final List<LineDataSet> dataSets;

   public LineData(List<LineDataSet> dataSets) {
      this.dataSets = new ArrayList<>(dataSets);
   }

   public List<LineDataSet> getDataSets() {
      return dataSets;
   }
}
