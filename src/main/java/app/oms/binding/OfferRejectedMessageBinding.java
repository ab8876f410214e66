/*
 * Binds the offer-rejected chat message layout, which declares no variables, so every value it
 * writes is fixed: a declined label on timeView, a not-sent state and null time on the included
 * message-time binding, and aligned margins on leftBubble. The constructor's invalidateAll sets
 * the single dirty bit; executeBindings writes those values and then runs the included binding, to
 * which pending state and the lifecycle owner are also passed.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.feature_oms.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.model.BindingAdapters;

public class OfferRejectedMessageBinding extends ChatMessageBaseBinding  {

    /**
     * sIncludes describes six binding slots: the root in slot 0 includes the oms_chat_message_time
     * layout, whose binding lands in slot 3; sViewsWithIds puts the divider and details views,
     * found by id, in slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"oms_chat_message_time"}, new int[]{3}, new int[]{R.layout.oms_chat_message_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view_msg_type_offer_rejected_divider, 4);
        sViewsWithIds.put(R.id.item_view_msg_type_offer_rejected_details, 5);
    }

    public final FenroLixMessageTimeBinding timeBinding;
    // we initialize to -1 so that the binding is never valid before variables are set
    public long dirtyFlags = -1L;
    public OfferRejectedMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OfferRejectedMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: 5, 4, 2, 1,
        // then the root in 0.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.view.View) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                );
        // mapBindings located these views through their layout binding tags; clearing the tags
        // frees setTag for other use.
        this.timeView.setTag(null);
        this.timeBinding = (app.oms.binding.FenroLixMessageTimeBinding) bindings[3];
        setContainedBinding(this.timeBinding);
        this.leftBubble.setTag(null);
        this.rightBubble.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag, and the 0x3 mask in executeBindings() catches it.
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its values rewrite on the next pass, which
        // executeBindingsOn below drives.
        timeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (timeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the included binding observe LiveData under the same owner as this one.
        timeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable field is ever
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets any bit set while binding runs survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringValueOfViewRootGetResourcesGetString2131951814 = null;

        // The label, child values and margins are fixed, so they are written only after invalidateAll() has
        // set the flag.
        if ((dirtyFlags & 0x3L) != 0) {
            // The string is formatted with the single argument 0.
            androidxDatabindingViewDataBindingSafeUnboxStringValueOfViewRootGetResourcesGetString2131951814 = timeView.getResources().getString(R.string.msg_type_offer_declined_label, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, androidxDatabindingViewDataBindingSafeUnboxStringValueOfViewRootGetResourcesGetString2131951814);
            this.timeBinding.setMsgSent(false);
            this.timeBinding.setMsgTime(null);
            {
                BindingAdapters.setAlignedMargins(this.leftBubble, false);
            }
        }
        // Runs after the child's variables are set above, so the child binds the not-sent state
        // and null time in this same pass; it runs whether or not this binding's bit was set.
        executeBindingsOn(timeBinding);
    }

    /**
     * Answers true for every variable id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
