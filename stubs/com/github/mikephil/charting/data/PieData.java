/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.data;

/** The data of a pie chart: one set of slices. */
public class PieData {
   private final PieDataSet dataSet;

   public PieData(PieDataSet dataSet) {
      this.dataSet = dataSet;
   }

   public PieDataSet getDataSet() {
      return dataSet;
   }
}
