/*
 * Declares the four spotlight views as final fields set once from the constructor. There are no
 * variables or setters, so this type only gives typed access to the views. The root layout comes
 * first in the argument list, then the button, the description and the title.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SpotlightDashboardBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton spotlightButton;
    @NonNull
    public final LinearLayout spotlightRoot;
    @NonNull
    public final MaterialTextView spotlightDescription;
    @NonNull
    public final MaterialTextView spotlightTitle;
    
    public SpotlightDashboardBindingBase(final Object o, final View view, final int n, final LinearLayout spotlightRoot, final MaterialButton spotlightButton, final MaterialTextView spotlightDescription, final MaterialTextView spotlightTitle) {
        super(o, view, n);
        this.spotlightRoot = spotlightRoot;
        this.spotlightButton = spotlightButton;
        this.spotlightDescription = spotlightDescription;
        this.spotlightTitle = spotlightTitle;
    }
}
