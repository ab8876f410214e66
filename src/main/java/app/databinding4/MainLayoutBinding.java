/*
 * Abstract base of a view binding that keeps final references to the views of one screen: a
 * toolbar, a snack bar, many SehatSathiNavItem rows, image views, text views and layouts, plus a
 * nullable AccountSettingViewModel. The constructor passes the binding component, root and local
 * field count to ViewDataBinding, then stores the views it takes into the public fields. A
 * subclass has to implement setViewState and the binding work. Code that uses the binding reaches
 * the views directly through these fields.
 */
package app.databinding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem;

import accountsetting.AccountSettingViewModel;

public abstract class MainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SehatSathiNavItem aboutNavItem;

  /**
   * Filled from the arrowIcon argument.
   */
  @NonNull
  public final AppCompatImageView storeVerifiedIcon;

  /**
   * Filled from the avatarImage argument.
   */
  @NonNull
  public final AppCompatImageView primePlanImage;

  /**
   * Filled from the backButton argument.
   */
  @NonNull
  public final AppCompatImageView agentProfileImage;

  /**
   * Filled from the bottomLayout argument.
   */
  @NonNull
  public final ConstraintLayout waysToIncreaseIncome;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView storePlanBadge;

  @NonNull
  public final Group offeredServicesGroup;

  /**
   * Filled from the footerLayout argument.
   */
  @NonNull
  public final ConstraintLayout rewardsContainer;

  @NonNull
  public final AppCompatImageView upgradePlanIcon;

  @NonNull
  public final MaterialTextView rewardPointsLabel;

  /**
   * Filled from the logoutNavItem argument; the other two setup rows come from supportNavItem and
   * faqNavItem.
   */
  @NonNull
  public final SehatSathiNavItem setupStoreDeliveryOptions;

  @NonNull
  public final SehatSathiNavItem setupStoreTimings;

  @NonNull
  public final SehatSathiNavItem feedbackNavItem;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final SehatSathiNavItem notificationSettings;

  @NonNull
  public final SehatSathiNavItem applicationSettings;

  @NonNull
  public final AppCompatImageView infoButton;

  /**
   * Filled from the primaryNavItem argument.
   */
  @NonNull
  public final SehatSathiNavItem agentSuggestion;

  @NonNull
  public final SehatSathiNavItem setupStoreDiscounts;

  @NonNull
  public final View storeBadgeSeparator;

  /**
   * Filled from versionText, and storeRatingText below from statusText.
   */
  @NonNull
  public final MaterialTextView storeProfileProgressText;

  @NonNull
  public final MaterialTextView subscriptionExpiryText;

  @NonNull
  public final MaterialTextView rewardsPointsText;

  @NonNull
  public final MaterialTextView storeRatingText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Filled from titleText, the first view argument of the constructor.
   */
  @NonNull
  public final MaterialTextView agentNameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView agentStoreImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView primeUpgradeText;

  /**
   * Filled from the profileNavItem argument, and shareApp from reportsNavItem.
   */
  @NonNull
  public final SehatSathiNavItem downloadUpdate;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final SehatSathiNavItem secondaryNavItem;

  @NonNull
  public final ProgressBar agentProfileProgress;

  @NonNull
  public final SehatSathiNavItem bottomNavItem;

  @NonNull
  public final SehatSathiNavItem shareApp;

  @NonNull
  public final SehatSathiNavItem settingsNavItem;

  @NonNull
  public final FadingSnackBar snackBar;

  /**
   * Not final and not set by the constructor, so it holds null until it is assigned.
   */
  @Nullable
  public AccountSettingViewModel viewState;

  /**
   * Fields are filled by argument position, and most parameter names differ from the field they
   * feed. A caller must pass the views in exactly this order, because a swapped argument of the
   * same type compiles and binds the wrong view.
   */
  public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, MaterialCardView cardView, ConstraintLayout mainLayout,
      View topView, AppCompatImageView backButton, ProgressBar progressBar,
      AppCompatImageView menuButton, SehatSathiNavItem homeNavItem, MaterialToolbar toolbar,
      SehatSathiNavItem profileNavItem, ConstraintLayout innerLayout,
      AppCompatImageView infoButton, MaterialTextView labelText, AppCompatImageView shareButton,
      SehatSathiNavItem settingsNavItem, SehatSathiNavItem reportsNavItem,
      SehatSathiNavItem helpNavItem, Group contentGroup, Space navigationSpace,
      MaterialTextView captionText, MaterialTextView hintText, MaterialTextView emailText,
      MaterialTextView phoneText, AppCompatImageView avatarImage, ConstraintLayout footerLayout,
      MaterialTextView subtitleText, AppCompatImageView badgeIcon, MaterialTextView headingText,
      MaterialTextView messageText, MaterialTextView dateText, ScrollView scrollView,
      View separator, SehatSathiNavItem logoutNavItem, SehatSathiNavItem supportNavItem,
      SehatSathiNavItem faqNavItem, SehatSathiNavItem feedbackNavItem, FadingSnackBar snackBar,
      SehatSathiNavItem aboutNavItem, ConstraintLayout headerLayout, MaterialTextView nameText,
      AppCompatImageView cameraIcon, View divider, MaterialTextView versionText,
      MaterialTextView statusText, View bottomDivider, AppCompatImageView arrowIcon,
      MaterialTextView timeText, AppCompatImageView editIcon, SehatSathiNavItem primaryNavItem,
      SehatSathiNavItem secondaryNavItem, ConstraintLayout bottomLayout,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, MaterialTextView footerText,
      SehatSathiNavItem bottomNavItem, ConstraintLayout rootLayout) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentNameText = titleText;
    this.cardView = cardView;
    this.agentProfileImage = backButton;
    this.agentProfileProgress = progressBar;
    this.agentStoreImage = menuButton;
    this.applicationSettings = homeNavItem;
    this.toolbar = toolbar;
    this.downloadUpdate = profileNavItem;
    this.infoButton = infoButton;
    this.shareButton = shareButton;
    this.settingsNavItem = settingsNavItem;
    this.shareApp = reportsNavItem;
    this.notificationSettings = helpNavItem;
    this.offeredServicesGroup = contentGroup;
    this.rewardPointsLabel = emailText;
    this.primeUpgradeText = phoneText;
    this.primePlanImage = avatarImage;
    this.rewardsContainer = footerLayout;
    this.rewardsPointsText = dateText;
    this.setupStoreDeliveryOptions = logoutNavItem;
    this.setupStoreDiscounts = supportNavItem;
    this.setupStoreTimings = faqNavItem;
    this.feedbackNavItem = feedbackNavItem;
    this.snackBar = snackBar;
    this.aboutNavItem = aboutNavItem;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.storePlanBadge = cameraIcon;
    this.storeBadgeSeparator = divider;
    this.storeProfileProgressText = versionText;
    this.storeRatingText = statusText;
    this.storeVerifiedIcon = arrowIcon;
    this.subscriptionExpiryText = timeText;
    this.upgradePlanIcon = editIcon;
    this.agentSuggestion = primaryNavItem;
    this.secondaryNavItem = secondaryNavItem;
    this.waysToIncreaseIncome = bottomLayout;
    this.bottomNavItem = bottomNavItem;
    this.rootLayout = rootLayout;
  }

  /**
   * Left to a subclass, which decides how storing the state triggers a rebind.
   */
  public abstract void setViewState(@Nullable AccountSettingViewModel viewState);
}
