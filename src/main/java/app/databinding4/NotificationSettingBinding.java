/*
 * Abstract base for one notification-setting row. It keeps final references to a toggle switch, an
 * icon, title, subtitle and count texts, a divider, a content view and a container, plus a
 * nullable ListItem.Setting state. A subclass supplies setState and the binding work.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import notificationsetting2.ListItem;

public abstract class NotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Holds null until it is assigned, since the constructor does not set it.
   */
  @Nullable
  public ListItem.Setting state;

  /**
   * The order of the view arguments is fixed by the subclass, which casts its mapped binding slots
   * in this sequence.
   */
  public NotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, MaterialTextView countText, AppCompatImageView iconView,
      MaterialTextView subtitleText, View divider, SwitchMaterial toggleSwitch,
      View contentView, MaterialTextView titleText, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.toggleSwitch = toggleSwitch;
    this.contentView = contentView;
    this.titleText = titleText;
    this.container = container;
  }

  /**
   * Implementations store the state and schedule a rebind.
   */
  public abstract void setState(@Nullable ListItem.Setting state);
}
