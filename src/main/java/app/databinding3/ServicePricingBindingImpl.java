/*
 * Binds a ServicePricing model to the pricing screen and drives an included charges sheet binding.
 * setPricing marks bit 0x4 and invalidateAll marks bit 0x8, and each then requests a rebind.
 * executeBindings takes and clears the flags under the lock, then derives visibilities, the agreed
 * flag and the proceed text from the model. It pushes these to the views and the sheet, and ends
 * by running the sheet's pending bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ServicePricingBindingImpl extends ServicePricingBinding {
  /**
   * Describes the include at root index 0: the bottom_sheet_service_charges layout fills slot 3 of
   * the bindings array, which becomes chargesSheet.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The remaining ids take slots 4 to 7. Slots 1 and 2 are not in this table; the constructor
   * casts them to the free-followup layout and the proceed button and clears their tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"bottom_sheet_service_charges"}, new int[] {3}, new int[] {R.layout.bottom_sheet_service_charges});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paidLayout, 4);
    sViewsWithIds.put(R.id.tv24hour, 5);
    sViewsWithIds.put(R.id.tvDrReplyMsg, 6);
    sViewsWithIds.put(R.id.tv_free_consultation_msg, 7);
  }

  /**
   * Bits as used here: 0x1 means the sheet changed, 0x4 means pricing was set, and 0x8 means a
   * full invalidation. The higher bits record which branch each derived value took during one
   * pass.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final RelativeLayout mboundView0;

  public ServicePricingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ServicePricingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields. Field 0 is the included sheet, which matches
    // the case in onFieldChange.
    super(bindingComponent, root, 1
        , (CustomButton) bindings[2]
        , (AbstractServicePricingBinding) bindings[3]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.proceedButton.setTag(null);
    // Makes this binding the container of the sheet, so the sheet's rebind requests go through
    // this binding.
    setContainedBinding(this.chargesSheet);
    this.freeFollowupLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.chargesSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setCostVisible(boolean CostVisible) {
    // Only the field is stored; no dirty bit is set and no rebind is requested.
    this.mCostVisible = CostVisible;
  }

  @Override
  public void setPricing(ServicePricing pricing) {
    this.mPricing = pricing;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a setPricing call that lands during this
    // pass sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String proceedButtonandroidStringSellWelviVikBottomSheetAddAndAmp = null;
    com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing pricing = mPricing;
    java.lang.String proceedButtonText = null;
    boolean pricingCostGetTotalCostJavaLangStringLengthEq0 = false;
    boolean pricingGetTotalCostJavaLangStringLengthEq0AgreedFalse = false;
    int freeFollowuploadViewVISIBLEGONE = 0;
    boolean pricingFreeFollowupVISIBLEGONE = false;
    int pricingFreeFollowupVISIBLEGONEFreeFollowuploadViewVISIBLEGONE = 0;
    boolean pricingJavaLangObjectNull = false;
    int freeFollowuploadViewVISIBLEGONEPricingNull = 0;
    boolean pricingPayableAmountGtPricingWalletBalance = false;
    long pricingTotalCost = 0;
    int pricingWalletBalance = 0;
    int pricingPayableAmount = 0;

    // 0xc is 0x4 or 0x8, so the model is reread after either setPricing or invalidateAll. A change
    // reported only by the sheet (0x1) skips this block.
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null model every read keeps its default: freeFollowup is false and all costs and
      // amounts are 0. The pass then shows the sheet, sends agreed as false, uses the plain
      // proceed text and hides the root.
      if (pricing != null) {
        // read pricing.freeFollowup
        pricingFreeFollowupVISIBLEGONE = pricing.getFreeFollowup();
        // read pricing.totalCost
        pricingTotalCost = pricing.getTotalCost();
        // read pricing.walletBalance
        pricingWalletBalance = pricing.getWalletBalance();
        // read pricing.payableAmount
        pricingPayableAmount = pricing.getPayableAmount();
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (pricingFreeFollowupVISIBLEGONE) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x1000L;
        }
      }


      // read (pricing) == (null)
      pricingJavaLangObjectNull = (pricing) == (null);
      if ((dirtyFlags & 0xcL) != 0) {
        if (pricingJavaLangObjectNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }


      // The two visibilities are opposites. With a free followup the charges sheet is GONE and
      // freeFollowupLayout is VISIBLE; otherwise the sheet is VISIBLE and the layout is GONE.
      if (pricingFreeFollowupVISIBLEGONE) {
        freeFollowuploadViewVISIBLEGONE = View.GONE;
        pricingFreeFollowupVISIBLEGONEFreeFollowuploadViewVISIBLEGONE = View.VISIBLE;
      }
      else {
        freeFollowuploadViewVISIBLEGONE = View.VISIBLE;
        pricingFreeFollowupVISIBLEGONEFreeFollowuploadViewVISIBLEGONE = View.GONE;
      }
      // read pricing.totalCost == 0
      pricingCostGetTotalCostJavaLangStringLengthEq0 = (pricingTotalCost) == (0);
      // read pricing.payableAmount > pricing.walletBalance
      pricingPayableAmountGtPricingWalletBalance = (pricingPayableAmount) > (pricingWalletBalance);
      if (pricingJavaLangObjectNull) {
        freeFollowuploadViewVISIBLEGONEPricingNull = View.GONE;
      }
      else {
        freeFollowuploadViewVISIBLEGONEPricingNull = View.VISIBLE;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (pricingCostGetTotalCostJavaLangStringLengthEq0) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }


      // agreed is true exactly when totalCost is nonzero; a totalCost of 0 gives false.
      if (pricingCostGetTotalCostJavaLangStringLengthEq0) {
        pricingGetTotalCostJavaLangStringLengthEq0AgreedFalse = false;
      }
      else {
        pricingGetTotalCostJavaLangStringLengthEq0AgreedFalse = true;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        // Bit 0x800 is the only branch bit read later, and it selects the formatted add-and-pay
        // text. Example: payableAmount 500 and walletBalance 300 set 0x800, while 300 and 300 set
        // 0x400, so the plain proceed string is used.
        if (pricingPayableAmountGtPricingWalletBalance) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    // the "add and pay" text is only needed when the wallet does not cover the payable amount
    if ((dirtyFlags & 0x800L) != 0) {
      int pricingRechargeAmount = 0;
      if (pricing != null) {
        // read pricing.rechargeAmount()
        pricingRechargeAmount = pricing.rechargeAmount();
      }
      proceedButtonandroidStringSellWelviVikBottomSheetAddAndAmp = java.lang.String.format(proceedButton.getResources().getString(R.string.sell_aayu_card_bottom_sheet_add_and_pay), pricingRechargeAmount);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      if (pricingPayableAmountGtPricingWalletBalance) {
        proceedButtonText = proceedButtonandroidStringSellWelviVikBottomSheetAddAndAmp;
      }
      else {
        proceedButtonText = proceedButton.getResources().getString(R.string.sell_aayu_card_bottom_sheet_proceed);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.proceedButton, proceedButtonText);
      this.chargesSheet.getRoot().setVisibility(freeFollowuploadViewVISIBLEGONE);
      this.chargesSheet.setAgreed(pricingGetTotalCostJavaLangStringLengthEq0AgreedFalse);
      this.chargesSheet.setServicePricing(pricing);
      this.freeFollowupLayout.setVisibility(pricingFreeFollowupVISIBLEGONEFreeFollowuploadViewVISIBLEGONE);
      this.mboundView0.setVisibility(freeFollowuploadViewVISIBLEGONEPricingNull);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Bit 0x8 is set only by invalidateAll. The fixed message therefore reaches the sheet on the
      // constructor's first pass and after each later invalidateAll, but not after setPricing
      // alone.
      this.chargesSheet.setMessage("Followup");
    }
    executeBindingsOn(this.chargesSheet);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (chargesSheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    chargesSheet.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      case 0:
        return onChangeChargesSheet((AbstractServicePricingBinding) variable, variableId);
    }
    return false;
  }

  private boolean onChangeChargesSheet(AbstractServicePricingBinding ChargesSheet, int variableId) {
    switch (variableId) {
      // any change of the included sheet
      case 0: {
        synchronized(this) {
            // Sets only bit 0x1. This triggers a pass but none of this binding's model-derived
            // updates; the pass still ends by executing the sheet.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 125 returns false, which tells the caller this layout has no such
        // variable.
        if (125 == variableId) {
            setPricing((ServicePricing) variable);
        } else {
            return false;
        }
        return true;
    }
}
