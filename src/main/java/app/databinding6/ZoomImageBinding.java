/*
 * Holds a subsampling zoom image view and a progress bar, fixed at construction, with no declared
 * variables. The root is not kept as a field, so the class only gives typed access to those two
 * views.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {

    @NonNull
    public final SubsamplingScaleImageView zoomView;
    @NonNull
    public final ProgressBar progressBar;

    public ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SubsamplingScaleImageView zoomView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zoomView = zoomView;
        this.progressBar = progressBar;
    }
}
