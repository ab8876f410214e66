package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single bound view, exposed as {@link #rootView}.
 */
public abstract class PlainViewBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;

    /**
     * rootView is the view from slot 0 of the mapped bindings, supplied by the subclass; _root is
     * the layout root.
     */
    public PlainViewBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
}
