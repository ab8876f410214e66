/*
 * Binds the active-orders screen. Two LiveData values from an OmsOrdersViewModel drive the
 * swipe-refresh indicator and the progress bar. An ActiveOrdersMainViewState supplies the order
 * list and an empty-screen panel whose title, description, icon and CTA depend on whether the shop
 * is closed and on a status code. Setters and LiveData callbacks record what changed as bits in
 * dirtyFlags and request a rebind; executeBindings then takes and clears those bits under the lock
 * and rewrites just the views each bit covers. The CTA button's listener sends taps back to
 * onItemClick, which runs the empty screen's action.
 */
package app.oms.binding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activeorders.ActiveOrderEmptyScreen;
import app.activeorders.ActiveOrdersMainViewState;
import app.auth.model.BindingAdapters;
import app.listener.ItemClickListener;
import app.oms.OmsOrdersViewModel;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState;
import com.alveza.mhcpanel.feature_oms.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActiveOrdersBinding extends SubstituteFragmentBinding implements ItemClickListener.ItemCallback {

    /**
     * Slots 9 and 10 of the views array come from these two ids; slots 0 through 8 are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.oms_active_orders_fragment_order_filters, 9);
        viewIdMap.put(R.id.oms_active_orders_fragment_snack_bar, 10);
    }

    public final View.OnClickListener ctaClickListener;
    /**
     * Bits: 0x1 refreshing LiveData changed, 0x2 loading LiveData changed, 0x4 state set, 0x8 view
     * model set, 0x10 full rebind; executeBindings adds 0x20 and 0x40 only to its local copy. The
     * -1 start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActiveOrdersBinding(DataBindingComponent bindingComponent, @NonNull View e) {
        // 11 is the size of the views array, and the private constructor reads up to views[10], so
        // the count must stay one above the highest slot.
        this(bindingComponent, e, ViewDataBinding.mapBindings(bindingComponent, e, 11, null, viewIdMap));
    }

    private ActiveOrdersBinding(DataBindingComponent bindingComponent, View e, Object[] views) {
        super(bindingComponent, e, 2,
                (ConstraintLayout) views[3],
                (CircularProgressButton) views[7],
                (MaterialTextView) views[6],
                (AppCompatImageView) views[4],
                (MaterialTextView) views[5],
                (RecyclerView) views[9],
                (ProgressBar) views[8],
                (SwipeRefreshLayout) views[1],
                (FadingSnackBar) views[10],
                (RecyclerView) views[2],
                (ConstraintLayout) views[0]);
        // Clears the lookup tags the layout put on slots 0 to 8 so the views carry no stale tag
        // once bound.
        this.rootLayout.setTag(null);
        this.loadingButton.setTag(null);
        this.headerText.setTag(null);
        this.iconImage.setTag(null);
        this.topLabel.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.optionsRecyclerView.setTag(null);
        this.bottomLayout.setTag(null);
        // Storing the binding under the dataBinding tag on the root lets the view be mapped back
        // to this binding.
        e.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once and attached on the 0x10 pass. Clicks end in onItemClick, which ignores the
        // source id.
        ctaClickListener = new ItemClickListener(this, 1);
        // Queues the first full bind (0x10), so every view gets its values even before state or
        // view model is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the refreshing LiveData and 1 the loading LiveData, the same slots
        // executeBindings registers with updateLiveDataRegistration; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeStateOmsOrdersViewModelOrdersRefreshing((LiveData) object, fieldId);
            case 1:
                return onChangeStateOmsOrdersViewModelOrdersLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateOmsOrdersViewModelOrdersRefreshing(LiveData StateOmsOrdersViewModelOrdersRefreshing, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other field id leaves the flags as
        // they are and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateOmsOrdersViewModelOrdersLoading(LiveData StateOmsOrdersViewModelOrdersLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 104 is the state variable and 154 the view model; any other id is not set here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 104) {
            setState((OmsOrdersViewModel) variable);
        } else if (variableId == 154) {
            setViewModel((ActiveOrdersMainViewState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(OmsOrdersViewModel State) {
        this.state = State;
        synchronized (this) {
            // 0x4 makes the next pass re-read both LiveData values and update refresh and
            // progress, but it does not touch the empty-screen views.
            dirtyFlags |= 0x4L;
        }
        // Property observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ActiveOrdersMainViewState ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 rewrites the empty-screen views and the list and recomputes progress, but skips
            // the refresh indicator.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and requests another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean ordersRefreshing = null;
        boolean ordersLoading = false;
        // Starts true; its final value is settled at the 0x1e check further down.
        boolean showProgress = true;
        OmsOrdersViewModel StateOmsOrdersViewModel = this.state;
        ActiveOrdersMainViewState ViewModel = this.viewModel;

        // 0x1f is any of the five input bits; 0x15 below means refreshing, state or full, and 0x1e
        // means loading, state, view model or full. Setting only the view model (0x8) therefore
        // re-reads loading but leaves the refresh indicator alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Boolean> lifecyclePropertyData3 = null;
                if (StateOmsOrdersViewModel != null) {
                    lifecyclePropertyData3 = StateOmsOrdersViewModel.getOrdersRefreshing();
                }
                // Registering in slot 0 replaces whatever slot 0 observed before, so a new state
                // object moves the observer and a null state drops it; later changes of this value
                // arrive at onFieldChange with local id 0.
                updateLiveDataRegistration(0, lifecyclePropertyData3);

                if (lifecyclePropertyData3 != null) {
                    ordersRefreshing = lifecyclePropertyData3.getValue();
                }
            }

            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<Boolean> lifecyclePropertyData2 = null;
                if (StateOmsOrdersViewModel != null) {
                    lifecyclePropertyData2 = StateOmsOrdersViewModel.getOrdersLoading();
                }
                updateLiveDataRegistration(1, lifecyclePropertyData2);

                // A missing LiveData or a null value unboxes to false.
                ordersLoading = ViewDataBinding.safeUnbox(
                        lifecyclePropertyData2 != null ? lifecyclePropertyData2.getValue() : null);
                // 0x40 marks that ordersLoading is true, 0x20 that viewModel.isLoading must be read
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (ordersLoading) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        String titleText = null;
        String descText = null;
        String ctaText = null;
        boolean shouldShow = false;
        boolean showCta = false;
        int iconRes = 0;
        List<ActiveOrdersViewState> orders = null;
        // With a null view model, all empty-screen values keep their defaults (texts null,
        // shouldShow and showCta false, iconRes 0, orders null), and those defaults are still
        // pushed to the views below.
        if ((dirtyFlags & 0x18L) != 0) {
            ActiveOrderEmptyScreen emptyScreen = null;
            if (ViewModel != null) {
                emptyScreen = ViewModel.getEmptyScreen();
                orders = ViewModel.getOrders();
            }

            if (emptyScreen != null) {
                Context context = getRoot().getContext();
                // The title depends only on isShopClosed; the status does not affect it.
                int textStringId = emptyScreen.isShopClosed() ? R.string.oms_active_orders_empty_screen_shop_closed_title_text
                        : R.string.oms_active_orders_empty_screen_title_text;
                titleText = context.getString(textStringId);

                context = getRoot().getContext();
                int textStringId32;
                // A closed shop overrides the status; otherwise statuses 1, 2, 4 and 6 each pick
                // their own description, and any other value, 0 included, gets the general one.
                if (emptyScreen.isShopClosed()) {
                    textStringId32 = R.string.oms_active_orders_empty_screen_shop_closed_desc_text;
                } else {
                    switch (emptyScreen.getStatus()) {
                        case 1: {
                            textStringId32 = R.string.oms_active_orders_empty_screen_desc_pending_text;
                            break;
                        }

                        case 2: {
                            textStringId32 = R.string.oms_active_orders_empty_screen_desc_yet_to_confirm_text;
                            break;
                        }

                        case 4: {
                            textStringId32 = R.string.oms_active_orders_empty_screen_desc_confirmed_text;
                            break;
                        }

                        case 6: {
                            textStringId32 = R.string.oms_active_orders_empty_screen_des_dispatched_text;
                            break;
                        }

                        default: {
                            textStringId32 = R.string.oms_active_orders_empty_screen_desc_text;
                            break;
                        }
                    }
                }

                descText = context.getString(textStringId32);
                shouldShow = emptyScreen.getShouldShow();

                context = getRoot().getContext();
                ctaText = emptyScreen.getCtaText();
                // a blank CTA text falls back to the default label
                if (kotlin.text.StringsKt.isBlank(ctaText)) {
                    // textStringId is reused here: a closed shop gets the closed-shop CTA label,
                    // an open one gets oms_active_orders_get_dummy_order_text.
                    textStringId = emptyScreen.isShopClosed() ? R.string.oms_active_orders_empty_screen_shop_closed_cta_text :
                            R.string.oms_active_orders_get_dummy_order_text;
                    ctaText = context.getString(textStringId);
                }

                boolean isShopClosed = emptyScreen.isShopClosed();
                // The icon follows the same closed-then-status choice as the description, except
                // that status 1 and the default share one drawable.
                if (isShopClosed) {
                    iconRes = R.drawable.ic_store_offline;
                } else {
                    switch (emptyScreen.getStatus()) {
                        case 1: {
                            iconRes = R.drawable.ic_looking_for_orders;
                            break;
                        }

                        case 2: {
                            iconRes = R.drawable.ic_yet_to_be_confirmed;
                            break;
                        }

                        case 4: {
                            iconRes = R.drawable.ic_ready_to_dispatch;
                            break;
                        }

                        case 6: {
                            iconRes = R.drawable.ic_dispatched_orders;
                            break;
                        }

                        default: {
                            iconRes = R.drawable.ic_looking_for_orders;
                            break;
                        }
                    }
                }

                // Example: shouldShow true with status 0 shows the CTA; status 4 in an open shop
                // hides it; a closed shop shows it at any status; shouldShow false hides it in
                // every case.
                showCta = emptyScreen.getShouldShow() && (emptyScreen.getStatus() == 0 || isShopClosed);
            }
        }

        boolean isLoading = false;
        // Set only when the loading LiveData was re-read and came out false, so the view model is
        // consulted only when ordersLoading alone does not decide.
        if ((dirtyFlags & 0x20L) != 0) {
            if (ViewModel != null) {
                isLoading = ViewModel.isLoading();
            }
        }

        // Progress is ordersLoading or else the view model's isLoading. For example, a null state
        // gives ordersLoading false, so progress equals isLoading; ordersLoading true shows
        // progress whatever isLoading says.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!ordersLoading) {
                showProgress = isLoading;
            }
        } else {
            showProgress = false;
        }

        // Runs when the view model changed or a full rebind is pending; the BindingAdapters
        // helpers receive the nulls as they are when the empty screen is missing.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setVisibleOrGone(this.rootLayout, shouldShow);
            BindingAdapters.setVisibleOrGone(this.loadingButton, showCta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingButton, ctaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, descText);
            BindingAdapters.setImageResourceId(this.iconImage, iconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLabel, titleText);
            BindingAdapters.setItems(this.optionsRecyclerView, orders);
        }
        // Only a full rebind reattaches the CTA listener and reloads the progress colours from
        // material_progress_bar_colors; setState and setViewModel never repeat this.
        if ((dirtyFlags & 0x10L) != 0) {
            this.loadingButton.setOnClickListener(this.ctaClickListener);
            Resources resources = progressBar.getResources();
            BindingAdapters.setProgressColors(this.progressBar, resources.getIntArray(R.array.material_progress_bar_colors));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapters.setProgressVisible(this.progressBar, showProgress);
        }
        // ordersRefreshing stays null when state or its LiveData is null or holds no value, and
        // that null is what setRefreshing receives.
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.setRefreshing(this.swipeRefresh, ordersRefreshing);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the view model at tap time, not the one from the last bind; nothing happens if the
        // view model, its empty screen or its action is null.
        ActiveOrdersMainViewState viewModel = this.viewModel;
        if (viewModel != null) {
            ActiveOrderEmptyScreen emptyScreen = viewModel.getEmptyScreen();
            if (emptyScreen != null) {
                Function0<Unit> ctaAction = emptyScreen.getCtaAction();
                if (ctaAction != null) {
                    ctaAction.invoke();
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are discarded; 0x10 is in every input mask
            // executeBindings tests, so nothing is skipped.
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or LiveData change until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
