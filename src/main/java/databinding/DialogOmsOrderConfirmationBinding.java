package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding base of dialog_oms_order_confirmation, the order details screen's confirmation sheet
 * (title with its icon, message, action button, close icon).
 */
public abstract class DialogOmsOrderConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView omsOrderConfirmationDialogTitle;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView closeIcon;

    protected DialogOmsOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView omsOrderConfirmationDialogTitle, MaterialTextView firstText,
            MaterialButton actionButton, AppCompatImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.omsOrderConfirmationDialogTitle = omsOrderConfirmationDialogTitle;
        this.firstText = firstText;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
    }
}
