/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.animation;

/** How a chart's appearing animation runs; the stand-in draws the chart at once. */
public enum Easing {
   EaseInOutSine
}
