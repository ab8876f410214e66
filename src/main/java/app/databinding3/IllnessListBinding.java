/*
 * Concrete binding for an illness list layout with no variables. The public constructor maps the
 * views, and the private one passes them up, tags the root with this binding and marks itself
 * dirty. executeBindings only clears the dirty flag, because no values are copied into views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public class IllnessListBinding extends AbstractIllnessListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for mapBindings; slot 0 is the root, so the five ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.tvAddPhotoComplaintsTitle, 1);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.rvIllnessListView, 2);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.bottomLayout, 3);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.btnSkip, 4);
        sViewsWithIds.put(com.alveza.mhcpanel.patient_old_flow.R.id.btnContinue, 5);
    }
    /**
     * Every bit set at start keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public IllnessListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids; null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IllnessListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the bottom layout, slot 5 the continue button and slot 4 the skip button, in
        // the parameter order of the base constructor.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3], (CustomButton) bindings[5], (CustomButton) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding through the library's
        // dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses and stands for a full rebind.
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
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
