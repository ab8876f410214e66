/*
 * Binds the distributor dashboard's header to a DashboardViewModel by observing three LiveData
 * sources. messageLive supplies the profile image URL. agentLiveData supplies the name, the rating
 * and whether a verified icon appears. loadingState decides the toolbar's visibility. setViewModel
 * and onFieldChange mark bits in dirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, re-reads only the sources they name, and updates the
 * matching views. The rootContainer setup calls run only on a full invalidation.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.R;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;

import app.auth.model.BindingAdapters;
import app.dashboard.DashboardViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui3.ImageLoadKt;

public class DistributorDashboardBinding extends DistributorDashboardBindingBase {
    /**
     * Indices of the nav host container (5) and bottom navigation (6) in the array mapBindings
     * returns; indices 0 to 4 are located through the layout's binding tags.
     */
    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray pairs = new SparseIntArray();
        sViewIds = pairs;
        pairs.put(R.id.nav_host_fragment_distributor_dashboard, 5);
        pairs.put(R.id.distributor_dashboard_fragment_bottom_navigation, 6);
    }

    /**
     * Pending-work bits: 0x1 messageLive, 0x2 agentLiveData, 0x4 loadingState, 0x8 view model
     * replaced, 0x10 full invalidation.
     */
    public long dirtyFlags;

    public DistributorDashboardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Gathers the layout's seven views, which the private constructor casts by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    private DistributorDashboardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of LiveData observation slots that executeBindings registers and
        // onFieldChange handles.
        super(bindingComponent, view, 3,
                (BottomNavigationView) bindings[6],
                (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4],
                (MaterialToolbar) bindings[1],
                (FragmentContainerView) bindings[5],
                (ConstraintLayout) bindings[0]);
        // invalidateAll below overwrites this with 0x10 alone; every mask in executeBindings
        // contains 0x10, so the first pass binds all views.
        this.dirtyFlags = -1L;
        this.profileImage.setTag(null);
        this.nameText.setTag(null);
        this.ratingText.setTag(null);
        this.toolbar.setTag(null);
        this.rootContainer.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
          // 0x8 lies in the masks 0x19, 0x1a and 0x1c, so a new view model re-registers and
          // re-reads all three LiveData sources.
          dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long rawFlags;
        // Taking and zeroing the flags under the lock means changes that arrive during the pass
        // set new bits for the next pass.
        synchronized (this) {
            rawFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Drawable verifiedIcon = null;
        String profileImageUrl = null;
        String ratingValue = null;
        String agentName = null;
        boolean showToolbar = false;

        DashboardViewModel vm = this.viewModel;

        // 0x1f is the union of the three reading masks; each branch below re-reads one source when
        // its own bit, the view model bit or the full-invalidation bit is set.
        if ((rawFlags & 0x1fL) != 0) {
            if ((rawFlags & 0x19L) != 0) {
                LiveData<String> messageLive = vm != null ? vm.messageLive : null;
                // Slot 0 follows messageLive; its string becomes the profile image URL and stays
                // null when there is no view model or no value.
                updateLiveDataRegistration(0, messageLive);
                if (messageLive != null) {
                    profileImageUrl = messageLive.getValue();
                }
            }
            if ((rawFlags & 0x1aL) != 0) {
                LiveData<Agent> agentLiveDataRef = vm != null ? vm.agentLiveData : null;
                // Slot 1 follows agentLiveData; a null agent leaves name and rating null and
                // verified false, so both text views are set to null and no verified icon is
                // passed.
                updateLiveDataRegistration(1, agentLiveDataRef);
                Agent agent = null;
                boolean verified = false;
                if (agentLiveDataRef != null) {
                    agent = agentLiveDataRef.getValue();
                }
                if (agent != null) {
                    ratingValue = agent.getRatingValue();
                    verified = agent.getProfileApproved();
                    agentName = agent.getName();
                }
                if ((rawFlags & 0x1aL) != 0) {
                    rawFlags |= verified ? 64L : 32L;
                }
                // The icon is resolved from nameText's context only for an approved profile;
                // otherwise verifiedIcon stays null in the compound drawable call below.
                if (verified) {
                    verifiedIcon = AppCompatResources.getDrawable(
                            nameText.getContext(),
                            R.drawable.ic_agent_verified_icon);
                }
            }
            // toolbar visibility from loading livedata
            if ((rawFlags & 0x1cL) != 0) {
                // Slot 2 follows loadingState; safeUnbox maps a missing value to false, so
                // showToolbar is false until loadingState holds true.
                LiveData<Boolean> loading = vm != null ? vm.loadingState : null;
                updateLiveDataRegistration(2, loading);
                Boolean loadingVal = loading != null ? loading.getValue() : null;
                showToolbar = ViewDataBinding.safeUnbox(loadingVal);
            }
        }

        if ((rawFlags & 0x19L) != 0) {
            // For example, a messageLive change sets only 0x1, which matches 0x19 but not 0x1a or
            // 0x1c, so only the image is reloaded; the same placeholder drawable fills both
            // placeholder arguments.
            ImageLoadKt.loadImageWithPlaceholders(
                    profileImage,
                    profileImageUrl,
                    AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_agent_profile_placeholder),
                    AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_agent_profile_placeholder),
                    true,
                    false,
                    false,
                    false);
        }
        // Name, badge and rating are updated together because all three come from the same agent
        // snapshot.
        if ((rawFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(nameText, agentName);
            BindingAdapters.setCompoundDrawables(nameText, null, null, verifiedIcon, null);
            TextViewBindingAdapter.setText(ratingText, ratingValue);
        }
        if ((rawFlags & 0x1cL) != 0) {
            BindingAdapters.setVisibleOrGone(toolbar, showToolbar);
        }
        // Only the full-invalidation bit reaches the rootContainer calls, so view model or
        // LiveData changes never repeat them.
        if ((rawFlags & 0x10L) != 0) {
            dev.chrisbanes.insetter.b_2.b(rootContainer, true);
            dev.chrisbanes.insetter.b_2.a(rootContainer,
                    true, false, true,
                    false, true, false,
                    false, false, false,
                    false, false, false,
                    false, false, false,
                    false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a pending full invalidation, counts as work not yet bound.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns and drops other bits, which loses nothing because 0x10 sits in every
            // mask of executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object boundObject, int fieldId) {
        // Each slot maps to one bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4. Only field id 0,
        // a change of the whole value, marks work, and returning true makes the library request a
        // rebind.
        switch (localFieldId) {
            case 0: {
                LiveData llData = (LiveData) boundObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData llData = (LiveData) boundObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData llData = (LiveData) boundObject;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 34 is the variable id that setViewModel notifies; other ids are rejected with false.
        if (34 == variableId) {
            setViewModel((DashboardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
