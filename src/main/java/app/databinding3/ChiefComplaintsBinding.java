/*
 * Concrete binding for the chief complaints layout, which has one included header binding and no
 * variables of its own. A dirty bitmask records a header change as 0x1 and a full invalidation as
 * 0x2. Invalidation, pending checks, execution and the lifecycle owner are each passed on to the
 * header. The constructor registers the header as contained before calling invalidateAll, so the
 * header's rebind requests are routed through this binding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public class ChiefComplaintsBinding extends AbstractChiefComplaintsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: the include rule puts follow_up_header inside slot 0, the root, with
        // its binding in slot 1; the mapped ids then fill slots 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"follow_up_header"}, new int[]{1}, new int[]{com.alveza.mhcpanel.patient_old_flow.R.layout.follow_up_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.pbFollowUpProgress, 2);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.rlMainLayout, 3);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.edtSearchDr, 4);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.ivClearSearch, 5);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.rvChiefComplaintsView, 6);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.btnContinue, 7);
    }
    /**
     * All bits set at start, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public ChiefComplaintsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChiefComplaintsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included header, the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1, (CustomButton) bindings[7], (android.widget.EditText) bindings[4], (TitleBarBindingBase) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.ProgressBar) bindings[2], (android.widget.RelativeLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        // the included header reports its changes to this binding
        ViewDataBinding binding = followUpHeader;
        // Registration is skipped when slot 1 held no binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 header bit, since the header is
            // itself invalidated on the next line.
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
        // Even with its own flags clear, pending work in the header makes this whole binding
        // pending.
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
        // Clears its own flags first, then runs the header's pending bindings through
        // executeBindingsOn, the path for a contained binding.
        executeBindingsOn(followUpHeader);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the header, is observed; any other id reports no change.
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
                    // ORs rather than assigns so a pending 0x2 survives; returning true lets
                    // ViewDataBinding schedule a rebind.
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
        // Forwarded so the header observes LiveData against the same lifecycle as this binding.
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
