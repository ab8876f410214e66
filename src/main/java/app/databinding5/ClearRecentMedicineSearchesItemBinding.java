/*
 * Makes a "clear recent searches" row clickable and sends taps to a RecentSearchListener. Bit 2
 * marks the one-time click setup and bit 1 marks a new handler. The handler is only read when a
 * tap arrives, so changing it rebinds nothing.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_home.R;

import app.listeners4.IndexedClickListener;
import ui.medicinesearch.RecentSearchAdapter.RecentSearchListener;

public class ClearRecentMedicineSearchesItemBinding extends ClearRecentSearchesBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Lets mapBindings find slots 1 and 2 by id; slot 0 is the container.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.item_view_clear_recent_medicine_searches_text, 1);
        viewIds.put(R.id.item_view_clear_recent_medicine_searches_cta, 2);
    }

    // listeners
    public final View.OnClickListener clickListener;
    /**
     * Set to 2 by invalidateAll in the constructor, so the first pass installs the click listener.
     */
    public long dirtyFlags = -1L;

    public ClearRecentMedicineSearchesItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ClearRecentMedicineSearchesItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 goes in as the CTA text, slot 0 as the container and slot 1 as the title.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (LinearLayoutCompat) bindings[0], (MaterialTextView) bindings[1]);
        this.searchesContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2 does anything. The handler bit 1 is cleared here without any view change.
        if ((dirtyFlags & 2L) != 0) {
            this.searchesContainer.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which discards a pending bit 1. That is harmless because bit 1 has no
            // bind step.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClearHandler(RecentSearchListener clearHandler) {
        // Stored before the flag is set. A tap after this point uses the new handler even if no
        // rebind has run.
        this.mClearHandler = clearHandler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int pos, View target) {
        // localize variables for thread safety
        // clearHandler
        RecentSearchListener clearHandler = this.mClearHandler;
        // clearHandler != null
        boolean clearHandlerJavaLangObjectNull = false;

        // With a null handler the tap is ignored; pos and target are not used.
        clearHandlerJavaLangObjectNull = (clearHandler) != (null);
        if (clearHandlerJavaLangObjectNull) {

            clearHandler.onClearClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 71 is accepted; any other id returns false and leaves the handler unchanged.
        if (71 == variableId) {
            setClearHandler((RecentSearchListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
