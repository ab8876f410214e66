/*
 * Declares a binding whose layout is a single AppCompatImageView, exposed as imageView and
 * required non-null by the constructor.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 @NonNull AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
