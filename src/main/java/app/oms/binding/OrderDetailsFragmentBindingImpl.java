/*
 * Binds the order details screen from a single OrderDetailsMainViewState. setOrderDetails stores
 * the state, sets bit 0x4 and schedules a rebind. executeBindings then derives every view value
 * from the state in one pass and applies them when bit 0x4 or 0x8 is set. The two included
 * layouts, customerDetails and pricingDetails, are contained bindings: their change reports set
 * bits 0x1 and 0x2 through onFieldChange, and invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to both. Every method that reads or writes mDirtyFlags does so
 * inside synchronized(this).
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.data.models.entities.orders.OrderFeedback;
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState;
import com.alveza.mhcpanel.feature_oms.R;
import app.orderdetails.OrderDetailsMainViewState;
import app.auth.model.BindingAdapters;
import app.util3.DateUtils2;

import java.util.List;

public class OrderDetailsFragmentBindingImpl extends OrderDetailsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public OrderDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root in 0, tagged views in 1 to 19, includes in 20 and 21, and id-table
        // views in 22 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private OrderDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means two observed slots; 0 is customerDetails and 1 is
        // pricingDetails, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (MaterialDivider) bindings[7]
                , (LinearLayoutCompat) bindings[9]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[29]
                , (LinearLayoutCompat) bindings[15]
                , (View) bindings[17]
                , (OrderDetailsBindingBase) bindings[21]
                , (ConstraintLayout) bindings[11]
                , (AppCompatImageView) bindings[13]
                , (RecyclerView) bindings[14]
                , (MaterialTextView) bindings[12]
                , (OrderSummaryBindingBase) bindings[20]
                , (LinearLayoutCompat) bindings[28]
                , (MaterialTextView) bindings[27]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[8]
                , (MaterialCardView) bindings[25]
                , (LinearLayoutCompat) bindings[26]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialButton) bindings[18]
                , (ProgressBar) bindings[19]
                , (ConstraintLayout) bindings[2]
                , (NestedScrollView) bindings[24]
                , (MaterialButton) bindings[16]
                , (FadingSnackBar) bindings[30]
                , (ComposeView) bindings[23]
                , (FrameLayout) bindings[1]
                , (MaterialToolbar) bindings[22]
                , (MaterialTextView) bindings[5]
                , (ConstraintLayout) bindings[0]
        );
        // Only views that were found by tag are cleared; views in slots 22 to 30 were found by id.
        this.prescriptionDivider.setTag(null);
        this.noteLayout.setTag(null);
        this.noteText.setTag(null);
        this.ctaContainer.setTag(null);
        this.ctaDivider.setTag(null);
        // Each include is registered as a contained binding of this one.
        setContainedBinding(this.pricingDetails);
        this.ratingLayout.setTag(null);
        this.ratingIcon.setTag(null);
        this.messagesRecycler.setTag(null);
        this.ratingText.setTag(null);
        setContainedBinding(this.customerDetails);
        this.medicinesList.setTag(null);
        this.prescriptionList.setTag(null);
        this.orderTitle.setTag(null);
        this.statusText.setTag(null);
        this.primaryButton.setTag(null);
        this.progressBar.setTag(null);
        this.orderInfoLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.emptyItemsContainer.setTag(null);
        this.digitalPrescriptionLabel.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The orderInfoLayout in slot 2 holds both includes, which mapBindings places into slots
        // 20 and 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, new String[]{"layout_oms_order_pricing_details", "layout_oms_order_customer_details"},
                new int[]{20, 21},
                new int[]{R.layout.layout_oms_order_pricing_details, R.layout.layout_oms_order_customer_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_details_fragment_toolbar, 22);
        sViewsWithIds.put(R.id.order_details_fragment_subscription_nudge, 23);
        sViewsWithIds.put(R.id.order_details_fragment_scroll_view, 24);
        sViewsWithIds.put(R.id.order_details_fragment_order_info_card, 25);
        sViewsWithIds.put(R.id.order_details_fragment_order_info_card_content, 26);
        sViewsWithIds.put(R.id.order_details_fragment_items_list_title, 27);
        sViewsWithIds.put(R.id.order_details_fragment_items_container, 28);
        sViewsWithIds.put(R.id.order_details_fragment_added_notes_label, 29);
        sViewsWithIds.put(R.id.order_details_fragment_snack_bar, 30);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. Together with 0x4 it forms the 0xc mask that
            // executeBindings tests, so a full invalidation recomputes all views even when no
            // state has been set (0x8 & 0xc = 0x8).
            mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated before requestRebind, so one scheduled pass covers all
        // three layouts.
        customerDetails.invalidateAll();
        pricingDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (customerDetails.hasPendingBindings()) {
            return true;
        }
        if (pricingDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customerDetails.setLifecycleOwner(lifecycleOwner);
        pricingDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 154 is the variable id notified by setOrderDetails
        if (154 == variableId) {
            setOrderDetails((OrderDetailsMainViewState) variable);
        } else {
            // Any other id returns false, which tells the caller the variable was not accepted
            // here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderDetails(OrderDetailsMainViewState OrderDetails) {
        // The state is written before bit 0x4 is set, and executeBindings reads it only after
        // taking the mask.
        this.mOrderDetails = OrderDetails;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of property 154; requestRebind schedules the
        // pass that applies the new state.
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the count of 2 given to the super constructor.
        switch (localFieldId) {
            case 0:
                return onChangeCustomerDetails((OrderSummaryBindingBase) object, fieldId);
            case 1:
                return onChangePricingDetails((OrderDetailsBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCustomerDetails(OrderSummaryBindingBase customerDetails, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0xc mask, so this layout's views keep their values; the
                // include itself still runs at the end of executeBindings. Returning true reports
                // that the change was handled.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePricingDetails(OrderDetailsBindingBase PricingDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 also lies outside 0xc, so only the include's own pass reflects the
                // change.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so bits set during this pass trigger
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsMainViewState orderDetails = mOrderDetails;
        // 0xc is 0x4 (state set) or 0x8 (invalidate all). After only a customerDetails change the
        // mask is 0x1, and 0x1 & 0xc = 0, so nothing below recomputes.
        long orderDetailsDirty = dirtyFlags & 0xcL;
        boolean hasMedicinesOrProducts;
        String ratingTextValue;
        boolean physicalPrescription;
        boolean canShowSecondaryCta;
        boolean hasNudges;
        int secondaryButtonText;
        boolean canShowBothCtas;
        boolean ratedOrder;
        int pharmacyStatusValue;
        boolean isLoading;
        boolean canShowAnyCta;
        int primaryButtonText;
        int ratingIconTintRes;
        List<String> messageList;
        String orderTitleText;
        String note;
        boolean digitalPrescription;
        int offerVisibility;
        boolean canShowPrimaryCTA;
        Long aayuUnfulfillStatusTimeout;
        int statusValue;
        boolean buttonsEnabled;
        if (orderDetailsDirty != 0) {
            OrderDetailsViewState orderDetailsCTAViewState;
            if (orderDetails != null) {
                // A non-empty nudge list shows emptyItemsContainer.
                hasNudges = !orderDetails.getNudges().isEmpty();
                // When both actions can show, the divider between them appears; if either can
                // show, their container appears.
                canShowBothCtas = orderDetails.getOrderDetails().canShowPrimaryCTA()
                        && orderDetails.getOrderDetails().canShowSecondaryCta();
                isLoading = orderDetails.isLoading();
                // The secondary button reads edit price when pricing can be revised, and decline
                // otherwise.
                secondaryButtonText = orderDetails.getOrderDetails().canRevisePricing()
                        ? R.string.order_details_edit_price_button_text
                        : R.string.order_details_decline_order_button_text;
                canShowAnyCta = orderDetails.getOrderDetails().canShowPrimaryCTA()
                        || orderDetails.getOrderDetails().canShowSecondaryCta();
                // The title reads "#", the order id, " • ", then the formatted timestamp; order id
                // 42 gives "#42 • " followed by DateUtils2's text.
                orderTitleText = new StringBuilder().append('#').append(orderDetails.getOrderId()).append(" \u2022 ")
                        .append(DateUtils2.INSTANCE.formatTimestamp(orderDetails.getOrderDetails().getTs())).toString();
                orderDetailsCTAViewState = orderDetails.getOrderDetails();
                // The primary label is chosen in priority order: dispatch if possible, else remind
                // the user, else proceed.
                primaryButtonText = orderDetailsCTAViewState.canDispatchOrder()
                        ? R.string.order_details_dispatch_order_button_text
                        : orderDetails.getOrderDetails().canRemindUser() ? R.string.order_details_remind_user_button_text
                        : R.string.order_details_proceed_order_button_text;
            } else {
                primaryButtonText = 0;
                orderTitleText = null;
                orderDetailsCTAViewState = null;
                isLoading = false;
                secondaryButtonText = 0;
                hasNudges = false;
                canShowAnyCta = false;
                canShowBothCtas = false;
            }
            // Both buttons are disabled while loading; with no state isLoading is false, so they
            // stay enabled.
            buttonsEnabled = !isLoading;
            OrderFeedback customerFeedback;
            Integer pharmacyStatus;
            Integer status;
            boolean hasOffer;
            // This is null only when orderDetails is null, so every value then takes a hidden or
            // empty default.
            if (orderDetailsCTAViewState != null) {
                ratingIconTintRes = orderDetailsCTAViewState.getRatingIconTintRes();
                hasMedicinesOrProducts = orderDetailsCTAViewState.getHasMedicinesOrProducts();
                ratedOrder = orderDetailsCTAViewState.isRatedOrder();
                aayuUnfulfillStatusTimeout = orderDetailsCTAViewState.getAayuUnfulfillStatusTimeout();
                canShowPrimaryCTA = orderDetailsCTAViewState.canShowPrimaryCTA();
                physicalPrescription = orderDetailsCTAViewState.isPhysicalPrescription();
                canShowSecondaryCta = orderDetailsCTAViewState.canShowSecondaryCta();
                customerFeedback = orderDetailsCTAViewState.getCustomerFeedback();
                pharmacyStatus = orderDetailsCTAViewState.getPharmacyStatus();
                note = orderDetailsCTAViewState.getNote();
                status = orderDetailsCTAViewState.getStatus();
                hasOffer = orderDetailsCTAViewState.getHasOffer();
                digitalPrescription = orderDetailsCTAViewState.isDigitalPrescription();
            } else {
                digitalPrescription = false;
                ratingIconTintRes = 0;
                hasMedicinesOrProducts = false;
                ratedOrder = false;
                aayuUnfulfillStatusTimeout = null;
                canShowPrimaryCTA = false;
                physicalPrescription = false;
                canShowSecondaryCta = false;
                customerFeedback = null;
                pharmacyStatus = null;
                note = null;
                status = null;
                hasOffer = false;
            }
            if (orderDetailsDirty != 0) {
                dirtyFlags |= hasOffer ? 0x20L : 0x10L;
            }
            double rating;
            if (customerFeedback != null) {
                messageList = customerFeedback.getMessageList();
                // Without feedback the rating is 0.0 and the message list is null.
                rating = customerFeedback.getRating();
            } else {
                rating = 0.0;
                messageList = null;
            }
            // safeUnbox turns a null Integer into 0.
            pharmacyStatusValue = ViewDataBinding.safeUnbox(pharmacyStatus);
            statusValue = ViewDataBinding.safeUnbox(status);
            // This visibility is applied to the customerDetails root, so that include shows only
            // for orders with an offer.
            offerVisibility = hasOffer ? View.VISIBLE : View.GONE;
            // Concatenating a double keeps one decimal at least: a rating of 4.5 gives "4.5" and 4
            // gives "4.0", which then fills the rating string resource.
            String ratingValue = "" + rating;
            ratingTextValue = ratingText.getResources().getString(R.string.oms_order_status_customer_rating, ratingValue);
        } else {
            // These defaults only satisfy definite assignment; the apply block below tests the
            // same mask, so none of them reach a view.
            ratingTextValue = null;
            hasMedicinesOrProducts = false;
            orderTitleText = null;
            messageList = null;
            aayuUnfulfillStatusTimeout = null;
            note = null;
            physicalPrescription = false;
            ratedOrder = false;
            canShowBothCtas = false;
            canShowAnyCta = false;
            offerVisibility = 0;
            pharmacyStatusValue = 0;
            ratingIconTintRes = 0;
            digitalPrescription = false;
            hasNudges = false;
            secondaryButtonText = 0;
            isLoading = false;
            primaryButtonText = 0;
            buttonsEnabled = false;
            canShowPrimaryCTA = false;
            statusValue = 0;
            canShowSecondaryCta = false;
        }
        // Views are written only in a pass where their values were just computed from the state.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisibleOrGone(prescriptionDivider, physicalPrescription);
            // The note both controls the layout's visibility and fills the note text.
            BindingAdapters.setVisibleIfNotBlank(noteLayout, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteText, note);
            BindingAdapters.setVisibleOrGone(ctaContainer, canShowAnyCta);
            BindingAdapters.setVisibleOrGone(ctaDivider, canShowBothCtas);
            BindingAdapters.setVisibleOrGone(ratingLayout, ratedOrder);
            BindingAdapters.setImageTintColorRes(ratingIcon, ratingIconTintRes);
            BindingAdapters.setItems(messagesRecycler, messageList);
            BindingAdapters.setHtmlOrPlainText(ratingText, ratingTextValue);
            customerDetails.getRoot().setVisibility(offerVisibility);
            BindingAdapters.setVisibleOrGone(medicinesList, hasMedicinesOrProducts);
            BindingAdapters.setVisibleOrGone(prescriptionList, physicalPrescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderTitle, orderTitleText);
            // The status text and its background tint are both derived from the same pharmacy
            // status, status and timeout values.
            BindingAdapters.setOrderStatusText(statusText, pharmacyStatusValue, statusValue, aayuUnfulfillStatusTimeout);
            BindingAdapters.setStatusBackgroundTint(statusText, pharmacyStatusValue, statusValue, aayuUnfulfillStatusTimeout);
            BindingAdapters.setVisibleOrGone(primaryButton, canShowPrimaryCTA);
            primaryButton.setEnabled(buttonsEnabled);
            primaryButton.setText(primaryButtonText);
            BindingAdapters.setVisibleOrGone(progressBar, isLoading);
            BindingAdapters.setVisibleOrGone(secondaryButton, canShowSecondaryCta);
            secondaryButton.setEnabled(buttonsEnabled);
            secondaryButton.setText(secondaryButtonText);
            BindingAdapters.setVisibleOrGone(emptyItemsContainer, hasNudges);
            BindingAdapters.setVisibleOrGone(digitalPrescriptionLabel, digitalPrescription);
        }
        // Both includes are executed on every pass, whatever the mask, after this layout's views.
        executeBindingsOn(customerDetails);
        executeBindingsOn(pricingDetails);
    }

    /**
     * All bits start set, including 0x4 and 0x8; the constructor's invalidateAll then narrows the
     * mask to 0x8.
     */
    public long mDirtyFlags = -1L;
}
