/*
 * Binds the wallet payment-cycle screen to its view model. The only binding work is attaching a
 * click listener to the learn-more link on the first bind pass. A click reads the current view
 * model and opens a fixed deep link through its navigator. No LiveData is observed, so only
 * invalidateAll and setViewModel mark the binding dirty, and executeBindings looks at just the
 * setup bit.
 */
package app.databinding2;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_wallet.R;

import app.deeplink.DeeplinkDefaultsKt;
import app.ui2.IndexClickListener;
import app.wallet.WalletPaymentCycleViewModel;

@SuppressWarnings("unchecked")
public class WalletPaymentCycleFragmentBindingImpl extends WalletPaymentCycleFragmentBinding  implements IndexClickListener.ClickCallback {
  /**
   * Slots 2 to 18 of the 19-slot array hold the unbound views. Slot 0 is the root layout and slot
   * 1 is the learn-more link, which are tagged in the layout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_toolbar, 2);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_scroll_view, 3);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_scroll_view_content, 4);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_guideline_start, 5);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_guideline_end, 6);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_earn_points_container, 7);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_earn_points_title, 8);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_earn_points_desc, 9);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_earn_points_separator, 10);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_earn_points_month, 11);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_withdrawal_points_container, 12);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_withdrawal_points_title, 13);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_withdrawal_points_desc, 14);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_withdrawal_points_separator_one, 15);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_withdrawal_points_value, 16);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_withdrawal_points_separator_two, 17);
    viewIdMap.put(R.id.wallet_payment_cycle_fragment_withdrawal_points_month, 18);
  }
  // listeners
  public final View.OnClickListener learnMoreClickListener;

  public WalletPaymentCycleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }
  private WalletPaymentCycleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 matches onFieldChange always returning false. Slot indexes follow
    // viewIdMap: for example, bindings[7] is the earn-points container and bindings[1] is the
    // learn-more link.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[7]
      , (MaterialTextView) bindings[9]
      , (MaterialTextView) bindings[11]
      , (View) bindings[10]
      , (MaterialTextView) bindings[8]
      , (Guideline) bindings[6]
      , (Guideline) bindings[5]
      , (ConstraintLayout) bindings[0]
      , (ScrollView) bindings[3]
      , (ConstraintLayout) bindings[4]
      , (MaterialToolbar) bindings[2]
      , (MaterialTextView) bindings[1]
      , (ConstraintLayout) bindings[12]
      , (MaterialTextView) bindings[14]
      , (MaterialTextView) bindings[18]
      , (View) bindings[15]
      , (View) bindings[17]
      , (MaterialTextView) bindings[13]
      , (MaterialTextView) bindings[16]
      );
    this.rootLayout.setTag(null);
    this.learnMoreLink.setTag(null);
    // Tagging the root with this binding lets the binding be looked up again from its view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    learnMoreClickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x2 is enough, because executeBindings reads no view model state, only this
        // setup bit.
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
  public void setViewModel(@Nullable WalletPaymentCycleViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 is set even though executeBindings does not test it. hasPendingBindings still
      // reports true until the next pass clears it.
      mDirtyFlags |= 0x1L;
    }
    // Id 110 is the same variable id that setVariable accepts.
    notifyPropertyChanged(110);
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
      // The flags are copied and cleared under the lock, so a change made during this pass
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // The listener is attached only on passes that follow invalidateAll; a later setViewModel
    // leaves it in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.learnMoreLink.setOnClickListener(learnMoreClickListener);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int index, View v) {
    final WalletPaymentCycleViewModel viewModel = this.viewModel;
    final boolean javaLangObjectNullViewModel = (viewModel) != (null);
    // The view model is read when the click happens, so a click before setViewModel, or after it
    // is set to null, does nothing.
    if (javaLangObjectNullViewModel) {

        final Uri uri = Uri.parse("https://links.example/galroTra");
        DeeplinkDefaultsKt.openDeeplink(viewModel.navigator, uri, null, 2, null);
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
        // Returns true only for id 110; any other id is rejected without touching state.
        if (110 == variableId) {
            setViewModel((WalletPaymentCycleViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
