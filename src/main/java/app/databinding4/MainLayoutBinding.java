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

/**
 * Holds the views of the account settings layout for a subclass to bind. The constructor takes
 * more views than it keeps, and only the kept ones become fields.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SehatSathiNavItem aboutNavItem;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final MaterialTextView emailText;

  @NonNull
  public final SehatSathiNavItem logoutNavItem;

  @NonNull
  public final SehatSathiNavItem faqNavItem;

  @NonNull
  public final SehatSathiNavItem feedbackNavItem;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final SehatSathiNavItem helpNavItem;

  @NonNull
  public final SehatSathiNavItem homeNavItem;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final SehatSathiNavItem primaryNavItem;

  @NonNull
  public final SehatSathiNavItem supportNavItem;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView versionText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView phoneText;

  @NonNull
  public final SehatSathiNavItem profileNavItem;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final SehatSathiNavItem secondaryNavItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SehatSathiNavItem bottomNavItem;

  @NonNull
  public final SehatSathiNavItem reportsNavItem;

  @NonNull
  public final SehatSathiNavItem settingsNavItem;

  @NonNull
  public final FadingSnackBar snackBar;

  /**
   * Nullable by annotation and assigned only through setViewState.
   */
  @Nullable
  public AccountSettingViewModel viewState;

  /**
   * Arguments are matched by position, not by name. Many share a type such as SehatSathiNavItem or
   * MaterialTextView, so swapping two of them still compiles but binds the wrong view to a field.
   * Views like mainLayout, topView, innerLayout, labelText, navigationSpace, scrollView and
   * separator are accepted but never stored.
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
    // ViewDataBinding needs the component, root and local field count before any field is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.menuButton = menuButton;
    this.homeNavItem = homeNavItem;
    this.toolbar = toolbar;
    this.profileNavItem = profileNavItem;
    this.infoButton = infoButton;
    this.shareButton = shareButton;
    this.settingsNavItem = settingsNavItem;
    this.reportsNavItem = reportsNavItem;
    this.helpNavItem = helpNavItem;
    this.contentGroup = contentGroup;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.avatarImage = avatarImage;
    this.footerLayout = footerLayout;
    this.dateText = dateText;
    this.logoutNavItem = logoutNavItem;
    this.supportNavItem = supportNavItem;
    this.faqNavItem = faqNavItem;
    this.feedbackNavItem = feedbackNavItem;
    this.snackBar = snackBar;
    this.aboutNavItem = aboutNavItem;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.cameraIcon = cameraIcon;
    this.divider = divider;
    this.versionText = versionText;
    this.statusText = statusText;
    this.arrowIcon = arrowIcon;
    this.timeText = timeText;
    this.editIcon = editIcon;
    this.primaryNavItem = primaryNavItem;
    this.secondaryNavItem = secondaryNavItem;
    this.bottomLayout = bottomLayout;
    this.bottomNavItem = bottomNavItem;
    this.rootLayout = rootLayout;
  }

  /**
   * Null is allowed by annotation, so any code that reads viewState must handle it.
   */
  public abstract void setViewState(@Nullable AccountSettingViewModel viewState);
}
