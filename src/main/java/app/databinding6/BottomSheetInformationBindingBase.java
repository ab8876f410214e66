/*
 * Declares the views and the two text variables of the bottom-sheet information binding. A
 * subclass implements the setters, which keep descriptionText and titleText in these fields for
 * executeBindings to read. The constructor keeps four of the five views it receives; the separator
 * passed as view2 is not stored.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetInformationBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final MaterialTextView descriptionView;
    /**
     * The field is public and writable, but a direct assignment sets no dirty bit, so the view
     * only updates through setDescriptionText. The same holds for titleText.
     */
    public String descriptionText;
    @NonNull
    public final MaterialTextView titleView;
    public String titleText;
    @NonNull
    public final ConstraintLayout infoRoot;
    
    public BottomSheetInformationBindingBase(final Object o, final View view, final int n, final AppCompatImageView infoIcon, final MaterialTextView descriptionView, final ConstraintLayout infoRoot, final View view2, final MaterialTextView titleView) {
        super(o, view, n);
        this.infoIcon = infoIcon;
        this.descriptionView = descriptionView;
        this.infoRoot = infoRoot;
        this.titleView = titleView;
    }

    public abstract void setDescriptionText(final String descriptionText);

    public abstract void setTitleText(final String titleText);
}
