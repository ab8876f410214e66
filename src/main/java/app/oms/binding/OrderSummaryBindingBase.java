/*
 * Abstract binding for an order summary that exposes a container and five text views for address,
 * distance, dob, name and phone. It also holds six String fields, one per value including total,
 * each with an abstract setter.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class OrderSummaryBindingBase extends ViewDataBinding {
  /**
   * These six values start null. Only their abstract setters are declared here, so how each value
   * reaches a view is left to a subclass, and mTotal has no matching view field in this class.
   */
  public String mAddress;

  public String mDistance;

  public String mDob;

  public String mName;

  public String mPhone;

  public String mTotal;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final MaterialTextView dob;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView phone;

  /**
   * Ten views arrive in a fixed order but only six are kept. The labels and the guideline are not
   * stored, so callers cannot reach them through this binding.
   */
  public OrderSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentCompleteOrderDetailsContainer,
      MaterialTextView fragmentCompleteOrderDetailsAddressLabel,
      MaterialTextView fragmentCompleteOrderDetailsAddress,
      MaterialTextView fragmentCompleteOrderDetailsDistance,
      MaterialTextView fragmentCompleteOrderDetailsDob,
      MaterialTextView fragmentCompleteOrderDetailsName,
      MaterialTextView fragmentCompleteOrderDetailsNameLabel,
      Guideline fragmentCompleteOrderDetailsGuideline,
      MaterialTextView fragmentCompleteOrderDetailsPhoneLabel,
      MaterialTextView fragmentCompleteOrderDetailsPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = fragmentCompleteOrderDetailsContainer;
    this.address = fragmentCompleteOrderDetailsAddress;
    this.distance = fragmentCompleteOrderDetailsDistance;
    this.dob = fragmentCompleteOrderDetailsDob;
    this.name = fragmentCompleteOrderDetailsName;
    this.phone = fragmentCompleteOrderDetailsPhone;
  }

  public abstract void setAddress(String address);

  public abstract void setDistance(String distance);

  public abstract void setDob(String dob);

  public abstract void setName(String name);

  public abstract void setPhone(String phone);

  public abstract void setTotal(String total);
}
