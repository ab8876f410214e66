/*
 * Declares the views and the two variables a details layout binds, a TransactionOrderItem and an
 * OnlinePaymentDetailsViewModel, for a subclass to bind. The constructor forwards the binding
 * component, root and observable slot count to ViewDataBinding and keeps seven views as final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.details.TransactionOrderItem;
import app.viewmodel.status.OnlinePaymentDetailsViewModel;

public abstract class VpaDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both variables are plain public fields. The abstract setters below are where a subclass
     * flags a change and requests a rebind, so callers should use those setters rather than
     * assigning the fields.
     */
    public TransactionOrderItem detailsViewModel;
    public OnlinePaymentDetailsViewModel statusViewModel;

    public VpaDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialTextView titleText, MaterialTextView subtitleText,
                                    MaterialTextView labelText, MaterialTextView valueText, View divider,
                                    Group detailsGroup, MaterialTextView footerText,
                                    ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailsGroup = detailsGroup;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }

    public abstract void setDetailsViewModel(TransactionOrderItem vm);

    public abstract void setStatusViewModel(OnlinePaymentDetailsViewModel vm);
}
