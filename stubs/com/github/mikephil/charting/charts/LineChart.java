/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Lines through their points, scaled from the axes' minimums to the largest values, with the
 * x axis's labels under it; a tap selects the nearest point.
 */
public class LineChart extends Chart<LineData> {
   private static final float LABEL_SPACE = 40f;
   private final XAxis xAxis = new XAxis();
   private final YAxis axisLeft = new YAxis();
   private final YAxis axisRight = new YAxis();
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private boolean pinchZoom;
   private boolean drawGridBackground = true;
   private int gridBackgroundColor = Color.rgb(240, 240, 240);
   private OnChartValueSelectedListener listener;

   public LineChart(Context context) {
      super(context);
      paint.setTextSize(24f);
   }

   public XAxis getXAxis() {
      return xAxis;
   }

   public YAxis getAxisLeft() {
      return axisLeft;
   }

   public YAxis getAxisRight() {
      return axisRight;
   }

   public void setPinchZoom(boolean enabled) {
      pinchZoom = enabled;
   }

   public void setDrawGridBackground(boolean enabled) {
      drawGridBackground = enabled;
   }

   public void setGridBackgroundColor(int color) {
      gridBackgroundColor = color;
   }

   public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
      this.listener = listener;
   }

   private float maxX() {
      float max = xAxis.getAxisMinimum() + 1f;
      for (LineDataSet set : getData().getDataSets()) for (Entry e : set.getEntries()) max = Math.max(max, e.getX());
      return max;
   }

   private float maxY() {
      float max = axisLeft.getAxisMinimum() + 1f;
      for (LineDataSet set : getData().getDataSets()) for (Entry e : set.getEntries()) max = Math.max(max, e.getY());
      return max;
   }

   private float px(float x) {
      return (x - xAxis.getAxisMinimum()) / (maxX() - xAxis.getAxisMinimum()) * getWidth();
   }

   private float py(float y) {
      float height = getHeight() - LABEL_SPACE;
      return height - (y - axisLeft.getAxisMinimum()) / (maxY() - axisLeft.getAxisMinimum()) * height;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      if (drawGridBackground) canvas.drawColor(gridBackgroundColor);
      if (getData() == null) return;
      for (LineDataSet set : getData().getDataSets()) {
         if (set.getEntries().isEmpty()) continue;
         Path line = new Path();
         for (int i = 0; i < set.getEntries().size(); i++) {
            Entry e = set.getEntries().get(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY()));
            else line.lineTo(px(e.getX()), py(e.getY()));
         }
         if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(set.getEntries().get(set.getEntries().size() - 1).getX()), py(axisLeft.getAxisMinimum()));
            fill.lineTo(px(set.getEntries().get(0).getX()), py(axisLeft.getAxisMinimum()));
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            canvas.drawPath(fill, paint);
         }
         paint.setStyle(Paint.Style.STROKE);
         paint.setColor(set.getColor());
         paint.setStrokeWidth(set.getLineWidth());
         canvas.drawPath(line, paint);
      }
      if (xAxis.isEnabled()) {
         paint.setStyle(Paint.Style.FILL);
         paint.setColor(Color.DKGRAY);
         float step = xAxis.isGranularityEnabled() ? xAxis.getGranularity() : 1f;
         for (float x = xAxis.getAxisMinimum(); x <= maxX(); x += step) {
            canvas.drawText(xAxis.label(x), px(x), getHeight() - 8f, paint);
         }
      }
   }

   /** A tap selects the point nearest to it across the lines. */
   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (!isTouchEnabled() || getData() == null || event.getAction() != MotionEvent.ACTION_UP) return isTouchEnabled();
      Entry nearest = null;
      int nearestSet = -1;
      double best = Double.MAX_VALUE;
      for (int s = 0; s < getData().getDataSets().size(); s++) {
         for (Entry e : getData().getDataSets().get(s).getEntries()) {
            double d = Math.hypot(px(e.getX()) - event.getX(), py(e.getY()) - event.getY());
            if (d < best) {
               best = d;
               nearest = e;
               nearestSet = s;
            }
         }
      }
      if (listener != null) {
         if (nearest == null) listener.onNothingSelected();
         else listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
      }
      return true;
   }
}
