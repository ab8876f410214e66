/*
 * Holds typed references to the complaints layout views that callers use: the continue and skip
 * buttons and the details text field. The constructor receives every mapped view but keeps only
 * these three, so the title container and the two text views are not reachable through this
 * binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class ComplaintsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final CustomButton skipButton;

  @NonNull
  public final EditText complaintsDetails;

  public ComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton continueButton, CustomButton skipButton, EditText edtNewComplaintsDetails,
      RelativeLayout rlTitleView, TextView screenDesc, TextView tvPatientCurrentConditionHealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.skipButton = skipButton;
    this.complaintsDetails = edtNewComplaintsDetails;
  }
}
