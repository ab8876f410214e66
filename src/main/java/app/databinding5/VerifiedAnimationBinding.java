/*
 * Binds a layout holding a Lottie animation view, a button and their container, with no layout
 * variables. The views are resolved once in the constructor and handed to the superclass. A
 * binding pass only clears the dirty flag, so nothing is redrawn after construction.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alveza.mhcpanel.feature_home.R;

/**
 * Binding for the verified animation layout; it has no bound variables.
 */
public class VerifiedAnimationBinding extends LottieButtonCardBinding {

    /**
     * The animation view and the button are found by id into slots 1 and 2; slot 0 is the tagged
     * container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_verified_animation_lottie_view, 1);
        sViewsWithIds.put(R.id.fragment_verified_animation_cta, 2);
    }

    public long mDirtyFlags = -1L;

    public VerifiedAnimationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private VerifiedAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (MaterialButton) bindings[2],
                (LottieAnimationView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Only the container was matched by tag, so only its tag is cleared; the views found by id
        // are not touched.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There is no variable or expression to evaluate; resetting the flag is what makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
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
            // Any nonzero value marks a pending pass, and 1 is the only bit this class uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
