/*
 * Binds a rejected-order chat message that includes the message-time layout as a child binding.
 * invalidateAll sets bit 0x2 and invalidates the child, and hasPendingBindings and
 * setLifecycleOwner also consult or forward to it. A pass with only the full-invalidate bit set
 * just runs the child's pass. onFieldChange observes nothing.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alveza.mhcpanel.feature_oms.R;

public class OrderRejectedBindingImpl extends OrderRejectedBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The time layout fills slot 3 of the seven slots, inside root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"oms_chat_message_time"},
            new int[] {3},
            new int[] { com.alveza.mhcpanel.feature_oms.R.layout.oms_chat_message_time});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view_msg_type_order_rejected_label, 4);
        sViewsWithIds.put(R.id.item_view_msg_type_order_rejected_divider, 5);
        sViewsWithIds.put(R.id.item_view_msg_type_order_rejected_details, 6);
    }
    // included message time layout
    public final app.oms.binding.FenroLixMessageTimeBinding mboundView2;

    public OrderRejectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderRejectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so the local field count is 0. The title text is slot 2,
        // the two layouts are slots 1 and 0, and the id table covers slots 4 to 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.mboundView2 = (app.oms.binding.FenroLixMessageTimeBinding) bindings[3];
        // The included binding is registered as a child only when slot 3 held one.
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones field value with 0x2, so the first pass starts from that bit
        // alone.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and lies outside mask 0x1 in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included time binding is invalidated along with this one.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                ViewDataBinding.safeUnbox((java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // the rejection reason has no source value, and nothing sets its 0x1 bit
                kotlin.jvm.internal.Intrinsics.checkNotNull(this.titleText, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNull(null, "reason");
                throw null;
        }
        // With only 0x2 set, this call is the whole work of the pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for every id, whereas the bindings with variables reject unknown ids.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
