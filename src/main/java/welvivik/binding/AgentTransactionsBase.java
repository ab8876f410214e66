/*
 * Declares the view fields and variable setters for the agent transactions screen binding, leaving
 * the binding logic to a subclass that fills these fields from mapped views. The subclass stores
 * the amount and the view model through the two abstract setters and reads mAmount and mViewModel
 * again on each rebind.
 */
package welvivik.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.welvivik.agenttransactions.WelviVikAgentTransactionsViewModel;

public abstract class AgentTransactionsBase extends ViewDataBinding {

	@NonNull
	public final MaterialTextView amountText;
	/**
	 * Holds the current amount and may be null, because setAmount stores whatever Integer it
	 * receives without a check.
	 */
	public Integer mAmount;

	public WelviVikAgentTransactionsViewModel mViewModel;
	@NonNull
	public final Chip activeChip;
	@NonNull
	public final Chip allChip;
	@NonNull
	public final Chip expiredChip;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final MaterialToolbar toolbar;
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Receives every view the layout maps but keeps only eight of them; the commission text,
	 * divider, both guidelines and the filter chip group are accepted and dropped.
	 * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable slots the
	 * subclass may register.
	 */
	public AgentTransactionsBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView _commissionText, MaterialTextView _amountText, View _divider, Guideline end, Chip _activeChip, Chip _allChip, Chip _expiredChip, ChipGroup _filters, ProgressBar _progressBar, RecyclerView _recyclerView, Guideline start, MaterialToolbar _toolbar, ConstraintLayout _rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.amountText = _amountText;
		this.activeChip = _activeChip;
		this.allChip = _allChip;
		this.expiredChip = _expiredChip;
		this.progressBar = _progressBar;
		this.recyclerView = _recyclerView;
		this.toolbar = _toolbar;
		this.rootLayout = _rootLayout;
	}

	public abstract void setAmount(Integer amount);

	public abstract void setViewModel(WelviVikAgentTransactionsViewModel viewModel);
}
