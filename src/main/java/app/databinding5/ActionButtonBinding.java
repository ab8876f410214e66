/*
 * Holds the four views of an action-button layout as public final fields so a subclass can bind
 * data to them. The constructor passes the binding component, root and observable-field count to
 * ViewDataBinding and stores each view as given.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView labelView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton button,
        androidx.appcompat.widget.AppCompatImageView iconView,
        com.google.android.material.textview.MaterialTextView labelView,
        androidx.constraintlayout.widget.ConstraintLayout viewBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.iconView = iconView;
        this.labelView = labelView;
        // The view passed as viewBinding is kept as containerLayout, the outer container that
        // subclasses bind.
        this.containerLayout = viewBinding;
    }

}
