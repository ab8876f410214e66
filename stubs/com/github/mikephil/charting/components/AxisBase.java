/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/** An axis: where it starts, its step and the labels of its steps. */
public class AxisBase extends ComponentBase {
   private boolean granularityEnabled;
   private float granularity = 1f;
   private float axisMinimum;
   private IndexAxisValueFormatter valueFormatter;

   public boolean isGranularityEnabled() {
      return granularityEnabled;
   }

   public void setGranularityEnabled(boolean enabled) {
      granularityEnabled = enabled;
   }

   public float getGranularity() {
      return granularity;
   }

   public void setGranularity(float granularity) {
      this.granularity = granularity;
   }

   public float getAxisMinimum() {
      return axisMinimum;
   }

   public void setAxisMinimum(float minimum) {
      axisMinimum = minimum;
   }

   public IndexAxisValueFormatter getValueFormatter() {
      return valueFormatter;
   }

   public void setValueFormatter(IndexAxisValueFormatter formatter) {
      valueFormatter = formatter;
   }

   /** The label of a value on this axis: the formatter's, else the number. */
   public String label(float value) {
      return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(Math.round(value));
   }
}
