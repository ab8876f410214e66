package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;

import databinding.DialogOmsOrderConfirmationBinding;

/**
 * The feature_oms mapper's binding of dialog_oms_order_confirmation. It has no variables.
 */
public class OrderConfirmationDialogBinding extends DialogOmsOrderConfirmationBinding {

    /** Ids for slots 1 to 4; slot 0 is the root. */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.oms_order_confirmation_dialog_title, 1);
        viewIndexes.put(R.id.oms_order_confirmation_dialog_message, 2);
        viewIndexes.put(R.id.oms_order_confirmation_dialog_action_button, 3);
        viewIndexes.put(R.id.oms_order_confirmation_dialog_close_icon, 4);
    }

    public OrderConfirmationDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private OrderConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
            (MaterialButton) bindings[3], (AppCompatImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
