/*
 * Finds the web view and progress bar by id and passes them, with the root, to WebViewBinding2. On
 * the first rebind it applies two insetter calls to the root layout. With no variables, the only
 * dirty bit is 0x1, which invalidateAll sets and executeBindings clears.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.common_ui.R;

public class WebViewBindingImpl extends WebViewBinding2 {

    /**
     * Slot 1 is the web view and slot 2 the progress bar, matching the casts in the private
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.faq_web_view, 1);
        sViewsWithIds.put(R.id.faq_web_view_progress_bar, 2);
    }

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root at 0 and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a concurrent invalidateAll cannot be
        // cleared without being run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll, so the root's calls repeat only when a full
        // rebind is requested.
        if ((dirtyFlags & 0x1L) != 0) {
            // Insetter window-inset handling for the root layout
            dev.chrisbanes.insetter.b_2.b(this.rootLayout, true);
            dev.chrisbanes.insetter.b_2.a(this.rootLayout, true, false, true, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
