/*
 * Holds typed references to the continue button and the radio group of the condition layout. The
 * constructor is also given the title container, the two text views and all four radio buttons,
 * but stores only the group, so a selection is reachable only through conditionGroup.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class ConditionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final RadioGroup conditionGroup;

  public ConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnAggravated, CustomButton continueButton, RadioButton btnHealed,
      RadioButton btnHealingSlowly, RadioButton btnNoProgress, RadioGroup conditionGroup,
      RelativeLayout rlTitleView, TextView screenDesc, TextView tvPatientCurrentConditionHealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.conditionGroup = conditionGroup;
  }
}
