/*
 * Declares the typed view references and the view-model slot for the update screen, and leaves the
 * binding logic to a subclass. The subclass maps the inflated layout into an array and passes the
 * views to this constructor in parameter order. It also implements setViewModel to store
 * mViewModel and schedule a rebind. Of the many views passed in, eight are kept as final fields;
 * the others are accepted and not stored.
 */
package app.databinding4;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import profile.update.DownloadUpdateViewModel;

public abstract class AboutUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Group noUpdateGroup;

  @NonNull
  public final Group updateGroup;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read by the subclass's executeBindings on each pass; assign it through setViewModel so the
   * views are marked dirty and rebound.
   */
  public DownloadUpdateViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 2, one for each LiveData it observes.
   */
  public AboutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group noUpdateGroup, Group updateGroup, MaterialTextView descriptionText,
      AppCompatImageView allUpdatedImage, AppCompatImageView appImage,
      MaterialTextView appNameText, MaterialTextView titleText,
      MaterialTextView availableUpdateText, MaterialButton backButton,
      ConstraintLayout constraintUpdateView, MaterialButton downloadButton, View downloadButtonBackground,
      Space downloadButtonSpace, Guideline endLine, AppCompatImageView googlePlayLogoBannerImage,
      Guideline imageAlignGuideline, MaterialTextView newFeatureText,
      MaterialTextView noUpdateText, View squareBottomView, View squareEndView,
      View squareStartView, View squareTopView, Guideline startGuideLine, MaterialToolbar toolbar,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noUpdateGroup = noUpdateGroup;
    this.updateGroup = updateGroup;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(DownloadUpdateViewModel viewModel);
}
