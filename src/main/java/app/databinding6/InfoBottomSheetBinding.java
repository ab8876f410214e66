/*
 * Holds an info bottom sheet's icon, button and root, with no bound variables. Its constructor
 * also receives a title, a divider, a body and a footer view but stores none of them.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class InfoBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialButton ctaButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Seven views are accepted in this fixed order, and a subclass must cast and pass them to
     * match.
     */
    public InfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView, MaterialButton ctaButton, MaterialTextView titleView,
            View dividerView, MaterialTextView bodyView, MaterialTextView footerView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.ctaButton = ctaButton;
        this.rootLayout = rootLayout;
    }
}
