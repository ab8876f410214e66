/*
 * Holds final references to a screen's views, including a Compose view for a nudge, plus a
 * view-model slot that subclasses fill through setViewModel. The constructor takes thirteen views
 * by position but keeps only nine of them; the rest are accepted and dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.managepayments.ManageJalriLixViewModel;

public abstract class ManageJalriLixBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel stores one.
     */
    public ManageJalriLixViewModel mViewModel;
    @NonNull
    public final MaterialTextView upiLink;
    @NonNull
    public final ConstraintLayout upiContainer;
    @NonNull
    public final ComposeView nudgeView;
    @NonNull
    public final FrameLayout nudgeContainer;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView upiIdText;
    @NonNull
    public final MaterialTextView upiNameText;
    @NonNull
    public final ConstraintLayout upiIdSection;
    @NonNull
    public final ConstraintLayout contentContainer;

    public ManageJalriLixBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView upiLink, ConstraintLayout container, ConstraintLayout upiContainer,
        ComposeView nudgeView, FrameLayout nudgeContainer, MaterialTextView profileTitle,
        ScrollView scroll, MaterialToolbar toolbar, MaterialTextView upiIdText,
        MaterialTextView upiNameText, ConstraintLayout upiIdSection, AppCompatImageView upiIdStartIcon,
        ConstraintLayout fragmentQuestionsContainer) {
        // contentContainer comes from the last parameter, fragmentQuestionsContainer, not from
        // container. The container, profileTitle, scroll and upiIdStartIcon parameters are not
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.upiLink = upiLink;
        this.upiContainer = upiContainer;
        this.nudgeView = nudgeView;
        this.nudgeContainer = nudgeContainer;
        this.toolbar = toolbar;
        this.upiIdText = upiIdText;
        this.upiNameText = upiNameText;
        this.upiIdSection = upiIdSection;
        this.contentContainer = fragmentQuestionsContainer;
    }

    /**
     * The implementation also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(ManageJalriLixViewModel viewModel);
}
