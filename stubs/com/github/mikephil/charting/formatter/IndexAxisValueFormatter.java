/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Labels an axis step by its index in the given list; empty outside it. */
public class IndexAxisValueFormatter {
   private final List<String> values;

   public IndexAxisValueFormatter(Collection<String> values) {
      this.values = new ArrayList<>(values);
   }

   public String getFormattedValue(float value) {
      int index = Math.round(value);
      return index >= 0 && index < values.size() ? values.get(index) : "";
   }
}
