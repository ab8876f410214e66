/*
 * Concrete binding for the order-created chat message. It maps the layout's views into an array,
 * hands them to OrderChatMessageBinding, and wires in an included message-time binding. A
 * dirty-flag word records what needs rebinding: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears the flags under a lock before writing the date text,
 * the click listener and the included binding's values. Lifecycle owner, pending checks,
 * invalidation and execution are all forwarded to the included binding so both stay in step.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;

import app.listener.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.auth.model.BindingAdapters;

public class OrderCreatedMessageBinding extends OrderChatMessageBinding implements ItemClickListener.ItemCallback {

    /**
     * Six view slots. Slot 0 contains an include of the oms_chat_message_time layout, and that
     * include's binding is placed in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sViewBindings = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewBindings.setIncludes(0, new String[]{"oms_chat_message_time"}, new int[]{4}, new int[]{R.layout.oms_chat_message_time});
        // The divider is found through this id map and lands in slot 5.
        sViewsWithIds.put(R.id.item_view_msg_type_order_created_divider, 5);

    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. That is
     * the only bit the methods here ever set.
     */
    public long dirtyFlags = -1;

    /**
     * Binding of the included message-time layout. Its pending work runs from executeBindings
     * through executeBindingsOn.
     */
    public final FenroLixMessageTimeBinding oldMessageTime;

    public OrderCreatedMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewBindings, sViewsWithIds));
    }

    private OrderCreatedMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, used here as footerLayout. Slots 1 to 3 are the content,
        // date and title views, and slot 5 is the divider.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (View) bindings[5],
                (MaterialTextView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        // Clears the tags mapBindings used to locate these views.
        titleView.setTag(null);
        dateView.setTag(null);
        oldMessageTime = (FenroLixMessageTimeBinding) bindings[4];
        if (oldMessageTime != null) {
            setContainedBinding(oldMessageTime);
        }
        contentLayout.setTag(null);
        footerLayout.setTag(null);
        // Stores this binding on the root under the data-binding key, so the library can return it
        // for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll, so the listener is already assigned when the scheduled
        // executeBindings attaches it to the title.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included binding so its observers follow the same
        // lifecycle.
        oldMessageTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a bit set while this pass runs is kept
        // for the next pass rather than lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String dateNValue = null;

        // Mask 0x6 includes bit 0x4, so after invalidateAll (flags 0x4) this block and the one
        // below both run. The date resource is formatted with the argument 0.
        if ((dirtyFlags & 0x6L) != 0) {
            String yResource = dateView.getResources().getString(R.string.msg_type_order_created_date, 0);
            dateNValue = yResource;
        }

        // The title's click listener is attached only when bit 0x4 is set, which happens on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }

        // Pushes fixed values into the included time binding and the content margins on every full
        // rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, dateNValue);
            this.oldMessageTime.setMsgSent(false);
            this.oldMessageTime.setMsgTime(null);
            BindingAdapters.setAlignedMargins(this.contentLayout, false);
        }

        // Runs the included binding's pending updates after the values above have been set on it.
        executeBindingsOn(oldMessageTime);
    }

    /**
     * Reports pending work if this binding has dirty bits or the included time binding still has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (oldMessageTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so a full rebind refreshes both.
        this.oldMessageTime.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so field changes never trigger
        // a rebind.
        return false;
    }

    /**
     * Created in the constructor with this binding as its callback, and attached to titleView in
     * executeBindings.
     */
    public final View.OnClickListener clickListener;

    // Title clicks are not handled.
    @Override
    public final void onItemClick(int position, View view) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
