/*
 * Binds the home screen layout to a HomeViewModel set through setState, turning dirty bits into
 * view updates in executeBindings. Bit 1 follows agentLiveData and toggles the group for pharmacy
 * agents. Bit 2 follows snackbarsStateFlow and toggles the compose view, and bit 4 follows
 * shareEnabledLiveData and sets the list elevation. Bit 8 means a new view model and bit 16 a full
 * refresh. onFieldChange sets bits 1, 2 and 4 when the observed sources report a change, and each
 * pass registers those sources from the current view model.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.model.BindingAdapters;
import app.di5.HomeViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.data.models.response.FloatingSnackbarConfigurationResponse;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.feature_home.R;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public class HomeFragmentBinding2 extends HomeFragmentBinding {
    /**
     * Ids 5 to 8 resolve views without binding tags; slots 0 to 4 are the tagged root, group,
     * title, list and compose view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.home_fragment_search_medicine_view, 5);
        sViewsWithIds.put(R.id.home_fragment_search_medicine_bottom_space, 6);
        sViewsWithIds.put(R.id.home_fragment_search_medicine_layout, 7);
        sViewsWithIds.put(R.id.home_fragment_snack_bar, 8);
    }

    public HomeFragmentBinding2(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private HomeFragmentBinding2(DataBindingComponent component, @NonNull View view, Object[] arrobject) {
        // Passes 3 as the observable field count, one slot each for the agent, snack bar and
        // share-enabled sources.
        super(component, view, 3, (ComposeView)arrobject[4], (ConstraintLayout)arrobject[0], (Space)arrobject[6], (Group)arrobject[1], (MaterialTextView)arrobject[2], (FrameLayout)arrobject[7], (View)arrobject[5], (RecyclerView)arrobject[3], (FadingSnackBar)arrobject[8]);
        this.composeView.setTag(null);
        this.root.setTag(null);
        this.group.setTag(null);
        this.title.setTag(null);
        this.list.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Sets bit 16, so the first pass also draws the title background and runs every section.
        this.invalidateAll();
    }

    @Override
    public void setState(HomeViewModel viewModel) {
        this.mState = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so a new view model rereads all three sources.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.mState;
        boolean snackBarsVisible = false;
        boolean pharmacy;
        float elevation;
        // 31 is the union of bits 1, 2, 4, 8 and 16.
        if ((l & 31L) != 0L) {
            // 25 is bits 16, 8 and 1: a full refresh, a new view model or an agent change.
            if ((l & 25L) != 0L) {
                LiveData agentLiveData;
                if (viewModel != null) {
                    agentLiveData = viewModel.agentLiveData;
                } else {
                    agentLiveData = null;
                }
                // Registers the LiveData under local field 0 so its updates reach onFieldChange; a
                // missing agent counts as not a pharmacy.
                this.updateLiveDataRegistration(0, agentLiveData);
                Agent agent;
                if (agentLiveData != null) {
                    agent = (Agent)agentLiveData.getValue();
                } else {
                    agent = null;
                }
                if (agent != null) {
                    pharmacy = agent.isPharmacy();
                } else {
                    pharmacy = false;
                }
            } else {
                pharmacy = false;
            }
            // 26 is bits 16, 8 and 2, the cases where the snack bar list must be reread.
            if ((l & 26L) != 0L) {
                StateFlow<List<FloatingSnackbarConfigurationResponse.SnackBar>> snackBarsFlow;
                if (viewModel != null) {
                    snackBarsFlow = viewModel.snackbarsStateFlow;
                } else {
                    snackBarsFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, snackBarsFlow);
                List<FloatingSnackbarConfigurationResponse.SnackBar> snackBars;
                if (snackBarsFlow != null) {
                    snackBars = snackBarsFlow.getValue();
                } else {
                    snackBars = null;
                }
                if (snackBars != null) {
                    // Combined with the flip below, an empty list hides the compose view and a
                    // non-empty list shows it. For example, two snack bars give isEmpty false,
                    // which flips to true.
                    snackBarsVisible = snackBars.isEmpty();
                }
                snackBarsVisible ^= true;
            }
            // 28 is bits 16, 8 and 4, the share-enabled cases.
            long elevationChanged = l & 28L;
            if (elevationChanged != 0L) {
                LiveData shareEnabledLiveData;
                if (viewModel != null) {
                    shareEnabledLiveData = viewModel.shareEnabledLiveData;
                } else {
                    shareEnabledLiveData = null;
                }
                this.updateLiveDataRegistration(2, shareEnabledLiveData);
                // safeUnbox turns a missing value into false, so the list then gets the 0dp
                // elevation.
                boolean shareEnabled = ViewDataBinding.safeUnbox(shareEnabledLiveData != null ? (Boolean)shareEnabledLiveData.getValue() : null);
                if (elevationChanged != 0L) {
                    l |= shareEnabled ? 64L : 32L;
                }
                // Reads the dimension from the list's resources, picking the 4dp resource when
                // sharing is enabled and the 0dp one otherwise.
                elevation = this.list.getResources().getDimension(shareEnabled ? R.dimen.custom_binding_adapter_dimen_4dp : R.dimen.custom_binding_adapter_dimen_0dp);
            } else {
                elevation = 0.0f;
            }
        } else {
            pharmacy = false;
            elevation = 0.0f;
        }
        if ((26L & l) != 0L) {
            BindingAdapters.setVisibleOrGone(this.composeView, snackBarsVisible);
        }
        if ((25L & l) != 0L) {
            BindingAdapters.setVisibleOrGone(this.group, pharmacy);
        }
        // Bit 16 alone: the title background depends only on resources, so it is applied once per
        // full refresh and not on state changes.
        if ((16L & l) != 0L) {
            MaterialTextView materialTextView = this.title;
            Integer blackColor = ViewDataBinding.getColorFromResource(materialTextView, R.color.black);
            Float width1dp = this.title.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_1dp);
            MaterialTextView materialTextView2 = this.title;
            int vistaWhite = R.color.vista_white;
            BindingAdapters.setBackgroundShape(materialTextView, blackColor, width1dp, ViewDataBinding.getColorFromResource(materialTextView2, vistaWhite), this.title.getResources().getDimension(R.dimen.custom_binding_adapter_dimen_8dp), null, null, null, null, ViewDataBinding.getColorFromResource(this.title, vistaWhite));
        }
        // View.setElevation exists from API 21, hence the SDK check.
        if ((l & 28L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.list.setElevation(elevation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    // Local field ids: 0 agent, 1 snack bars, 2 share-enabled flag
    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Each source maps to its own dirty bit: field 0 to bit 1, field 1 to bit 2 and field 2 to
        // bit 4. Only a change id of 0 sets the bit, and returning true asks for a rebind.
        boolean changed = false;
        switch (n) {
            case 0: {
                LiveData agentLiveData = (LiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                StateFlow snackBarsFlow = (StateFlow)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                LiveData shareEnabledLiveData = (LiveData)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 59 matches the id setState reports through notifyPropertyChanged.
        if (59 == variableId) {
            setState((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
