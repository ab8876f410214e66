/*
 * Binds the empty-payouts item to a payouts view model. The only binding work is attaching a click
 * listener to the action button on the first bind pass. When the button is clicked, the current
 * view model opens a fixed deep link through its navigator. No LiveData is observed, so a rebind
 * runs only after invalidateAll or setViewModel.
 */
package app.databinding2;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_wallet.R;

import app.deeplink.DeeplinkDefaultsKt;
import app.ui2.IndexClickListener;
import payouts.PayoutsViewModel;

@SuppressWarnings("unchecked")
public class NoPayoutsItemViewBindingImpl extends NoPayoutsItemViewBinding  implements IndexClickListener.ClickCallback {
  /**
   * Views without a binding tag go into array slots 2 and 3, alongside slots 0 and 1, within the
   * four-slot array that mapBindings fills.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.item_view_no_payouts_icon, 2);
    viewIdMap.put(R.id.item_view_no_payouts_desc, 3);
  }
  // listeners
  public final View.OnClickListener actionButtonClickListener;

  public NoPayoutsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private NoPayoutsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 matches onFieldChange always returning false, because nothing is
    // observed.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[1]
      , (MaterialTextView) bindings[3]
      , (AppCompatImageView) bindings[2]
      , (ConstraintLayout) bindings[0]
      );
    this.actionButton.setTag(null);
    this.rootLayout.setTag(null);
    // Tagging the root with this binding lets the binding be looked up again from its view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    actionButtonClickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here, which is enough because executeBindings reads no view model
        // state, only this setup bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setViewModel(@Nullable PayoutsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 112 is the same variable id that setVariable accepts.
    notifyPropertyChanged(112);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only on passes that follow invalidateAll; a later setViewModel sets
    // just 0x1 and leaves the listener in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(actionButtonClickListener);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int index, View v) {
    final PayoutsViewModel viewModel = this.viewModel;
    final boolean javaLangObjectNullViewModel = (viewModel) != (null);
    // The view model is read when the click happens, not when binding runs, so a click with no
    // view model set does nothing.
    if (javaLangObjectNullViewModel) {

        final Uri uri = Uri.parse("https://links.example/galroTra");
        DeeplinkDefaultsKt.openDeeplink(viewModel.getSehatSathiNavigator(), uri, null, 2, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for id 112; any other id is rejected without touching state.
        if (112 == variableId) {
            setViewModel((PayoutsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
