/*
 * Keeps an ordered list of child widgets. H empties that list before the inherited H runs, and K
 * applies the same cache to this widget and then to each child in list order.
 */
package app.constraint;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ParentWidget extends ConstraintWidget {
   public ArrayList<ConstraintWidget> children = new ArrayList<>();

   @Override
   public void H() {
      this.children.clear();
      super.H();
   }

   @Override
   public void K(s2.a_2 cache) {
      super.K(cache);
      // The size is read once, so children added during the loop are not visited.
      int size = this.children.size();

      for(int i = 0; i < size; ++i) {
         this.children.get(i).K(cache);
      }

   }

   public void resetChildren() {
      ArrayList<ConstraintWidget> list = this.children;
      if (list != null) {
         int size = list.size();

         for(int i = 0; i < size; ++i) {
            ConstraintWidget child = this.children.get(i);
            if (child instanceof ParentWidget) {
               ((ParentWidget)child).resetChildren();
            }
         }

      }
   }
}
