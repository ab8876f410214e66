/*
 * Drives the pharmacy dashboard from four LiveData fields of DashboardViewModel: badgeCount,
 * messageLive, agentLiveData and loadingState. Each is observed in its own slot, 0 to 3, with its
 * own dirty bit. setViewModel sets 0x10 and invalidateAll sets 0x20, and executeBindings combines
 * each LiveData bit with those two to choose which views to refresh. The agent value controls the
 * status group, progress tint, action button and status icon; messageLive feeds the profile image,
 * badgeCount the progress value and loadingState the toolbar's visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;

import com.alveza.mhcpanel.R;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;

import app.auth.model.BindingAdapters;
import app.dashboard.DashboardViewModel;
import app.ui3.ImageLoadKt;
import androidx.appcompat.content.res.AppCompatResources;

public class PharmacyDashboardBindingImpl extends PharmacyDashboardBinding  {

    /**
     * Views without binding expressions, collected by id into slots 7 to 10; slots 0 to 6 hold the
     * bound views, which gives the 11 entries passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pharmacy_dashboard_fragment_status_space, 7);
        sViewsWithIds.put(R.id.nav_host_fragment_pharmacy_dashboard, 8);
        sViewsWithIds.put(R.id.pharmacy_dashboard_fragment_snack_bar, 9);
        sViewsWithIds.put(R.id.pharmacy_dashboard_fragment_bottom_navigation, 10);
    }
    /**
     * The Group in slot 4 has no field in the base class, so this subclass keeps it; setting its
     * visibility applies to every view the group references.
     */
    @NonNull
    public final Group mboundView4;

    public PharmacyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PharmacyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four observed slots, 0 to 3, one for each LiveData.
        super(bindingComponent, root, 4
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Assigned after super returns, because the base constructor takes no Group argument.
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.profileImage.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.verifiedIcon.setTag(null);
        this.toolbar.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, the initial-bind bit, and every mask in executeBindings includes it,
                // so the first pass refreshes every bound view and runs the content-layout calls.
                mDirtyFlags = 32;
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
    public void setViewModel(DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each LiveData mask (0x31, 0x32, 0x34, 0x38) but not alone in 0x20. A new
            // view model therefore re-registers all four observations and refreshes their views
            // without repeating the content-layout calls.
            mDirtyFlags |= 0x10L;
        }
        // 34 is the id setVariable routes to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 badgeCount, 1
        // messageLive, 2 agentLiveData, 3 loadingState.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadgeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgentLiveData((androidx.lifecycle.LiveData<com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBadgeCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBadgeCount, int fieldId) {
        // Each of the four handlers sets its own LiveData bit only when fieldId is 0 and returns
        // true so the base class schedules a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentLiveData(androidx.lifecycle.LiveData<com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent> ViewModelAgentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during this pass set its bit in
            // the fresh word and get another pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four LiveData come from the same view model during the
        // pass.
        DashboardViewModel viewModel = mViewModel;
        int viewModelBadgeCountGetValueInt;
        Agent viewModelAgentLiveDataGetValue;
        boolean viewModelAgentLiveDataGetValueGetHasActiveSubscription;
        boolean viewModelAgentLiveDataGetValueGetProfileApproved;
        boolean noActiveSubscription;
        boolean viewModelLoadingStateGetValueBoolean;
        String viewModelMessageLiveGetValue;

        // 0x3f covers all six bits, and every later mask is a subset of it. With no bit set, the
        // defaults in the else branch apply and no view below is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a badgeCount change sets only 0x1, so this 0x31 test passes while 0x32,
            // 0x34 and 0x38 fail, and only the progress value is recomputed and set.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Integer> viewModelBadgeCount;
                if (viewModel != null) {
                    viewModelBadgeCount = viewModel.badgeCount;
                } else {
                    viewModelBadgeCount = null;
                }
                // Registering the current LiveData, or null when there is no view model, keeps the
                // observer on whatever the view model now holds.
                updateLiveDataRegistration(0, viewModelBadgeCount);
                // safeUnbox maps a null Integer to 0.
                viewModelBadgeCountGetValueInt = safeUnbox(viewModelBadgeCount != null ? (Integer) viewModelBadgeCount.getValue() : null);
            } else {
                viewModelBadgeCountGetValueInt = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelMessageLive;
                if (viewModel != null) {
                    viewModelMessageLive = viewModel.messageLive;
                } else {
                    viewModelMessageLive = null;
                }
                updateLiveDataRegistration(1, viewModelMessageLive);
                if (viewModelMessageLive != null) {
                    viewModelMessageLiveGetValue = (String) viewModelMessageLive.getValue();
                } else {
                    viewModelMessageLiveGetValue = null;
                }
            } else {
                viewModelMessageLiveGetValue = null;
            }
            // Scoped to this block; the same mask is taken again after it.
            long agentFlags = dirtyFlags & 0x34L;
            if (agentFlags != 0) {
                LiveData<Agent> viewModelAgentLiveData;
                if (viewModel != null) {
                    viewModelAgentLiveData = viewModel.agentLiveData;
                } else {
                    viewModelAgentLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelAgentLiveData);
                if (viewModelAgentLiveData != null) {
                    viewModelAgentLiveDataGetValue = (Agent) viewModelAgentLiveData.getValue();
                } else {
                    viewModelAgentLiveDataGetValue = null;
                }
                // A null agent counts as having no active subscription and no approved profile.
                if (viewModelAgentLiveDataGetValue != null) {
                    viewModelAgentLiveDataGetValueGetHasActiveSubscription = viewModelAgentLiveDataGetValue.getHasActiveSubscription();
                    viewModelAgentLiveDataGetValueGetProfileApproved = viewModelAgentLiveDataGetValue.getProfileApproved();
                } else {
                    viewModelAgentLiveDataGetValueGetHasActiveSubscription = false;
                    viewModelAgentLiveDataGetValueGetProfileApproved = false;
                }
                if (agentFlags != 0) {
                    // Records the approval result in the local flag copy, as 0x80 when approved
                    // and 0x40 otherwise; mDirtyFlags is not changed.
                    dirtyFlags |= viewModelAgentLiveDataGetValueGetProfileApproved ? 0x80L : 0x40L;
                }
                // Example: an agent without an active subscription gives true here, and that value
                // later shows the action button.
                noActiveSubscription = !viewModelAgentLiveDataGetValueGetHasActiveSubscription;
            } else {
                viewModelAgentLiveDataGetValue = null;
                viewModelAgentLiveDataGetValueGetHasActiveSubscription = false;
                noActiveSubscription = false;
                viewModelAgentLiveDataGetValueGetProfileApproved = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                updateLiveDataRegistration(3, viewModelLoadingState);
                // safeUnbox turns a null loading value into false.
                viewModelLoadingStateGetValueBoolean = safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
            } else {
                viewModelLoadingStateGetValueBoolean = false;
            }
        } else {
            viewModelLoadingStateGetValueBoolean = false;
            viewModelBadgeCountGetValueInt = 0;
            viewModelAgentLiveDataGetValue = null;
            viewModelAgentLiveDataGetValueGetHasActiveSubscription = false;
            noActiveSubscription = false;
            viewModelAgentLiveDataGetValueGetProfileApproved = false;
            viewModelMessageLiveGetValue = null;
        }
        // The bits 0x80 and 0x40 added above lie outside 0x34, so this test gives the same result
        // as the one inside the block.
        long agentFlags = 0x34L & dirtyFlags;
        // from here on the flag means: show the status group (active subscription or approved profile)
        if (agentFlags != 0) {
            // Example: with no subscription but an approved profile the value becomes true and the
            // group shows; with no subscription and no approval it stays false and the group is
            // hidden.
            if (viewModelAgentLiveDataGetValueGetProfileApproved) {
                viewModelAgentLiveDataGetValueGetHasActiveSubscription = true;
            }
        } else {
            viewModelAgentLiveDataGetValueGetHasActiveSubscription = false;
        }
        if (agentFlags != 0) {
            // These agent-driven views update together whenever bit 0x4, 0x10 or 0x20 is set,
            // since 0x34 is the sum of those three.
            BindingAdapters.setVisibleOrGone(this.mboundView4, viewModelAgentLiveDataGetValueGetHasActiveSubscription);
            // Receives the agent itself, which may be null.
            BindingAdapters.setProgressTintForPlan(this.progressBar, viewModelAgentLiveDataGetValue);
            BindingAdapters.setVisibleOrGone(this.actionButton, noActiveSubscription);
            AppCompatImageView statusLogo = this.verifiedIcon;
            // With a null agent the status icon is left as it was.
            if (viewModelAgentLiveDataGetValue != null) {
                Agent.PrimeActivation currentPrimePlan = viewModelAgentLiveDataGetValue.getCurrentPrimePlan();
                // Example for the call below: a subscriber whose plan has a badge gets that badge.
                // A subscriber with no badge, or a non-subscriber, gets the verified icon if the
                // profile is approved and null otherwise. A missing current plan passes null to
                // the badge lookup.
                Integer planIcon = BindingAdapters.getPlanBadgeRes(currentPrimePlan == null ? null : currentPrimePlan.getPlan());
                // plan icon for active subscribers, otherwise the verified icon for approved profiles
                BindingAdapters.setImageResourceId(statusLogo,
                        !viewModelAgentLiveDataGetValue.getHasActiveSubscription() || planIcon == null
                        ? viewModelAgentLiveDataGetValue.getProfileApproved()
                        ? Integer.valueOf(com.alveza.mhcpanel.common_ui.R.drawable.ic_agent_verified_icon) : null
                        : planIcon);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The messageLive value is used as the image source, and the same placeholder drawable
            // is passed for both drawable arguments.
            ImageLoadKt.loadImageWithPlaceholders(this.profileImage, viewModelMessageLiveGetValue, AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_agent_profile_placeholder), AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_agent_profile_placeholder), true, false, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The badge count becomes the progress value; a null count was already turned into 0
            // above.
            this.progressBar.setProgress(viewModelBadgeCountGetValueInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The toolbar is visible while loadingState holds true, and gone when it holds false
            // or null.
            BindingAdapters.setVisibleOrGone(this.toolbar, viewModelLoadingStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the initial-bind bit reaches these calls, so neither a new view model nor a
            // LiveData change repeats them.
            dev.chrisbanes.insetter.b_2.b(this.contentLayout, true);
            dev.chrisbanes.insetter.b_2.a(this.contentLayout, true, false, true, false, true, false, false, false, false, false, false,
                    false, false, false, false, false, false);
        }
    }
    // dirty flags: 0x1 badgeCount, 0x2 messageLive, 0x4 agentLiveData, 0x8 loadingState, 0x10 viewModel, 0x20 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 34 is accepted; any other id returns false and leaves the view model unchanged.
        if (34 == variableId) {
            setViewModel((DashboardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
