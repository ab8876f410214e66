/*
 * Binds the agent transactions layout: it maps the views once, then on each rebind writes the
 * formatted amount, shows or hides the progress bar from the view model's loading LiveData, and
 * wires the three filter chips. Setters and LiveData changes set bits in dirtyFlags and request a
 * rebind, and executeBindings reads and clears those bits and updates only the views whose bits
 * are set. Chip clicks come back through onItemClick, which asks the current view model to load
 * the matching profit list.
 */
package welvivik.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_welvivik.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.welvivik.agenttransactions.WelviVikAgentTransactionsViewModel;
import app.auth.model.BindingAdapters;
import app.listeners4.IndexedClickListener;

public class AgentTransactionsBinding extends AgentTransactionsBase implements IndexedClickListener.IndexedClickCallback {

	/**
	 * Maps the ids of views without binding tags to slots 6 to 12; slots 0 to 5 come from views
	 * tagged in the layout, and the constructor clears those tags.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.aayu_card_agent_transactions_toolbar, 6);
		viewIdMap.put(R.id.aayu_card_agent_transactions_start_margin_guideline, 7);
		viewIdMap.put(R.id.aayu_card_agent_transactions_end_margin_guideline, 8);
		viewIdMap.put(R.id.aayu_card_agent_transactions_commission, 9);
		viewIdMap.put(R.id.aayu_card_agent_transactions_divider, 10);
		viewIdMap.put(R.id.aayu_card_agent_transactions_filters, 11);
		viewIdMap.put(R.id.aayu_card_agent_transactions_recycler_view, 12);
	}

	public final View.OnClickListener expiredListener;
	public final View.OnClickListener allListener;
	public final View.OnClickListener activeListener;
	/**
	 * Bit 1 marks a loading LiveData change, bit 2 the view model, bit 4 the amount and bit 8 a
	 * full rebind; after construction every read and write happens under this object's lock.
	 */
	public long dirtyFlags = -1;

	public AgentTransactionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// Allocates 13 slots, one for each binding index that the private constructor casts.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
	}

	private AgentTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves slot 0 for the loading LiveData that executeBindings
		// registers.
		super(bindingComponent, root, 1, (MaterialTextView) bindings[9], (MaterialTextView) bindings[2], (View) bindings[10], (Guideline) bindings[8], (Chip) bindings[4], (Chip) bindings[3], (Chip) bindings[5], (ChipGroup) bindings[11], (ProgressBar) bindings[1], (RecyclerView) bindings[12], (Guideline) bindings[7], (MaterialToolbar) bindings[6], (ConstraintLayout) bindings[0]);
		this.amountText.setTag(null);
		this.activeChip.setTag(null);
		this.allChip.setTag(null);
		this.expiredChip.setTag(null);
		this.progressBar.setTag(null);
		this.rootLayout.setTag(null);
		// Stores this binding on the root view under the data binding tag so the binding can be
		// found again from that view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// The source ids 1, 2 and 3 given here are the cases that onItemClick switches on, so a
		// chip's id and its filter string must be kept in step.
		this.expiredListener = new IndexedClickListener(this, 3);
		this.allListener = new IndexedClickListener(this, 1);
		this.activeListener = new IndexedClickListener(this, 2);
		// Sets only bit 8, so the first executeBindings wires the chips, colours the progress bar,
		// formats the amount and reads the loading state.
		invalidateAll();
	}

	@Override
	public void setAmount(Integer amount) {
		this.mAmount = amount;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		notifyPropertyChanged(26);
		requestRebind();
	}

	@Override
	public void setViewModel(WelviVikAgentTransactionsViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(33);
		requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		// Each case reads mViewModel at click time, so a click before setViewModel, or after it is
		// set to null, does nothing; an id outside 1 to 3 is ignored.
		switch (sourceId) {
			case 1: {
				final WelviVikAgentTransactionsViewModel viewModel = this.mViewModel;
				final boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.loadProfitList("all");
				}
				break;
			}
			case 2: {
				final WelviVikAgentTransactionsViewModel viewModel = this.mViewModel;
				final boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.loadProfitList("active");
				}
				break;
			}
			case 3: {
				final WelviVikAgentTransactionsViewModel viewModel = this.mViewModel;
				final boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.loadProfitList("expired");
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and zeroed under the same lock, so a setter called during this
			// pass sets its bits for the next pass instead of losing them.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		WelviVikAgentTransactionsViewModel viewModel = this.mViewModel;
		Integer amount = this.mAmount;
		LiveData<Boolean> loadingState = null;
		Boolean loadingValue = null;
		// Mask 11 covers bits 8, 2 and 1, so a full rebind, a new view model or a loading change
		// all re-read the LiveData. After setViewModel alone the flags are 2: 2 & 11 = 2
		// re-registers the LiveData and updates the bar, while 2 & 12 = 0 skips the amount text.
		long dirtyFlagsBytes = dirtyFlags & 11L;
		if (dirtyFlagsBytes != 0L) {
			if (viewModel != null) {
				loadingState = viewModel.loadingState;
			}
			// Registers the LiveData as local field 0 so its later changes reach onFieldChange;
			// this runs even without a view model, in which case loadingState is null.
			updateLiveDataRegistration(0, loadingState);
			if (loadingState != null) {
				loadingValue = loadingState.getValue();
			}
		}
		// Mask 12 covers bits 8 and 4, so the amount text is reformatted only on a full rebind or
		// after setAmount.
		long dirtyFlagsAmount = dirtyFlags & 12L;
		String amountStr = null;
		if (dirtyFlagsAmount != 0L) {
			amountStr = String.format(amountText.getResources().getString(R.string.aayu_card_transactions_amount), amount);
		}
		if (dirtyFlagsAmount != 0L) {
			TextViewBindingAdapter.setText(this.amountText, amountStr);
		}
		// Only invalidateAll sets bit 8, so the listeners and progress colours are applied once
		// per full invalidation and not on every change.
		if ((dirtyFlags & 8L) != 0L) {
			this.activeChip.setOnClickListener(this.activeListener);
			this.allChip.setOnClickListener(this.allListener);
			this.expiredChip.setOnClickListener(this.expiredListener);
			ProgressBar loadingBar = this.progressBar;
			BindingAdapters.setProgressColors(loadingBar, loadingBar.getResources().getIntArray(R.array.material_progress_bar_colors));
		}
		if (dirtyFlagsBytes != 0L) {
			// loadingValue is still null here when there is no view model or the LiveData holds no
			// value yet.
			BindingAdapters.setProgressVisible(this.progressBar, loadingValue);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true from any setter or LiveData change until executeBindings zeroes the
			// flags.
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				MutableLiveData loadingState = (MutableLiveData) object;
				// Only local field 0 with field id 0 counts: it sets bit 1 and returns true, which
				// makes the library schedule a rebind.
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x1;
					}
					return true;
				}
				return false;
			}
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Each id is the one that the matching setter notifies.
		if (variableId == 26) {
			setAmount((Integer) variable);
			return true;
		} else if (variableId == 33) {
			setViewModel((WelviVikAgentTransactionsViewModel) variable);
			return true;
		}
		return false;
	}
}
