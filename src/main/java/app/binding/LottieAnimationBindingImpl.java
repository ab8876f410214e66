/*
 * Concrete binding for the Lottie layout. The public constructor collects the one view with
 * mapBindings, and the private one stores it, tags the root with this binding and marks the
 * binding dirty. The next binding pass runs executeBindings, which makes a single call on the
 * animation view with fixed arguments; no variable feeds the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.library.R;

public class LottieAnimationBindingImpl extends LottieAnimationBinding  {

    public LottieAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the size of the bindings array mapBindings fills, and slot 0 holds the
        // animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LottieAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            );
        this.animationView.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for this view instead of creating a second one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so invalidation assigns it outright rather than or-ing it
                // in.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock invalidateAll uses, so an
            // invalidation that arrives during a pass sets its bit in the cleared word and gets
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so this call runs on the first pass and after each
        // full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            dev.chrisbanes.insetter.b_2.a(this.animationView, true, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false);
        }
    }
    // dirty flag: 0x1 requests the initial inset setup of the animation view
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variable.
        return false;
    }
}
