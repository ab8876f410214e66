/*
 * Abstract base of a view binding that keeps final references to the views of one profile screen:
 * profile and store images, name, rating, address, phone and helper texts, approval and
 * subscription views, a progress bar and a toolbar. It also holds a nullable
 * AgentViewProfileViewModel. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and fills sixteen fields from its arguments. A subclass implements
 * setViewModel and the binding work.
 */
package app.databinding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import agentprofile.AgentViewProfileViewModel;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final MaterialTextView agentNameText;

  @NonNull
  public final MaterialTextView conditionalNameText;

  @NonNull
  public final ConstraintLayout approvedOrSubscribedView;

  @NonNull
  public final AppCompatImageView approvedView;

  @NonNull
  public final MaterialTextView ratingText;

  @NonNull
  public final MaterialTextView helperText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView storeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView subscriptionView;

  @NonNull
  public final View approvedSubscribedView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView streetAddressText;

  @NonNull
  public final MaterialTextView phoneNumberText;

  /**
   * Holds null until it is assigned, since the constructor does not set it.
   */
  @Nullable
  public AgentViewProfileViewModel viewModel;

  /**
   * Fields are filled by argument position and rarely share the parameter's name: agentNameText
   * takes footerText, profileImage takes backIcon, phoneNumberText takes messageText, and
   * rootLayout takes bottomLayout, the last argument. Swapping two views of the same type still
   * compiles but binds the wrong one.
   */
  public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView footerText, ConstraintLayout headerLayout, View topDivider,
      AppCompatImageView backIcon, AppCompatImageView closeIcon, View divider,
      View middleDivider, AppCompatImageView statusIcon, MaterialTextView labelText,
      MaterialTextView captionText, MaterialTextView subtitleText, ConstraintLayout detailsLayout,
      MaterialTextView nameText, ProgressBar progressBar, View progressOverlay,
      MaterialTextView hintText, Barrier barrier, MaterialTextView messageText,
      ConstraintLayout contentLayout, MaterialTextView titleText, AppCompatImageView infoIcon,
      View spacer, MaterialTextView actionText, View bottomDivider, AppCompatImageView actionIcon,
      MaterialToolbar toolbar, MaterialTextView helperText, View toolbarDivider,
      ScrollView scrollView, ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentNameText = footerText;
    this.profileImage = backIcon;
    this.storeImage = closeIcon;
    this.divider = divider;
    this.streetAddressText = subtitleText;
    this.progressBar = progressBar;
    this.phoneNumberText = messageText;
    this.approvedOrSubscribedView = contentLayout;
    this.conditionalNameText = titleText;
    this.subscriptionView = infoIcon;
    this.approvedSubscribedView = spacer;
    this.ratingText = actionText;
    this.approvedView = actionIcon;
    this.toolbar = toolbar;
    this.helperText = helperText;
    this.rootLayout = bottomLayout;
  }

  /**
   * Left to a subclass to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AgentViewProfileViewModel viewModel);
}
