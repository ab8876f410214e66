/*
 * Concrete binding for a follow-up layout with one included header binding and no variables of its
 * own. Its dirty bitmask uses 0x1 for a change reported by the header and 0x2 for a full
 * invalidation. Each of invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * also acts on the header. The header is registered as a contained binding before the first
 * invalidateAll, so its rebind requests go through this binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

public class FollowUpBinding extends AbstractFollowUpBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all: follow_up_header is included in slot 0, the root, with its binding in
        // slot 1, and the seven mapped ids fill slots 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"follow_up_header"}, new int[]{1}, new int[]{com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.rlTopBar, 2);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.ctvTitle, 3);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.topBarDivider, 4);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.tvCountDown, 5);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.ctvTimeoutWarning, 6);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.pbFollowUpProgress, 7);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.frameLayout, 8);
    }
    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public FollowUpBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FollowUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header; slot 2, the view with id
        // rlTopBar, becomes topBar.
        super(bindingComponent, root, 1, (CustomTextView) bindings[6], (CustomTextView) bindings[3], (FrameLayout) bindings[8], (TitleBarBindingBase) bindings[1], (ProgressBar) bindings[7], (RelativeLayout) bindings[2], (View) bindings[4], (CustomTextView) bindings[5]);
        // the included header reports its changes to this binding
        ViewDataBinding binding = followUpHeader;
        // Registration is skipped when slot 1 held no binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding tag so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1, since the header is invalidated right after.
            mDirtyFlags = 0x2L;
        }
        followUpHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags may be clear while the header still has pending work; either one makes this
        // binding pending.
        if (followUpHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // Own flags are cleared before the contained header is executed through executeBindingsOn.
        executeBindingsOn(followUpHeader);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the header; every other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeFollowUpHeader((TitleBarBindingBase) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeFollowUpHeader(TitleBarBindingBase FollowUpHeader, int fieldId) {
        switch (fieldId) {
            // 0: every property of the header changed
            case 0: {
                synchronized (this) {
                    // ORs so that a pending 0x2 is kept; returning true lets ViewDataBinding
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header's LiveData observation tied to the same lifecycle as this binding.
        followUpHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores nothing and reports true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
