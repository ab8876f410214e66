/*
 * Binds the direct-login screen's progress bar and root layout to a DirectLoginViewModel.
 * setViewModel and LiveData callbacks mark bits in dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * the bits name. The progress bar follows the view model's loadingState, while the rootLayout
 * setup calls run only on a full invalidation. Outside the constructor, dirtyFlags is read and
 * written only under the binding's own lock, so a callback can mark work while a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.alveza.mhcpanel.R;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.common_ui.utils.widgets.LockableScrollView;

import app.auth.model.BindingAdapters;
import directlogin.DirectLoginViewModel;

public class DirectLoginBinding extends SnackBarScreenBinding {
    /**
     * Maps layout ids to their index in the array mapBindings fills; indices 0 and 1 (root layout
     * and progress bar) are not listed here and are located through the layout's binding tags
     * instead.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Pending-work bits: 0x1 loadingState changed, 0x2 view model replaced, 0x4 full invalidation;
     * executeBindings swaps the value to zero and acts on its snapshot.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_direct_login_background_container, 2);
        sViewIds.put(R.id.fragment_direct_login_background, 3);
        sViewIds.put(R.id.fragment_direct_login_mhc_logo, 4);
        sViewIds.put(R.id.fragment_direct_login_snack_bar, 5);
    }

    public DirectLoginBinding(DataBindingComponent component, @NonNull View view) {
        // Collects the layout's six views into an array that the private constructor unpacks by
        // index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewIds));
    }

    private DirectLoginBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (AppCompatImageView) bindings[3], (LockableScrollView) bindings[2],
                (ProgressBar) bindings[1], (MaterialCardView) bindings[4], (FadingSnackBar) bindings[5],
                (ConstraintLayout) bindings[0]);
        // This -1 is replaced by invalidateAll at the end of the constructor, which sets only 0x4;
        // because 0x4 lies in both masks of executeBindings, the first pass still updates every
        // view.
        dirtyFlags = -1L;
        // The tags used to locate these views during mapping are cleared now that the views are
        // held in fields.
        progressBar.setTag(null);
        rootLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DirectLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read loadingState from the new view model and move
            // the LiveData registration to it.
            dirtyFlags |= 0x2;
        }
        // Notifies listeners of variable 44, then schedules executeBindings instead of running it
        // immediately.
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        DirectLoginViewModel vm = this.viewModel;
        boolean visibility = false;

        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // 0x7 covers all three bits, since each of them can change which LiveData is observed or
        // what it holds.
        if ((dirtyFlagsLocal & 0x7) != 0) {
            LiveData<Boolean> visLiveData = null;
            if (vm != null) {
                visLiveData = vm.loadingState;
            }
            // Slot 0 observes loadingState; with a null view model the null LiveData removes the
            // old registration, and visibility stays false.
            updateLiveDataRegistration(0, visLiveData);
            Boolean v = visLiveData != null ? visLiveData.getValue() : null;
            // safeUnbox turns a null value into false; for example, loadingState holding true
            // gives visibility true, while an unset LiveData gives false.
            visibility = ViewDataBinding.safeUnbox(v);
        }

        if ((dirtyFlagsLocal & 0x7) != 0) {
            BindingAdapters.setVisibleOrGone(progressBar, visibility);
        }

        // Only invalidateAll sets 0x4, so these rootLayout calls run once per full invalidation
        // and not on each loadingState change.
        if ((dirtyFlagsLocal & 0x4) != 0) {
            dev.chrisbanes.insetter.b_2.b(rootLayout, true);
            dev.chrisbanes.insetter.b_2.a(rootLayout,
                    true, false, true, false,
                    true, false, false, false,
                    false, false, false, false,
                    false, false, false, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full invalidation, counts as work not yet bound.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped; that loses nothing
            // because 0x4 alone satisfies every mask in executeBindings.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (loadingState) is the only observed field; field id 0 means the whole value
        // changed, which sets 0x1, and returning true makes the library request a rebind.
        if (localFieldId == 0) {
            LiveData resource = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /** 44 is the viewModel variable, the id that setViewModel notifies. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (variableId == 44) {
            setViewModel((DirectLoginViewModel) variable);
            return true;
        }
        return false;
    }
}
