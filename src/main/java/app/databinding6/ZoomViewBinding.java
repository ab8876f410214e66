/*
 * Holds the close button, two RecyclerViews and the root layout of the zoom view layout as final
 * fields. The layout has no bound values.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZoomViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final RecyclerView imagesList;
    @NonNull
    public final RecyclerView previewList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Each parameter feeds the field of the same name, except root2, which becomes rootLayout.
     */
    public ZoomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeButton, RecyclerView imagesList, RecyclerView previewList, ConstraintLayout root2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imagesList = imagesList;
        this.previewList = previewList;
        this.rootLayout = root2;
    }
}
