/*
 * Declares the view fields of a card pager layout together with one filter variable of type
 * SellWelviVikViewModel, which a subclass supplies through setFilter and which this class keeps in
 * mFilter. The constructor takes every mapped view in a fixed parameter order and keeps most of
 * them as public final fields that callers reach directly. Seven of the views passed in, among
 * them both guidelines, the scroll view and the footer layout, are accepted but not stored. No
 * binding logic lives here; reading the filter and writing the views is left to the subclass.
 */
package welvivik.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.component.SellWelviVikViewModel;

public abstract class CardPagerBinding extends ViewDataBinding {

	/**
	 * Every view field is final and set once in the constructor, so each one refers to the same
	 * view for the binding's whole lifetime.
	 */
	@NonNull
	public final ViewPager2 pager;
	@NonNull
	public final MaterialTextView balanceText;
	@NonNull
	public final MaterialTextView labelText;
	@NonNull
	public final AppCompatImageView iconOne;
	@NonNull
	public final MaterialTextView valueText;
	@NonNull
	public final AppCompatImageView iconTwo;
	@NonNull
	public final MaterialTextView titleText;
	@NonNull
	public final MaterialTextView subtitleText;
	@NonNull
	public final MaterialTextView statusText;
	@NonNull
	public final AppCompatImageView iconThree;
	@NonNull
	public final MaterialTextView detailsText;
	@NonNull
	public final RecyclerView transactionsList;
	@NonNull
	public final MaterialTextView dateText;
	@NonNull
	public final MaterialTextView amountText;
	@NonNull
	public final MaterialTextView typeText;
	@NonNull
	public final MaterialTextView feeText;
	@NonNull
	public final MaterialTextView totalText;
	@NonNull
	public final MaterialButton shareButton;
	@NonNull
	public final View dividerOne;
	@NonNull
	public final MaterialToolbar toolbar;
	@NonNull
	public final MaterialTextView footerText;
	@NonNull
	public final MaterialTextView hintText;
	@NonNull
	public final View dividerTop;
	@NonNull
	public final View dividerMiddle;
	@NonNull
	public final View dividerBottom;
	@NonNull
	public final MaterialButton actionButton;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final ProgressBar loadingBar;
	/**
	 * Stays null until a subclass's setFilter writes it, and nothing in this class reads it.
	 */
	public SellWelviVikViewModel mFilter;

	/**
	 * Fields take their parameters by position and not by matching name; for example, labelText
	 * receives _cardText and amountText receives _footerText1, so a subclass must pass its views
	 * in exactly this order for each one to land in the intended field. _localFieldCount goes
	 * unchanged to ViewDataBinding.
	 */
	public CardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 _pager, MaterialTextView _balanceText, MaterialTextView _cardText, AppCompatImageView _cardImage, MaterialTextView _footerText, AppCompatImageView _helpImage, MaterialTextView _labelText, MaterialTextView _titleText, MaterialTextView _validity, MaterialTextView _balanceText1, AppCompatImageView _cardImage1, MaterialTextView _cardText1, RecyclerView _currentTab, MaterialTextView _dateText, MaterialTextView _footerText1, Guideline start, Guideline end, MaterialTextView _labelText1, MaterialTextView _statusText, MaterialTextView _subtitleText, MaterialTextView _typeText, ScrollView _scrollView, MaterialButton _shareButton, View _startDivider, View _view, MaterialToolbar _toolbar, MaterialTextView _hintText, MaterialTextView _hintText1, View _dividerFooterTop, View _dividerHeader, View _view1, MaterialButton _actionButton, ConstraintLayout _footerLayout, ConstraintLayout _layout, ProgressBar _progressBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pager = _pager;
		this.balanceText = _balanceText;
		this.labelText = _cardText;
		this.iconOne = _cardImage;
		this.valueText = _footerText;
		this.iconTwo = _helpImage;
		this.titleText = _labelText;
		this.subtitleText = _titleText;
		this.statusText = _balanceText1;
		this.iconThree = _cardImage1;
		this.detailsText = _cardText1;
		this.transactionsList = _currentTab;
		this.dateText = _dateText;
		this.amountText = _footerText1;
		this.typeText = _statusText;
		this.feeText = _subtitleText;
		this.totalText = _typeText;
		this.shareButton = _shareButton;
		this.dividerOne = _view;
		this.toolbar = _toolbar;
		this.footerText = _hintText;
		this.hintText = _hintText1;
		this.dividerTop = _dividerFooterTop;
		this.dividerMiddle = _dividerHeader;
		this.dividerBottom = _view1;
		this.actionButton = _actionButton;
		this.contentLayout = _layout;
		this.loadingBar = _progressBar;
	}

	public abstract void setFilter(SellWelviVikViewModel filter);
}
