/*
 * Binds a notification-setting row to a ListItem.Setting: setState stores the state, sets bit 0x1
 * and requests a rebind. executeBindings then reads the title, info, description, icon, checked
 * and enabled values and applies them. The switch follows the checked and enabled flags, and the
 * icon and subtitle are hidden when their resource is null. The divider shows only while the row
 * is disabled, the subtitle drops to half alpha when disabled, and the content view is tinted with
 * the primary color only when the row is both checked and enabled, grey otherwise.
 */
package app.databinding4;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_profile.R;

import app.auth.model.BindingAdapters;
import notificationsetting2.ListItem;

public class NotificationSettingItemBinding extends NotificationSettingBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the content layout is found by id, into slot 8; slots 0 to 7 come from the layout's
    // binding tags.
    sViewsWithIds.put(R.id.item_view_notification_setting_content, 8);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, the
   * full-rebind bit.
   */
  public long mDirtyFlags = -1L;

  public NotificationSettingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NotificationSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots do not follow the parameter order: slot 3 becomes countText, slot 2 titleText, slot 7
    // subtitleText, slot 4 contentView and slot 0 the container.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[8], (MaterialTextView) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[7], (View) bindings[6], (SwitchMaterial) bindings[5], (View) bindings[4], (MaterialTextView) bindings[2], (LinearLayoutCompat) bindings[0]);
    this.countText.setTag(null);
    this.iconView.setTag(null);
    this.subtitleText.setTag(null);
    this.divider.setTag(null);
    this.toggleSwitch.setTag(null);
    this.contentView.setTag(null);
    this.titleText.setTag(null);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setState(@Nullable ListItem.Setting State) {
    this.state = State;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ListItem.Setting state = this.state;
    java.lang.Integer stateDescRes = null;
    java.lang.Integer stateIconRes = null;
    java.lang.Integer stateInfoRes = null;
    // The title id is a primitive and stays 0 when the state is null, while the other ids are
    // Integer so that null can mean "no resource".
    int stateTitleRes = 0;
    boolean stateIconResNotNull = false;
    boolean stateInfoResNotNull = false;
    boolean stateChecked = false;
    boolean stateIsEnabled = false;
    boolean stateNotEnabled = false;
    float stateEnabledAlpha = 0;
    int contentTintColor = 0;

    // 0x5 matches a state change (0x1) or a full invalidation (0x4). With a null state every value
    // keeps its default, so the row draws unchecked and disabled: divider shown, subtitle alpha
    // 0.5, grey tint.
    if ((dirtyFlags & 0x5L) != 0) {
      if(state != null) {
        // read state.titleRes
        stateTitleRes = state.getTitle();
        // read state.infoRes
        stateInfoRes = state.getInfo();
        stateInfoResNotNull = stateInfoRes != null;
        // read state.isChecked
        stateChecked = state.isChecked();
        // read state.isEnabled
        stateIsEnabled = state.isEnabled();
        // read state.iconRes
        stateIconRes = state.getIcon();
        stateIconResNotNull = stateIconRes != null;
        // read state.descRes
        stateDescRes = state.getDesc();
      }
      // Bits 0x8 to 0x100 record which branch each condition took; they go only into the local
      // copy, because mDirtyFlags was already cleared.
      if((dirtyFlags & 0x5L) != 0) {
        if(stateChecked) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(stateIsEnabled) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      stateNotEnabled = !stateIsEnabled;
      // For example, a disabled row gives 0.5 and an enabled one gives 1.0, applied to the
      // subtitle below.
      stateEnabledAlpha = stateIsEnabled ? 1.0f : 0.5f;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // read state.isChecked ? state.isEnabled : false
      boolean stateCheckedAndEnabled = stateChecked ? stateIsEnabled : false;
      if((dirtyFlags & 0x5L) != 0) {
        if(stateCheckedAndEnabled) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // getColorFromResource resolves the color through the content view's context.
      contentTintColor = getColorFromResource(this.contentView, stateCheckedAndEnabled ? R.color.color_primary : R.color.grey_450);
    }

    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setStringResText(this.countText, stateDescRes);
      BindingAdapters.setImageResourceId(this.iconView, stateIconRes);
      BindingAdapters.setVisibleOrGone(this.iconView, stateIconResNotNull);
      BindingAdapters.setStringResText(this.subtitleText, stateInfoRes);
      BindingAdapters.setVisibleOrGone(this.subtitleText, stateInfoResNotNull);
      BindingAdapters.setVisibleOrGone(this.divider, stateNotEnabled);
      // This adapter calls setChecked only when the value differs from the current state, so an
      // unchanged row fires no check-change listener.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, stateChecked);
      this.toggleSwitch.setEnabled(stateIsEnabled);
      BindingAdapters.setStringResText(this.titleText, stateTitleRes);

      // The alpha is applied only when the build SDK is 11 or higher, and the background tint list
      // only at 21 or higher; below 21 the content view keeps its tint from the layout.
      if (getBuildSdkInt() >= 11) {
        this.subtitleText.setAlpha(stateEnabledAlpha);
      }
      if (getBuildSdkInt() >= 21) {
        this.contentView.setBackgroundTintList(ColorStateList.valueOf(contentTintColor));
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 131 is the only variable id this binding accepts; returning false tells the caller the
        // variable was not taken.
        if (131 == variableId) {
            setState((ListItem.Setting) variable);
        } else {
            return false;
        }
        return true;
    }
}
