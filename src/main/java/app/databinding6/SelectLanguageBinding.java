/*
 * Binds a two-option language screen to a SelectLanguageViewModel through three observed LiveData
 * values: englishState, hindiState and pendingChange. Change callbacks and setViewModel only set
 * low dirty bits and request a rebind: 0x1 for English, 0x2 for Hindi, 0x4 for pending change, 0x8
 * for the view model and 0x10 for a full refresh. executeBindings then rereads the values, adds
 * higher bits for the branches of each conditional expression, and writes check state, tint, text
 * color, elevation and button visibility. Clicks on the two check boxes arrive in
 * onPositionClicked, which writes to the same LiveData, so the change comes back through
 * onFieldChange.
 */
package app.databinding6;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

import app.language.SelectLanguageViewModel;
import app.ui.listeners3.PositionClickListener;

public class SelectLanguageBinding extends SelectLanguageBindingBase
    implements PositionClickListener.PositionClickCallback {

  /**
   * Slots 4 to 11 are found by view id; slots 0 to 3 (layout, button and the two check boxes) have
   * no entry here and have their tags cleared in the constructor.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // onClickListener
  public final View.OnClickListener unselectListener;
  public final View.OnClickListener selectListener;

  // dirty flags
  public long dirtyFlags = -1;

  public SelectLanguageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndexes));
  }

  private SelectLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] ids) {
    // The local field count of 3 reserves observer slots 0, 1 and 2, which are the ids used by
    // updateLiveDataRegistration and by the switch in onFieldChange.
    super(bindingComponent, root, 3, (ConstraintLayout) ids[0], (MaterialButton) ids[1],
        (Guideline) ids[9], (MaterialTextView) ids[8], (AppCompatImageView) ids[6],
        (Guideline) ids[11], (Guideline) ids[10], (Guideline) ids[5], (Guideline) ids[4],
        (MaterialCheckBox) ids[2], (MaterialCheckBox) ids[3], (MaterialTextView) ids[7]);
    layout.setTag(null);
    button.setTag(null);
    firstCheckBox.setTag(null);
    secondCheckBox.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // These ids are the sourceId values that onPositionClicked switches on.
    unselectListener = new PositionClickListener(this, 2);
    selectListener = new PositionClickListener(this, 1);

    // The listeners are assigned before the rebind is requested, so they exist by the time the
    // first full pass attaches them.
    invalidateAll();
  }

  static {
    viewIdIndexes.put(R.id.select_language_margin_top_guideline, 4);
    viewIdIndexes.put(R.id.select_language_margin_start_guideline, 5);
    viewIdIndexes.put(R.id.select_language_illustration, 6);
    viewIdIndexes.put(R.id.select_language_title, 7);
    viewIdIndexes.put(R.id.select_language_desc, 8);
    viewIdIndexes.put(R.id.select_language_button_guideline, 9);
    viewIdIndexes.put(R.id.select_language_margin_end_guideline, 10);
    viewIdIndexes.put(R.id.select_language_margin_bottom_guideline, 11);
  }

  /**
   * Swapping the view model sets bit 0x8, which falls inside masks 0x1b and 0x1c. The next pass
   * therefore rereads englishState, pendingChange and, when English is on, hindiState from the new
   * instance, and moves their LiveData registrations to it.
   */
  @Override public void setViewModel(SelectLanguageViewModel selectLanguageViewModel) {
    viewModel = selectLanguageViewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    // The id passed here is the same one that setVariable accepts.
    notifyPropertyChanged(153);
    requestRebind();
  }

  // source 1 is the first check box, source 2 the second one
  @Override public final void onPositionClicked(int sourceId, View view) {
    // Source 1 sets both englishState and hindiState to TRUE; source 2 sets englishState to TRUE
    // and hindiState to FALSE. Without a view model the click does nothing.
    if (sourceId == 1) {
      SelectLanguageViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        MutableLiveData<Boolean> englishState = viewModel.englishState;
        Boolean selected = Boolean.TRUE;
        englishState.setValue(selected);
        viewModel.hindiState.setValue(selected);
      }
    } else if (sourceId == 2) {
      SelectLanguageViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.englishState.setValue(Boolean.TRUE);
        viewModel.hindiState.setValue(Boolean.FALSE);
      }
    }
  }

  /**
   * Case numbers are the observer slots given to updateLiveDataRegistration: 0 for englishState, 1
   * for hindiState and 2 for pendingChange; any other slot reports no change.
   */
  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelEnglishState((MutableLiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelHindiState((MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeViewModelPendingChange((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1 and returns true, which makes the binding schedule a rebind; any
   * other id leaves the flags alone.
   */
  private boolean onChangeViewModelEnglishState(MutableLiveData<Boolean> viewModelEnglishState,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule as the English callback, but it marks bit 0x2.
   */
  private boolean onChangeViewModelHindiState(MutableLiveData<Boolean> viewModelHindiState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule again, marking bit 0x4, which only the button-visibility step and the English reread
   * mask 0x1f react to.
   */
  private boolean onChangeViewModelPendingChange(MutableLiveData<Boolean> viewModelPendingChange,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and then clearing the flags under the lock lets callbacks that fire during this
      // pass set bits for the following pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SelectLanguageViewModel viewModel = this.viewModel;
    Boolean viewModelHindiStateGetValue = null;
    boolean viewModelEnglishStateGetValue;
    int buttonVisibility;

    // 0x1f is the union of all five low bits. 0x1b (English, Hindi, view model and full refresh)
    // triggers a reread of englishState, because a Hindi change also changes the check-box
    // expressions that branch on English.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x1bL) != 0) {
        // read expression: viewModel.englishState.getValue()
        LiveData viewModelEnglishState = (viewModel != null) ? viewModel.englishState : null;
        updateLiveDataRegistration(0, viewModelEnglishState);
        viewModelEnglishStateGetValue = ViewDataBinding.safeUnbox(
            (viewModelEnglishState != null) ? (Boolean) viewModelEnglishState.getValue() : null);
        // The chosen branch marks the expressions that depend on it. English on adds bits such as
        // 0x40 and 0x4000000, which the Hindi step below tests. English off adds a separate set
        // that no later mask includes, so on that path hindiState is not read.
        if (viewModelEnglishStateGetValue) {
          dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x1000000L
              | 0x4000000L | 0x100000000L;
        } else {
          dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x800000L
              | 0x2000000L | 0x80000000L;
        }
      } else {
        // A pass caused only by a pending-change update skips the English read. The false default
        // is never applied, because checkBoxFlags is then zero.
        viewModelEnglishStateGetValue = false;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read expression: viewModel.pendingChange.getValue()
        LiveData viewModelPendingChange = (viewModel != null) ? viewModel.pendingChange : null;
        // 0x1c (pending change, view model and full refresh) rereads pendingChange. safeUnbox
        // turns a null value into false, so a missing view model or an unset value hides the
        // button with View.GONE.
        updateLiveDataRegistration(2, viewModelPendingChange);
        boolean viewModelPendingChangeGetValue = ViewDataBinding.safeUnbox(
            (viewModelPendingChange != null) ? (Boolean) viewModelPendingChange.getValue() : null);
        dirtyFlags |= viewModelPendingChangeGetValue ? 0x10000000L : 0x8000000L;
        // read expression: viewModel.pendingChange.getValue() ? View.VISIBLE : View.GONE
        buttonVisibility = viewModelPendingChangeGetValue ? View.VISIBLE : View.GONE;
      } else {
        buttonVisibility = 0;
      }
    } else {
      viewModelEnglishStateGetValue = false;
      buttonVisibility = 0;
    }

    // 0x105005540 is exactly the union of the English-on bits, so hindiState is read and
    // registered in slot 1 only when English is on; otherwise the local value stays null.
    if ((dirtyFlags & 0x105005540L) != 0) {
      // read expression: viewModel.hindiState.getValue()
      LiveData viewModelHindiState = (viewModel != null) ? viewModel.hindiState : null;
      updateLiveDataRegistration(1, viewModelHindiState);
      if (viewModelHindiState != null) {
        viewModelHindiStateGetValue = (Boolean) viewModelHindiState.getValue();
      }
    }

    // values used while the english state is set
    int secondCheckBoxElevationIfEnglish;
    int firstCheckBoxElevationIfEnglish;
    int secondCheckBoxTintIfEnglish;
    boolean secondCheckBoxCheckedIfEnglish;
    int firstCheckBoxTextColorIfEnglish;
    int firstCheckBoxTintIfEnglish;
    int secondCheckBoxTextColorIfEnglish;
    // This mask is the same set without 0x1000. That bit only feeds the first box's checked value,
    // which uses the raw hindiState rather than these derived values. A null hindiState unboxes to
    // false here.
    if ((dirtyFlags & 0x105004540L) != 0) {
      boolean viewModelHindiStateGetValue1 = ViewDataBinding.safeUnbox(viewModelHindiStateGetValue);
      if ((dirtyFlags & 0x400L) != 0) {
        dirtyFlags |= viewModelHindiStateGetValue1 ? 0x10000L : 0x8000L;
      }
      if ((dirtyFlags & 0x4000000L) != 0) {
        dirtyFlags |= viewModelHindiStateGetValue1 ? 0x40000L : 0x20000L;
      }
      if ((dirtyFlags & 0x4000L) != 0) {
        dirtyFlags |= viewModelHindiStateGetValue1 ? 0x100000L : 0x80000L;
      }
      if ((dirtyFlags & 0x100000000L) != 0) {
        dirtyFlags |= viewModelHindiStateGetValue1 ? 0x400000L : 0x200000L;
      }
      if ((dirtyFlags & 0x1000000L) != 0) {
        dirtyFlags |= viewModelHindiStateGetValue1 ? 0x40000000L : 0x20000000L;
      }
      if ((dirtyFlags & 0x100L) != 0) {
        dirtyFlags |= viewModelHindiStateGetValue1 ? 0x400000000L : 0x200000000L;
      }
      // Worked case with English on and Hindi on: the first box gets elevation 8, primary tint and
      // white text, and the second box gets elevation 0, surface tint and black text and is
      // unchecked. With Hindi off, the two boxes swap those values.
      secondCheckBoxElevationIfEnglish =
          ((dirtyFlags & 0x400L) != 0 && !viewModelHindiStateGetValue1) ? 8 : 0;
      firstCheckBoxElevationIfEnglish =
          ((dirtyFlags & 0x4000000L) != 0 && viewModelHindiStateGetValue1) ? 8 : 0;
      secondCheckBoxTintIfEnglish = ((dirtyFlags & 0x4000L) != 0)
          ? ViewDataBinding.getColorFromResource(this.secondCheckBox,
              viewModelHindiStateGetValue1 ? R.color.color_surface : R.color.color_primary)
          : 0;
      secondCheckBoxCheckedIfEnglish =
          ((dirtyFlags & 0x40L) != 0) ? !viewModelHindiStateGetValue1 : false;
      firstCheckBoxTextColorIfEnglish = ((dirtyFlags & 0x100000000L) != 0)
          ? ViewDataBinding.getColorFromResource(this.firstCheckBox,
              viewModelHindiStateGetValue1 ? R.color.white : R.color.black)
          : 0;
      firstCheckBoxTintIfEnglish = ((dirtyFlags & 0x1000000L) != 0)
          ? ViewDataBinding.getColorFromResource(this.firstCheckBox,
              viewModelHindiStateGetValue1 ? R.color.color_primary : R.color.color_surface)
          : 0;
      secondCheckBoxTextColorIfEnglish = ((dirtyFlags & 0x100L) != 0)
          ? ViewDataBinding.getColorFromResource(this.secondCheckBox,
              viewModelHindiStateGetValue1 ? R.color.black : R.color.white)
          : 0;
    } else {
      secondCheckBoxElevationIfEnglish = 0;
      firstCheckBoxElevationIfEnglish = 0;
      secondCheckBoxTintIfEnglish = 0;
      secondCheckBoxCheckedIfEnglish = false;
      firstCheckBoxTextColorIfEnglish = 0;
      firstCheckBoxTintIfEnglish = 0;
      secondCheckBoxTextColorIfEnglish = 0;
    }

    // 0x1b is the same mask that rereads englishState, so check-box properties are written only on
    // passes that computed the English value.
    long checkBoxFlags = dirtyFlags & 0x1bL;
    int firstCheckBoxTint;
    int firstCheckBoxElevation;
    int firstCheckBoxTextColor;
    boolean firstCheckBoxChecked;
    int secondCheckBoxTint;
    int secondCheckBoxElevation;
    int secondCheckBoxTextColor;
    boolean secondCheckBoxChecked;
    // With English off, every property falls back to a fixed value whatever hindiState holds: both
    // boxes unchecked, surface tint, black text and elevation 0.
    if (checkBoxFlags != 0) {
      boolean secondChecked =
          viewModelEnglishStateGetValue ? secondCheckBoxCheckedIfEnglish : false;
      secondCheckBoxTextColor = viewModelEnglishStateGetValue
          ? secondCheckBoxTextColorIfEnglish
          : ViewDataBinding.getColorFromResource(this.secondCheckBox, R.color.black);
      secondCheckBoxElevation =
          viewModelEnglishStateGetValue ? secondCheckBoxElevationIfEnglish : 0;
      // The value is kept boxed so that a null hindiState reaches safeUnbox below and becomes
      // unchecked.
      Boolean firstChecked =
          viewModelEnglishStateGetValue ? viewModelHindiStateGetValue : Boolean.FALSE;
      secondCheckBoxTint = viewModelEnglishStateGetValue
          ? secondCheckBoxTintIfEnglish
          : ViewDataBinding.getColorFromResource(this.secondCheckBox, R.color.color_surface);
      firstCheckBoxTint = viewModelEnglishStateGetValue
          ? firstCheckBoxTintIfEnglish
          : ViewDataBinding.getColorFromResource(this.firstCheckBox, R.color.color_surface);
      firstCheckBoxElevation =
          viewModelEnglishStateGetValue ? firstCheckBoxElevationIfEnglish : 0;
      firstCheckBoxTextColor = viewModelEnglishStateGetValue
          ? firstCheckBoxTextColorIfEnglish
          : ViewDataBinding.getColorFromResource(this.firstCheckBox, R.color.black);
      secondCheckBoxChecked = ViewDataBinding.safeUnbox(secondChecked);
      firstCheckBoxChecked = ViewDataBinding.safeUnbox(firstChecked);
    } else {
      firstCheckBoxElevation = 0;
      secondCheckBoxTextColor = 0;
      secondCheckBoxChecked = false;
      firstCheckBoxChecked = false;
      secondCheckBoxElevation = 0;
      firstCheckBoxTint = 0;
      firstCheckBoxTextColor = 0;
      secondCheckBoxTint = 0;
    }

    // Bit 0x10 is set only by invalidateAll, so the calls on layout and the attaching of the click
    // listeners happen on full-refresh passes only.
    if ((dirtyFlags & 0x10L) != 0) {
      dev.chrisbanes.insetter.b_2.b(this.layout, true);
      dev.chrisbanes.insetter.b_2.a(this.layout, false, false, true, false, true, false, false,
          false, false, false, false, false, false, false, false, false, false);
      this.firstCheckBox.setOnClickListener(this.selectListener);
      this.secondCheckBox.setOnClickListener(this.unselectListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.button.setVisibility(buttonVisibility);
    }
    if (checkBoxFlags != 0) {
      // setBackgroundTintList and setElevation on View exist from API 21, so on older releases
      // only the checked state and the text color are applied.
      if (getBuildSdkInt() >= 21) {
        this.firstCheckBox.setBackgroundTintList(ColorStateList.valueOf(firstCheckBoxTint));
        this.firstCheckBox.setElevation(firstCheckBoxElevation);
        this.secondCheckBox.setBackgroundTintList(ColorStateList.valueOf(secondCheckBoxTint));
        this.secondCheckBox.setElevation(secondCheckBoxElevation);
      }
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstCheckBoxChecked);
      this.firstCheckBox.setTextColor(firstCheckBoxTextColor);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondCheckBoxChecked);
      this.secondCheckBox.setTextColor(secondCheckBoxTextColor);
    }
  }

  /**
   * A full refresh sets only 0x10, yet 0x10 lies inside masks 0x1b and 0x1c, so such a pass still
   * reads every LiveData and writes every property.
   */
  @Override public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any other variable id is refused with false.
    if (153 == variableId) {
      setViewModel((SelectLanguageViewModel) variable);
      return true;
    }
    return false;
  }
}
