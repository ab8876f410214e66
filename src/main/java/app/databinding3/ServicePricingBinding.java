/*
 * Declares the pricing screen binding: the proceed button, the included charges sheet binding and
 * the free-followup layout, plus two bindable values, the pricing model and a cost-visible flag.
 * The setters are abstract so the implementation can mark its dirty flags and schedule a rebind.
 * The getters just return the stored fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class ServicePricingBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton proceedButton;

  @NonNull
  public final AbstractServicePricingBinding chargesSheet;

  @NonNull
  public final LinearLayout freeFollowupLayout;

  public boolean mCostVisible;

  /**
   * May be null; the implementation then hides the whole root layout.
   */
  public ServicePricing mPricing;

  public ServicePricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton proceedButton, AbstractServicePricingBinding chargesSheet,
      LinearLayout freeFollowupLayout, RelativeLayout paidLayout, AppCompatImageView tv24hour,
      TextView tvDrReplyMsg, TextView tvFreeConsultationMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedButton = proceedButton;
    this.chargesSheet = chargesSheet;
    this.freeFollowupLayout = freeFollowupLayout;
  }

  public abstract void setPricing(ServicePricing pricing);

  public ServicePricing getPricing() {
    return mPricing;
  }

  public boolean getCostVisible() {
    return mCostVisible;
  }

  public abstract void setCostVisible(boolean costVisible);
}
