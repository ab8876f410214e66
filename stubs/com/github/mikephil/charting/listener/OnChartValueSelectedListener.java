/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told when the user selects a point of a chart, or touches no point. */
public interface OnChartValueSelectedListener {
   void onValueSelected(Entry entry, Highlight highlight);

   void onNothingSelected();
}
