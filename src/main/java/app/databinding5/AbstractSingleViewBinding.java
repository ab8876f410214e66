package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a layout made of a single view.
 */
public abstract class AbstractSingleViewBinding extends androidx.databinding.ViewDataBinding {


    /**
     * The single view is stored as divider.
     */
    public AbstractSingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = view;
    }

    @NonNull
    public final View divider;
}
