/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/** A ring of slices sized by their values, each in its colour, with the set's gap between them. */
public class PieChart extends Chart<PieData> {
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

   public PieChart(Context context) {
      super(context);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      if (getData() == null) return;
      PieDataSet set = getData().getDataSet();
      float total = 0f;
      for (int i = 0; i < set.getEntries().size(); i++) total += Math.max(0f, set.getEntries().get(i).getValue());
      if (total <= 0f) return;
      float size = Math.min(getWidth(), getHeight());
      RectF oval = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
      float start = -90f;
      for (int i = 0; i < set.getEntries().size(); i++) {
         float sweep = Math.max(0f, set.getEntries().get(i).getValue()) / total * 360f;
         paint.setColor(set.colorAt(i));
         canvas.drawArc(oval, start, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
         start += sweep;
      }
   }
}
