/*
 * Binds one website cover-image item: a WebSiteCoverImageViewState supplies the image path shown
 * in trailingIcon, and a PicturesAdapter.PictureActionListener receives clicks. Two
 * ClickDispatcher instances, built with this binding and the ids 1 and 2, are set as click
 * listeners on actionIcon and leadingIcon. onClick handles id 1 by calling onItemClick and id 2 by
 * calling onItemDelete. The handler and view model are read at click time, so replacing the
 * handler needs no view update; other changes set bits in dirtyFlags, which executeBindings takes
 * and clears under the lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alveza.mhcpanel.feature_profile.R;

import app.ui3.ImageLoadKt;
import profile.pictures.PicturesAdapter;
import profile.pictures.WebSiteCoverImageViewState;
import callback.ClickDispatcher;

public class ItemWebsiteBindingImpl extends IconCardBinding implements ClickDispatcher.ClickListener {
    // views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;
    /**
     * Bits: 0x1 new view model, 0x2 new click handler, 0x4 full refresh; invalidateAll in the
     * constructor replaces the all-ones start value.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        // Only the card container at index 4 is looked up by id; indices 0 to 3 are the bound
        // views.
        idToViewMap.put(R.id.item_website_pic_container, 4);
    }

    public ItemWebsiteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToViewMap));
    }

    private ItemWebsiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (MaterialCardView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must be assigned before the first executeBindings, which attaches them to the icons.
        this.primaryClickListener = new ClickDispatcher(this, 1);
        this.secondaryClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(PicturesAdapter.PictureActionListener ClickHandler) {
  this.clickHandler = ClickHandler;
 synchronized(this) {
    // Bit 0x2 is in no mask tested by executeBindings, so a new handler only marks the binding
    // pending; clicks still pick it up because onClick reads the field each time.
    dirtyFlags |= 0x2L;
}
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void setViewModel(WebSiteCoverImageViewState ViewModel) {
  this.viewModel = ViewModel;
 synchronized(this) {
    // Bit 0x1 is in mask 0x5, so the image path is resolved and loaded again.
    dirtyFlags |= 0x1L;
}
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both cases read the handler and view model when the click happens; with no handler the
        // click is ignored, and a null view model is passed through as is.
        switch(sourceId) {
            case 1: {
                WebSiteCoverImageViewState viewModel = this.viewModel;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                PicturesAdapter.PictureActionListener clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemClick(viewModel);
                }
                break;
            }
            case 2: {
                WebSiteCoverImageViewState viewModel = this.viewModel;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                PicturesAdapter.PictureActionListener clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemDelete(viewModel);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebSiteCoverImageViewState viewModel = this.viewModel;
        String viewModelTrailingIconString = null;
        // With a null view model the path stays null, and null is still passed to the image
        // loader.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.resolvePath()
                viewModelTrailingIconString = viewModel.resolvePath();
            }
        }
        // Listeners are attached only on a full refresh, because they do not depend on the view
        // model or handler values.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leadingIcon.setOnClickListener(this.secondaryClickListener);
            this.actionIcon.setOnClickListener(this.primaryClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoadKt.loadImageWithPlaceholders(this.trailingIcon, viewModelTrailingIconString, null, null, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts the two ids routed to setClickHandler and setViewModel; any other id returns
        // false without effect.
        if (71 == variableId) {
            setClickHandler((PicturesAdapter.PictureActionListener) variable);
        } else if (156 == variableId) {
            setViewModel((WebSiteCoverImageViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
