/*
 * Holds typed references to a layout built around a SehatSathiMotionLayout, with a content frame,
 * a bottom frame, a toolbar and an action button. A subclass finds the views and passes twenty of
 * them to the constructor, which exposes the motion layout, both frames, the toolbar, the action
 * button and the root layout as public final fields. It declares no variables and no abstract
 * methods, so binding instances only provide view access.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiMotionLayout;

public abstract class SehatSathiLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SehatSathiMotionLayout motionLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order must match the order in which a subclass casts its found views. A
     * swapped pair would assign the wrong view or fail the cast.
     */
    public SehatSathiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialTextView appTitle, MaterialTextView appDescription,
                                      AppCompatImageView appIcon, MaterialTextView packageTitle,
                                      MaterialTextView packageDescription, AppCompatImageView packageIcon,
                                      SehatSathiMotionLayout motionLayout, FrameLayout contentFrame,
                                      AppCompatImageView lockIcon, Barrier barrier, ConstraintLayout body,
                                      View cardBackground, MaterialDivider divider, FrameLayout bottomFrame,
                                      ScrollView contentScrollView, MaterialTextView featuresTitle,
                                      MaterialTextView descText, MaterialToolbar toolbar,
                                      MaterialButton actionButton, ConstraintLayout rootLayout) {
        // The base class is initialised first, then each exposed field is set once. Because the
        // fields are final, they cannot be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.motionLayout = motionLayout;
        this.contentFrame = contentFrame;
        this.bottomFrame = bottomFrame;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
}
