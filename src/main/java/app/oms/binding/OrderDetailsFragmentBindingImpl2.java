/*
 * Binds the order details screen to the view model's viewState StateFlow. One read of its current
 * value drives the progress bar and shows the pager, the eRx layout, both or neither. The bits are
 * 0x1 eRx child changed, 0x2 viewState emitted, 0x4 view model set and 0x8 full invalidate. View
 * updates run under mask 0xe and the progress colours only under 0x8. The included eRx binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.orderdetails.OrderDetailsMainViewState;
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState;
import com.alveza.mhcpanel.feature_oms.R;
import order.details.OrderDetailsViewModel;
import app.auth.model.BindingAdapters;

public class OrderDetailsFragmentBindingImpl2 extends OrderDetailsFragmentBinding2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 3 holds the included view_erx layout inside root slot 0. The array size of 4
        // matches the 4 slots that are mapped.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_erx"},
            new int[] {3},
            new int[] { com.alveza.mhcpanel.feature_oms.R.layout.view_erx});
    }

    public OrderDetailsFragmentBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all four slots are bound or included views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private OrderDetailsFragmentBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the eRx child binding and field 1 is the viewState
        // StateFlow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (app.oms.binding.ErxDetailsBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.progressBar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (this.erxLayout != null) {
            setContainedBinding(this.erxLayout);
        }
        this.pager.setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        erxLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xe mask and the 0x8 colour mask, so the first pass
                // sets everything.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child together with the parent keeps them in step.
        erxLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (erxLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrderDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Besides updating mViewModel, this bit makes the next pass re-register on the new
            // view model's StateFlow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the included eRx binding. Its change sets 0x1, which falls in neither
                // mask, so it only triggers a pass in which the child runs its own bindings.
                return onChangeErxLayout((app.oms.binding.ErxDetailsBinding) object, fieldId);
            case 1 :
                // Case 1 is the StateFlow registered in executeBindings; each emission sets 0x2.
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErxLayout(app.oms.binding.ErxDetailsBinding ErxLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<?> viewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStateDispLoadingFlagIsLoading = false;
        int erxLayoutAndroidVISIBLEAndroidGONE = 0;
        int pagerAndroidVISIBLEAndroidGONE = 0;
        OrderDetailsViewModel viewModel = mViewModel;

        // Mask 0xe leaves out 0x1, so a change in the eRx child alone does not reread the view
        // state.
        if ((dirtyFlags & 0xeL) != 0) {
                kotlinx.coroutines.flow.StateFlow<OrderDetailsMainViewState> viewModelViewState = null;
                OrderDetailsMainViewState viewModelViewStateValue = null;
                OrderDetailsViewState viewModelViewStateOrderDetails = null;
                boolean viewModelViewStateOrderDetailsIsPhysicalPrescription = false;
                boolean viewModelViewStateOrderDetailsIsDigitalPrescription = false;

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Registering on every such pass moves the observation to the current view model's
                // StateFlow; a null view model passes null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelViewState);

                if (viewModelViewState != null) {
                    // read viewModel.viewState.value
                    viewModelViewStateValue = viewModelViewState.getValue();
                }
                // A null value keeps isLoading false and the order details null.
                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.value.isLoading()
                    viewModelViewStateDispLoadingFlagIsLoading = viewModelViewStateValue.isLoading();
                    // read viewModel.viewState.value.getOrderDetails()
                    viewModelViewStateOrderDetails = viewModelViewStateValue.getOrderDetails();
                }
                // Null order details leave both prescription flags false, so the pager and the eRx
                // layout are both hidden.
                if (viewModelViewStateOrderDetails != null) {
                    // read viewModel.viewState.value.getOrderDetails().isPhysicalPrescription
                    viewModelViewStateOrderDetailsIsPhysicalPrescription = viewModelViewStateOrderDetails.isPhysicalPrescription();
                    // read viewModel.viewState.value.getOrderDetails().isDigitalPrescription
                    viewModelViewStateOrderDetailsIsDigitalPrescription = viewModelViewStateOrderDetails.isDigitalPrescription();
                }
            // These bits record the chosen branch in the local copy only and are not written back.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelViewStateOrderDetailsIsPhysicalPrescription) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelViewStateOrderDetailsIsDigitalPrescription) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the pager shows physical prescriptions, the eRx layout digital ones
                pagerAndroidVISIBLEAndroidGONE = (viewModelViewStateOrderDetailsIsPhysicalPrescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // The two flags are read independently, so an order that is both physical and
                // digital shows both views.
                erxLayoutAndroidVISIBLEAndroidGONE = (viewModelViewStateOrderDetailsIsDigitalPrescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a value with isLoading true and a physical-only prescription shows the
            // progress bar and the pager, and sets the eRx root to GONE.
            BindingAdapters.setProgressVisible(this.progressBar, viewModelViewStateDispLoadingFlagIsLoading);
            this.erxLayout.getRoot().setVisibility(erxLayoutAndroidVISIBLEAndroidGONE);
            this.pager.setVisibility(pagerAndroidVISIBLEAndroidGONE);
        }
        // The colour array is read from resources only on a full invalidate, since it does not
        // depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setProgressColors(this.progressBar, this.progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        // The child binding runs last in every pass, whatever bits were set.
        executeBindingsOn(erxLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 153 is the view-model id, also passed to notifyPropertyChanged in setViewModel; other
        // ids return false.
        if (153 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
