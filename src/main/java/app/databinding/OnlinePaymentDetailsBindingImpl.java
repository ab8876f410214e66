/*
 * Binds the online payment details views to six LiveData values of OnlinePaymentDetailsViewModel
 * and one included header binding. Each observed LiveData owns a local slot from 0 to 5. A change
 * in a slot sets a matching bit in mDirtyFlags, and executeBindings later clears the flags and
 * refreshes only the views whose masks overlap the bits that were set. setViewModel sets bit 0x40
 * and invalidateAll sets bit 0x80. Every data mask includes both of these bits, so either one
 * forces a full re-read of the view model. The get-help option is the one derived value: it
 * combines the loading, missingPayoutInfo and transaction values using temporary branch bits that
 * exist only inside executeBindings.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alveza.mhcpanel.common_ui.R;
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse;
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewStateKt;
import com.alveza.mhcpanel.domain.viewstate.storeprofile.JalriLixHeaderViewState;

import java.util.List;

import app.auth.model.BindingAdapters;
import app.databinding6.JalriLixHeaderBinding;
import app.viewmodel.status.OnlinePaymentDetailsViewModel;

public class OnlinePaymentDetailsBindingImpl extends OnlinePaymentDetailsBinding  {

    /**
     * Describes the include in the 33-slot layout: slot 10, the pay card, hosts an included header
     * layout whose binding lands in slot 20.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(
            10,
            new String[]{"item_view_online_payments_header"},
            new int[]{20},
            new int[]{R.layout.item_view_online_payments_header});
        // Registers views that are referenced by id but carry no binding expressions, assigning
        // them slots 21 to 32 after the expression-bound slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_toolbar_icon, 21);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_scroll, 22);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_top_view_space, 23);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_received_title, 24);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_receiver_upi_icon, 25);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_payment_received_title_barrier, 26);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_payment_others_separator, 27);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_payment_others_amount_title, 28);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_snack_bar, 29);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_get_help_background, 30);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_get_help_space, 31);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_jalrilix.R.id.fragment_online_payment_details_cta_barrier, 32);
    }
    /**
     * Binding for the included header layout. Its lifecycle owner, invalidation, pending state and
     * execution are all forwarded from this binding.
     */
    public final JalriLixHeaderBinding mboundView20;

    /**
     * mapBindings walks the root once and returns an array with 33 entries, indexed by the slots
     * described in sIncludes and sViewsWithIds.
     */
    public OnlinePaymentDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array entry to its view type in the order the parent constructor expects. Slot 0
     * is the root, 1 to 20 are bound or included views, and 21 to 32 come from sViewsWithIds.
     */
    private OnlinePaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 reserves one observer slot for each LiveData in the flag mapping below.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.view.View) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.Space) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.view.View) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.view.View) bindings[2]
            , (android.widget.Space) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views carry no
        // layout tag afterwards.
        this.paymentDetailsPrimaryButton.setTag(null);
        this.paymentDetailsTitle.setTag(null);
        this.paymentDetailsSecondaryButton.setTag(null);
        this.paymentDetailsItemsRecyclerView.setTag(null);
        this.paymentDetailsLayout.setTag(null);
        this.paymentDetailsAmount.setTag(null);
        this.paymentDetailsDate.setTag(null);
        this.paymentDetailsUserName.setTag(null);
        this.paymentDetailsTransactionPrimary.setTag(null);
        this.paymentDetailsProgressBar.setTag(null);
        this.paymentDetailsSeparator.setTag(null);
        this.paymentDetailsGetHelpOption.setTag(null);
        this.paymentDetailsReceiverName.setTag(null);
        this.paymentDetailsReceiverUpiId.setTag(null);
        this.paymentDetailsStatus.setTag(null);
        this.paymentDetailsTransactionSecondary.setTag(null);
        this.toolbar.setTag(null);
        this.paymentDetailsBottomLayout.setTag(null);
        this.paymentDetailsOnlinePaymentPayCard.setTag(null);
        // This must be assigned before invalidateAll at the end of the constructor, because
        // invalidateAll calls into it.
        this.mboundView20 = (JalriLixHeaderBinding) bindings[20];
        // Registers the header as a child binding so that it follows this binding's rebinding.
        setContainedBinding(this.mboundView20);
        this.paymentDetailsRoot.setTag(null);
        // Stores this binding on the root view under the data binding tag id, where the library
        // looks it up when asked for the binding of an existing view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the field initialiser's all-ones value with exactly 0x80, so the first pass
        // runs every data section plus the one-time background setup.
        invalidateAll();
    }

    /**
     * Forwards the owner to the header so that its LiveData observation follows the same lifecycle
     * as this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Replaces, rather than ORs, the flags with 0x80. Bit 0x80 is contained in every mask, so the
     * next pass rereads all six LiveData values and reapplies the static backgrounds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView20.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included header has unapplied changes. The lock
     * matches the one used by every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration inside executeBindings.
     * Returning true tells the base class that a rebind is needed, and an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMissingPayoutInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderItems((androidx.lifecycle.LiveData<java.util.List>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderViewState((androidx.lifecycle.LiveData<com.alveza.mhcpanel.domain.viewstate.storeprofile.JalriLixHeaderViewState>) object, fieldId);
            case 3 :
                return onChangeViewModelTransaction((androidx.lifecycle.LiveData<com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse.OnlinePaymentTransaction>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFetchingOrders((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observed value
    private boolean onChangeViewModelMissingPayoutInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMissingPayoutInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which re-triggers only the item list visibility section.
     */
    private boolean onChangeViewModelOrderItems(androidx.lifecycle.LiveData<java.util.List> ViewModelOrderItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewState(androidx.lifecycle.LiveData<com.alveza.mhcpanel.domain.viewstate.storeprofile.JalriLixHeaderViewState> ViewModelHeaderViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. The transaction section uses that bit, and so does the get-help calculation,
     * whose mask 0xd9 includes it.
     */
    private boolean onChangeViewModelTransaction(androidx.lifecycle.LiveData<com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse.OnlinePaymentTransaction> ViewModelTransaction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which only reaches the loading and get-help logic through mask 0xd9.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchingOrders(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFetchingOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel call during this pass only takes effect
        // on the next pass.
        OnlinePaymentDetailsViewModel viewModel = mViewModel;
        int viewModelTransactionCodedStatus = 0;
        String viewModelTransactionVpaHolderName = null;
        boolean viewModelLoadingInverse = false;
        boolean viewModelFetchingOrdersValue = false;
        Boolean viewModelMissingPayoutInfoValue = null;
        Boolean viewModelFetchingOrdersValueRaw = null;
        String viewModelTransactionTransactionTimeTrue = null;
        List viewModelOrderItemsValue = null;
        String viewModelTransactionAdditionalServiceDataUserName = null;
        String viewModelTransactionVpa = null;
        boolean viewModelTransactionHasAdditionalServiceData = false;
        String viewModelTransactionFormattedTotalAmount = null;
        boolean viewModelMissingPayoutInfoValue1Inverse = false;
        boolean viewModelMissingPayoutInfoValue1 = false;
        boolean viewModelMissingPayoutInfoValue2 = false;
        LiveData viewModelHeaderViewState = null;
        LiveData viewModelOrderItems = null;
        LiveData viewModelFetchingOrders = null;
        LiveData<Boolean> viewModelLoading = null;
        LiveData viewModelMissingPayoutInfo = null;
        JalriLixResponse.OnlinePaymentTransaction viewModelTransactionValue = null;
        JalriLixHeaderViewState viewModelHeaderViewStateValue = null;
        String viewModelTransactionTransactionTimeFalse = null;
        JalriLixResponse.OnlinePaymentTransaction.AdditionalServiceData viewModelTransactionAdditionalServiceData = null;
        LiveData<JalriLixResponse.OnlinePaymentTransaction> viewModelTransaction = null;
        Boolean viewModelLoadingValue = null;

        // 0xff covers the six slot bits plus 0x40 and 0x80. No input bit set means none of the
        // LiveData sections run.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is missingPayoutInfo plus the view model and full-invalidation bits.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.missingPayoutInfo
                        viewModelMissingPayoutInfo = viewModel.getMissingPayoutInfo();
                    }
                // Re-points slot 0 at the current view model's LiveData, so a replaced view model
                // is observed in place of the old one.
                updateLiveDataRegistration(0, viewModelMissingPayoutInfo);


                if (viewModelMissingPayoutInfo != null) {
                    // read viewModel.missingPayoutInfo.getValue()
                    viewModelMissingPayoutInfoValue = (Boolean) viewModelMissingPayoutInfo.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.missingPayoutInfo.getValue())
                viewModelMissingPayoutInfoValue1 = ViewDataBinding.safeUnbox(viewModelMissingPayoutInfoValue);
                // read !ViewDataBinding.safeUnbox(viewModel.missingPayoutInfo.getValue())
                viewModelMissingPayoutInfoValue1Inverse = !viewModelMissingPayoutInfoValue1;
                // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModel.missingPayoutInfo.getValue()))
                viewModelMissingPayoutInfoValue2 = ViewDataBinding.safeUnbox(viewModelMissingPayoutInfoValue1Inverse);
            }
            // Mask 0xc2 reads the list through getOrders and observes it in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderItems
                        viewModelOrderItems = viewModel.getOrders();
                    }
                updateLiveDataRegistration(1, viewModelOrderItems);


                if (viewModelOrderItems != null) {
                    // read viewModel.orderItems.getValue()
                    viewModelOrderItemsValue = (List) viewModelOrderItems.getValue();
                }
            }
            // Mask 0xc4 reads the header view state, which is handed to the included binding
            // further down.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerViewState
                        viewModelHeaderViewState = viewModel.getJalriLixHeaderViewState();
                    }
                updateLiveDataRegistration(2, viewModelHeaderViewState);


                if (viewModelHeaderViewState != null) {
                    // read viewModel.headerViewState.getValue()
                    viewModelHeaderViewStateValue = (JalriLixHeaderViewState) viewModelHeaderViewState.getValue();
                }
            }
            // Mask 0xc8 re-reads every transaction-derived value whenever the transaction, the
            // view model or the full-invalidation bit changes.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transaction
                        viewModelTransaction = viewModel.transaction;
                    }
                updateLiveDataRegistration(3, viewModelTransaction);


                if (viewModelTransaction != null) {
                    // read viewModel.transaction.getValue()
                    viewModelTransactionValue = viewModelTransaction.getValue();
                }


                // With no transaction, every string stays null, the coded status stays 0 and
                // hasAdditionalServiceData stays false, which the view writes below then apply.
                if (viewModelTransactionValue != null) {
                    // read viewModel.transaction.getValue().transactionTime(false)
                    viewModelTransactionTransactionTimeFalse = viewModelTransactionValue.transactionTime(false);
                    // read viewModel.transaction.getValue().getFormattedTotalAmount()
                    viewModelTransactionFormattedTotalAmount = viewModelTransactionValue.getFormattedTotalAmount();
                    // read viewModel.transaction.getValue().getCodedStatus()
                    viewModelTransactionCodedStatus = viewModelTransactionValue.getCodedStatus();
                    // read viewModel.transaction.getValue().getVpa()
                    viewModelTransactionVpa = viewModelTransactionValue.getVpa();
                    // read viewModel.transaction.getValue().transactionTime(true)
                    viewModelTransactionTransactionTimeTrue = viewModelTransactionValue.transactionTime(true);
                    // read viewModel.transaction.getValue().getAdditionalServiceData()
                    viewModelTransactionAdditionalServiceData = viewModelTransactionValue.getAdditionalServiceData();
                    // read viewModel.transaction.getValue().getHasAdditionalServiceData()
                    viewModelTransactionHasAdditionalServiceData = viewModelTransactionValue.getHasAdditionalServiceData();
                    // read viewModel.transaction.getValue().getVpaHolderName()
                    viewModelTransactionVpaHolderName = viewModelTransactionValue.getVpaHolderName();
                }


                // The user name is read only when the nested service data exists, and otherwise
                // stays null.
                if (viewModelTransactionAdditionalServiceData != null) {
                    // read viewModel.transaction.getValue().getAdditionalServiceData().getUserName()
                    viewModelTransactionAdditionalServiceDataUserName = viewModelTransactionAdditionalServiceData.getUserName();
                }
            }
            // Mask 0xd9 joins loading, transaction and missingPayoutInfo, because the get-help
            // option depends on all three. A change in any of them recomputes it.
            if ((dirtyFlags & 0xd9L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateLiveDataRegistration(4, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read !ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingInverse = !ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // 0x800 and 0x400 are branch bits kept only in the local copy and never written to
                // mDirtyFlags. 0x800 marks the not-loading case, in which missingPayoutInfo must
                // be consulted.
                if (viewModelLoadingInverse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fetchingOrders
                        viewModelFetchingOrders = viewModel.getFetchingOrders();
                    }
                updateLiveDataRegistration(5, viewModelFetchingOrders);


                if (viewModelFetchingOrders != null) {
                    // read viewModel.fetchingOrders.getValue()
                    viewModelFetchingOrdersValueRaw = (Boolean) viewModelFetchingOrders.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.fetchingOrders.getValue())
                viewModelFetchingOrdersValue = ViewDataBinding.safeUnbox(viewModelFetchingOrdersValueRaw);
            }
        }
        // Runs only when not loading. It re-reads missingPayoutInfo so the get-help decision uses
        // its current value even when bit 0xc1 was not set this pass.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.missingPayoutInfo
                    viewModelMissingPayoutInfo = viewModel.getMissingPayoutInfo();
                }
            updateLiveDataRegistration(0, viewModelMissingPayoutInfo);


            // read ViewDataBinding.safeUnbox(viewModel.missingPayoutInfo.getValue())
            viewModelMissingPayoutInfoValue1 = ViewDataBinding.safeUnbox(viewModelMissingPayoutInfo != null
                    ? (Boolean) viewModelMissingPayoutInfo.getValue() : viewModelMissingPayoutInfoValue);
            // read !ViewDataBinding.safeUnbox(viewModel.missingPayoutInfo.getValue())
            viewModelMissingPayoutInfoValue1Inverse = !viewModelMissingPayoutInfoValue1;
        }

        // from here on the flag holds "not loading and no missing payout info"
        if ((dirtyFlags & 0xd9L) != 0) {
            // Makes the flag a logical AND. For example, with loading true, loadingInverse is
            // false, so the flag becomes false and the 0x100 branch is taken.
            if (!viewModelLoadingInverse) {
                viewModelMissingPayoutInfoValue1Inverse = false;
            }
            // 0x200 means not loading and payout info present, which is the only case where the
            // transaction's service data is checked next.
            if (viewModelMissingPayoutInfoValue1Inverse) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            // With no relevant input changed, the flag is forced false so the stale value from the
            // 0xc1 section cannot leak into the get-help decision.
            viewModelMissingPayoutInfoValue1Inverse = false;
        }

        boolean showGetHelp = false;
        // Example: loading false, missingPayoutInfo false and hasAdditionalServiceData false give
        // showGetHelp true. If the transaction is null, hasAdditionalServiceData stays false, so
        // the option still shows.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transaction
                    viewModelTransaction = viewModel.transaction;
                }
            updateLiveDataRegistration(3, viewModelTransaction);


            if (viewModelTransaction != null) {
                // read viewModel.transaction.getValue()
                viewModelTransactionValue = viewModelTransaction.getValue();
            }


            if (viewModelTransactionValue != null) {
                // read viewModel.transaction.getValue().getHasAdditionalServiceData()
                viewModelTransactionHasAdditionalServiceData = viewModelTransactionValue.getHasAdditionalServiceData();
            }


            // read !viewModel.transaction.getValue().getHasAdditionalServiceData()
            showGetHelp = !viewModelTransactionHasAdditionalServiceData;
        }
        // The mask is saved because the same test later decides whether the get-help view is
        // written at all.
        long getHelpFlags = dirtyFlags & 0xd9L;
        // Guards against a 0x200 result from an earlier computation that no longer applies. Get
        // help shows only when all three conditions held in this pass.
        if (getHelpFlags == 0 || !viewModelMissingPayoutInfoValue1Inverse) {
            showGetHelp = false;
        }

        // The primary button and pay card follow missingPayoutInfo, while the secondary button
        // gets the inverse, so exactly one of the two buttons is visible.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setVisibleOrGone(this.paymentDetailsPrimaryButton, viewModelMissingPayoutInfoValue1);
            BindingAdapters.setVisibleOrGone(this.paymentDetailsSecondaryButton, viewModelMissingPayoutInfoValue2);
            BindingAdapters.setVisibleOrGone(this.paymentDetailsOnlinePaymentPayCard, viewModelMissingPayoutInfoValue1);
        }
        // The title and the amount both display the same formatted total. The date uses
        // transactionTime(true), and the secondary line uses transactionTime(false).
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDetailsTitle, viewModelTransactionFormattedTotalAmount);
            BindingAdapters.setVisibleOrGone(this.paymentDetailsLayout, viewModelTransactionHasAdditionalServiceData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDetailsAmount, viewModelTransactionFormattedTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDetailsDate, viewModelTransactionTransactionTimeTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDetailsUserName, viewModelTransactionAdditionalServiceDataUserName);
            TextView transactionTitleView = this.paymentDetailsTransactionPrimary;
            // Falls back to an empty string when there is no transaction or the title helper
            // returns null, so the view never shows a previous title.
            String transactionTitle = "";
            if (viewModelTransactionValue != null) {
                Context context = transactionTitleView.getContext();
                String payoutTransactionTitle = JalriLixTransactionViewStateKt.getPayoutTransactionTitle(context,
                        viewModelTransactionValue);
                if (payoutTransactionTitle != null) {
                    transactionTitle = payoutTransactionTitle;
                }
            }
            transactionTitleView.setText(transactionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDetailsReceiverName, viewModelTransactionVpaHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDetailsReceiverUpiId, viewModelTransactionVpa);
            // The status text follows the same empty-string fallback as the title, passing true as
            // the helper's third argument.
            TextView statusView = this.paymentDetailsStatus;
            String statusText = "";
            if (viewModelTransactionValue != null) {
                Context context = statusView.getContext();
                String pharmacyPayoutStatus = JalriLixTransactionViewStateKt.getPharmacyPayoutStatus(context,
                        viewModelTransactionValue, true);
                if (pharmacyPayoutStatus != null) {
                    statusText = pharmacyPayoutStatus;
                }
            }
            statusView.setText(statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDetailsTransactionSecondary, viewModelTransactionTransactionTimeFalse);
            View toolbarView = this.toolbar;
            // The colour resource comes from the coded status, which is 0 when there is no
            // transaction. The toolbar and bottom layout always receive the same colour.
            int toolbarColour = JalriLixTransactionViewStateKt.getPharmacyPayoutStatusColour(viewModelTransactionCodedStatus);
            toolbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(toolbarView.getContext(), toolbarColour));
            View bottomLayout = this.paymentDetailsBottomLayout;
            int bottomLayoutColour = JalriLixTransactionViewStateKt.getPharmacyPayoutStatusColour(viewModelTransactionCodedStatus);
            bottomLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(bottomLayout.getContext(), bottomLayoutColour));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setVisibleIfNotEmpty(this.paymentDetailsItemsRecyclerView, viewModelOrderItemsValue);
        }
        // Only invalidateAll sets 0x80, so these resource-based backgrounds are applied on a full
        // invalidation and not when the view model or any LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ConstraintLayout layout = this.paymentDetailsLayout;
            Integer strokeColour = ViewDataBinding.getColorFromResource(layout,
                    com.alveza.mhcpanel.feature_jalrilix.R.color.grey_450);
            Resources resources = this.paymentDetailsLayout.getResources();
            int dimen1dp = com.alveza.mhcpanel.feature_jalrilix.R.dimen.custom_binding_adapter_dimen_1dp;
            Float strokeWidth = resources.getDimension(dimen1dp);
            int colorSurface = com.alveza.mhcpanel.feature_jalrilix.R.color.color_surface;
            Integer backgroundColour = ViewDataBinding.getColorFromResource(this.paymentDetailsLayout, colorSurface);
            Resources cornerResources = this.paymentDetailsLayout.getResources();
            int dimen12dp = com.alveza.mhcpanel.feature_jalrilix.R.dimen.custom_binding_adapter_dimen_12dp;
            // Builds the card's background from a grey_450 stroke 1dp wide, a color_surface fill
            // and 12dp corners. The four nulls are passed through unchanged.
            BindingAdapters.setBackgroundShape(layout, strokeColour, strokeWidth, backgroundColour,
                    cornerResources.getDimension(dimen12dp), null, null, null, null,
                    ViewDataBinding.getColorFromResource(this.paymentDetailsLayout, colorSurface));
            // The separator gets the same shape recipe with a grey_500 stroke instead of grey_450.
            View separator = this.paymentDetailsSeparator;
            BindingAdapters.setBackgroundShape(separator,
                    ViewDataBinding.getColorFromResource(separator, com.alveza.mhcpanel.feature_jalrilix.R.color.grey_500),
                    this.paymentDetailsSeparator.getResources().getDimension(dimen1dp),
                    ViewDataBinding.getColorFromResource(this.paymentDetailsSeparator, colorSurface),
                    this.paymentDetailsSeparator.getResources().getDimension(dimen12dp), null, null, null, null,
                    ViewDataBinding.getColorFromResource(this.paymentDetailsSeparator, colorSurface));
        }
        // Mask 0xe0 limits the progress bar to fetchingOrders changes, and a null value hides it
        // through safeUnbox.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setVisibleOrGone(this.paymentDetailsProgressBar, viewModelFetchingOrdersValue);
        }
        // Written only when one of the get-help inputs changed in this pass, using the showGetHelp
        // value computed above.
        if (getHelpFlags != 0) {
            BindingAdapters.setVisibleOrGone(this.paymentDetailsGetHelpOption, showGetHelp);
        }
        // Passes the header state down, where the included binding takes over its own dirty
        // tracking.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView20.setViewState(viewModelHeaderViewStateValue);
        }
        // Runs the header's pending bindings in the same pass, after its state was set, so the
        // header and this screen update together.
        executeBindingsOn(this.mboundView20);
    }
    /**
     * Bit 0x40 appears in every data mask, so the next pass re-registers all six observers against
     * the new view model. Passing null leaves each LiveData null, and the views get their default
     * values.
     */
    @Override
    public void setViewModel(OnlinePaymentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the same variable id that setVariable accepts, then schedules the
        // pass.
        notifyPropertyChanged(147);
        requestRebind();
    }

    /**
     * Bits 0 to 5 follow the mapping below, 0x40 means the view model was replaced, and 0x80 means
     * a full invalidation. Every access outside the initialiser runs inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: viewModel.missingPayoutInfo
        1: viewModel.orderItems
        2: viewModel.headerViewState
        3: viewModel.transaction
        4: viewModel.loading
        5: viewModel.fetchingOrders
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only this id is accepted. Any other id returns false and leaves the view model and flags
        // unchanged.
        if (147 == variableId) {
            setViewModel((OnlinePaymentDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
