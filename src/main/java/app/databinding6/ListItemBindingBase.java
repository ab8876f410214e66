/*
 * Holds a list-item layout's views for subclasses. Its constructor takes fifteen views but keeps
 * only the title, the root layout and the body text as fields. The two buttons, the icon, the
 * separator view, the four guidelines, the second text view and the barrier are accepted and then
 * dropped, so they are reachable only through the root view.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView bodyText;
    
    /**
     * Subclasses must pass views in this order: the title is the fourth view argument, the root
     * layout the twelfth and the body text the thirteenth. The types alone do not tell the three
     * text views apart.
     */
    public ListItemBindingBase(final Object o, final View view, final int n, final MaterialButton materialButton, final MaterialButton materialButton2, final AppCompatImageView appCompatImageView, final MaterialTextView titleView, final View view2, final Guideline guideline, final Guideline guideline2, final Guideline guideline3, final Guideline guideline4, final ConstraintLayout rootLayout, final MaterialTextView bodyText, final MaterialTextView materialTextView, final Barrier barrier) {
        super(o, view, n);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.bodyText = bodyText;
    }
}
