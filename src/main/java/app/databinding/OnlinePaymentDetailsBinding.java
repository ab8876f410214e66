/*
 * Holds typed references to the views of the online payment details screen, together with the view
 * model they are bound to. The concrete subclass finds each view by its index in the inflated
 * layout and passes it to the constructor, which stores it once in a public final field. After
 * construction, callers hand a view model over through setViewModel. That method is the only
 * abstract member, and its implementation stores the view model in mViewModel and schedules a
 * binding pass that writes its values into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.viewmodel.status.OnlinePaymentDetailsViewModel;

/**
 * Abstract, so it is only created through a subclass that supplies the concrete view lookup and
 * the setViewModel behaviour. The fields are final and set during construction, so they always
 * point at the same inflated views for the life of the binding.
 */
public abstract class OnlinePaymentDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton paymentDetailsPrimaryButton;

    @NonNull
    public final MaterialTextView paymentDetailsTitle;

    @NonNull
    public final MaterialButton paymentDetailsSecondaryButton;

    /**
     * The item list is shown only while the view model's order list is non-empty, and it is
     * collapsed otherwise.
     */
    @NonNull
    public final RecyclerView paymentDetailsItemsRecyclerView;

    /**
     * Receives both a visibility toggle tied to the transaction's additional service data and a
     * rounded, stroked background shape applied on a full invalidation.
     */
    @NonNull
    public final ConstraintLayout paymentDetailsLayout;

    @NonNull
    public final MaterialTextView paymentDetailsAmount;

    @NonNull
    public final MaterialTextView paymentDetailsDate;

    @NonNull
    public final MaterialTextView paymentDetailsUserName;

    @NonNull
    public final MaterialTextView paymentDetailsTransactionPrimary;

    @NonNull
    public final ProgressBar paymentDetailsProgressBar;

    @NonNull
    public final View paymentDetailsSeparator;

    /**
     * A ConstraintLayout Group, so one visibility change here shows or hides every view the group
     * references at once.
     */
    @NonNull
    public final Group paymentDetailsGetHelpOption;

    @NonNull
    public final MaterialTextView paymentDetailsReceiverName;

    @NonNull
    public final MaterialTextView paymentDetailsReceiverUpiId;

    @NonNull
    public final MaterialTextView paymentDetailsStatus;

    @NonNull
    public final MaterialTextView paymentDetailsTransactionSecondary;

    /**
     * Its background colour is chosen from the transaction's coded status, the same colour used
     * for paymentDetailsBottomLayout.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatImageView paymentDetailsToolbarIcon;

    @NonNull
    public final View paymentDetailsBottomLayout;

    /**
     * Visible only while the view model reports missing payout info, matching the primary button.
     */
    @NonNull
    public final MaterialCardView paymentDetailsOnlinePaymentPayCard;

    /**
     * The subclass passes slot 0 of its binding array here, which is the layout's root view.
     */
    @NonNull
    public final ConstraintLayout paymentDetailsRoot;

    /**
     * Public and non-final so setViewModel can replace it at any time. The next binding pass reads
     * it once and uses that snapshot throughout.
     */
    public OnlinePaymentDetailsViewModel mViewModel;

    /**
     * The number of parameters and their order must match the casts the subclass makes from its
     * binding array. A swapped pair would either fail the cast or bind data to the wrong view.
     * _localFieldCount is the number of observable slots the base class reserves, and the subclass
     * passes 6.
     */
    public OnlinePaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialButton paymentDetailsPrimaryButton, MaterialTextView paymentDetailsTitle,
                                          Barrier paymentDetailsCtaBarrier, View paymentDetailsGetHelpBackground,
                                          MaterialButton paymentDetailsSecondaryButton, Space paymentDetailsGetHelpSpace,
                                          RecyclerView paymentDetailsItemsRecyclerView, ConstraintLayout paymentDetailsLayout,
                                          MaterialTextView paymentDetailsAmount, MaterialTextView paymentOthersAmountTitle,
                                          MaterialTextView paymentDetailsDate, View paymentOthersSeparator,
                                          MaterialTextView paymentDetailsUserName, MaterialTextView paymentDetailsTransactionPrimary,
                                          Barrier paymentReceivedTitleBarrier, ProgressBar paymentDetailsProgressBar,
                                          MaterialTextView paymentDetailsReceivedTitle, View paymentDetailsSeparator,
                                          Group paymentDetailsGetHelpOption, MaterialTextView paymentDetailsReceiverName,
                                          AppCompatImageView paymentDetailsReceiverUpiIcon, MaterialTextView paymentDetailsReceiverUpiId,
                                          NestedScrollView paymentDetailsScroll, FadingSnackBar paymentDetailsSnackBar,
                                          MaterialTextView paymentDetailsStatus, MaterialTextView paymentDetailsTransactionSecondary,
                                          MaterialToolbar toolbar, AppCompatImageView paymentDetailsToolbarIcon, View paymentDetailsBottomLayout,
                                          Space paymentDetailsTopViewSpace, MaterialCardView paymentDetailsOnlinePaymentPayCard,
                                          ConstraintLayout paymentDetailsRoot) {
        // The base class must be initialised before any field is assigned, because the subclass
        // later uses its dirty-flag and observer machinery.
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentDetailsPrimaryButton = paymentDetailsPrimaryButton;
        this.paymentDetailsTitle = paymentDetailsTitle;
        this.paymentDetailsSecondaryButton = paymentDetailsSecondaryButton;
        this.paymentDetailsItemsRecyclerView = paymentDetailsItemsRecyclerView;
        this.paymentDetailsLayout = paymentDetailsLayout;
        this.paymentDetailsAmount = paymentDetailsAmount;
        this.paymentDetailsDate = paymentDetailsDate;
        this.paymentDetailsUserName = paymentDetailsUserName;
        this.paymentDetailsTransactionPrimary = paymentDetailsTransactionPrimary;
        this.paymentDetailsProgressBar = paymentDetailsProgressBar;
        this.paymentDetailsSeparator = paymentDetailsSeparator;
        this.paymentDetailsGetHelpOption = paymentDetailsGetHelpOption;
        this.paymentDetailsReceiverName = paymentDetailsReceiverName;
        this.paymentDetailsReceiverUpiId = paymentDetailsReceiverUpiId;
        this.paymentDetailsStatus = paymentDetailsStatus;
        this.paymentDetailsTransactionSecondary = paymentDetailsTransactionSecondary;
        this.toolbar = toolbar;
        this.paymentDetailsToolbarIcon = paymentDetailsToolbarIcon;
        this.paymentDetailsBottomLayout = paymentDetailsBottomLayout;
        this.paymentDetailsOnlinePaymentPayCard = paymentDetailsOnlinePaymentPayCard;
        this.paymentDetailsRoot = paymentDetailsRoot;
    }

    /**
     * Implementations are expected to store the model, mark it changed and request a rebind,
     * rather than write to views directly.
     */
    public abstract void setViewModel(OnlinePaymentDetailsViewModel viewModel);
}
