/*
 * Binds one picture card: executeBindings reads the presenter's path and loads it into the image
 * view, and taps on the image reach onClick through a ClickDispatcher, which passes the current
 * presenter to the listener's onPictureClicked. Each setter stores its variable, sets a dirty bit
 * and requests a rebind. executeBindings copies and clears the bits under the lock, then applies
 * only the work those bits cover. Bit 0x1 marks a presenter change, 0x2 a listener change, and 0x4
 * the full invalidation requested by the constructor.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.alveza.mhcpanel.feature_profile.R;

import app.ui3.ImageLoadKt;
import renrabex.RenraBexAdapter;
import callback.ClickDispatcher;
import profile.pictures.WebSiteCoverImageViewState;

public class AdditionalPictureItemBinding extends ItemBaseBinding implements ClickDispatcher.ClickListener {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The card view is the only view looked up by id, into slot 2; mapBindings fills slots 0 and 1
    // from the layout's binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.item_view_additional_picture_card, 2);
  }

  public final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces this with 0x4 before the
   * first bind.
   */
  public long mDirtyFlags = -1L;

  public AdditionalPictureItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AdditionalPictureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialCardView) bindings[2], (ConstraintLayout) bindings[0]);
    this.imageView.setTag(null);
    this.cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable RenraBexAdapter.PictureActionListener ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 is not among the bits executeBindings tests, so a new listener changes no view;
        // onClick reads the field when the tap happens.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable WebSiteCoverImageViewState Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    WebSiteCoverImageViewState usePresenter = this.presenter;
    RenraBexAdapter.PictureActionListener pictureListener = this.viewModel;

    // Without a listener the tap is dropped; a null presenter is still passed on unchanged.
    if ((pictureListener != null)) {
      pictureListener.onPictureClicked(usePresenter);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String presenterResolvePath = null;
    WebSiteCoverImageViewState presenter = this.presenter;

    // 0x5 matches a presenter change (0x1) or a full invalidation (0x4); with a null presenter the
    // path stays null and is still handed to the image loader.
    if ((dirtyFlags & 0x5L) != 0) {
      if (presenter != null) {
        // read presenter.resolvePath
        presenterResolvePath = presenter.resolvePath();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener object never changes, so it is attached only on a full invalidation and not
      // on every presenter change.
      this.imageView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageLoadKt.loadImageWithPlaceholders(this.imageView, presenterResolvePath, null, null, false, false, false, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (8 == variableId) {
            setViewModel((RenraBexAdapter.PictureActionListener) variable);
        } else if (154 == variableId) {
            setPresenter((WebSiteCoverImageViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
