/*
 * Holds the views of a feature-unlocked bottom sheet and declares title and subtitle as bound text
 * variables. Subclasses apply those values to the two text views.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FeatureUnlockedBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final MaterialButton ctaButton;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * These are the last values given to the setters; subclasses read them when they rebind.
     */
    public String title;
    public String subtitle;

    /**
     * Also takes a background image and an icon but keeps no field for either. Only the close
     * button, the button, the two text views and the root are stored, so other code must find
     * those two views another way.
     */
    public FeatureUnlockedBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView backgroundView, AppCompatImageView closeButton,
            MaterialButton ctaButton, MaterialTextView subtitleView,
            AppCompatImageView iconView, MaterialTextView titleView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.ctaButton = ctaButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
