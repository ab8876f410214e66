/*
 * Declares the views of the image crop screen, which are a toolbar, a CropperView, a progress bar
 * and three buttons. It also declares the cropData value that a subclass binds through
 * setCropData.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenchtose.nocropper.CropperView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.cropimage.CropImageViewModel;

public abstract class ImageCropBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final CropperView cropperView;
    @NonNull
    public final MaterialButton middleButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton rightButton;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Null until a subclass implementation of setCropData stores a value.
     */
    public CropImageViewModel cropData;

    /**
     * Fields follow parameter position: buttonsContainer fills progressBar, materialButton fills
     * rightButton, buttonsContainer2 fills toolbar and cropperView2 fills cropperView.
     */
    public ImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton leftButton, com.fenchtose.nocropper.CropperView cropperView2, View mediaPickerFooter, MaterialButton middleButton, ProgressBar buttonsContainer, com.google.android.material.button.MaterialButton materialButton, MaterialToolbar buttonsContainer2, androidx.constraintlayout.widget.ConstraintLayout root2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.cropperView = cropperView2;
        this.middleButton = middleButton;
        this.progressBar = buttonsContainer;
        this.rightButton = materialButton;
        this.toolbar = buttonsContainer2;
        this.rootLayout = root2;
    }

    /**
     * Abstract, so storing the value and scheduling a rebind depend on the subclass.
     */
    public abstract void setCropData(CropImageViewModel cropData);
}
