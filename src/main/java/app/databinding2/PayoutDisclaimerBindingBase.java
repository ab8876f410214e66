/*
 * Base type of the disclaimer binding that hands the binding component, root view and local field
 * count to ViewDataBinding and keeps the root ConstraintLayout as a non-null final field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PayoutDisclaimerBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    public PayoutDisclaimerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView itemViewPayoutsDisclaimerDesc, MaterialTextView itemViewPayoutsDisclaimerTitle, ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
