/*
 * Holds typed references to an order action row: an icon, an action button, two text views and the
 * root ConstraintLayout, so callers can reach them without looking views up by id.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractOrderActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * bindingComponent, the root view and localFieldCount go straight to ViewDataBinding. The
     * widget arguments arrive in layout order, and only the five declared fields keep them.
     */
    public AbstractOrderActionBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView icon, MaterialButton actionButton, MaterialTextView firstText, View separator, MaterialTextView secondText, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.rootLayout = rootLayout;
    }
}
