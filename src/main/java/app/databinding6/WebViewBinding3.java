/*
 * Connects a screen holding a WebView and a progress bar inside a root ConstraintLayout, with no
 * data bound. The two child views are found by id into slots 1 and 2 of a three-slot array. Slot 0
 * is the root, whose tag is cleared after mapping. executeBindings only resets the flag that
 * invalidateAll sets.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.common_ui.R;

public class WebViewBinding3 extends WebViewScreenBinding {
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.web_view_progress_bar, 2);
    }
    
    public WebViewBinding3(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    
    private WebViewBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // WebViewScreenBinding receives the root, the web view and the progress bar in that order,
        // cast from slots 0, 1 and 2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (WebView) bindings[1], (ProgressBar) bindings[2]);
        // Starts with all bits set, and invalidateAll narrows the flags to 1 right after, so a
        // pass stays pending until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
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
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false because nothing is observed; the 0 passed to super as the local field
        // count means no registrations exist.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
