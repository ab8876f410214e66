/*
 * Concrete binding for OrderStatusBinding that shows its text string in label. setText stores the
 * string, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags, then writes text to label when either bit was set.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductNameBinding extends OrderStatusBinding {

    public long dirtyFlags = -1;

    public ProductNameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, found by binding tag: slot 0 is the root card and slot 1 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProductNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[1],
                (MaterialCardView) bindings[0]);
        // Clears the tags mapBindings used to locate the views.
        this.label.setTag( null);
        this.card.setTag( null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of id 119, the same id that setVariable routes to setText.
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so the first pass
        // sets label to the current text, which is null if setText was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)  {
            return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 119 is accepted, and its value is cast to String, so a value of another type
        // throws ClassCastException. Any other id returns false.
        if (119 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
