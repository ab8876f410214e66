/*
 * Exposes the cancel and submit buttons and the container of a log-out dialog layout, so code
 * holding the binding can wire the buttons. The constructor also takes the two title text views
 * but does not keep them.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LogOutDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialButton submitButton;

    /**
     * Parameter order is fixed by the subclass's casts. The two buttons share a type, so swapping
     * them would compile and bind the wrong one.
     */
    public LogOutDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton, androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.button.MaterialButton submitButton, com.google.android.material.textview.MaterialTextView textView1
        , com.google.android.material.textview.MaterialTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.container = container;
        this.submitButton = submitButton;
    }
}
