/*
 * Holds the views for a screen with a title, three icon-and-text rows, a call-to-action button and
 * a YouTube player view, plus the view model that the bound expressions read. The concrete
 * subclass passes every view to the constructor. It also implements setViewModel, which stores the
 * model and schedules a rebind.
 */
package app.databinding6;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.earning.ui.EarningPropositionViewModel;

public abstract class EarningPropositionFragmentBinding extends ViewDataBinding {
  /**
   * The current view model, read on each rebind; when it is null every bound text is set to null.
   */
  public EarningPropositionViewModel mViewModel;

  @NonNull
  public final MaterialTextView thirdPropositionText;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final MaterialTextView firstPropositionText;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView secondPropositionText;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final YouTubePlayerView youTubePlayer;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The four guidelines, the scroll view and its content view are passed in, but only the ten
   * views declared as fields are stored. The parameter order must match the casts in the subclass.
   */
  public EarningPropositionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView thirdPropositionText, AppCompatImageView thirdIcon,
      MaterialButton ctaButton, Guideline marginBottomGuideline, Guideline marginEndGuideline,
      Guideline marginStartGuideline, Guideline marginTopGuideline,
      MaterialTextView firstPropositionText, AppCompatImageView firstIcon,
      ConstraintLayout resolutionScrollContent, ScrollView resolutionScrollView,
      MaterialTextView titleText, MaterialTextView secondPropositionText,
      AppCompatImageView secondIcon, YouTubePlayerView youTubePlayer,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdPropositionText = thirdPropositionText;
    this.thirdIcon = thirdIcon;
    this.ctaButton = ctaButton;
    this.firstPropositionText = firstPropositionText;
    this.firstIcon = firstIcon;
    this.titleText = titleText;
    this.secondPropositionText = secondPropositionText;
    this.secondIcon = secondIcon;
    this.youTubePlayer = youTubePlayer;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the model and request a rebind, so the new values reach the views only
   * after executeBindings runs.
   */
  public abstract void setViewModel(EarningPropositionViewModel viewModel);
}
