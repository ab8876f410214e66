package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.profile.timing.SetupStoreTimingsViewModel;

/**
 * Base binding of the store timings screen (fragment_setup_store_timings): the opening and closing
 * rows, the open-hours disclaimer, the save row with its animation, bound to a
 * SetupStoreTimingsViewModel and a saving flag.
 */
public abstract class StoreTimingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ConstraintLayout openingLayout;

    @NonNull
    public final MaterialTextView openingTimeView;

    @NonNull
    public final ConstraintLayout closingLayout;

    @NonNull
    public final MaterialTextView progressTextView;

    @NonNull
    public final MaterialTextView disclaimerView;

    @NonNull
    public final ConstraintLayout saveLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FadingSnackBar snackBar;

    @Nullable
    protected SetupStoreTimingsViewModel mViewState;

    @Nullable
    protected Boolean mSaving;

    protected StoreTimingsBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, MaterialToolbar toolbar, ConstraintLayout openingLayout,
            MaterialTextView openingTimeView, ConstraintLayout closingLayout,
            MaterialTextView progressTextView, MaterialTextView disclaimerView,
            ConstraintLayout saveLayout, LottieAnimationView animationView,
            FadingSnackBar snackBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.openingLayout = openingLayout;
        this.openingTimeView = openingTimeView;
        this.closingLayout = closingLayout;
        this.progressTextView = progressTextView;
        this.disclaimerView = disclaimerView;
        this.saveLayout = saveLayout;
        this.animationView = animationView;
        this.snackBar = snackBar;
    }

    @Nullable
    public SetupStoreTimingsViewModel getViewState() {
        return mViewState;
    }

    public abstract void setViewState(@Nullable SetupStoreTimingsViewModel viewState);

    @Nullable
    public Boolean getSaving() {
        return mSaving;
    }

    public abstract void setSaving(@Nullable Boolean saving);
}
