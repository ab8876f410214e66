/*
 * Declares a customer detail binding with title and subtitle string variables and a card details
 * setter, and keeps a small subset of its mapped views as public fields. The subclass fills mTitle
 * and mSubtitle through the setters and writes them to titleText and subtitleText when it rebinds.
 */
package welvivik.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import welvivik.success.SellWelviVikSuccessViewModel;

public abstract class CustomerDetailBase extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView startImage;
	@NonNull
	public final AppCompatImageView endImage;
	@NonNull
	public final MaterialTextView subtitleText;
	@NonNull
	public final MaterialTextView titleText;
	@NonNull
	public final MaterialButton actionButton;
	@NonNull
	public final ScrollView scrollView;
	@NonNull
	public final ProgressBar progressBar;
	/**
	 * Both strings start null and stay null until the subclass setters write them.
	 */
	public String mSubtitle;
	public String mTitle;

	/**
	 * Of the 25 views passed in, only seven are kept; the rest, such as the step indicators and
	 * the detail labels, are accepted and discarded. Fields take their parameters by position, so
	 * startImage receives _card, endImage receives _cross and actionButton receives
	 * _whatsAppShareButton.
	 */
	public CustomerDetailBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView _amountText, AppCompatImageView _bgEnd, AppCompatImageView _bgStart, AppCompatImageView _card, AppCompatImageView _cross, MaterialTextView _subtitleText, LinearLayout _details, ConstraintLayout _layout, MaterialTextView _successText, AppCompatImageView _tickCircle, MaterialTextView _titleText, MaterialTextView _activated, MaterialTextView _download, AppCompatImageView _indicatorOne, AppCompatImageView _indicatorTwo, AppCompatImageView _indicatorThree, AppCompatImageView _indicatorActivated, AppCompatImageView _indicatorDownload, AppCompatImageView _indicatorRegister, MaterialTextView _register, MaterialTextView _steps, View _view, MaterialButton _whatsAppShareButton, ScrollView _scrollView, ProgressBar _progressBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.startImage = _card;
		this.endImage = _cross;
		this.subtitleText = _subtitleText;
		this.titleText = _titleText;
		this.actionButton = _whatsAppShareButton;
		this.scrollView = _scrollView;
		this.progressBar = _progressBar;
	}

	public abstract void setSubtitle(String subtitle);

	public abstract void setTitle(String title);

	public abstract void setCardDetails(SellWelviVikSuccessViewModel cardDetails);

}
