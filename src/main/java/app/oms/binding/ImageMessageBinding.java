/*
 * Holds the views of an image message and the MsgTypeImageViewState it shows. The views are an
 * extended floating action button, the image, the root ConstraintLayout and a content
 * LinearLayout. A subclass implements setImageState.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeImageViewState;

public abstract class ImageMessageBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  public MsgTypeImageViewState imageState;

  /**
   * The drImage argument is accepted but not kept, and atlIncluderRoot is stored as rootLayout.
   */
  public ImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton actionButton, View drImage, AppCompatImageView imageView,
      ConstraintLayout atlIncluderRoot, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.rootLayout = atlIncluderRoot;
    this.contentLayout = contentLayout;
  }

  public abstract void setImageState(MsgTypeImageViewState imageState);
}
