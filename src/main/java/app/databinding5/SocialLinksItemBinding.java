/*
 * Abstract binding holder for a social-links item with two icons and a container. The tap listener
 * sits in mHandler, which this class never assigns. The constructor's bg and title views are not
 * stored, so only the two icons and the container are reachable as fields.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.animation.DashboardAdapter;

public abstract class SocialLinksItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView facebookIcon;

  @NonNull
  public final AppCompatImageView youtubeIcon;

  @NonNull
  public final ConstraintLayout container;

  public DashboardAdapter.BadhaoActionListener mHandler;

  public SocialLinksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bg, AppCompatImageView facebookIcon, MaterialTextView title,
      AppCompatImageView youtubeIcon, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookIcon = facebookIcon;
    this.youtubeIcon = youtubeIcon;
    this.container = container;
  }

  public abstract void setHandler(DashboardAdapter.BadhaoActionListener handler);
}
