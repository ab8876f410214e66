/*
 * Lets a widget container accept members, drop them all, and receive a d_2 through updateSolver.
 */
package app.constraint;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.d_2;

public interface ConstraintWidgetVisitor {
   void addWidget(ConstraintWidget widget);

   void clearWidgets();

   void updateSolver(d_2 target);
}
