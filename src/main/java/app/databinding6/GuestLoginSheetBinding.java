/*
 * Connects a guest-login bottom-sheet layout to its views without binding any data. The layout
 * declares no variables, so executeBindings only clears the dirty flags. Six views are found by id
 * into slots 1 to 6 of a seven-slot array, and slot 0 holds the root layout.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

public class GuestLoginSheetBinding extends InfoBottomSheetBinding {
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the array index the private constructor casts: 1 close icon, 2
        // title, 3 separator, 4 subtitle, 5 description, 6 button. Moving a view means changing
        // both places.
        sViewsWithIds.put(R.id.bottom_sheet_guest_login_close, 1);
        sViewsWithIds.put(R.id.bottom_sheet_guest_login_title, 2);
        sViewsWithIds.put(R.id.bottom_sheet_guest_login_separator, 3);
        sViewsWithIds.put(R.id.bottom_sheet_guest_login_subtitle, 4);
        sViewsWithIds.put(R.id.bottom_sheet_guest_login_desc, 5);
        sViewsWithIds.put(R.id.bottom_sheet_guest_login_cta, 6);
    }
    
    public GuestLoginSheetBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    
    private GuestLoginSheetBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialButton) bindings[6], (MaterialTextView) bindings[5], (View) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Starts with all bits set so hasPendingBindings reports true before the first pass.
        // invalidateAll then narrows the flags to the single refresh bit.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so clearing the flags is the whole pass
            // and hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    /**
     * Returns false because nothing is observed; the 0 passed to super as the local field count
     * means no registrations exist.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
