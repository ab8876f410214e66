/*
 * Binds a view model's LiveData of propositions view state to the screen: the title, and for each
 * of up to three rows a description text, a background tint and an icon loaded from a URL. A call
 * to setViewModel or a change in the LiveData value sets a dirty bit and requests a rebind.
 * executeBindings then reads the current value, renews the LiveData registration and pushes every
 * bound value at once. On full rebinds only, it also makes two calls on the root layout.
 */
package app.databinding6;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.alveza.mhcpanel.common_ui.R;
import com.alveza.mhcpanel.domain.viewstate.EarningPropositionsViewState;

import java.util.List;

import app.earning.ui.EarningPropositionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EarningPropositionFragmentBindingImpl extends EarningPropositionFragmentBinding  {

  /**
   * Only views without a bound expression need ids here, in slots 8 to 15; slots 1 to 7 are the
   * bound views, found through their layout tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_earning_proposition_youtube_player, 8);
    sViewsWithIds.put(R.id.fragment_earning_proposition_margin_top_guideline, 9);
    sViewsWithIds.put(R.id.fragment_earning_proposition_margin_start_guideline, 10);
    sViewsWithIds.put(R.id.fragment_earning_proposition_resolution_scroll_view, 11);
    sViewsWithIds.put(R.id.fragment_earning_proposition_resolution_scroll_content, 12);
    sViewsWithIds.put(R.id.fragment_earning_proposition_button, 13);
    sViewsWithIds.put(R.id.fragment_earning_proposition_margin_end_guideline, 14);
    sViewsWithIds.put(R.id.fragment_earning_proposition_margin_bottom_guideline, 15);
  }

  public EarningPropositionFragmentBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots, for the root, the seven tagged views and the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private EarningPropositionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the LiveData tracked as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ScrollView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tags that were used to locate the bound views, now that each view is held in a
    // field.
    this.thirdPropositionText.setTag(null);
    this.thirdIcon.setTag(null);
    this.firstPropositionText.setTag(null);
    this.firstIcon.setTag(null);
    this.titleText.setTag(null);
    this.secondPropositionText.setTag(null);
    this.secondIcon.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It alone triggers the root layout calls in executeBindings,
        // and because the 0x7 mask includes it, every bound value is refreshed as well.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other local field id is not tracked by this binding.
    if (localFieldId != 0) {
        return false;
    }
    // local field 0 is viewModel.visibilityDetails; any change to its value marks it dirty
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(EarningPropositionViewModel ViewModel) {
    // Replacing the model sets 0x2, and the old model's LiveData stays registered until
    // executeBindings renews the registration.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // 50 is the same variable id that setVariable routes to this setter.
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // new bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    EarningPropositionViewModel viewModel = mViewModel;
    java.lang.String titleViewStateTitle = null;
    int thirdBackgroundTint = 0;
    java.lang.String thirdDesc = null;
    java.lang.String thirdIconUrl = null;
    int firstBackgroundTint = 0;
    java.lang.String firstDesc = null;
    java.lang.String firstIconUrl = null;
    int secondBackgroundTint = 0;
    java.lang.String secondDesc = null;
    java.lang.String secondIconUrl = null;

    // The 0x7 mask covers the LiveData value, the model and the full-rebind bit, so any one of
    // them recomputes the title and every row.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<EarningPropositionsViewState> viewModelVisibilityDetailsLive = null;
        EarningPropositionsViewState viewModelVisibilityDetailsLiveValue = null;
        List<EarningPropositionsViewState.Proposition> titleViewStatePropositions = null;
        EarningPropositionsViewState.Proposition thirdProposition = null;
        EarningPropositionsViewState.Proposition firstProposition = null;
        EarningPropositionsViewState.Proposition secondProposition = null;

                if (viewModel != null) {
                    // read viewModel.visibilityDetails
                    viewModelVisibilityDetailsLive = viewModel.visibilityDetails;
                }
                // Registers the current LiveData as local field 0 in place of the one from the
                // previous pass, so a swapped model is observed from here on.
                updateLiveDataRegistration(0, viewModelVisibilityDetailsLive);

                if (viewModelVisibilityDetailsLive != null) {
                    // read viewModel.visibilityDetails.getValue()
                    viewModelVisibilityDetailsLiveValue = viewModelVisibilityDetailsLive.getValue();
                }

                // A null value, for example before the LiveData is first set, leaves the title and
                // all rows null.
                if (viewModelVisibilityDetailsLiveValue != null) {
                    // read viewModel.visibilityDetails.getValue().getPropositions()
                    titleViewStatePropositions = viewModelVisibilityDetailsLiveValue.getPropositions();
                    // read viewModel.visibilityDetails.getValue().getTitle()
                    titleViewStateTitle = viewModelVisibilityDetailsLiveValue.getTitle();
                }

                // A non-null list may hold fewer than three entries; rows without an entry stay
                // empty.
                if (titleViewStatePropositions != null) {
                    // For example, a list of two entries yields the first and second propositions
                    // and leaves the third null, so the third row gets null text, a null icon URL
                    // and tint 0.
                    int propositionsCount = titleViewStatePropositions.size();
                    thirdProposition = propositionsCount > 2 ? titleViewStatePropositions.get(2) : null;
                    firstProposition = propositionsCount > 0 ? titleViewStatePropositions.get(0) : null;
                    secondProposition = propositionsCount > 1 ? titleViewStatePropositions.get(1) : null;
                }

                if (thirdProposition != null) {
                    thirdIconUrl = thirdProposition.getIconUrl();
                    thirdDesc = thirdProposition.getDesc();
                    thirdBackgroundTint = thirdProposition.backgroundTint();
                }

                if (firstProposition != null) {
                    firstIconUrl = firstProposition.getIconUrl();
                    firstBackgroundTint = firstProposition.backgroundTint();
                    firstDesc = firstProposition.getDesc();
                }

                if (secondProposition != null) {
                    secondIconUrl = secondProposition.getIconUrl();
                    secondBackgroundTint = secondProposition.backgroundTint();
                    secondDesc = secondProposition.getDesc();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // setBackgroundTintList on a view needs API 21, so older builds keep the layout's own
        // tint. A row without an entry passes tint 0, which ColorStateList.valueOf turns into
        // fully transparent.
        if(getBuildSdkInt() >= 21) {
            this.thirdPropositionText.setBackgroundTintList(ColorStateList.valueOf(thirdBackgroundTint));
            this.firstPropositionText.setBackgroundTintList(ColorStateList.valueOf(firstBackgroundTint));
            this.secondPropositionText.setBackgroundTintList(ColorStateList.valueOf(secondBackgroundTint));
        }
        TextViewBindingAdapter.setText(this.thirdPropositionText, thirdDesc);
        // The icon URL is null when the row has no entry; the remaining arguments are the same for
        // all three icons.
        app.ui3.ImageLoadKt.loadImageWithPlaceholders(this.thirdIcon, thirdIconUrl, null, null, false, false, false, false);
        TextViewBindingAdapter.setText(this.firstPropositionText, firstDesc);
        app.ui3.ImageLoadKt.loadImageWithPlaceholders(this.firstIcon, firstIconUrl, null, null, false, false, false, false);
        TextViewBindingAdapter.setText(this.titleText, titleViewStateTitle);
        TextViewBindingAdapter.setText(this.secondPropositionText, secondDesc);
        app.ui3.ImageLoadKt.loadImageWithPlaceholders(this.secondIcon, secondIconUrl, null, null, false, false, false, false);
    }
    // Only invalidateAll sets 0x4, so the calls below run on the first pass and on full rebinds,
    // never on data changes alone.
    if ((dirtyFlags & 0x4L) != 0) {

        dev.chrisbanes.insetter.b_2.b(this.rootLayout, true);
        dev.chrisbanes.insetter.b_2.a(this.rootLayout, true, false, true, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.visibilityDetails
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 50 matches the id that setViewModel sends through notifyPropertyChanged; any other id
        // returns false, so the caller knows the variable is not part of this layout.
        if (50 == variableId) {
            setViewModel((EarningPropositionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
