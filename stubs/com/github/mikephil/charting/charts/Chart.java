/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

/** A view that draws its data; animations end at once, so the chart shows whole. */
public abstract class Chart<D> extends View {
   private D data;
   private final Legend legend = new Legend();
   private final Description description = new Description();
   private boolean touchEnabled = true;

   protected Chart(Context context) {
      super(context);
   }

   public D getData() {
      return data;
   }

   public void setData(D data) {
      this.data = data;
      invalidate();
   }

   public Legend getLegend() {
      return legend;
   }

   public Description getDescription() {
      return description;
   }

   public void setTouchEnabled(boolean enabled) {
      touchEnabled = enabled;
   }

   public boolean isTouchEnabled() {
      return touchEnabled;
   }

   public void animateX(int durationMillis, Easing easing) {
      invalidate();
   }

   public void animateY(int durationMillis, Easing easing) {
      invalidate();
   }
}
