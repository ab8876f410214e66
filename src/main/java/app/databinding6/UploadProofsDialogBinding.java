/*
 * Declares the upload proofs dialog views and keeps only the positive button and the root layout
 * as fields. The layout has no bound values.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UploadProofsDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Of the nine view parameters, button becomes positiveButton and rootContainer becomes
     * rootLayout; the guidelines, texts and image are not kept.
     */
    public UploadProofsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomMarginGuideline, MaterialTextView description, Guideline endMarginGuideline, AppCompatImageView materialToolbar, com.google.android.material.button.MaterialButton button, Guideline startMarginGuideline, MaterialTextView title, Guideline topMarginGuideline, ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = button;
        this.rootLayout = rootContainer;
    }
}
