/*
 * Binds one settings row to a ListItem.Setting. Each pass reads the title resource and the enabled
 * and checked state, then sets the switch, the title, the divider's visibility and a tint color.
 * mDirtyFlags uses bit 1 for a new model and bit 4 for a full refresh. Mask 5 covers both, and
 * every view is written when either is set. No observables are registered, so only setViewModel or
 * invalidateAll start a pass.
 */
package app.databinding4;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.auth.model.BindingAdapters;
import notificationsetting2.ListItem;

public class SwitchRowBindingImpl extends SwitchRowBinding {

    public long mDirtyFlags;

    public SwitchRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all five views, slots 0 to 4, come from binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (SwitchMaterial) bindings[3]
                , (View) bindings[2]
                , (MaterialTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        this.topDivider.setTag(null);
        this.toggleSwitch.setTag(null);
        this.tintedView.setTag(null);
        this.titleText.setTag(null);
        this.rowLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ListItem.Setting viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(131);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ListItem.Setting setting = this.viewModel;
        boolean activeTint = false;
        long settingDirty = dirtyFlags & 5L;
        int titleRes;
        boolean isEnabled;
        boolean isChecked;
        boolean isDisabled;
        // A null setting gives title 0, unchecked and disabled, so isDisabled ends up true.
        if (settingDirty != 0L) {
            if (setting != null) {
                titleRes = setting.getTitle();
                isEnabled = setting.isEnabled();
                isChecked = setting.isChecked();
            } else {
                isChecked = false;
                titleRes = 0;
                isEnabled = false;
            }

            if (settingDirty != 0L) {
                if (isChecked) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            isDisabled = !isEnabled;
        } else {
            isChecked = false;
            titleRes = 0;
            isEnabled = false;
            isDisabled = false;
        }

        int tintColor = 0;
        long tintDirty = dirtyFlags & 5L;
        if (tintDirty != 0L) {
            // The primary color is used only when the row is both checked and enabled; example:
            // checked but disabled falls through to grey_450.
            if (isChecked) {
                activeTint = isEnabled;
            }

            if (tintDirty != 0L) {
                if (activeTint) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            View view;
            int colorRes;
            if (activeTint) {
                view = this.tintedView;
                // This file's R import is the data-binding library's, so colors use the feature
                // module's R by full name.
                colorRes = com.alveza.mhcpanel.feature_profile.R.color.color_primary;
            } else {
                view = this.tintedView;
                colorRes = com.alveza.mhcpanel.feature_profile.R.color.grey_450;
            }
            // The color is resolved through the tinted view's context.
            tintColor = ViewDataBinding.getColorFromResource(view, colorRes);
        }

        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setVisibleOrGone(this.topDivider, isDisabled);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isChecked);
            this.toggleSwitch.setEnabled(isEnabled);
            BindingAdapters.setStringResText(this.titleText, titleRes);
            // setBackgroundTintList exists from API 21, so older devices keep the background's own
            // tint.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.tintedView.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone falls inside mask 5, so a full refresh rewrites every view.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 131 is accepted, the id setViewModel notifies; another type throws
        // ClassCastException.
        if (131 == variableId) {
            setViewModel((ListItem.Setting) variable);
        } else {
            return false;
        }
        return true;
    }
}
