/*
 * Binds an agent profile screen to its view model. The constructor collects thirty views. Each
 * rebind reads six LiveData sources (profile progress, picture pair, phone number, profile
 * picture, agent and street address) plus a guest check, then writes texts, visibilities, images
 * and progress. One long bit mask, mDirtyFlags, records what changed: the low six bits come from
 * onFieldChange for those LiveData registrations, bit 64 from setViewModel and bit 128 from
 * invalidateAll. executeBindings takes and clears the mask, adds branch bits to its local copy,
 * and updates only views whose bits are set.
 */
package app.databinding4;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.feature_profile.R;

import agentprofile.AgentViewProfileViewModel;
import app.auth.model.BindingAdapters;
import app.agent.AgentBindingAdapters;
import app.ui3.ImageLoadKt;
import kotlin.Pair;

public class AgentViewProfileBinding extends ProfileDetailBinding {

    /**
     * Maps ids of views that carry no binding expression to fixed slots 13 to 29 in the bindings
     * array; slots 0 to 12 are the views mapBindings finds through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.agent_view_profile_fragment_toolbar, 13);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_toolbar_help_text, 14);
        sViewsWithIds.put(R.id.fragment_agent_view_profile_scroll_view, 15);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_agent_profile_dummy_view, 16);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_profile_progress_space, 17);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_agent_profile_container, 18);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_store_rating_space, 19);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_other_info_text, 20);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_other_data_layout, 21);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_registered_id, 22);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_registered_id_barrier, 23);
        sViewsWithIds.put(R.id.fragment_about_user_info_registered_id_separator, 24);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_info_mobile_number, 25);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_bottom_view, 26);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_give_us_call_icon, 27);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_divider_view, 28);
        sViewsWithIds.put(R.id.agent_view_profile_fragment_give_us_call_title, 29);
    }

    /**
     * Pending-change bits, set under this object's lock by setViewModel, invalidateAll and
     * onFieldChange and taken under it by executeBindings: 1, 2, 4, 8, 16 and 32 for LiveData
     * registrations 0 to 5, 64 for a new view model, 128 for a full refresh.
     */
    public long mDirtyFlags;

    public AgentViewProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots cover every view index used below, 0 to 29; the null argument maps no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private AgentViewProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of LiveData registration slots, indices 0 to 5 in
        // updateLiveDataRegistration; each cast assumes the view type at that slot and throws
        // ClassCastException otherwise.
        super(bindingComponent, root, 6
                , (MaterialTextView) bindings[5]
                , (ConstraintLayout) bindings[18]
                , (View) bindings[16]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[26]
                , (View) bindings[28]
                , (AppCompatImageView) bindings[27]
                , (MaterialTextView) bindings[29]
                , (MaterialTextView) bindings[25]
                , (MaterialTextView) bindings[12]
                , (ConstraintLayout) bindings[21]
                , (MaterialTextView) bindings[20]
                , (ProgressBar) bindings[2]
                , (View) bindings[17]
                , (MaterialTextView) bindings[22]
                , (Barrier) bindings[23]
                , (MaterialTextView) bindings[11]
                , (ConstraintLayout) bindings[6]
                , (MaterialTextView) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (View) bindings[8]
                , (MaterialTextView) bindings[10]
                , (View) bindings[19]
                , (AppCompatImageView) bindings[7]
                , (MaterialToolbar) bindings[13]
                , (MaterialTextView) bindings[14]
                , (View) bindings[24]
                , (ScrollView) bindings[15]
                , (ConstraintLayout) bindings[0]
        );
        // A non-zero start value; invalidateAll below replaces it with 128, which makes the first
        // executeBindings refresh every view.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.agentNameText.setTag(null);
        this.profileImage.setTag(null);
        this.storeImage.setTag(null);
        this.streetAddressText.setTag(null);
        this.progressBar.setTag(null);
        this.phoneNumberText.setTag(null);
        this.approvedOrSubscribedView.setTag(null);
        this.conditionalNameText.setTag(null);
        this.subscriptionView.setTag(null);
        this.approvedSubscribedView.setTag(null);
        this.ratingText.setTag(null);
        this.approvedView.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(AgentViewProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local; with a null view model every LiveData is null, so texts get
        // null, progress 0 and every flag false.
        AgentViewProfileViewModel viewModel = this.viewModel;
        int profileProgress;
        Pair<String, String> picPair;
        boolean picUrlMissing;
        String profilePicUrl;
        Agent agent;
        String pharmacyName;
        boolean isGuest;
        String ratingValue;
        boolean hasActiveSubscription;
        boolean profileApproved;
        String picUrl;
        // 255 is the union of all eight base bits; any higher bit is a branch bit added to this
        // local copy during the pass and never stored in mDirtyFlags.
        if ((dirtyFlags & 255L) != 0L) {
            // 193 is 128|64|1: a full refresh, a new view model or a progress change.
            if ((dirtyFlags & 193L) != 0L) {
                LiveData<Integer> profileProgressData;
                if (viewModel != null) {
                    profileProgressData = viewModel.profileProgress;
                } else {
                    profileProgressData = null;
                }

                // Registering slot 0 keeps this LiveData observed so its changes reach
                // onFieldChange as field 0; a null argument drops an earlier registration.
                this.updateLiveDataRegistration(0, profileProgressData);
                // safeUnbox turns a missing value into 0, so the bar reads 0 until a value is
                // posted.
                profileProgress = ViewDataBinding.safeUnbox(
                        profileProgressData != null ? profileProgressData.getValue() : null);
            } else {
                profileProgress = 0;
            }

            // 194 is 128|64|2, the picture-pair bits; the pair's first element feeds the store
            // image and the second is its fallback.
            long picPairsDirty = dirtyFlags & 194L;
            if (picPairsDirty != 0L) {
                LiveData<Pair<String, String>> picPairs;
                if (viewModel != null) {
                    picPairs = viewModel.picPairs;
                } else {
                    picPairs = null;
                }

                this.updateLiveDataRegistration(1, picPairs);
                if (picPairs != null) {
                    picPair = picPairs.getValue();
                } else {
                    picPair = null;
                }

                if (picPair != null) {
                    picUrl = picPair.getFirst();
                } else {
                    picUrl = null;
                }

                // A null first element marks bit 131072; a non-null one marks 65536, which later
                // lets the emptiness check run.
                picUrlMissing = picUrl == null;
                if (picPairsDirty != 0L) {
                    if (picUrlMissing) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
            } else {
                picUrl = null;
                picPair = null;
                picUrlMissing = false;
            }

            // 200 is 128|64|8, the profile picture bits; that image follows only this LiveData,
            // not the picture pair.
            if ((dirtyFlags & 200L) != 0L) {
                LiveData<String> profilePic;
                if (viewModel != null) {
                    profilePic = viewModel.profilePic;
                } else {
                    profilePic = null;
                }

                this.updateLiveDataRegistration(3, profilePic);
                if (profilePic != null) {
                    profilePicUrl = profilePic.getValue();
                } else {
                    profilePicUrl = null;
                }
            } else {
                profilePicUrl = null;
            }

            // 208 is 128|64|16, the agent bits; names, rating, badges and approval flags all come
            // from this one Agent value.
            long agentDirty = dirtyFlags & 208L;
            if (agentDirty != 0L) {
                LiveData<Agent> agentData;
                if (viewModel != null) {
                    agentData = viewModel.agent;
                } else {
                    agentData = null;
                }

                this.updateLiveDataRegistration(4, agentData);
                if (agentData != null) {
                    agent = agentData.getValue();
                } else {
                    agent = null;
                }

                // A missing agent leaves every text null and both approval flags false.
                if (agent != null) {
                    pharmacyName = agent.getPharmacyName();
                    ratingValue = agent.getRatingValue();
                    profileApproved = agent.getProfileApproved();
                    hasActiveSubscription = agent.getHasActiveSubscription();
                } else {
                    pharmacyName = null;
                    ratingValue = null;
                    profileApproved = false;
                    hasActiveSubscription = false;
                }

                if (agentDirty != 0L) {
                    if (profileApproved) {
                        dirtyFlags = dirtyFlags | 524288L | 8388608L;
                    } else {
                        dirtyFlags = dirtyFlags | 262144L | 4194304L;
                    }
                }
            } else {
                agent = null;
                pharmacyName = null;
                ratingValue = null;
                profileApproved = false;
                hasActiveSubscription = false;
            }

            // 244 is 128|64|32|16|4: isGuest() is called afresh only when phone, agent or street
            // values need recomputing, and its answer steers which sources are read next.
            if ((dirtyFlags & 244L) != 0L) {
                if (viewModel != null) {
                    isGuest = viewModel.isGuest();
                } else {
                    isGuest = false;
                }

                // Bit 256 (not a guest) is what later reads the phone LiveData; a guest gets 512,
                // and the phone source is then neither read nor registered in this pass.
                if ((dirtyFlags & 196L) != 0L) {
                    if (isGuest) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // For a non-guest, 1024 and 4096 let the agent's conditional name and name be
                // read; a guest gets 2048 and 8192 and both names come from a string resource.
                if ((dirtyFlags & 208L) != 0L) {
                    if (isGuest) {
                        dirtyFlags = dirtyFlags | 2048L | 8192L;
                    } else {
                        dirtyFlags = dirtyFlags | 1024L | 4096L;
                    }
                }

                // Likewise 16384 lets a non-guest's street address LiveData be read, while 32768
                // marks a guest.
                if ((dirtyFlags & 224L) != 0L) {
                    if (isGuest) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
            } else {
                isGuest = false;
            }
        } else {
            profilePicUrl = null;
            picUrl = null;
            picPair = null;
            agent = null;
            pharmacyName = null;
            ratingValue = null;
            profileProgress = 0;
            picUrlMissing = false;
            isGuest = false;
            profileApproved = false;
            hasActiveSubscription = false;
        }

        String phoneNumber;
        // Reached only through bit 256; slot 2 is the phone registration.
        if ((dirtyFlags & 256L) != 0L) {
            LiveData<String> phoneNumberData;
            if (viewModel != null) {
                phoneNumberData = viewModel.phoneNumber;
            } else {
                phoneNumberData = null;
            }

            this.updateLiveDataRegistration(2, phoneNumberData);
            if (phoneNumberData != null) {
                phoneNumber = phoneNumberData.getValue();
            } else {
                phoneNumber = null;
            }
        } else {
            phoneNumber = null;
        }

        // Both names stay null for a guest or a missing agent; the guest branch below then fills
        // them.
        String conditionalName = (dirtyFlags & 1024L) != 0L && agent != null ? agent.getConditionalName() : null;
        String agentName = (dirtyFlags & 4096L) != 0L && agent != null ? agent.getName() : null;

        boolean useFallbackPic;
        // Runs only when bit 65536 says the URL is non-null; an empty URL counts as no picture.
        if ((dirtyFlags & 65536L) != 0L && picUrl != null) {
            useFallbackPic = picUrl.isEmpty();
        } else {
            useFallbackPic = false;
        }

        long agentBindingDirty = dirtyFlags & 208L;
        boolean approvedOrSubscribed;
        boolean approvedAndSubscribed;
        if (agentBindingDirty != 0L) {
            // Example: approved true and subscription false give approvedOrSubscribed true and
            // approvedAndSubscribed false.
            approvedOrSubscribed = profileApproved || hasActiveSubscription;
            approvedAndSubscribed = profileApproved && hasActiveSubscription;
        } else {
            approvedOrSubscribed = false;
            approvedAndSubscribed = false;
        }

        String streetAddress;
        // Bit 16384 is set only for a non-guest when street bits were dirty, so slot 5 is
        // registered just then.
        if ((dirtyFlags & 16384L) != 0L) {
            LiveData<String> streetAddressData;
            if (viewModel != null) {
                streetAddressData = viewModel.streetAddress;
            } else {
                streetAddressData = null;
            }

            this.updateLiveDataRegistration(5, streetAddressData);
            if (streetAddressData != null) {
                streetAddress = streetAddressData.getValue();
            } else {
                streetAddress = null;
            }
        } else {
            streetAddress = null;
        }

        // Guests see placeholders instead of their contact details
        String phoneNumberLabel = (dirtyFlags & 196L) != 0L ? (isGuest ? "--" : phoneNumber) : null;

        // Both name views get the same guest greeting resource; with agent bits clean the names
        // are nulled, which is harmless because they are written only under mask 208.
        if (agentBindingDirty != 0L) {
            if (isGuest) {
                conditionalName = this.conditionalNameText.getResources().getString(R.string.account_setting_hello_guest_hello);
            }

            if (isGuest) {
                agentName = this.agentNameText.getResources().getString(R.string.account_setting_hello_guest_hello);
            }
        } else {
            conditionalName = null;
            agentName = null;
        }

        String streetAddressLabel = (dirtyFlags & 224L) != 0L ? (isGuest ? "--" : streetAddress) : null;

        long picDirty = dirtyFlags & 194L;
        // A null URL also forces the fallback, so both a missing and an empty first element lead
        // to the second element.
        if (picDirty != 0L) {
            if (picUrlMissing) {
                useFallbackPic = true;
            }

            if (picDirty != 0L) {
                if (useFallbackPic) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
        } else {
            useFallbackPic = false;
        }

        // The second element is read only when bit 2097152 chose the fallback; a null pair gives
        // null.
        String fallbackPicUrl = (dirtyFlags & 2097152L) != 0L && picPair != null ? picPair.getSecond() : null;
        long storePicDirty = dirtyFlags & 194L;
        // Example: a pair of non-empty URL A and fallback B binds A; an empty first element with B
        // binds B; a null pair binds null.
        String storePicUrl = storePicDirty != 0L ? (useFallbackPic ? fallbackPicUrl : picUrl) : null;

        // Agent-derived values are written together; agentNameText gets the pharmacy-name adapter
        // call first and its text second, and the progress bar receives the whole Agent for its
        // tint.
        if ((dirtyFlags & 208L) != 0L) {
            BindingAdapters.bindPharmacyName(this.agentNameText, pharmacyName);
            TextViewBindingAdapter.setText(this.agentNameText, agentName);
            BindingAdapters.setProgressTintForPlan(this.progressBar, agent);
            BindingAdapters.setVisibleOrGone(this.approvedOrSubscribedView, approvedOrSubscribed);
            TextViewBindingAdapter.setText(this.conditionalNameText, conditionalName);
            BindingAdapters.setVisibleOrGone(this.subscriptionView, hasActiveSubscription);
            // subscriptionView gets both a visibility from hasActiveSubscription and a badge bound
            // from the Agent.
            AgentBindingAdapters.bindSubscriptionBadge(this.subscriptionView, agent);
            BindingAdapters.setVisibleOrGone(this.approvedSubscribedView, approvedAndSubscribed);
            TextViewBindingAdapter.setText(this.ratingText, ratingValue);
            BindingAdapters.setVisibleOrGone(this.approvedView, profileApproved);
        }

        if ((dirtyFlags & 200L) != 0L) {
            ImageLoadKt.loadImage(this.profileImage, profilePicUrl);
        }

        // The same placeholder resource is resolved twice from the store image's context and
        // passed as both drawable arguments.
        if (storePicDirty != 0L) {
            AppCompatImageView source0 = this.storeImage;
            Context context = source0.getContext();
            int placeholder = R.drawable.ic_agent_store_placeholder;
            ImageLoadKt.loadImageWithPlaceholders(
                    source0, storePicUrl,
                    AppCompatResources.getDrawable(context, placeholder),
                    AppCompatResources.getDrawable(this.storeImage.getContext(), placeholder), false, false,
                    false, false
            );
        }

        if ((dirtyFlags & 224L) != 0L) {
            TextViewBindingAdapter.setText(this.streetAddressText, streetAddressLabel);
        }

        // Progress and phone writes depend only on their own masks, so each view is touched only
        // when its own source or the view model changed.
        if ((dirtyFlags & 193L) != 0L) {
            this.progressBar.setProgress(profileProgress);
        }

        if ((dirtyFlags & 196L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumberLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the constructor's start value.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 128 alone is enough, since every base mask used in
            // executeBindings includes it.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        boolean changed = false;
        if (fieldId != 0) {
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                return false;
                            }
                            LiveData<?> data = (LiveData<?>) observable;
                            if (localFieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32L;
                                    changed = true;
                                }
                            }
                            return changed;
                        }
                        LiveData<?> data = (LiveData<?>) observable;
                        if (localFieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    LiveData<?> data = (LiveData<?>) observable;
                    if (localFieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LiveData<?> data = (LiveData<?>) observable;
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData<?> data = (LiveData<?>) observable;
            if (localFieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData<?> data = (LiveData<?>) observable;
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 15 is accepted, the id setViewModel notifies; a value of another type
        // throws ClassCastException.
        if (15 == variableId) {
            setViewModel((AgentViewProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
