/*
 * Binds a layout made of a single TextView with no variables. mapBindings runs with no id table
 * and one slot, and slot 0 becomes the textView field. A rebind only clears the dirty flag.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class TextBinding extends TextBindingBase {

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1;

    public TextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id table and a length of 1, the mapped array holds only slot 0, which is
        // cast to TextView.
        super(bindingComponent, root, 0,
                (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        textView.setTag(null);
        // This R is the data binding library's, so dataBinding is the library's own tag key.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables exist, so clearing the flag completes the rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every id as accepted without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
