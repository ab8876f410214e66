/*
 * Binds the action-button layout. The constructor maps the root's views into four slots, tags the
 * root with this binding, creates two click callbacks and calls invalidateAll to schedule a first
 * pass. executeBindings copies and clears the dirty bits under the lock, then updates only the
 * views whose bits are set. Any invalidation must therefore happen before the rebind that reads
 * it.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui3.ImageLoadKt;
import app.listeners4.IndexedClickListener;
import app.auth.model.BindingAdapters;

public class ActionButtonsBinding extends ActionButtonBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback12;

    public ActionButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order ActionButtonBinding's constructor expects: button, icon,
        // label, then the container from slot 0.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.button.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback13 = new IndexedClickListener(this, 1);
        // Each listener carries its source id back to onItemClick: 2 for the button and 1 for the
        // container.
        mCallback12 = new IndexedClickListener(this, 2);
        invalidateAll();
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
        synchronized(this) {
            // 0x4 is the full-rebind bit, and both blocks in executeBindings test it, so the next
            // pass sets the image, text, visibility and listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the field inside the lock means an invalidateAll that arrives during the
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisibleIfNotBlank(this.button, imageUrl);
            ImageLoadKt.loadImageWithPlaceholders(this.iconView, imageUrl, null, null, false, false, false, false);
            TextViewBindingAdapter.setText(this.labelView, imageUrl);
            BindingAdapters.setVisibleIfNotBlank(this.containerLayout, imageUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback12);
            this.containerLayout.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
