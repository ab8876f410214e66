/*
 * Binds the account-setting screen's views to an AccountSettingViewModel. The constructor maps 56
 * layout views, creates eleven click dispatchers and schedules a full rebind. Pending work is kept
 * as bits in dirtyFlags: onFieldChange sets one bit per observed LiveData slot (0 to 14),
 * setViewState sets bit 15, and invalidateAll sets bit 16. executeBindings takes and clears those
 * bits under the object lock and re-reads only the LiveData whose masks match, registering each at
 * its slot. From these it derives texts, visibility flags and image URLs and writes them through
 * binding adapters. Clicks come back through onClick with the dispatcher's id and act on the
 * current view state.
 */
package app.databinding4;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.feature_profile.R;

import accountsetting.AccountSettingViewModel;
import app.agent.AgentBindingAdapters;
import app.auth.model.BindingAdapters;
import callback.ClickDispatcher;
import app.deeplink.DeeplinkDefaultsKt;
import app.callbacks2.UriLauncher;
import app.link.WebUrls;
import androidx.navigation.ActionOnlyNavDirections;
import app.mappings.VerificationHelper;
import app.ui3.ImageLoadKt;
import app.util4.AppUtils;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Implements ClickDispatcher.ClickListener so the dispatchers built in the constructor call back
 * into onClick with their numeric id; the view fields and viewState it assigns and reads are
 * declared in MainLayoutBinding.
 */
public class AccountSettingBindingImpl extends MainLayoutBinding implements ClickDispatcher.ClickListener {

    /**
     * Maps view ids that carry no binding of their own to slots 33 to 55 of the 56-slot array
     * built by mapBindings; slots 0 to 32 hold the views that get bound, and the private
     * constructor picks every view out of that array by index.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // bits 0-14: observed LiveData fields, bit 15: view state, bit 16: full rebind
    public long dirtyFlags = -1L;
    /**
     * The eleven listeners below are ClickDispatcher instances created once in the constructor
     * with ids 1 to 11. They are final and never replaced, so executeBindings attaches them only
     * on a full rebind (bit 16), not when the view state changes.
     */
    public final View.OnClickListener notificationSettingsClickListener;
    public final View.OnClickListener downloadUpdateClickListener;
    public final View.OnClickListener profileClickListener;
    public final View.OnClickListener storeDeliveryOptionsClickListener;
    public final View.OnClickListener galroTraClickListener;
    public final View.OnClickListener shopTimingsClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener shopMedicinesClickListener;
    public final View.OnClickListener applicationSettingsClickListener;
    public final View.OnClickListener walletClickListener;
    public final View.OnClickListener agentSuggestionClickListener;

    static {
        // Index order here must agree with the casts in the private constructor: slot 34 becomes
        // the MaterialToolbar and slot 55 the FadingSnackBar. Moving an entry without moving its
        // cast would hand a view of the wrong type to the superclass.
        viewIdToIndex.put(R.id.account_setting_fragment_scroll, 33);
        viewIdToIndex.put(R.id.account_setting_fragment_back_icon, 34);
        viewIdToIndex.put(R.id.account_setting_fragment_agent_profile_container_anchor, 35);
        viewIdToIndex.put(R.id.account_setting_fragment_agent_profile_container, 36);
        viewIdToIndex.put(R.id.account_setting_fragment_agent_profile_card_background, 37);
        viewIdToIndex.put(R.id.account_setting_fragment_store_separator, 38);
        viewIdToIndex.put(R.id.account_setting_fragment_offered_services_title, 39);
        viewIdToIndex.put(R.id.account_setting_fragment_offered_services_space, 40);
        viewIdToIndex.put(R.id.account_setting_fragment_section_one, 41);
        viewIdToIndex.put(R.id.account_setting_fragment_shop_pictures, 42);
        viewIdToIndex.put(R.id.account_setting_fragment_ways_to_increase_income_start_icon, 43);
        viewIdToIndex.put(R.id.account_setting_fragment_ways_to_increase_income_title, 44);
        viewIdToIndex.put(R.id.account_setting_fragment_ways_to_increase_income_end_icon, 45);
        viewIdToIndex.put(R.id.account_setting_fragment_rewards_title, 46);
        viewIdToIndex.put(R.id.account_setting_fragment_rewards_icon, 47);
        viewIdToIndex.put(R.id.account_setting_fragment_rewards_sub_title, 48);
        viewIdToIndex.put(R.id.account_setting_fragment_rewards_desc, 49);
        viewIdToIndex.put(R.id.account_setting_fragment_out_app_title, 50);
        viewIdToIndex.put(R.id.account_setting_fragment_follow_on, 51);
        viewIdToIndex.put(R.id.account_setting_fragment_follow_on_text, 52);
        viewIdToIndex.put(R.id.account_setting_fragment_follow_on_facebook, 53);
        viewIdToIndex.put(R.id.account_setting_fragment_follow_on_youtube, 54);
        viewIdToIndex.put(R.id.account_setting_fragment_snack_bar, 55);
    }

    /**
     * Builds the view array from root with mapBindings, sized 56 to hold indices 0 to 55, and
     * passes it to the private constructor, which does the setup.
     */
    public AccountSettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 56, null, viewIdToIndex)
        );
    }

    /**
     * Receives the already mapped view array, so every cast below reads a slot filled from the
     * layout by index.
     */
    private AccountSettingBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 15 is the count of observable local fields, matching LiveData slots 0 to 14 that
        // executeBindings registers and onFieldChange handles. The remaining arguments are the
        // views in the order the superclass constructor declares them.
        super(
                bindingComponent,
                root,
                15,
                (MaterialTextView) bindings[7],
                (MaterialCardView) bindings[37],
                (ConstraintLayout) bindings[36],
                (View) bindings[35],
                (AppCompatImageView) bindings[5],
                (ProgressBar) bindings[4],
                (AppCompatImageView) bindings[1],
                (SehatSathiNavItem) bindings[30],
                (MaterialToolbar) bindings[34],
                (SehatSathiNavItem) bindings[28],
                (ConstraintLayout) bindings[51],
                (AppCompatImageView) bindings[53],
                (MaterialTextView) bindings[52],
                (AppCompatImageView) bindings[54],
                (SehatSathiNavItem) bindings[26],
                (SehatSathiNavItem) bindings[32],
                (SehatSathiNavItem) bindings[27],
                (Group) bindings[16],
                (Space) bindings[40],
                (MaterialTextView) bindings[39],
                (MaterialTextView) bindings[50],
                (MaterialTextView) bindings[24],
                (MaterialTextView) bindings[14],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[22],
                (MaterialTextView) bindings[49],
                (AppCompatImageView) bindings[47],
                (MaterialTextView) bindings[48],
                (MaterialTextView) bindings[46],
                (MaterialTextView) bindings[23],
                (ScrollView) bindings[33],
                (View) bindings[41],
                (SehatSathiNavItem) bindings[20],
                (SehatSathiNavItem) bindings[19],
                (SehatSathiNavItem) bindings[18],
                (SehatSathiNavItem) bindings[42],
                (FadingSnackBar) bindings[55],
                (SehatSathiNavItem) bindings[17],
                (ConstraintLayout) bindings[9],
                (MaterialTextView) bindings[6],
                (AppCompatImageView) bindings[12],
                (View) bindings[11],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[13],
                (View) bindings[38],
                (AppCompatImageView) bindings[10],
                (MaterialTextView) bindings[15],
                (AppCompatImageView) bindings[2],
                (SehatSathiNavItem) bindings[31],
                (SehatSathiNavItem) bindings[25],
                (ConstraintLayout) bindings[21],
                (AppCompatImageView) bindings[45],
                (AppCompatImageView) bindings[43],
                (MaterialTextView) bindings[44],
                (SehatSathiNavItem) bindings[29],
                (ConstraintLayout) bindings[0]
        );
        // Clears the tags on the bound views (slots 0 to 32) after mapping, so the tags the mapper
        // read are not left behind as ordinary view tags.
        this.agentNameText.setTag(null);
        this.agentProfileImage.setTag(null);
        this.agentProfileProgress.setTag(null);
        this.agentStoreImage.setTag(null);
        this.applicationSettings.setTag(null);
        this.downloadUpdate.setTag(null);
        this.settingsNavItem.setTag(null);
        this.shareApp.setTag(null);
        this.notificationSettings.setTag(null);
        this.offeredServicesGroup.setTag(null);
        this.rewardPointsLabel.setTag(null);
        this.primeUpgradeText.setTag(null);
        this.primePlanImage.setTag(null);
        this.rewardsContainer.setTag(null);
        this.rewardsPointsText.setTag(null);
        this.setupStoreDeliveryOptions.setTag(null);
        this.setupStoreDiscounts.setTag(null);
        this.setupStoreTimings.setTag(null);
        this.aboutNavItem.setTag(null);
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.storePlanBadge.setTag(null);
        this.storeBadgeSeparator.setTag(null);
        this.storeProfileProgressText.setTag(null);
        this.storeRatingText.setTag(null);
        this.storeVerifiedIcon.setTag(null);
        this.subscriptionExpiryText.setTag(null);
        this.upgradePlanIcon.setTag(null);
        this.agentSuggestion.setTag(null);
        this.secondaryNavItem.setTag(null);
        this.waysToIncreaseIncome.setTag(null);
        this.bottomNavItem.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        // Each dispatcher carries the id that onClick switches on, and these numbers must stay in
        // step with its cases. Ids 1 and 2 lead to the same action even though they sit on
        // different views.
        this.notificationSettingsClickListener = new ClickDispatcher(this, 7);
        this.downloadUpdateClickListener = new ClickDispatcher(this, 8);
        this.profileClickListener = new ClickDispatcher(this, 1);
        this.storeDeliveryOptionsClickListener = new ClickDispatcher(this, 5);
        this.galroTraClickListener = new ClickDispatcher(this, 6);
        this.shopTimingsClickListener = new ClickDispatcher(this, 3);
        this.shareClickListener = new ClickDispatcher(this, 11);
        this.shopMedicinesClickListener = new ClickDispatcher(this, 4);
        this.applicationSettingsClickListener = new ClickDispatcher(this, 9);
        this.walletClickListener = new ClickDispatcher(this, 2);
        this.agentSuggestionClickListener = new ClickDispatcher(this, 10);
        // Sets bit 16 and requests a rebind, so the first executeBindings pass fills every view
        // and attaches all listeners even before a view state is set.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings except the listener block includes bit 15. A new view state
     * therefore recomputes and re-registers all its LiveData slots, while leaving the click
     * listeners as they are.
     */
    @Override
    public void setViewState(AccountSettingViewModel viewState) {
        this.viewState = viewState;
        // The update runs under the same lock that executeBindings uses to read and reset
        // dirtyFlags, so this bit cannot be lost between that read and the reset.
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        // Uses variable id 5, the same id that setVariable accepts for the view state.
        notifyPropertyChanged(5);
        // Asks for a rebind instead of binding here, so several changes made before the next pass
        // are folded into one executeBindings run.
        super.requestRebind();
    }

    /**
     * Source ids match the ids given to each ClickDispatcher in the constructor. Every case
     * does nothing when no view state is set, so clicks before setViewState are ignored.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewStateNonNull;
        // An id outside 1 to 11 matches no case, and the click is dropped.
        switch (sourceId) {
            // Cases 1 and 2 both call openNextScreen. Case 1 comes from primeUpgradeText and case
            // 2 from subscriptionExpiryText, as wired in executeBindings.
            case 1: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                this.viewState.openNextScreen();
                break;
            }
            case 2: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                this.viewState.openNextScreen();
                break;
            }
            // Cases 3, 4, 5, 7, 8, 9 and 10 post a fixed navigation action through
            // AppUtils.postEvent into the view state's getProfilePic() and differ only in the
            // destination id. They are wired to setupStoreTimings, setupStoreDiscounts,
            // setupStoreDeliveryOptions, notificationSettings, downloadUpdate, applicationSettings
            // and agentSuggestion, in that order.
            case 3: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                AppUtils.postEvent(
                        this.viewState.getProfilePic(),
                        new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_shopTimingsFragment)
                );
                break;
            }
            case 4: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                AppUtils.postEvent(
                        this.viewState.getProfilePic(),
                        new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_shopMedicinesFragment)
                );
                break;
            }
            case 5: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                AppUtils.postEvent(
                        this.viewState.getProfilePic(),
                        new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_storeDeliveryOptionsFragment)
                );
                break;
            }
            // Case 6, wired to waysToIncreaseIncome, opens a fixed deeplink through the view
            // state's navigator instead of posting a navigation action.
            case 6: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                Uri uri = Uri.parse("https://links.example/galroTra");
                DeeplinkDefaultsKt.openDeeplink(this.viewState.getSehatSathiNavigator(), uri, null, 2, null);
                break;
            }
            case 7: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                AppUtils.postEvent(
                        this.viewState.getProfilePic(),
                        new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_notificationSettingsFragment)
                );
                break;
            }
            case 8: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                AppUtils.postEvent(
                        this.viewState.getProfilePic(),
                        new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_downloadUpdateFragment)
                );
                break;
            }
            case 9: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                AppUtils.postEvent(
                        this.viewState.getProfilePic(),
                        new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_applicationSettingsFragment)
                );
                break;
            }
            case 10: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                AppUtils.postEvent(
                        this.viewState.getProfilePic(),
                        new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_agentSuggestionDialogFragment)
                );
                break;
            }
            // Case 11, wired to shareApp, launches the FAQ URL built by WebUrls through the view
            // state's navigator.
            case 11: {
                viewStateNonNull = this.viewState != null;
                if (!viewStateNonNull) return;
                UriLauncher.launch(
                        WebUrls.INSTANCE.faqUrl(null, null, false),
                        "parse(this)",
                        this.viewState.getSehatSathiNavigator(),
                        null,
                        2,
                        null
                );
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        boolean agentLoggedIn;
        Agent agent;
        Pair<String, String> urlPair;
        String logoutText;
        Drawable logoutIcon;
        boolean profileApproved;
        Integer primePlanBackgroundId;
        String rating;
        String flyPointText;
        boolean hasPrimeMembership;
        boolean userHasSuperMembership;
        boolean profileComplete;
        boolean profileNotEditable;
        boolean workplaceEligible;
        boolean flyEnabled;
        boolean showGalroTraItem;
        boolean shopSetupDone;
        int progressCount;
        int progressTextColor;
        String progressText;
        Boolean updateAvailable;
        boolean guestMember;
        boolean hasSessionMessage;
        boolean hasUploadedDocument;
        String headerUrl;
        boolean readAppUrlAsHeader;
        String primeImageUrl;
        long dirtyFlags;
        // Takes a snapshot of the pending bits and clears the field in one locked step. A change
        // that arrives during this pass sets a fresh bit in the field, which stays pending for a
        // later pass instead of being wiped by the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reads viewState once into a local, so the whole pass works on one view model even if
        // setViewState runs meanwhile. A null here makes every LiveData lookup below null.
        AccountSettingViewModel viewStateValue = this.viewState;

        // 131071 covers bits 0 to 16, so this outer test passes on any slot change, a new view
        // state or a full rebind. With no bit set, every derived value takes the defaults in the
        // else branch.
        if ((131071L & dirtyFlags) != 0L) {
            // Blocks like this test bits 15 and 16 plus one slot bit: 98305 is 65536 + 32768 + 1,
            // which is slot 0. When the mask matches, the block fetches the LiveData, registers it
            // at that slot so later value changes reach onFieldChange with that slot id, and reads
            // its current value.
            if ((dirtyFlags & 98305L) != 0L) {
                LiveData<Boolean> profileLoading = viewStateValue != null ? viewStateValue.getProfileLoading() : null;
                updateLiveDataRegistration(0, profileLoading);
                // safeUnbox reads a null Boolean as false, so a missing view state or an unset
                // value makes guestMember true. The value feeds the secondaryNavItem state near
                // the end.
                guestMember = !ViewDataBinding.safeUnbox(profileLoading != null ? profileLoading.getValue() : null);
            } else {
                guestMember = false;
            }
            if ((dirtyFlags & 98306L) != 0L) {
                LiveData<Boolean> profileEditable = viewStateValue != null ? viewStateValue.getProfileEditable() : null;
                updateLiveDataRegistration(1, profileEditable);
                // The negated editable flag is handed to the setupStoreDeliveryOptions nav item.
                // Without a view state the value is true.
                profileNotEditable = !ViewDataBinding.safeUnbox(profileEditable != null ? profileEditable.getValue() : null);
            } else {
                profileNotEditable = false;
            }
            // Slot 2 holds a pair of URLs for the store image. The first is preferred, and the
            // second is the fallback chosen further down.
            if ((dirtyFlags & 98308L) != 0L) {
                LiveData<Pair<String, String>> urlPairLiveData = viewStateValue != null ? viewStateValue.getUrlPair() : null;
                updateLiveDataRegistration(2, urlPairLiveData);

                urlPair = urlPairLiveData != null ? urlPairLiveData.getValue() : null;
                headerUrl = urlPair != null ? urlPair.getFirst() : null;
                // A null first URL is recorded both as local bit 28 and as readAppUrlAsHeader. A
                // non-null one sets local bit 27, which later lets the code test it for emptiness.
                // These extra bits exist only in the local copy and never reach the field.
                boolean urlMissing = headerUrl == null;

                if ((dirtyFlags & 98308L) != 0L) {
                    if (urlMissing) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }
                readAppUrlAsHeader = urlMissing;
            } else {
                urlPair = null;
                headerUrl = null;
                readAppUrlAsHeader = false;
            }
            // The negated value of getProfileComplete drives the setupStoreTimings nav item.
            if ((dirtyFlags & 98312L) != 0L) {
                LiveData<Boolean> profileComplete2 = viewStateValue != null ? viewStateValue.getProfileComplete() : null;
                updateLiveDataRegistration(3, profileComplete2);
                boolean complete = ViewDataBinding.safeUnbox(profileComplete2 != null ? profileComplete2.getValue() : null);
                profileComplete = !complete;
            } else {
                profileComplete = false;
            }
            // Slot 4 reads getProfilePicUrl(); the string is later loaded into agentProfileImage.
            if ((dirtyFlags & 98320L) != 0L) {
                LiveData<String> primeImageUrlLiveData = viewStateValue != null ? viewStateValue.getProfilePicUrl() : null;
                updateLiveDataRegistration(4, primeImageUrlLiveData);
                primeImageUrl = primeImageUrlLiveData != null ? primeImageUrlLiveData.getValue() : null;
            } else {
                primeImageUrl = null;
            }
            // Slot 5 yields a nullable resource id, which setImageResourceId later applies to
            // primePlanImage; a null id is passed through unchanged.
            if ((dirtyFlags & 98336L) != 0L) {
                LiveData<Integer> imageResId = viewStateValue != null ? viewStateValue.getPrimePlanBackground() : null;
                updateLiveDataRegistration(5, imageResId);
                primePlanBackgroundId = imageResId != null ? imageResId.getValue() : null;
            } else {
                primePlanBackgroundId = null;
            }
            // The negated upload flag goes to aboutNavItem, the item carrying the store documents
            // title.
            if ((dirtyFlags & 98368L) != 0L) {
                LiveData<Boolean> hasUploadedDocumentLiveData = viewStateValue != null
                        ? viewStateValue.getHasUploadedDocument() : null;
                updateLiveDataRegistration(6, hasUploadedDocumentLiveData);
                boolean uploaded = ViewDataBinding.safeUnbox(
                        hasUploadedDocumentLiveData != null ? hasUploadedDocumentLiveData.getValue() : null
                );
                hasUploadedDocument = !uploaded;
            } else {
                hasUploadedDocument = false;
            }
            // Slot 7 text goes unchanged into rewardsPointsText.
            if ((dirtyFlags & 98432L) != 0L) {
                LiveData<String> flyyPointsText = viewStateValue != null
                        ? viewStateValue.getFlyyPointsText() : null;
                updateLiveDataRegistration(7, flyyPointsText);
                flyPointText = flyyPointsText != null ? flyyPointsText.getValue() : null;
            } else {
                flyPointText = null;
            }
            // Slot 8, the agent, drives most of the header: names, rating, badges, plan visibility
            // and the expiry line. The block also re-reads isGuest(). That is a plain call, not
            // observed LiveData, so its value refreshes only when this block runs.
            if ((dirtyFlags & 98560L) != 0L) {
                LiveData<Agent> agentLiveData = viewStateValue != null ? viewStateValue.getAgent() : null;
                // loggedIn takes the value of isGuest(), and is false when there is no view state.
                // Its true branch selects the guest strings and the login icon further down.
                boolean loggedIn = viewStateValue != null && viewStateValue.isGuest();
                updateLiveDataRegistration(8, agentLiveData);

                // These branches set local marker bits for later expressions. Bit 19 (524288) and
                // bit 31 (2147483648) are read below to fetch the agent's name and conditional
                // name when loggedIn is false.
                if ((dirtyFlags & 98560L) != 0L) {
                    if (loggedIn) {
                        dirtyFlags |= 1048576L;
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 524288L;
                        dirtyFlags |= 2147483648L;
                    }
                }
                if ((dirtyFlags & 98304L) != 0L) {
                    if (loggedIn) {
                        dirtyFlags |= 4194304L;
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 2097152L;
                        dirtyFlags |= 536870912L;
                    }
                }

                // The agent value is read after registration, so the slot stays observed even
                // while its value is null.
                agent = agentLiveData != null ? agentLiveData.getValue() : null;

                agentLoggedIn = loggedIn;

                // With no agent, every agent-derived value falls back to null or false, and the
                // views bound to them receive those values.
                if (agent != null) {
                    rating = agent.getRatingValue();
                    profileApproved = agent.getProfileApproved();
                    hasPrimeMembership = agent.getHasActiveSubscription();
                    showGalroTraItem = agent.showWaysToIncreaseIncome();
                } else {
                    rating = null;
                    profileApproved = false;
                    hasPrimeMembership = false;
                    showGalroTraItem = false;
                }

                if ((dirtyFlags & 98560L) != 0L) {
                    if (profileApproved) {
                        dirtyFlags |= 16777216L;
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 8388608L;
                        dirtyFlags |= 8589934592L;
                    }
                }
                if ((dirtyFlags & 98560L) != 0L) {
                    if (hasPrimeMembership) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }

                // The progress text color depends on membership: R.color.mondo with an active
                // subscription, R.color.color_primary without. getColorFromResource resolves it
                // against storeProfileProgressText.
                progressTextColor = ViewDataBinding.getColorFromResource(
                        this.storeProfileProgressText,
                        hasPrimeMembership ? R.color.mondo : R.color.color_primary
                );
                // userHasSuperMembership is the plain negation of hasPrimeMembership. It drives
                // primeUpgradeText and upgradePlanIcon, so those two views always get the opposite
                // flag from primePlanImage and storePlanBadge.
                userHasSuperMembership = !hasPrimeMembership;
                // The logout item's icon and title depend on bits 15 and 16 alone, so an
                // agent-only change (bit 8) leaves them as they were. isGuest true picks ic_login
                // and the log-in title; false picks ic_logout and the log-out title.
                if ((dirtyFlags & 98304L) != 0L) {
                    logoutIcon = AppCompatResources.getDrawable(
                            this.settingsNavItem.getContext(),
                            loggedIn ? R.drawable.ic_login : R.drawable.ic_logout
                    );
                    logoutText = loggedIn
                            ? this.settingsNavItem.getResources().getString(R.string.sehat_sathi_nav_item_log_in_title)
                            : this.settingsNavItem.getResources().getString(R.string.sehat_sathi_nav_item_log_out_title);
                } else {
                    logoutIcon = null;
                    logoutText = null;
                }
            } else {
                // These placeholders are never written to a view. The agent and logout update
                // blocks below use masks contained in the one that failed here.
                logoutText = null;
                progressTextColor = 0;
                agentLoggedIn = false;
                userHasSuperMembership = false;
                profileApproved = false;
                hasPrimeMembership = false;
                agent = null;
                rating = null;
                showGalroTraItem = false;
                logoutIcon = null;
            }
            // The slot 9 flag controls rewardPointsLabel and rewardsContainer together.
            if ((dirtyFlags & 98816L) != 0L) {
                LiveData<Boolean> isFlyyEnabled = viewStateValue != null
                        ? viewStateValue.getFlyyEnabled() : null;
                updateLiveDataRegistration(9, isFlyyEnabled);
                flyEnabled = ViewDataBinding.safeUnbox(
                        isFlyyEnabled != null ? isFlyyEnabled.getValue() : null
                );
            } else {
                flyEnabled = false;
            }
            // The negated shop setup flag goes to the setupStoreDiscounts nav item.
            if ((dirtyFlags & 99328L) != 0L) {
                LiveData<Boolean> shopSetupDoneLiveData = viewStateValue != null
                        ? viewStateValue.getShopSetupDone() : null;
                updateLiveDataRegistration(10, shopSetupDoneLiveData);
                boolean done = ViewDataBinding.safeUnbox(
                        shopSetupDoneLiveData != null ? shopSetupDoneLiveData.getValue() : null
                );
                shopSetupDone = !done;
            } else {
                shopSetupDone = false;
            }
            if ((dirtyFlags & 99840L) != 0L) {
                LiveData<Boolean> workplaceEligibleLiveData = viewStateValue != null
                        ? viewStateValue.getWorkplaceEligible() : null;
                updateLiveDataRegistration(11, workplaceEligibleLiveData);
                workplaceEligible = ViewDataBinding.safeUnbox(
                        workplaceEligibleLiveData != null ? workplaceEligibleLiveData.getValue() : null
                );
            } else {
                workplaceEligible = false;
            }
            // The slot 12 count feeds two views. It is formatted into
            // account_setting_profile_progress for storeProfileProgressText and, unboxed, becomes
            // the progress of agentProfileProgress. For a count of 40 the bar gets 40 and the
            // string is formatted with 40; a null count gives a progress of 0.
            if ((dirtyFlags & 102400L) != 0L) {
                LiveData<Integer> badgeCountLiveData = viewStateValue != null
                        ? viewStateValue.getBadgeCount() : null;
                updateLiveDataRegistration(12, badgeCountLiveData);
                Integer badgeCount = badgeCountLiveData != null ? badgeCountLiveData.getValue() : null;
                progressText = this.storeProfileProgressText.getResources().getString(
                        R.string.account_setting_profile_progress, badgeCount
                );
                progressCount = ViewDataBinding.safeUnbox(badgeCount);
            } else {
                progressText = null;
                progressCount = 0;
            }
            // The update flag stays a nullable Boolean because it goes straight into
            // setNavItemState for downloadUpdate.
            if ((dirtyFlags & 106496L) != 0L) {
                LiveData<Boolean> updateAvailableLiveData = viewStateValue != null
                        ? viewStateValue.getUpdateAvailable() : null;
                updateLiveDataRegistration(13, updateAvailableLiveData);
                updateAvailable = updateAvailableLiveData != null ? updateAvailableLiveData.getValue() : null;
            } else {
                updateAvailable = null;
            }
            if ((dirtyFlags & 114688L) != 0L) {
                LiveData<String> bannerLiveData = viewStateValue != null
                        ? viewStateValue.getSessionMessage() : null;
                updateLiveDataRegistration(14, bannerLiveData);
                String bannerText = bannerLiveData != null ? bannerLiveData.getValue() : null;
                // Only an empty string counts as no message. For null the inner test is false, so
                // the result is true; "" gives false and "x" gives true. The result decides
                // bottomNavItem visibility at the end of the pass.
                hasSessionMessage = !(bannerText != null ? bannerText.isEmpty() : false);
            } else {
                hasSessionMessage = false;
            }
        } else {
            // With no dirty bit at all, everything falls to defaults. No update block below
            // matches in that case either, so nothing is written to the views.
            rating = null;
            progressTextColor = 0;
            progressText = null;
            agentLoggedIn = false;
            progressCount = 0;
            urlPair = null;
            primeImageUrl = null;
            headerUrl = null;
            showGalroTraItem = false;
            userHasSuperMembership = false;
            profileApproved = false;
            agent = null;
            hasPrimeMembership = false;
            profileComplete = false;
            primePlanBackgroundId = null;
            logoutText = null;
            flyPointText = null;
            readAppUrlAsHeader = false;
            hasSessionMessage = false;
            updateAvailable = null;
            logoutIcon = null;
            shopSetupDone = false;
            hasUploadedDocument = false;
            guestMember = false;
            profileNotEditable = false;
            flyEnabled = false;
            workplaceEligible = false;
        }

        // welcome is read only when local bit 31 was set, meaning slot 8 ran with isGuest false;
        // it stays null otherwise or when there is no agent.
        String welcome = (dirtyFlags & 2147483648L) != 0L && agent != null ? agent.getConditionalName() : null;

        boolean profileActionsVisible;
        boolean userMembershipVisible;
        // Header visibility combines two flags: profileActionsVisible is approved OR prime, and
        // userMembershipVisible is approved AND prime. Approved without prime gives true and
        // false, prime without approval gives true and false, and both give true and true.
        if ((dirtyFlags & 98560L) != 0L) {
            profileActionsVisible = profileApproved ? true : hasPrimeMembership;
            userMembershipVisible = profileApproved ? hasPrimeMembership : false;
        } else {
            profileActionsVisible = false;
            userMembershipVisible = false;
        }

        // agentName starts as the agent's name only when bit 19 marks the non-guest case. The
        // guest case overwrites it just below.
        String agentName = (dirtyFlags & 524288L) != 0L && agent != null ? agent.getName() : null;

        boolean headerUrlEmpty;
        // Emptiness is checked only when the first URL is non-null (bit 27). A null first URL is
        // handled through readAppUrlAsHeader further down.
        if ((dirtyFlags & 134217728L) != 0L && headerUrl != null) {
            headerUrlEmpty = headerUrl.isEmpty();
        } else {
            headerUrlEmpty = false;
        }

        String greeting;
        // In the guest case both text views get fixed resource strings. Otherwise nameText gets
        // the agent's conditional name and agentNameText the agent's name, each null when there is
        // no agent.
        if ((dirtyFlags & 98560L) != 0L) {
            if (agentLoggedIn) {
                agentName = this.agentNameText.getResources().getString(
                        R.string.account_setting_hello_guest_hello_desc
                );
            }
            greeting = agentLoggedIn
                    ? this.nameText.getResources().getString(R.string.account_setting_hello_guest_hello)
                    : welcome;
        } else {
            agentName = null;
            greeting = null;
        }

        // Folds the null case into headerUrlEmpty, so both a null and an empty first URL send the
        // image to the fallback. Local bit 18 marks that choice for the next lines.
        if ((dirtyFlags & 98308L) != 0L) {
            if (readAppUrlAsHeader) {
                headerUrlEmpty = true;
            }
            if ((dirtyFlags & 98308L) != 0L) {
                if (headerUrlEmpty) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
        } else {
            headerUrlEmpty = false;
        }

        // The fallback second URL is read only when bit 18 chose it, and stays null if the pair
        // itself is null.
        String headerSourceUrl = (dirtyFlags & 262144L) != 0L && urlPair != null ? urlPair.getSecond() : null;
        // Worked cases for the store image URL: ("a", "b") gives "a", while ("", "b") and (null,
        // "b") both give "b". A null pair gives null, which the image loader receives along with
        // its placeholders.
        String storeImageUrl = (dirtyFlags & 98308L) != 0L ? (headerUrlEmpty ? headerSourceUrl : headerUrl) : null;

        // All agent-driven views are written in one block keyed on slot 8 plus bits 15 and 16. Any
        // one of those changes rewrites the whole header set, including the badge and the progress
        // tint.
        if ((dirtyFlags & 98560L) != 0L) {
            TextViewBindingAdapter.setText(this.agentNameText, agentName);
            BindingAdapters.setProgressTintForPlan(this.agentProfileProgress, agent);
            BindingAdapters.setVisibleOrGone(this.primeUpgradeText, userHasSuperMembership);
            BindingAdapters.setVisibleOrGone(this.primePlanImage, hasPrimeMembership);
            BindingAdapters.setVisibleOrGone(this.headerLayout, profileActionsVisible);
            TextViewBindingAdapter.setText(this.nameText, greeting);
            AgentBindingAdapters.bindSubscriptionBadge(this.storePlanBadge, agent);
            BindingAdapters.setVisibleOrGone(this.storePlanBadge, hasPrimeMembership);
            BindingAdapters.setVisibleOrGone(this.storeBadgeSeparator, userMembershipVisible);
            this.storeProfileProgressText.setTextColor(progressTextColor);
            TextViewBindingAdapter.setText(this.storeRatingText, rating);
            BindingAdapters.setVisibleOrGone(this.storeVerifiedIcon, profileApproved);

            // Prime expiry message with the plan tag, hidden when the expiry is unknown
            MaterialTextView expiryText = this.subscriptionExpiryText;
            // The expiry line is built from the agent's getPrimeExpiryInDays and its current plan.
            // When the agent or the day count is null, the text is left as it is and the view is
            // set to GONE.
            Agent.PrimeActivation activation = agent == null ? null : agent.getCurrentPrimePlan();
            Number primeExpiryInDays;
            boolean expiryShown;
            if (agent != null && (primeExpiryInDays = agent.getPrimeExpiryInDays()) != null) {
                int expiryDaysValue = primeExpiryInDays.intValue();
                // A count of 0 selects a today string and passes an empty argument. Any other
                // count is passed as its decimal text, so 5 becomes "5".
                String expiryDays = expiryDaysValue == 0 ? "" : String.valueOf(expiryDaysValue);
                String plan = activation == null ? null : activation.getPlan();
                String defaultPlan = "free_super";
                // The plan name is compared with "free_super" ignoring case, so "FREE_SUPER" also
                // picks the trial strings; a null plan or any other name picks the regular ones.
                // For plan free_super and 5 days, the resource is
                // subscription_expiration_trial_in_days formatted with "5".
                int stringRes = plan != null && StringsKt.equals(plan, "free_super", true)
                        ? (expiryDaysValue == 0 ? R.string.subscription_expiration_trial_today
                        : R.string.subscription_expiration_trial_in_days)
                        : (expiryDaysValue == 0 ? R.string.subscription_expiration_today
                        : R.string.subscription_expiration_in_days);
                String stringText = expiryText.getContext().getString(stringRes, expiryDays);
                // The resource string is parsed as legacy HTML and then flattened with toString.
                // Markup tags are removed and any styling spans are dropped before the icon span
                // is built.
                Spanned spanned = HtmlCompat.fromHtml(stringText, HtmlCompat.FROM_HTML_MODE_LEGACY);
                // The leading tag drawable is the super tag when VerificationHelper.isSuperType
                // accepts the plan, and the prime tag otherwise.
                int planTagRes = VerificationHelper.isSuperType(activation == null ? null : activation.getPlan())
                        ? R.drawable.ic_super_plan_tag
                        : R.drawable.ic_prime_plan_tag;
                expiryText.setText(BindingAdapters.buildIconSpan(
                        AppCompatResources.getDrawable(expiryText.getContext(), planTagRes),
                        null,
                        spanned.toString()
                ));
                expiryShown = true;
            } else {
                expiryShown = false;
            }
            if (!expiryShown) {
                expiryText.setVisibility(View.GONE);
            }

            BindingAdapters.setVisibleOrGone(this.subscriptionExpiryText, hasPrimeMembership);
            BindingAdapters.setVisibleOrGone(this.upgradePlanIcon, userHasSuperMembership);
            BindingAdapters.setVisibleOrGone(this.waysToIncreaseIncome, showGalroTraItem);
        }

        // The profile image reloads whenever slot 4, bit 15 or bit 16 is flagged, even if the URL
        // itself did not change.
        if ((dirtyFlags & 98320L) != 0L) {
            ImageLoadKt.loadImage(this.agentProfileImage, primeImageUrl);
        }

        if ((dirtyFlags & 102400L) != 0L) {
            this.agentProfileProgress.setProgress(progressCount);
            TextViewBindingAdapter.setText(this.storeProfileProgressText, progressText);
        }

        // Both placeholder arguments use the same store drawable; storeImageUrl was resolved from
        // the URL pair above.
        if ((dirtyFlags & 98308L) != 0L) {
            ImageLoadKt.loadImageWithPlaceholders(this.agentStoreImage, storeImageUrl,
                    AppCompatResources.getDrawable(this.agentStoreImage.getContext(), R.drawable.ic_agent_store_placeholder),
                    AppCompatResources.getDrawable(this.agentStoreImage.getContext(), R.drawable.ic_agent_store_placeholder),
                    false, false, false, false);
        }

        // Bit 16 alone guards this block, so listeners and the fixed whats-new title are set on
        // the first pass and after invalidateAll, but not on a view state change. Each view
        // receives the dispatcher whose id onClick maps to its action.
        if ((dirtyFlags & 65536L) != 0L) {
            this.applicationSettings.setOnClickListener(this.applicationSettingsClickListener);
            this.downloadUpdate.setOnClickListener(this.downloadUpdateClickListener);
            this.shareApp.setOnClickListener(this.shareClickListener);
            this.notificationSettings.setOnClickListener(this.notificationSettingsClickListener);
            this.primeUpgradeText.setOnClickListener(this.profileClickListener);
            this.setupStoreDeliveryOptions.setOnClickListener(this.storeDeliveryOptionsClickListener);
            this.setupStoreDiscounts.setOnClickListener(this.shopMedicinesClickListener);
            this.setupStoreTimings.setOnClickListener(this.shopTimingsClickListener);
            this.subscriptionExpiryText.setOnClickListener(this.walletClickListener);
            this.agentSuggestion.setOnClickListener(this.agentSuggestionClickListener);
            this.waysToIncreaseIncome.setOnClickListener(this.galroTraClickListener);
            // bottomNavItem receives only its title here. Its visibility is set separately by the
            // session message block at the end.
            BindingAdapters.setNavItemState(
                    this.bottomNavItem,
                    this.bottomNavItem.getResources().getString(R.string.sehat_sathi_nav_item_whats_new),
                    null,
                    null, null, null, null, null, null, null
            );
        }

        // downloadUpdate keeps its fixed title, and only its update flag changes between passes; a
        // null flag is passed through as null.
        if ((dirtyFlags & 106496L) != 0L) {
            BindingAdapters.setNavItemState(
                    this.downloadUpdate,
                    this.downloadUpdate.getResources().getString(R.string.sehat_sathi_nav_item_download_update),
                    null,
                    null,
                    null,
                    null,
                    null,
                    updateAvailable,
                    null,
                    null
            );
        }

        // Redrawn with the icon and title chosen under bits 15 and 16 only, so an agent-only
        // change does not reach this item.
        if ((dirtyFlags & 98304L) != 0L) {
            BindingAdapters.setNavItemState(
                    this.settingsNavItem,
                    logoutText,
                    null,
                    logoutIcon,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }

        if ((dirtyFlags & 99840L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.offeredServicesGroup, workplaceEligible);
        }

        // The rewards label and container share one flag, so their visibility always changes
        // together.
        if ((dirtyFlags & 98816L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.rewardPointsLabel, flyEnabled);
            BindingAdapters.setVisibleOrGone(this.rewardsContainer, flyEnabled);
        }

        // A null resource id from slot 5 is passed as is to setImageResourceId.
        if ((dirtyFlags & 98336L) != 0L) {
            BindingAdapters.setImageResourceId(this.primePlanImage, primePlanBackgroundId);
        }

        if ((dirtyFlags & 98432L) != 0L) {
            TextViewBindingAdapter.setText(this.rewardsPointsText, flyPointText);
        }

        // The four setup and documents nav items below follow one pattern: a fixed title plus one
        // negated LiveData flag. Each is updated only when its own slot, bit 15 or bit 16 is
        // flagged.
        if ((dirtyFlags & 98306L) != 0L) {
            BindingAdapters.setNavItemState(
                    this.setupStoreDeliveryOptions,
                    this.setupStoreDeliveryOptions.getResources().getString(R.string.sehat_sathi_nav_item_setup_store_delivery_options),
                    null,
                    null,
                    null,
                    null,
                    profileNotEditable,
                    null,
                    null,
                    null
            );
        }

        if ((dirtyFlags & 99328L) != 0L) {
            BindingAdapters.setNavItemState(
                    this.setupStoreDiscounts,
                    this.setupStoreDiscounts.getResources().getString(R.string.sehat_sathi_nav_item_setup_store_discounts),
                    null,
                    null,
                    null,
                    null,
                    shopSetupDone,
                    null,
                    null,
                    null
            );
        }

        if ((dirtyFlags & 98312L) != 0L) {
            BindingAdapters.setNavItemState(
                    this.setupStoreTimings,
                    this.setupStoreTimings.getResources().getString(R.string.sehat_sathi_nav_item_setup_store_timings),
                    null,
                    null,
                    null,
                    null,
                    profileComplete,
                    null,
                    null,
                    null
            );
        }

        if ((dirtyFlags & 98368L) != 0L) {
            BindingAdapters.setNavItemState(
                    this.aboutNavItem,
                    this.aboutNavItem.getResources().getString(R.string.sehat_sathi_nav_item_store_documents),
                    null,
                    null,
                    null,
                    null,
                    hasUploadedDocument,
                    null,
                    null,
                    null
            );
        }

        // secondaryNavItem gets guestMember, the negated slot 0 flag, in a later argument position
        // than the setup items use for their flags.
        if ((dirtyFlags & 98305L) != 0L) {
            BindingAdapters.setNavItemState(
                    this.secondaryNavItem,
                    this.secondaryNavItem.getResources().getString(R.string.sehat_sathi_nav_item_view_as_customer),
                    null,
                    null,
                    null,
                    null,
                    null,
                    guestMember,
                    null,
                    null
            );
        }

        // Runs last: a null or non-empty session message gives true, and an empty one gives false.
        if ((dirtyFlags & 114688L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.bottomNavItem, hasSessionMessage);
        }
    }

    /**
     * True while any bit is pending, including one set after the last snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with bit 16 instead of ORing it in. Every mask in executeBindings
     * includes bit 16, so the next pass recomputes every value and reattaches every listener, and
     * dropping older bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536L;
        }
        requestRebind();
    }

    // field id 0 is BR._all
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // case sets bit 1 << slot; for example slot 12 sets 4096, which the 102400 mask picks up
        // on the next pass.
        switch (localFieldId) {
            case 0: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) observable;
                // Only fieldId 0 marks a change; any other id returns false and leaves the flags
                // alone.
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData<Pair<String, String>> liveData
                        = (LiveData<Pair<String, String>>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData<String> liveData = (LiveData<String>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LiveData<Integer> liveData = (LiveData<Integer>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                LiveData<String> liveData = (LiveData<String>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                LiveData<Agent> liveData = (LiveData<Agent>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 2048L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                LiveData<Integer> liveData = (LiveData<Integer>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 4096L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                LiveData<Boolean> liveData = (LiveData<Boolean>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 8192L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                LiveData<String> liveData = (LiveData<String>) observable;
                if (fieldId == 0) {
                    synchronized (AccountSettingBindingImpl.this) {
                        AccountSettingBindingImpl.this.dirtyFlags |= 16384L;
                    }
                    return true;
                }
                return false;
            }
            // Slots outside 0 to 14 are not observed by this binding and report no change.
            default:
                return false;
        }
    }

    /**
     * Variable id 5 is the view state, the same id setViewState announces. Any other id returns
     * false, so the caller learns that the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (5 == variableId) {
            setViewState((AccountSettingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
