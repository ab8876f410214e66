package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;

/**
 * The binding of item_view_msg_type_offer_accepted. The layout declares no variable, so its views
 * are only found by id and nothing is bound.
 */
public class ChatOfferAcceptedItemBinding extends AbstractChatMessageBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view_msg_type_offer_accepted_bubble, 1);
        sViewsWithIds.put(R.id.item_view_msg_type_offer_accepted_label, 2);
        sViewsWithIds.put(R.id.item_view_msg_type_offer_accepted_amount, 3);
        sViewsWithIds.put(R.id.item_view_msg_type_offer_accepted_delivery_time, 4);
    }

    public long mDirtyFlags = -1L;

    public ChatOfferAcceptedItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChatOfferAcceptedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , null
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , null
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.secondContainer.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
