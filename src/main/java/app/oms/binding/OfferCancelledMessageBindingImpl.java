/*
 * Binds the offer-cancelled message layout together with an included message-time layout held as
 * messageTime. Views are found once through mapBindings using the include table and the id table,
 * then passed to the abstract parent. The include is registered as a contained binding, and
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it. Its own
 * state is a bit mask guarded by synchronized(this).
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;

public class OfferCancelledMessageBindingImpl extends OfferCancelledMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final FenroLixMessageTimeBinding messageTime;

    public OfferCancelledMessageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: tagged views in 0 to 2, the include in 3, and id-table views in 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OfferCancelledMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. The slot for each argument is
        // fixed by the tables below, so changing either table means changing these indices.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (View) bindings[5]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.cancelledLabel.setTag(null);
        this.messageTime = (FenroLixMessageTimeBinding) bindings[3];
        // The include is registered only when its slot was filled.
        if (messageTime != null) {
            setContainedBinding(this.messageTime);
        }
        this.detailsLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Row 0 means the root in slot 0 holds one include, placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"oms_chat_message_time"}, new int[]{3}, new int[]{R.layout.oms_chat_message_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view_msg_type_offer_cancelled_label, 4);
        sViewsWithIds.put(R.id.item_view_msg_type_offer_cancelled_divider, 5);
        sViewsWithIds.put(R.id.item_view_msg_type_offer_cancelled_details, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies outside the 0x1 reason bit checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both layouts rebind on the next pass.
        messageTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either its own mask or the include's state is dirty.
        if (messageTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        messageTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so bits set while this pass runs stay
            // in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the reason bit, which no variable sets; 0x2, the invalidate-all bit, lies outside it.
        long reasonDirty = dirtyFlags & 0x1L;
        if (reasonDirty != 0) {
            ViewDataBinding.safeUnbox((Integer) null);
        }
        if (reasonDirty != 0) {
            // the cancellation reason is always bound as null here
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.cancelledLabel, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "reason");
            throw null;
        }
        // The include is executed on every pass, after this layout's own work.
        executeBindingsOn(messageTime);
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
}
