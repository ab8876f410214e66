/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: only the members that the insights screens call. */
package com.github.mikephil.charting.components;

/** The horizontal axis and where its labels go. */
public class XAxis extends AxisBase {
   public enum XAxisPosition { TOP, BOTTOM }

   private XAxisPosition position = XAxisPosition.TOP;

   public XAxisPosition getPosition() {
      return position;
   }

   public void setPosition(XAxisPosition position) {
      this.position = position;
   }
}
