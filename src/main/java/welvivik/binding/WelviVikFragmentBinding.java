/*
 * Binds the sales screen's views to its view model through a bit mask of pending work. Bits 1, 2
 * and 4 mark changes in the three watched LiveData fields, bit 8 marks a new view model, and bit
 * 16 marks a full refresh. setFilter and onFieldChange set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, computes texts and visibilities, and
 * then updates only the view groups whose mask overlaps. Clicks on three views go through
 * IndexedClickListener to onItemClick, which picks a view model action by index.
 */
package welvivik.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.LeaderBoardItem;
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.SalesDataResponse;
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.SalesSummary;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.feature_welvivik.R;

import java.util.List;

import app.auth.model.BindingAdapters;
import app.component.SellWelviVikViewModel;
import app.component.ToWelviVikProfitAction;
import app.events.ValueHolder;
import app.listeners4.IndexedClickListener;
import app.ui3.ImageLoadKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the sales screen to a SellWelviVikViewModel set through setFilter. The view model's
 * salesData, profilePicUrl and isLoading LiveData are watched as local fields 0, 1 and 2.
 */
public class WelviVikFragmentBinding extends CardPagerBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Gives the layout ids of nine views fixed slots, 28 to 36, in the array that mapBindings
     * fills. The array size of 37 covers indices 0 to 36.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener's index (2, 1 and 3) selects the branch of onItemClick that handles its
     * clicks.
     */
    public final android.view.View.OnClickListener secondClickListener;
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener commissionClickListener;
    /**
     * Read and written only inside synchronized(this) blocks. The meaning of bits 1 to 16 follows
     * the masks in executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aayu_card_fragment_toolbar, 28);
        sViewsWithIds.put(R.id.aayu_card_fragment_scroll, 29);
        sViewsWithIds.put(R.id.aayu_card_fragment_views, 30);
        sViewsWithIds.put(R.id.aayu_card_fragment_margin_start_guideline, 31);
        sViewsWithIds.put(R.id.aayu_card_fragment_margin_end_guideline, 32);
        sViewsWithIds.put(R.id.aayu_card_fragment_plan, 33);
        sViewsWithIds.put(R.id.aayu_card_fragment_aayu_card__view_pager, 34);
        sViewsWithIds.put(R.id.aayu_card_fragment_coupon_for_cashback, 35);
        sViewsWithIds.put(R.id.aayu_card_fragment_sell_aayu_card_view, 36);
    }

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final View dividerView;

    public WelviVikFragmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The array length of 37 must cover every index the private constructor casts, the highest
        // being 36.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private WelviVikFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast depends on its slot holding the view type the layout puts there; a mismatch
        // throws ClassCastException during construction. The 3 is the number of local fields, one
        // for each LiveData watched in executeBindings.
        super(bindingComponent, view, 3, (ViewPager2) bindings[34], (MaterialTextView) bindings[2],(MaterialTextView) bindings[3],(AppCompatImageView) bindings[14],(MaterialTextView) bindings[19],(AppCompatImageView) bindings[17],(MaterialTextView) bindings[15],(MaterialTextView) bindings[16],(MaterialTextView) bindings[35],(MaterialTextView) bindings[5],(AppCompatImageView) bindings[7],(MaterialTextView) bindings[20],(RecyclerView) bindings[25],(MaterialTextView) bindings[18],(MaterialTextView) bindings[23],(Guideline) bindings[32],(Guideline) bindings[31],(MaterialTextView) bindings[33],(MaterialTextView) bindings[11],(MaterialTextView) bindings[12],(MaterialTextView) bindings[22],(ScrollView) bindings[29],(MaterialButton) bindings[26],(View) bindings[36],(View) bindings[1],(MaterialToolbar) bindings[28],(MaterialTextView) bindings[8],(MaterialTextView) bindings[9],(View) bindings[6],(View) bindings[21],(View) bindings[24],(MaterialButton) bindings[13],(ConstraintLayout) bindings[30],(ConstraintLayout) bindings[0],(ProgressBar) bindings[27]);
        // -1 marks every bit pending until invalidateAll below narrows the mask to 16.
        this.mDirtyFlags = -1L;
        // Clears each bound view's tag after mapBindings has used it to place the view.
        this.balanceText.setTag(null);
        this.labelText.setTag(null);
        this.iconOne.setTag(null);
        this.valueText.setTag(null);
        this.iconTwo.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.iconThree.setTag(null);
        this.detailsText.setTag(null);
        this.transactionsList.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.typeText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.shareButton.setTag(null);
        this.dividerOne.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        this.actionButton.setTag(null);
        // iconImage and dividerView come from slots 10 and 4 and are kept by this class rather
        // than passed up.
        this.iconImage = (AppCompatImageView) bindings[10];
        this.iconImage.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingBar.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so the first pass, which always carries
        // bit 16, can attach them.
        this.secondClickListener = new IndexedClickListener(this, 2);
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.commissionClickListener = new IndexedClickListener(this, 3);
        this.invalidateAll();
    }

    /**
     * The model is stored before bit 8 is set, so a pass that sees the flag also sees the new
     * model. The views change only at the next executeBindings.
     */
    @Override
    public void setFilter(SellWelviVikViewModel filter) {
        this.mFilter = filter;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceIndex, View view) {
        // Index 1 comes from dividerView and index 2 from statusText; both show the how-to-sell
        // help. Index 3 comes from actionButton. With no view model, a click does nothing.
        switch (sourceIndex) {
            case 1: {
                SellWelviVikViewModel viewModel = this.mFilter;
                if (viewModel != null) {
                    viewModel.showHowToSell();
                }
                break;
            }
            case 2: {
                SellWelviVikViewModel viewModel = this.mFilter;
                if (viewModel != null) {
                    viewModel.showHowToSell();
                }
                break;
            }
            case 3: {
                SellWelviVikViewModel viewModel = this.mFilter;
                if (viewModel != null) {
                    // Commission falls back to 0 when salesData, its summary or the commission is
                    // null. For example, a summary whose commission is null navigates with
                    // ToWelviVikProfitAction(0). The action is wrapped in a ValueHolder before
                    // setValue posts it.
                    MutableLiveData navigationEvents = viewModel.navigationEvents;
                    SalesDataResponse response = viewModel.salesData.getValue();
                    SalesSummary salesSummary = response == null ? null : response.getSalesSummary();
                    Integer commissionValue = salesSummary == null ? null : salesSummary.getCommission();
                    int commission = commissionValue == null ? 0 : commissionValue;
                    ToWelviVikProfitAction action = new ToWelviVikProfitAction(commission);
                    navigationEvents.setValue(new ValueHolder<>(action));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step means that bits set while the views
        // update wait for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SellWelviVikViewModel viewModel = this.mFilter;
        String userRank = null;
        String cardsSoldText = null;
        int leaderBoardVisibility = 0;
        boolean shareEnabled = false;
        String state = null;
        String name = null;
        String profileUrl = null;
        String balanceValue = null;
        int commissionVisibility = 0;
        String commissionText = null;
        int statusVisibility = 0;
        Boolean isLoading = null;
        int cardsSoldVisibility = 0;

        // 24 is bits 8 and 16. Mask 25 adds bit 1, 26 adds bit 2 and 28 adds bit 4. 31 covers all
        // five bits, so a new view model or a full refresh recomputes every group.
        if ((dirtyFlags & 31L) != 0L) {
            // agent is a plain field, not LiveData. Its name and state are read again only when
            // the view model is set or everything is invalidated.
            if ((dirtyFlags & 24L) != 0L) {
                Agent agent;
                if (viewModel != null) {
                    agent = viewModel.agent;
                } else {
                    agent = null;
                }

                if (agent != null) {
                    name = agent.getName();
                    state = agent.getState();
                }
            }

            if ((dirtyFlags & 25L) != 0L) {
                LiveData<SalesDataResponse> salesData = viewModel != null ? viewModel.salesData : null;
                // Registers local field 0 on the current view model's salesData, so later changes
                // reach onFieldChange and set bit 1.
                updateLiveDataRegistration(0, salesData);
                SalesDataResponse response = salesData != null ? salesData.getValue() : null;

                List<LeaderBoardItem> leaderBoard = null;
                Integer currentBalance = null;
                SalesSummary salesSummary = null;
                // A null response leaves everything null. The list count becomes 0 and safeUnbox
                // turns the null counts into 0, which hides all the data groups.
                if (response != null) {
                    leaderBoard = response.getLeaderBoard();
                    currentBalance = response.getCurrentBalance();
                    salesSummary = response.getSalesSummary();
                }

                int leaderBoardCount = leaderBoard != null ? leaderBoard.size() : 0;
                // The balance text is built from a string resource read through labelText's
                // resources, with currentBalance as its argument.
                balanceValue = String.format(this.labelText.getResources().getString(R.string.aayu_card_transactions_amount), currentBalance);

                Integer cardsSold = null;
                Integer commission = null;
                boolean howItWorksVisible = false;
                if (salesSummary != null) {
                    cardsSold = salesSummary.getCardsSold();
                    commission = salesSummary.getCommission();
                    howItWorksVisible = salesSummary.getHowItWorksVisibility();
                    userRank = salesSummary.getUserRank();
                }

                if ((dirtyFlags & 25L) != 0L) {
                    dirtyFlags |= howItWorksVisible ? 256L : 128L;
                }

                boolean hasLeaderBoard = leaderBoardCount > 0;
                int cardsSoldCount = ViewDataBinding.safeUnbox(cardsSold);
                int commissionAmount = ViewDataBinding.safeUnbox(commission);

                if (howItWorksVisible) {
                    statusVisibility = View.VISIBLE;
                } else {
                    statusVisibility = View.GONE;
                }

                if ((dirtyFlags & 25L) != 0L) {
                    dirtyFlags |= hasLeaderBoard ? 1024L : 512L;
                }

                cardsSoldText = cardsSold != null ? cardsSold.toString() : null;

                if (commission != null) {
                    commissionText = commission.toString();
                }

                if (hasLeaderBoard) {
                    leaderBoardVisibility = View.VISIBLE;
                } else {
                    leaderBoardVisibility = View.GONE;
                }

                // Example: cardsSold 3, commission 0 and an empty leaderboard give
                // cardsSoldVisibility VISIBLE, commissionVisibility INVISIBLE and
                // leaderBoardVisibility GONE.
                boolean hasCardsSold = cardsSoldCount > 0;
                boolean hasCommission = commissionAmount > 0;

                if ((dirtyFlags & 25L) != 0L) {
                    dirtyFlags |= hasCardsSold ? 4096L : 2048L;
                }

                if ((dirtyFlags & 25L) != 0L) {
                    dirtyFlags |= hasCommission ? 64L : 32L;
                }

                if (hasCardsSold) {
                    cardsSoldVisibility = View.VISIBLE;
                } else {
                    cardsSoldVisibility = View.GONE;
                }

                if (hasCommission) {
                    commissionVisibility = View.VISIBLE;
                } else {
                    // INVISIBLE keeps the commission views' space in the layout.
                    // The other groups use GONE.
                    commissionVisibility = View.INVISIBLE;
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                LiveData<String> profilePicUrl = viewModel != null ? viewModel.profilePicUrl : null;
                // Uses the same pattern as salesData, on local field 1 and bit 2.
                updateLiveDataRegistration(1, profilePicUrl);
                profileUrl = profilePicUrl != null ? profilePicUrl.getValue() : null;
            }

            if ((dirtyFlags & 28L) != 0L) {
                LiveData<Boolean> loading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(2, loading);
                isLoading = loading != null ? loading.getValue() : null;
                // A null isLoading unboxes to false, so the share button is enabled; a value of
                // true disables it.
                shareEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading));
            }
        }

        // commissionVisibility drives balanceText, labelText and dividerOne. leaderBoardVisibility
        // drives detailsText, transactionsList, amountText, totalText, dividerMiddle and
        // dividerBottom. statusVisibility drives statusText and dividerView. The other views
        // follow cardsSoldVisibility, including valueText, which shows the commission text but
        // hides with the cards-sold group.
        if ((dirtyFlags & 25L) != 0L) {
            this.balanceText.setVisibility(commissionVisibility);
            TextViewBindingAdapter.setText(this.labelText, balanceValue);
            this.labelText.setVisibility(commissionVisibility);
            this.iconOne.setVisibility(cardsSoldVisibility);
            TextViewBindingAdapter.setText(this.valueText, commissionText);
            this.valueText.setVisibility(cardsSoldVisibility);
            this.iconTwo.setVisibility(cardsSoldVisibility);
            this.titleText.setVisibility(cardsSoldVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, cardsSoldText);
            this.subtitleText.setVisibility(cardsSoldVisibility);
            this.statusText.setVisibility(statusVisibility);
            this.iconThree.setVisibility(cardsSoldVisibility);
            this.detailsText.setVisibility(leaderBoardVisibility);
            this.transactionsList.setVisibility(leaderBoardVisibility);
            this.dateText.setVisibility(cardsSoldVisibility);
            this.amountText.setVisibility(leaderBoardVisibility);
            TextViewBindingAdapter.setText(this.typeText, userRank);
            this.typeText.setVisibility(cardsSoldVisibility);
            this.feeText.setVisibility(cardsSoldVisibility);
            this.totalText.setVisibility(leaderBoardVisibility);
            this.dividerOne.setVisibility(commissionVisibility);
            this.footerText.setVisibility(cardsSoldVisibility);
            this.hintText.setVisibility(cardsSoldVisibility);
            this.dividerTop.setVisibility(cardsSoldVisibility);
            this.dividerMiddle.setVisibility(leaderBoardVisibility);
            this.dividerBottom.setVisibility(leaderBoardVisibility);
            this.actionButton.setVisibility(cardsSoldVisibility);
            this.iconImage.setVisibility(cardsSoldVisibility);
            this.dividerView.setVisibility(statusVisibility);
        }

        // Bit 16 comes only from invalidateAll or the initial -1. Listeners and progress colours
        // are therefore set on full refreshes, not on data changes.
        if ((dirtyFlags & 16L) != 0L) {
            this.statusText.setOnClickListener(this.secondClickListener);
            this.actionButton.setOnClickListener(this.commissionClickListener);
            this.dividerView.setOnClickListener(this.firstClickListener);
            ProgressBar loadingBar = this.loadingBar;
            BindingAdapters.setProgressColors(loadingBar, loadingBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }

        // Reloads the profile picture whenever its URL or the view model changes.
        if ((dirtyFlags & 26L) != 0L) {
            ImageLoadKt.loadImage(this.iconThree, profileUrl);
        }

        if ((dirtyFlags & 28L) != 0L) {
            this.shareButton.setEnabled(shareEnabled);
            // The loading bar receives the boxed, possibly null isLoading, while the share button
            // uses the unboxed value.
            BindingAdapters.setProgressVisible(this.loadingBar, isLoading);
        }

        // name and state stay null when there is no view model or agent, and they are then bound
        // as null text.
        if ((dirtyFlags & 24L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, name);
            TextViewBindingAdapter.setText(this.hintText, state);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning 16 instead of ORing it in loses nothing, because every mask in executeBindings
        // includes bit 16, so all groups recompute.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        boolean result;
        // Local fields 0, 1 and 2 map to bits 1, 2 and 4. Only fieldId 0 sets the bit and returns
        // true to trigger a rebind; other field ids and unknown local fields return false.
        switch (localFieldId) {
            case 0:
                MutableLiveData<?> salesData = (MutableLiveData<?>) observable;
                result = changed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 1L;
                        result = true;
                    }
                }
                break;
            case 1:
                MutableLiveData<?> profilePicUrl = (MutableLiveData<?>) observable;
                result = changed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 2L;
                        result = true;
                    }
                }
                break;
            case 2:
                MutableLiveData<?> isLoading = (MutableLiveData<?>) observable;
                result = changed;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 4L;
                        changed = true;
                    }

                    result = changed;
                }
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one that the matching setter notifies.
        if (variableId == 3) {
            // A variable of another type passed under id 3 fails the cast with ClassCastException.
            setFilter((SellWelviVikViewModel) variable);
            return true;
        }
        return false;
    }
}
