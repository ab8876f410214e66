/*
 * Exposes the single TextView as a public final field, set once by the subclass from slot 0 of its
 * mapped array.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TextBindingBase(Object root, View rootView, int dotfId, TextView textView) {
        super(root, rootView, dotfId);
        this.textView = textView;
    }
}
