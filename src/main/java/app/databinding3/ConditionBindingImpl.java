/*
 * Concrete binding for the condition layout, built the same way as the complaints binding.
 * mapBindings fills an array of ten views by id, and the constructor casts the slots into the base
 * class parameters. A single dirty bit marks that the first binding pass has not run yet.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public class ConditionBindingImpl extends ConditionBinding {
  /**
   * Slot 0 is the root and the ids take slots 1 to 9, which gives the size 10 passed to
   * mapBindings. The layout id rgCondition lands in slot 4 and becomes the conditionGroup field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTitleView, 1);
    sViewsWithIds.put(R.id.tvPatientCurrentConditionHealth, 2);
    sViewsWithIds.put(R.id.screenDesc, 3);
    sViewsWithIds.put(R.id.rgCondition, 4);
    sViewsWithIds.put(R.id.btnHealingSlowly, 5);
    sViewsWithIds.put(R.id.btnAggravated, 6);
    sViewsWithIds.put(R.id.btnNoProgress, 7);
    sViewsWithIds.put(R.id.btnHealed, 8);
    sViewsWithIds.put(R.id.btnContinue, 9);
  }

  public long mDirtyFlags = -1;

  public ConditionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ConditionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order does not follow the parameter order. For example, slot 6 (btnAggravated) is
    // the first radio button argument, and slot 9 (btnContinue) is the continue button.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[6]
        , (CustomButton) bindings[9]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[7]
        , (RadioGroup) bindings[4]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which only clears the flag set just above.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
