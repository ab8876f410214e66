/*
 * Binds a sell-card bottom sheet to a ServicePricing value and to the isLoading and serviceCharge
 * LiveData of a SellCardBottomSheetViewModel. The two setters set a bit in mDirtyFlags and request
 * a rebind directly, while the two LiveData callbacks set their bit and report the change by
 * returning true. executeBindings then takes and clears those bits under the lock, derives further
 * bits in a local copy as it computes, and writes only the views whose inputs changed. Pricing
 * drives the amount texts and the pay button label; isLoading drives the progress bar and the
 * enabled state of the checkbox and button, and together with serviceCharge it also sets the
 * visibility of root.
 */
package welvivik.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse;
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServicePricing;
import com.alveza.mhcpanel.feature_welvivik.R;

import app.welvivik.sellcard.SellCardBottomSheetViewModel;

public class SellCardBottomSheetBindingImpl extends SellCardBottomSheetBinding {

    /**
     * Maps layout ids to slots 12 to 30 of the bindings array. Slots 0 to 11 are not listed here
     * and are located through the layout tags that the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_wallet_start_margin_guideline, 13);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_wallet_end_margin_guideline, 14);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_points, 15);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_view, 16);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_wallet_card, 17);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_total_cost_desc, 18);
        sViewsWithIds.put(R.id.sell_card_wallet_view, 19);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_wallet_profit, 20);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_wallet_profit_info, 21);
        sViewsWithIds.put(R.id.sell_card_wallet_view_1, 22);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_wallet_points, 23);
        sViewsWithIds.put(R.id.sell_card_wallet_view_1_2, 24);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_wallet, 25);
        sViewsWithIds.put(R.id.sell_card_wallet_view_2, 26);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_wallet_net_amount, 27);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_net_amount_desc, 28);
        sViewsWithIds.put(R.id.sell_card_wallet_view_3, 29);
        sViewsWithIds.put(R.id.sell_card_bottom_sheet_snackbar, 30);
    }
    /**
     * Slot 11 of the bindings array. The abstract binding has no field for it, so it is held here,
     * and its visibility follows isLoading.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView11;

    public SellCardBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the number of slots: the 29 views handed to the superclass, plus slot 0 and the
        // progress bar in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private SellCardBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observation slots: 0 for viewModel.serviceCharge and 1 for
        // viewModel.isLoading, the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.commissionText.setTag(null);
        this.fromWalletText.setTag(null);
        // Assigned after super because the superclass constructor never receives this view.
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.pointsBalanceText.setTag(null);
        this.pointsDeductionText.setTag(null);
        this.pointsInrText.setTag(null);
        this.root.setTag(null);
        this.termsCheckBox.setTag(null);
        this.totalCostText.setTag(null);
        this.amountToPayText.setTag(null);
        this.payButton.setTag(null);
        // Stores this binding on the view passed in under the library's dataBinding key, so it can
        // be recovered from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass, which fills every text and sets visibility and enabled
        // state even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in each mask that executeBindings tests (0x14, 0x1a, 0x1b), so the
                // next pass recomputes everything; assigning rather than OR-ing also drops the
                // all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setServicePricing(com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServicePricing ServicePricing) {
        this.mServicePricing = ServicePricing;
        synchronized(this) {
            // 0x4 falls only in mask 0x14, so a new pricing rewrites the texts and the pay label
            // but leaves visibility and enabled state alone.
            mDirtyFlags |= 0x4L;
        }
        // Id 125 is the id that setVariable maps back to this setter.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setViewModel(app.welvivik.sellcard.SellCardBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in 0x1a and 0x1b but not in 0x14, so a new view model re-reads and
            // re-registers its LiveData while the pricing texts stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot; any other slot is not watched and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceCharge((LiveData<ServiceChargeResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceCharge(LiveData<ServiceChargeResponse> ViewModelServiceCharge, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x1b, so a new service charge value recomputes root
                    // visibility without touching the progress bar or the enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in both 0x1a and 0x1b, so a loading change updates the progress bar,
                    // the enabled state and root visibility.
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
            // Taking and clearing the bits under the lock hands any change that arrives during
            // this pass to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicePricing servicePricing = mServicePricing;
        SellCardBottomSheetViewModel viewModel = mViewModel;
        int rootVisibility = 0;
        String pointsDeductionValue = null;
        String amountToPayValue = null;
        String fromWalletValue = null;
        boolean walletTooLow = false;
        String pointsBalanceValue = null;
        String pointsInrValue = null;
        String totalCostValue = null;
        String commissionValue = null;

        // Recomputed for a new pricing or a full invalidate. Example: payable 500 and wallet 300
        // make walletTooLow true, while payable 200 and wallet 300 make it false.
        if ((dirtyFlags & 0x14L) != 0) {
                int walletBalance = 0;
                int pointsRedeemedAmount = 0;
                int amountToPay = 0;
                int fromWallet = 0;
                int payableAmount = 0;
                int totalPointsBalance = 0;
                int inrToPointsRate = 0;
                int totalCost = 0;
                Integer operatorCommission = null;
                // Without pricing, every amount stays 0 and operatorCommission stays null; 0 > 0
                // is false, so the button shows the proceed text.
                if (servicePricing != null) {
                    walletBalance = servicePricing.getWalletBalance();
                    pointsRedeemedAmount = servicePricing.pointsRedeemedAmount();
                    amountToPay = servicePricing.amountToPay();
                    fromWallet = servicePricing.fromWallet();
                    payableAmount = servicePricing.getPayableAmount();
                    totalPointsBalance = servicePricing.getTotalPointsBalance();
                    inrToPointsRate = servicePricing.getInrToPointsRate();
                    totalCost = servicePricing.getTotalCost();
                    operatorCommission = servicePricing.getOperatorCommission();
                }

                pointsDeductionValue = String.format(pointsDeductionText.getResources().getString(R.string.sell_aayu_card_bottom_sheet_points_deduction_amount), pointsRedeemedAmount);
                amountToPayValue = String.format(amountToPayText.getResources().getString(R.string.aayu_card_transactions_amount), amountToPay);
                fromWalletValue = String.format(fromWalletText.getResources().getString(R.string.sell_aayu_card_bottom_sheet_points_deduction_amount), fromWallet);
                // the wallet cannot cover the payable amount, so the button offers a recharge
                walletTooLow = payableAmount > walletBalance;
                // The points balance is shown as a bare number, with no format string.
                pointsBalanceValue = String.valueOf(totalPointsBalance);
                pointsInrValue = String.format(pointsInrText.getResources().getString(R.string.sell_aayu_card_bottom_sheet_point_inr_value), inrToPointsRate);
                totalCostValue = String.format(totalCostText.getResources().getString(R.string.aayu_card_transactions_amount), totalCost);
                commissionValue = String.format(commissionText.getResources().getString(R.string.sell_aayu_card_bottom_sheet_points_deduction_amount), operatorCommission);
            // The outcome is stored as 0x400 or 0x200 in the local copy. The add-and-pay text
            // below is built only when 0x400 is present, so this block has to run first.
            if((dirtyFlags & 0x14L) != 0) {
                if(walletTooLow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        boolean isLoading = false;
        int progressVisibility = 0;
        boolean enabled = false;
        // Also entered for a service charge change, because the root visibility computed below
        // needs isLoading.
        if ((dirtyFlags & 0x1bL) != 0) {
                LiveData viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Keeps slot 1 watching the current view model's isLoading, so later changes come
                // back through onFieldChange with slot 1.
                updateLiveDataRegistration(1, viewModelIsLoading);
                // safeUnbox maps a null to false, so a missing view model or an unset value counts
                // as not loading.
                isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 0x1aL) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                // 0x100 is set only while loading, and it decides below whether serviceCharge is
                // read at all.
                if(isLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Example: loading true gives a VISIBLE progress bar and disabled controls;
                // loading false gives GONE and enabled controls.
                progressVisibility = ViewDataBinding.safeUnbox(isLoading ? View.VISIBLE : View.GONE);
                enabled = ViewDataBinding.safeUnbox(!isLoading);
            }
        }

        boolean serviceChargeMissing = false;
        // The service charge is read and slot 0 registered only while loading, since the root is
        // visible whatever its value when not loading; in that case slot 0 keeps its earlier
        // registration.
        if ((dirtyFlags & 0x100L) != 0) {
                LiveData<ServiceChargeResponse> viewModelServiceCharge = null;
                if (viewModel != null) {
                    viewModelServiceCharge = viewModel.serviceCharge;
                }
                updateLiveDataRegistration(0, viewModelServiceCharge);
                // Missing means either no LiveData at all or a LiveData whose value is null.
                serviceChargeMissing = (viewModelServiceCharge != null ? viewModelServiceCharge.getValue() : null) == null;
        }

        String addAndPayValue = null;
        if ((dirtyFlags & 0x400L) != 0) {
                int rechargeAmount = servicePricing != null ? servicePricing.rechargeAmount() : 0;
                // Example: a rechargeAmount of 200 is put into the add-and-pay string.
                addAndPayValue = String.format(payButton.getResources().getString(R.string.sell_aayu_card_bottom_sheet_add_and_pay), rechargeAmount);
        }

        if ((dirtyFlags & 0x1bL) != 0) {
                // the content is hidden only while loading without a service charge
                if (!isLoading) {
                    serviceChargeMissing = false;
                }
            if ((dirtyFlags & 0x1bL) != 0) {
                if(serviceChargeMissing) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: loading with no charge gives INVISIBLE, which hides the content but
                // keeps its space; loading with a charge, or not loading, gives VISIBLE.
                rootVisibility = ViewDataBinding.safeUnbox(serviceChargeMissing ? View.INVISIBLE : View.VISIBLE);
        }

        String payButtonValue = null;
        if ((dirtyFlags & 0x14L) != 0) {
                // Uses the add-and-pay text when the wallet falls short and the plain proceed
                // string otherwise.
                payButtonValue = walletTooLow ? addAndPayValue : payButton.getResources().getString(R.string.sell_aayu_card_bottom_sheet_proceed);
        }

        // Each write group is guarded by the same mask that produced its values, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView11.setVisibility(progressVisibility);
            this.termsCheckBox.setEnabled(enabled);
            this.payButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.root.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.fromWalletText, fromWalletValue);
            TextViewBindingAdapter.setText(this.pointsInrText, pointsInrValue);
            TextViewBindingAdapter.setText(this.totalCostText, totalCostValue);
            TextViewBindingAdapter.setText(this.amountToPayText, amountToPayValue);
            TextViewBindingAdapter.setText(this.pointsDeductionText, pointsDeductionValue);
            TextViewBindingAdapter.setText(this.pointsBalanceText, pointsBalanceValue);
            TextViewBindingAdapter.setText(this.payButton, payButtonValue);
            TextViewBindingAdapter.setText(this.commissionText, commissionValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceCharge
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): servicePricing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.getValue() is false (progress bar)
        flag 6 (0x40L): viewModel.isLoading.getValue() is true (progress bar)
        flag 7 (0x80L): viewModel.isLoading.getValue() is false (root visibility)
        flag 8 (0x100L): viewModel.isLoading.getValue() is true (root visibility)
        flag 9 (0x200L): servicePricing.payableAmount <= servicePricing.walletBalance
        flag 10 (0x400L): servicePricing.payableAmount > servicePricing.walletBalance
        flag 11 (0x800L): root stays visible
        flag 12 (0x1000L): loading without a service charge
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one that the matching setter notifies.
        if (variableId == 125) {
            setServicePricing((com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServicePricing) variable);
            return true;
        } else if (variableId == 153) {
            setViewModel((app.welvivik.sellcard.SellCardBottomSheetViewModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }
}
