/*
 * Binds a bottom sheet's progress bar to a SelsaZaViewModel. The view model's getShowProgress
 * value is turned into a LiveData, observed in slot 0, and its Boolean is passed to
 * BindingAdapters.setProgressVisible. Bits 0x1 (progress changed), 0x2 (view model set) and 0x4
 * (full refresh) drive executeBindings, which also applies progress colors from a resource array
 * on a full refresh. The converted LiveData is cached per view model instance, so repeated passes
 * reuse one observer.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

import app.auth.model.BindingAdapters;
import selsaza.SelsaZaViewModel;

public class SelsaZaBottomSheetBinding extends SelsaZaBottomSheetBindingBase {

  /**
   * Slots 2 to 9 are found by view id; slots 0 and 1, the container and the progress bar, are the
   * views whose tags the constructor clears.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // dirty flags
  public long dirtyFlags = -1;

  /**
   * The view model that the cached LiveData was built from, compared by reference in
   * executeBindings; it starts null, matching a null view model.
   */
  private SelsaZaViewModel viewModelInProgressSource;
  /**
   * The LiveData built by asLiveData from the cached view model's flow, or null; this is the
   * object registered in observer slot 0.
   */
  private LiveData viewModelInProgressLiveData;

  public SelsaZaBottomSheetBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
  }

  private SelsaZaBottomSheetBinding(DataBindingComponent bindingComponent, View root,
      Object[] ids) {
    // A local field count of 1 gives the single observer slot 0, used for the progress LiveData.
    super(bindingComponent, root, 1, (FrameLayout) ids[0], (AppCompatImageView) ids[3],
        (ConstraintLayout) ids[2], (MaterialCardView) ids[5], (AppCompatImageView) ids[6],
        (MaterialTextView) ids[7], (MaterialTextView) ids[9], (MaterialTextView) ids[8],
        (ProgressBar) ids[1], (MaterialTextView) ids[4]);
    containerLayout.setTag(null);
    progressBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIdIndexes.put(R.id.subscription_trial_bottom_sheet_content, 2);
    viewIdIndexes.put(R.id.subscription_trial_bottom_sheet_background, 3);
    viewIdIndexes.put(R.id.subscription_trial_bottom_sheet_title, 4);
    viewIdIndexes.put(R.id.subscription_trial_bottom_sheet_cta, 5);
    viewIdIndexes.put(R.id.subscription_trial_bottom_sheet_cta_background, 6);
    viewIdIndexes.put(R.id.subscription_trial_bottom_sheet_cta_text, 7);
    viewIdIndexes.put(R.id.subscription_trial_bottom_sheet_notice, 8);
    viewIdIndexes.put(R.id.subscription_trial_bottom_sheet_desc, 9);
  }

  /**
   * Sets 0x2, which lies inside mask 0x7, so the next pass rereads progress and rebuilds the
   * LiveData if the instance changed.
   */
  @Override public void setViewModel(SelsaZaViewModel selsaZaViewModel) {
    viewModel = selsaZaViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(149);
    requestRebind();
  }

  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelInProgress((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1 and asks for a rebind.
   */
  private boolean onChangeViewModelInProgress(LiveData<Boolean> viewModelInProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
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
    Boolean viewModelInProgressGetValue = null;
    LiveData viewModelInProgress = null;
    // Flags are copied and cleared under the lock, so callbacks that fire during the pass mark the
    // next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SelsaZaViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel != null ? viewModel.inProgress : null
      if (viewModel != viewModelInProgressSource) {
        viewModelInProgressSource = viewModel;
        viewModelInProgressLiveData = ((viewModel != null)
            ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getShowProgress()) : null);
        updateLiveDataRegistration(0, viewModelInProgressLiveData);
      }
      viewModelInProgress = viewModelInProgressLiveData;

      // read viewModel.inProgress.getValue()
      if (viewModelInProgress != null) {
        viewModelInProgressGetValue = (Boolean) viewModelInProgress.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The value can be null when there is no view model or the LiveData has not emitted yet; it
      // is passed on unchanged.
      BindingAdapters.setProgressVisible(this.progressBar, viewModelInProgressGetValue);
    }
    // Bit 0x4 comes only from invalidateAll, so the colors, which do not depend on the view model,
    // are applied once per full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
      ProgressBar bar = this.progressBar;
      BindingAdapters.setProgressColors(bar,
          bar.getResources().getIntArray(R.array.material_progress_bar_colors));
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (149 == variableId) {
      setViewModel((SelsaZaViewModel) variable);
      return true;
    }
    return false;
  }
}
