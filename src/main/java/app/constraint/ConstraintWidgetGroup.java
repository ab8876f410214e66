/*
 * Collects ConstraintWidgets in a growable array. addWidget appends, clearWidgets empties, and k
 * rebuilds the members from a source group through a widget map. addToSolver passes every member
 * first to group.a and then, in a second pass, to h_2.a.
 */
package app.constraint;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.analyzer.h_2;
import androidx.constraintlayout.solver.widgets.analyzer.n_2;
import androidx.constraintlayout.solver.widgets.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ConstraintWidgetGroup extends ConstraintWidget implements ConstraintWidgetVisitor {
   public ConstraintWidget[] widgets = new ConstraintWidget[4];
   public int widgetCount = 0;

   public void addToSolver(ArrayList<n_2> groups, int orientation, n_2 group) {
      for(int i = 0; i < this.widgetCount; ++i) {
         group.a(this.widgets[i]);
      }

      for(int j = 0; j < this.widgetCount; ++j) {
         h_2.a(this.widgets[j], orientation, groups, group);
      }

   }

   @Override
   public void addWidget(ConstraintWidget widget) {
      // Null and the group itself are ignored, so in k a source widget with no entry in the map is
      // simply dropped.
      if (widget != this && widget != null) {
         int newCount = 1 + this.widgetCount;
         ConstraintWidget[] current = this.widgets;
         // Double the capacity when the array is full
         if (newCount > current.length) {
            // With the starting capacity of 4, adding a fifth widget copies the array into one of
            // 8.
            this.widgets = Arrays.copyOf(current, current.length * 2);
         }

         ConstraintWidget[] target = this.widgets;
         int index = this.widgetCount;
         target[index] = widget;
         this.widgetCount = index + 1;
      }

   }

   @Override
   public void clearWidgets() {
      this.widgetCount = 0;
      Arrays.fill(this.widgets, (Object)null);
   }

   @Override
   public void k(ConstraintWidget source, HashMap<ConstraintWidget, ConstraintWidget> map) {
      super.k(source, map);
      // source must be a ConstraintWidgetGroup, or this cast throws.
      ConstraintWidgetGroup group = (ConstraintWidgetGroup)source;
      this.widgetCount = 0;
      int count = group.widgetCount;

      for(int i = 0; i < count; ++i) {
         this.addWidget(map.get(group.widgets[i]));
      }

   }

   @Override
   public void updateSolver(d_2 target) {
   }
}
