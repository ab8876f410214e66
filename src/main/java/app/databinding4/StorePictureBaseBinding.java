/*
 * Holds the store-picture views that code outside the binding uses: cover and profile images, two
 * edit buttons, a progress bar, a snack bar, a toolbar, an image list and the root container, plus
 * the QuaraDorViewModel variable. Guidelines, the image card and the text labels are passed to the
 * constructor but not kept. The subclass supplies setViewModel and binds the fields.
 */
package app.databinding4;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.ui.handlers.QuaraDorViewModel;

public abstract class StorePictureBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView coverPhoto;
    @NonNull
    public final AppCompatImageView profilePhoto;
    @NonNull
    public final AppCompatImageView editAgentButton;
    @NonNull
    public final AppCompatImageView editCoverButton;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView imagesRecyclerView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Set through setViewModel, which also marks it dirty and schedules a rebind. Assigning the
     * field directly would neither refresh the views nor move the LiveData observers.
     */
    public QuaraDorViewModel viewModel;

    /**
     * Views of the same type sit next to each other in this list. The order must match the
     * subclass's casts exactly, or the wrong view lands in a field with no error.
     */
    public StorePictureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView coverPhoto, androidx.appcompat.widget.AppCompatImageView profilePhoto
        , com.google.android.material.card.MaterialCardView coverImageContainer, androidx.appcompat.widget.AppCompatImageView editAgentButton
        , androidx.appcompat.widget.AppCompatImageView editCoverButton, com.google.android.material.textview.MaterialTextView coverPhotoText
        , androidx.constraintlayout.widget.Guideline endLine, com.google.android.material.textview.MaterialTextView profileText
        , android.widget.ProgressBar progressBar, com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar snackBar
        , androidx.constraintlayout.widget.Guideline startGuideLine, com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.textview.MaterialTextView topText, com.google.android.material.textview.MaterialTextView websitePhotoText
        , androidx.recyclerview.widget.RecyclerView imagesRecyclerView, androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverPhoto = coverPhoto;
        this.profilePhoto = profilePhoto;
        this.editAgentButton = editAgentButton;
        this.editCoverButton = editCoverButton;
        this.progressBar = progressBar;
        this.snackBar = snackBar;
        this.toolbar = toolbar;
        this.imagesRecyclerView = imagesRecyclerView;
        this.container = container;
    }
    public abstract void setViewModel(@Nullable QuaraDorViewModel viewModel);
}
