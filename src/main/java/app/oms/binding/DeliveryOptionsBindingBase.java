/*
 * Abstract view binding for a delivery-options row that holds a container, a label and a radio
 * button, plus the DeliveryOptionsViewState that a subclass binds through setViewState.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState;

public abstract class DeliveryOptionsBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout deliveryOptionsContainer;

  @NonNull
  public final MaterialTextView deliveryOptionsLabel;

  @NonNull
  public final MaterialRadioButton deliveryOptionsOptionsButton;

  public DeliveryOptionsViewState mViewState;

  /**
   * Keeps three of the four views it receives. The separator view is accepted but not stored, so
   * it cannot be reached through this binding.
   */
  public DeliveryOptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton deliveryOptionsOptionsButton, MaterialTextView deliveryOptionsLabel,
      View fragmentCartPriceDetailsBillItemSeparator, LinearLayout deliveryOptionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryOptionsOptionsButton = deliveryOptionsOptionsButton;
    this.deliveryOptionsLabel = deliveryOptionsLabel;
    this.deliveryOptionsContainer = deliveryOptionsContainer;
  }

  public abstract void setViewState(DeliveryOptionsViewState viewState);
}
