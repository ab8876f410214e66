/*
 * Binds a layout whose only mapped view is a LottieAnimationView and which has no variables or
 * observed fields, so each binding pass just clears the dirty flag.
 */
package welvivik.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public class LottieBinding extends LottieBindingBase {
    /**
     * Starts at -1 so the binding counts as pending from construction; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    public LottieBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot with no include or id tables. Slot 0 becomes the
        // base's animation view, with zero local fields.
        super(bindingComponent, root, 0, (LottieAnimationView) ViewDataBinding.mapBindings(
                bindingComponent, root, 1,null, null
        )[0]);
        this.animationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variable.
        return false;
    }
}
