/*
 * Binds a bottom-sheet layout of an icon, title, description and separator to two String
 * variables, titleText and descriptionText. Each setter stores its value, sets a dirty bit and
 * asks for a rebind. executeBindings then takes and clears the bits under the lock and writes only
 * the text views whose bits are set. Bit 0x1 is the title, 0x2 the description and 0x4 a full
 * refresh from invalidateAll.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

public class BottomSheetInformationBinding extends BottomSheetInformationBindingBase {
    /**
     * Maps the two views that have no binding expressions, the icon and the separator, to slots 3
     * and 4 by view id. The root, title and description fill slots 0 to 2 and are found by their
     * binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_information_icon, 3);
        sViewsWithIds.put(R.id.bottom_sheet_information_separator, 4);
    }

    public BottomSheetInformationBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomSheetInformationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed up in the base constructor's order: 3 icon, 2 description, 0 root, 4
        // separator, 1 title.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (MaterialTextView) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[4], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags once the views are mapped, so the views keep no leftover layout
        // markers.
        this.descriptionView.setTag((Object) null);
        this.infoRoot.setTag((Object) null);
        this.titleView.setTag((Object) null);
        // Registers this binding on the root view so the library can return it for that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void setDescriptionText(final String descriptionText) {
        this.descriptionText = descriptionText;
        synchronized (this) {
            // The lock guards only the flag word. executeBindings swaps the word under the same
            // lock, so a set made during a pass is kept for the next pass.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }
    
    @Override
    public void setTitleText(final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String titleText = this.titleText;
        final String descriptionText = this.descriptionText;
        final long n = 0x5L & mDirtyFlags;
        // Mask 0x6 covers the description bit and the full-refresh bit. For example, after
        // setTitleText alone the flags are 0x1, so 0x1 & 0x6 is 0 and only the title (0x1 & 0x5)
        // is written.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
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
            // Replaces the flags with just the full-refresh bit 0x4, which both masks in
            // executeBindings include, so both text views are written on the next pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 81 and 144 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not taken.
        if (81 == variableId) {
            setDescriptionText((String) variable);
        } else if (144 == variableId) {
            setTitleText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
