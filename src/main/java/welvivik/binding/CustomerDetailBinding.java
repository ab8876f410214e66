/*
 * Binds the customer detail layout: it maps 25 views once, then writes the title and subtitle
 * strings into their text views and colours the progress bar. setTitle and setSubtitle store their
 * value, set a bit in dirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits and touches only the views whose bits are set. No observable fields are registered, so
 * changes only take effect through the two setters or invalidateAll.
 */
package welvivik.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_welvivik.R;

import welvivik.success.SellWelviVikSuccessViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.model.BindingAdapters;

public class CustomerDetailBinding extends CustomerDetailBase {

	/**
	 * Maps the ids of views without binding tags to slots 4 to 24; slots 0 to 3 hold the tagged
	 * scroll view, title, subtitle and progress bar.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.aayu_card_sell_fragment_layout, 4);
		viewIdMap.put(R.id.aayu_card_sell_fragment_cross, 5);
		viewIdMap.put(R.id.aayu_card_sell_fragment_bg_start, 6);
		viewIdMap.put(R.id.aayu_card_sell_fragment_bg_end, 7);
		viewIdMap.put(R.id.aayu_card_sell_fragment_card, 8);
		viewIdMap.put(R.id.aayu_card_sell_fragment_details, 9);
		viewIdMap.put(R.id.aayu_card_sell_fragment_success_tick, 10);
		viewIdMap.put(R.id.aayu_card_sell_fragment_success_text, 11);
		viewIdMap.put(R.id.aayu_card_sell_fragment_amount_success, 12);
		viewIdMap.put(R.id.customer_detail_fragment_view, 13);
		viewIdMap.put(R.id.customer_detail_fragment_steps, 14);
		viewIdMap.put(R.id.customer_detail_fragment_indicator_1, 15);
		viewIdMap.put(R.id.customer_detail_fragment_download, 16);
		viewIdMap.put(R.id.customer_detail_fragment_indicator_download, 17);
		viewIdMap.put(R.id.customer_detail_fragment_indicator_2, 18);
		viewIdMap.put(R.id.customer_detail_fragment_register, 19);
		viewIdMap.put(R.id.customer_detail_fragment_indicator_register, 20);
		viewIdMap.put(R.id.customer_detail_fragment_indicator_3, 21);
		viewIdMap.put(R.id.customer_detail_fragment_activated, 22);
		viewIdMap.put(R.id.customer_detail_fragment_indicator_activated, 23);
		viewIdMap.put(R.id.customer_detail_fragment_whats_app_share, 24);
	}

	/**
	 * Bit 1 marks the title, bit 2 the subtitle and bit 8 a full rebind; after construction the
	 * flags are read and written only under this object's lock.
	 */
	public long dirtyFlags = -1;

	public CustomerDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
	}

	private CustomerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means this binding observes no LiveData or observable fields,
		// which matches onFieldChange always returning false.
		super(bindingComponent, root, 0, (MaterialTextView) bindings[12], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[2], (LinearLayout) bindings[9], (ConstraintLayout) bindings[4], (MaterialTextView) bindings[11], (AppCompatImageView) bindings[10], (MaterialTextView) bindings[1], (MaterialTextView) bindings[22], (MaterialTextView) bindings[16], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[20], (MaterialTextView) bindings[19], (MaterialTextView) bindings[14], (View) bindings[13], (MaterialButton) bindings[24], (ScrollView) bindings[0], (ProgressBar) bindings[3]);

		// initialize components
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		this.scrollView.setTag(null);
		this.progressBar.setTag(null);
		// Stores this binding on the root view under the data binding tag so the binding can be
		// looked up from that view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Bit 8 from this call makes the first executeBindings set both texts, even while they are
		// still null, and apply the progress colours.
		invalidateAll();
	}

	@Override
	public void setSubtitle(String subtitle) {
		this.mSubtitle = subtitle;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(37);
		requestRebind();
	}

	@Override
	public void setTitle(String title) {
		this.mTitle = title;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		notifyPropertyChanged(83);
		requestRebind();
	}

	@Override
	public void setCardDetails(SellWelviVikSuccessViewModel cardDetails) {
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// The flags are zeroed inside the same lock that copies them, so a setter running
			// during this pass leaves its bit for the next pass.
			this.dirtyFlags = 0;
		}
		String subtitle = this.mSubtitle;
		String title = this.mTitle;
		// Mask 10 is bits 8 and 2, and mask 9 is bits 8 and 1. After setTitle alone the flags are
		// 1: 1 & 9 = 1 updates the title, while 1 & 10 = 0 leaves the subtitle untouched.
		long dirtyFlagsSubtitle = dirtyFlags & 10L;
		long dirtyFlagsTitle = dirtyFlags & 9L;
		if (dirtyFlagsSubtitle != 0L) {
			TextViewBindingAdapter.setText(this.subtitleText, subtitle);
		}
		if (dirtyFlagsTitle != 0L) {
			TextViewBindingAdapter.setText(this.titleText, title);
		}
		// Only a full invalidation sets bit 8, so the progress colours are read from resources
		// once and not on each text change.
		if ((dirtyFlags & 8L) != 0L) {
			ProgressBar loadingBar = this.progressBar;
			BindingAdapters.setProgressColors(loadingBar, loadingBar.getResources().getIntArray(R.array.material_progress_bar_colors));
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
			// Stays true from a setter call until the next executeBindings clears the flags.
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No field was ever registered, so there is no change to record and no rebind to request.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Each id is the one that the matching setter notifies.
		if (variableId == 37) {
			setSubtitle((String) variable);
			return true;
		} else if (variableId == 83) {
			setTitle((String) variable);
			return true;
		}
		return false;
	}
}
