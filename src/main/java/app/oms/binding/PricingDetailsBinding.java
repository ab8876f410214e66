/*
 * Binds an OrderPricingDetailViewState to a pricing screen: call-to-action text and enabled state,
 * visibility of the image and order-item lists, a progress bar, a note card, the toolbar title and
 * a footer link. It also holds an OrderPricingDetailViewModel that is read only when the footer is
 * clicked. Two included bindings, for pricing details and customer details, are observed as local
 * fields 0 and 1. They are invalidated, checked for pending work and executed together with this
 * binding. Dirty bits are: 1 customer details, 2 pricing details, 4 tab state, 8 view model and 16
 * full invalidate. Bits 32 to 1024 mark branches inside executeBindings.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem;
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState;
import com.alveza.mhcpanel.feature_oms.R;

import java.util.List;

import app.auth.model.BindingAdapters;
import app.events.ValueHolder;
import app.listener.ItemClickListener;
import app.util4.AppUtils;
import kotlin.Pair;
import orderpricing.OrderPricingDetailViewModel;
import orderpricing.OrderPricingDetailViewState;

public class PricingDetailsBinding extends OrderListingBinding implements ItemClickListener.ItemCallback {
    /**
     * The included layouts sit under the layout element at index 2, the content ConstraintLayout.
     * Their bindings are placed in slots 10 and 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * This listener is attached to footerText during a full refresh, and its clicks arrive in
     * onItemClick.
     */
    public final View.OnClickListener ctaClickListener;

    static {
        // 16 is the length of the bindings array, slots 0 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                2,
                new String[] {"layout_oms_order_pricing_details", "layout_oms_order_customer_details"},
                new int[] {10, 11},
                new int[] {
                        com.alveza.mhcpanel.feature_oms.R.layout.layout_oms_order_pricing_details,
                        com.alveza.mhcpanel.feature_oms.R.layout.layout_oms_order_customer_details
                }
        );
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 15 hold views that carry no binding expression, so they are found through
        // their ids.
        sViewsWithIds.put(com.alveza.mhcpanel.feature_oms.R.id.oms_pricing_details_fragment_nested_scroll_view, 12);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_oms.R.id.oms_pricing_details_fragment_item_list_label, 13);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_oms.R.id.oms_pricing_details_fragment_request_from_customer_label, 14);
        sViewsWithIds.put(com.alveza.mhcpanel.feature_oms.R.id.oms_pricing_details_fragment_cta_container, 15);
    }

    public PricingDetailsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private PricingDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observable fields that onFieldChange handles: 0
        // for customer details and 1 for pricing details.
        super(bindingComponent, view, 2,
              (MaterialButton) bindings[8],
              (FrameLayout) bindings[15],
              (OrderDetailsBindingBase) bindings[11],
              (RecyclerView) bindings[5],
              (OrderSummaryBindingBase) bindings[10],
              (MaterialTextView) bindings[13],
              (RecyclerView) bindings[4],
              (NestedScrollView) bindings[12],
              (ProgressBar) bindings[9],
              (MaterialCardView) bindings[6],
              (MaterialTextView) bindings[7],
              (MaterialTextView) bindings[14],
              (ConstraintLayout) bindings[0],
              (ConstraintLayout) bindings[2],
              (MaterialToolbar) bindings[1],
              (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        // Each included binding is registered as a child only when it is present.
        if (this.customerDetails != null) {
            setContainedBinding(this.customerDetails);
        }
        this.imageItemsList.setTag(null);
        if (this.pricingDetails != null) {
            setContainedBinding(this.pricingDetails);
        }
        this.orderItemsList.setTag(null);
        this.progressBar.setTag(null);
        this.card.setTag(null);
        this.headerText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.footerText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is built before invalidateAll, so it already exists when the first bit-16
        // pass attaches it to the footer. The 1 is passed to ItemClickListener together with this
        // callback.
        this.ctaClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down to both included bindings, so their expressions follow the same
        // lifecycle as this screen.
        this.pricingDetails.setLifecycleOwner(lifecycleOwner);
        this.customerDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field id picks which included binding changed. Any other id is not handled.
        switch(localFieldId) {
            case 0 :
                return onChangeCustomerDetails((OrderDetailsBindingBase) observable, fieldId);
            case 1 :
                return onChangePricingDetails((OrderSummaryBindingBase) observable, fieldId);
            default :
                return false;
        }
    }
    @Override
    public void setListingState(OrderPricingDetailViewModel variable) {
        this.listingState = variable;
        synchronized(this) {
            // Sets bit 8, which no block in executeBindings tests. The view model takes effect
            // only through onItemClick. 102 is the matching id in setVariable.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }
    @Override
    public void setTabState(OrderPricingDetailViewState variable) {
        this.tabState = variable;
        synchronized(this) {
            // Sets bit 4. Together with bit 16, it makes up mask 20 that drives every view update.
            // 154 is the matching id in setVariable.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderPricingDetailViewState tabState = this.tabState;
        boolean tabStateLoading;
        boolean notTabStateLoading;
        List<RequestOrderItem> tabStateOrderItems;
        boolean tabStateRevisedOffer;
        List<Pair<String, String>> tabStateImageItems;
        String tabStateOrderDetailsNote;
        String toolbarTitle;
        boolean tabStateOrderDetailsDigitalPrescription;
        // Mask 20 is 4 or 16: a new tab state or a full refresh.
        if ((dirtyFlags & 20) != 0) {
            OrderDetailsViewState tabStateOrderDetails;
            if (tabState != null) {
                tabStateLoading = tabState.isLoading();
                tabStateImageItems = tabState.getImageItems();
                tabStateOrderDetails = tabState.getOrderDetails();
                tabStateRevisedOffer = tabState.isRevisedOffer();
                tabStateOrderItems = tabState.getOrderItems();
                notTabStateLoading = !tabStateLoading;
            }
            else {
                // A null state makes both loading and not-loading false, so setButtonEnabled
                // receives false and false.
                tabStateLoading = false;
                tabStateImageItems = null;
                tabStateRevisedOffer = false;
                tabStateOrderItems = null;
                tabStateOrderDetails = null;
                notTabStateLoading = false;
            }
            // A revised offer sets bits 64 and 1024, and any other offer sets 32 and 512. Bit 512
            // then decides whether the ROPS flag is read.
            if ((dirtyFlags & 20) != 0) {
                if (tabStateRevisedOffer) {
                    dirtyFlags |= 64;
                    dirtyFlags |= 1024;
                }
                else {
                    dirtyFlags |= 32;
                    dirtyFlags |= 512;
                }
            }
            if (tabStateOrderDetails != null) {
                tabStateOrderDetailsNote = tabStateOrderDetails.getNote();
                tabStateOrderDetailsDigitalPrescription = tabStateOrderDetails.isDigitalPrescription();
            }
            else {
                tabStateOrderDetailsNote = null;
                tabStateOrderDetailsDigitalPrescription = false;
            }
            // The title resource depends only on the revised-offer flag, and a null state counts
            // as not revised.
            toolbarTitle = this.toolbar.getResources().getString(tabStateRevisedOffer ? R.string.oms_pricing_details_revise_title : R.string.oms_pricing_details_title);
        }
        else {
            toolbarTitle = null;
            tabStateOrderDetailsDigitalPrescription = false;
            tabStateLoading = false;
            tabStateImageItems = null;
            tabStateRevisedOffer = false;
            tabStateOrderDetailsNote = null;
            tabStateOrderItems = null;
            notTabStateLoading = false;
        }
        String ctaButtonText;
        // Bit 512 is set only in this pass when mask 20 was set and the offer is not revised. For
        // example, revised false with ROPS true gives the delivery-time CTA text, and ROPS false
        // gives the plain CTA text.
        if ((dirtyFlags & 512) != 0) {
            boolean tabStateRopsEnabled;
            if (tabState != null) {
                tabStateRopsEnabled = tabState.isROPSEnabled();
            }
            else {
                tabStateRopsEnabled = false;
            }
            if ((dirtyFlags & 512) != 0) {
                // Bit 256 marks ROPS enabled and bit 128 disabled. Both are written only to the
                // local copy.
                dirtyFlags |= tabStateRopsEnabled ? 256 : 128;
            }
            ctaButtonText = this.button.getResources().getString(tabStateRopsEnabled ? R.string.oms_pricing_details_delivery_time_cta_text : R.string.oms_pricing_details_cta_text);
        }
        else {
            ctaButtonText = null;
        }
        // With mask 20 set, a revised offer replaces the text with the revise CTA. Otherwise the
        // ROPS-based text from above is kept.
        if ((dirtyFlags & 20) != 0) {
            if (tabStateRevisedOffer) {
                ctaButtonText = this.button.getResources().getString(R.string.oms_pricing_details_revise_cta_text);
            }
        }
        else {
            ctaButtonText = null;
        }
        if ((dirtyFlags & 20) != 0) {
            // These updates run only under mask 20. A change to an included binding alone (bits 1
            // or 2) leaves these views untouched.
            TextViewBindingAdapter.setText(this.button, ctaButtonText);
            BindingAdapters.setButtonEnabled(this.button, notTabStateLoading, tabStateLoading);
            BindingAdapters.setVisibleIfNotEmpty(this.imageItemsList, tabStateImageItems);
            BindingAdapters.setVisibleIfNotEmpty(this.orderItemsList, tabStateOrderItems);
            BindingAdapters.setProgressVisible(this.progressBar, tabStateLoading);
            // The card's visibility and the header text both come from the order note, so the card
            // appears only together with the note's own text.
            BindingAdapters.setVisibleIfNotBlank(this.card, tabStateOrderDetailsNote);
            TextViewBindingAdapter.setText(this.headerText, tabStateOrderDetailsNote);
            this.toolbar.setTitle(toolbarTitle);
            // The footer link is shown only for digital prescriptions.
            BindingAdapters.setVisibleOrGone(this.footerText, tabStateOrderDetailsDigitalPrescription);
        }
        // Bit 16 alone triggers this one-time setup: progress colours from the
        // material_progress_bar_colors array and the footer click listener. A new tab state does
        // not repeat it.
        if ((dirtyFlags & 16) != 0) {
            ProgressBar loadingBar = this.progressBar;
            BindingAdapters.setProgressColors(loadingBar, loadingBar.getResources().getIntArray(R.array.material_progress_bar_colors));
            this.footerText.setOnClickListener(this.ctaClickListener);
        }
        // The included bindings run after this screen's own views in every pass, whether or not
        // any bit is set here.
        executeBindingsOn(this.pricingDetails);
        executeBindingsOn(this.customerDetails);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is pending when it has dirty bits of its own or when either included binding
        // has work waiting.
        if (this.pricingDetails.hasPendingBindings()) {
            return true;
        }
        if (this.customerDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags become exactly 16, which runs the view updates and the one-time setup.
            // Both children are invalidated as well.
            this.mDirtyFlags = 16;
        }
        this.pricingDetails.invalidateAll();
        this.customerDetails.invalidateAll();
        requestRebind();
    }

    private boolean onChangeCustomerDetails(OrderDetailsBindingBase customerDetails, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 is not tested in executeBindings. Returning true is what makes the library
                // schedule a rebind, and that pass then executes the child.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePricingDetails(OrderSummaryBindingBase pricingDetails, int fieldId) {
        // Works the same way as customer details, but marks bit 2 for the pricing summary.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        OrderPricingDetailViewModel listingState = this.listingState;
        if (listingState != null) {
            if (listingState.getViewState().getValue().getOrderDetails().isPdfContent()) {
                if (!listingState.getSelectedImages().isEmpty()) {
                    androidx.lifecycle.MutableLiveData<ValueHolder<String>> mutableMessages = listingState.getMutableMessages();
                    // firstOrNull gives the first pair of the list. Its first component is the
                    // string posted to the messages LiveData, or null when the pair is null.
                    Pair pair = kotlin.collections.CollectionsKt.firstOrNull(listingState.getSelectedImages());
                    AppUtils.postEvent(mutableMessages, pair == null ? null : (String) pair.getFirst());
                }
            } else {
                // ActionOnlyNavDirections carries only the action id and no arguments.
                androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_viewErxFragment);
                AppUtils.postEvent(listingState.getMutableNavigationEvents(), action);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 102 sets the view model and id 154 sets the tab state. For any other id the method
        // returns false.
        if (102 == variableId) {
            setListingState((OrderPricingDetailViewModel) variable);
        } else if (154 == variableId) {
            setTabState((OrderPricingDetailViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
