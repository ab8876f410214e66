/*
 * Abstract holder for one pharmacy-deal row: a divider and title, value and subtitle text views
 * inside a LinearLayoutCompat container. It also declares two variables, mPharmacyDeal and
 * mShowDetails, which implementations set through the abstract setters.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal;

public abstract class PharmacyDealBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Stays null until setPharmacyDeal is called.
   */
  public RequestPharmacyDeal mPharmacyDeal;

  /**
   * Starts as false, the Java default, until setShowDetails is called.
   */
  public boolean mShowDetails;

  public PharmacyDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider, MaterialTextView titleText, MaterialTextView valueText,
      MaterialTextView subtitleText, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.container = container;
  }

  public abstract void setPharmacyDeal(RequestPharmacyDeal pharmacyDeal);

  public abstract void setShowDetails(boolean showDetails);
}
