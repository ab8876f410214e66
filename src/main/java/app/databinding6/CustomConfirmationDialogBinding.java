/*
 * Holds the five views of the custom confirmation dialog layout in final fields that the
 * constructor sets once. The layout has no bound values.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CustomConfirmationDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton yesButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameters map by position, not by name: button becomes yesButton, materialButton
     * cancelButton, materialTextView messageText, root2 rootLayout and textView titleText.
     */
    public CustomConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button, MaterialButton materialButton, MaterialTextView materialTextView, ConstraintLayout root2, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yesButton = button;
        this.cancelButton = materialButton;
        this.messageText = materialTextView;
        this.rootLayout = root2;
        this.titleText = textView;
    }
}
