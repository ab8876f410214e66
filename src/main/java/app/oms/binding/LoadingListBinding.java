/*
 * Holds the views of a list screen with a loading state and the DeliveryTimeViewState it shows.
 * The views are a progress bar, an image, a button, a RecyclerView and the root ConstraintLayout.
 * A subclass implements setLoadingState.
 */
package app.oms.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import deliverytime.DeliveryTimeViewState;

public abstract class LoadingListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public DeliveryTimeViewState loadingState;

  /**
   * Both divider views and the title text are accepted but not stored, and atlIncluderRoot becomes
   * rootLayout.
   */
  public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, View divider, AppCompatImageView imageView, MaterialButton button,
      MaterialTextView titleText, RecyclerView listView, View divider2,
      ConstraintLayout atlIncluderRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.button = button;
    this.listView = listView;
    this.rootLayout = atlIncluderRoot;
  }

  public abstract void setLoadingState(DeliveryTimeViewState loadingState);
}
