/*
 * Binds a header view state to an icon, a title, a description and a button, and sends clicks on
 * the root layout and on the button to the state's call-to-action. setViewState sets a dirty bit
 * and requests a rebind. executeBindings then reads the strings using the root's context and reads
 * the icon resource from the state. Both click listeners are PositionClickListener instances
 * created once in the constructor, and each reports its source id back to onPositionClicked.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.common_ui.R;
import com.alveza.mhcpanel.domain.viewstate.storeprofile.JalriLixHeaderViewState;

import app.auth.model.BindingAdapters;
import app.ui.listeners3.PositionClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class JalriLixHeaderBindingImpl extends JalriLixHeaderBinding implements PositionClickListener.PositionClickCallback {

  /**
   * Only the guideline, which has no bound expression, needs an id, in slot 5; the root and the
   * four tagged views fill slots 0 to 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_view_online_payments_header_guide, 5);
  }
  // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, used for the button; mCallback1 carries id 1 and goes on the root layout.
     */
    public final android.view.View.OnClickListener mCallback2;

  public JalriLixHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, for the root, the four bound views and the guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private JalriLixHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.icon.setTag(null);
    this.button.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    // Runs after both listeners exist, because the first pass installs them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, and it forces both the value binding and the listener setup.
        mDirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void setViewState(JalriLixHeaderViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 94 is the id that setVariable routes to this setter.
    notifyPropertyChanged(94);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a change made during the pass schedules
    // a new pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    JalriLixHeaderViewState viewState = mViewState;
    java.lang.String descriptionTextViewStateGetDescString = null;
    java.lang.String descriptionTextViewStateGetTitleString = null;
    java.lang.String viewStateGetCtaString = null;
    int viewStateGetBackground = 0;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null state leaves the three strings null and the icon resource at 0.
                if (viewState != null) {
                    // read viewState.getDescString(root.getContext())
                    descriptionTextViewStateGetDescString = viewState.getDescString(getRoot().getContext());
                    // read viewState.getTitleString(root.getContext())
                    descriptionTextViewStateGetTitleString = viewState.getTitleString(getRoot().getContext());
                    // read viewState.getBackground()
                    viewStateGetBackground = viewState.getBackground();
                    // read viewState.getCtaString(root.getContext())
                    viewStateGetCtaString = viewState.getCtaString(getRoot().getContext());
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The icon resource id is 0 when the view state is null.
        BindingAdapters.setImageResourceId(this.icon, viewStateGetBackground);
        TextViewBindingAdapter.setText(this.button, viewStateGetCtaString);
        TextViewBindingAdapter.setText(this.titleText, descriptionTextViewStateGetTitleString);
        TextViewBindingAdapter.setText(this.descriptionText, descriptionTextViewStateGetDescString);
    }
    // The listener objects never change, so they are set only on full rebinds and not on each
    // state change.
    if ((dirtyFlags & 0x2L) != 0) {

        this.button.setOnClickListener(mCallback2);
        this.rootLayout.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onPositionClicked(int sourceId , android.view.View callbackArg_0) {
    // Id 1 is the root layout and id 2 is the button. Both read mViewState at click time, so the
    // action of the newest state runs.
    switch (sourceId) {
      case 1: {
        JalriLixHeaderViewState viewState = mViewState;
        if (viewState != null) {
            Function0<Unit> viewStateCtaAction = viewState.getCtaAction();
            // A null state or a null action makes the click do nothing.
            if (viewStateCtaAction != null) {
                viewStateCtaAction.invoke();
            }
        }
        break;
      }
      case 2: {
        JalriLixHeaderViewState viewState = mViewState;
        if (viewState != null) {
            Function0<Unit> viewStateCtaAction = viewState.getCtaAction();
            if (viewStateCtaAction != null) {
                viewStateCtaAction.invoke();
            }
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewState
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 94 returns false.
        if (94 == variableId) {
            setViewState((JalriLixHeaderViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
